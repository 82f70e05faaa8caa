/*
 * Static data access for SEC_AUTHOR rows: reads by key, by condition or by raw SQL, new ids, and
 * saves of one or many values. Each call takes the connection from ServiceManager's current
 * session at call time. Each save first turns incoming values into BOSecAuthorBean instances
 * through transfer.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecAuthor business object (SEC_AUTHOR). Every method hands on to the data store
 * with BOSecAuthorBean, so results are BOSecAuthorBean arrays, empty when nothing matches.
 */
public class BOSecAuthorEngine {

    /**
     * Builds the condition from the object type's key column name and binds id as a Long. With key
     * column K and id 42, the query is K = :id with id=42. Only beans[0] is returned.
     */
    public static BOSecAuthorBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecAuthorBean[] beans = getBeans(BOSecAuthorBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    /**
     * Passes null columns, -1 for both row bounds, false for fk and null extensions to the full
     * query.
     */
    public static BOSecAuthorBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecAuthorBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecAuthorBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecAuthorBean.class, BOSecAuthorBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static BOSecAuthorBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecAuthorBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecAuthorBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecAuthorBean.getObjectTypeStatic());
    }

    public static void save(IBOSecAuthorValue value) throws Exception {
        save(new IBOSecAuthorValue[] {value});
    }

    /**
     * A null array reaches the data store as null; any other array is converted element by element
     * first.
     */
    private static void save(IBOSecAuthorValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecAuthorBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    public static void saveBatch(IBOSecAuthorValue[] values) throws Exception {
        save(values);
    }

    private static BOSecAuthorBean[] transfer(IBOSecAuthorValue[] values) throws Exception {
        BOSecAuthorBean[] beans = new BOSecAuthorBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * A null element, or one that is already a BOSecAuthorBean, is returned as the same reference
     * and not copied. Any other value is copied into a new bean and must implement
     * DataContainerInterface, or the cast throws ClassCastException.
     */
    private static BOSecAuthorBean transfer(IBOSecAuthorValue value) throws Exception {
        if (value == null || value instanceof BOSecAuthorBean) {
            return (BOSecAuthorBean) value;
        }
        BOSecAuthorBean bean = new BOSecAuthorBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
