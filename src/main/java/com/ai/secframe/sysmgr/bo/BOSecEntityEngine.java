/*
 * Static access to SEC_ENTITY rows as BOSecEntityBean objects: lookup by key, by condition or by
 * SQL, new ids from the id generator, and saves. Both save forms are public and end in one store
 * call per invocation. transfer converts any value that is not already a bean first. All work uses
 * the connection of ServiceManager's current session.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecEntity business object (SEC_ENTITY). Every method hands on to the data store
 * with BOSecEntityBean, so results are BOSecEntityBean arrays, empty when nothing matches.
 */
public class BOSecEntityEngine {

    /**
     * Binds id as a Long to the key column named by the object type; an empty result gives null,
     * otherwise the first bean.
     */
    public static BOSecEntityBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecEntityBean[] beans = getBeans(BOSecEntityBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecEntityBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecEntityBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecEntityBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecEntityBean.class, BOSecEntityBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static BOSecEntityBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecEntityBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecEntityBean.class, sql, params);
    }

    /**
     * Each call draws a new id for the BOSecEntity object type from ServiceManager's id generator.
     */
    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecEntityBean.getObjectTypeStatic());
    }

    public static void save(IBOSecEntityValue value) throws Exception {
        save(new IBOSecEntityValue[] {value});
    }

    /**
     * A null array passes straight to the store; a single value from save(value) arrives here as a
     * one-element array.
     */
    public static void save(IBOSecEntityValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecEntityBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    private static BOSecEntityBean[] transfer(IBOSecEntityValue[] values) throws Exception {
        BOSecEntityBean[] beans = new BOSecEntityBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Returns the argument itself when it is null or already a BOSecEntityBean, otherwise a new
     * bean filled by copy.
     */
    public static BOSecEntityBean transfer(IBOSecEntityValue value) throws Exception {
        if (value == null || value instanceof BOSecEntityBean) {
            return (BOSecEntityBean) value;
        }
        BOSecEntityBean bean = new BOSecEntityBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
