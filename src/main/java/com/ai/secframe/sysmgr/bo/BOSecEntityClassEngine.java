/*
 * Static access to SEC_ENT_CLASS rows through the data store: lookup by key, condition reads with
 * a chosen row range, counts, SQL reads, id generation and saves. Here the full retrieve and both
 * transfer methods are public. Callers may therefore pick columns, row range and extension
 * objects, or convert value objects to beans without saving them.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecEntityClass business object (SEC_ENT_CLASS). Every method hands on to the
 * data store with BOSecEntityClassBean, so results are BOSecEntityClassBean arrays, empty when
 * nothing matches.
 */
public class BOSecEntityClassEngine {

    /**
     * Returns the first bean matching the key condition, or null when the array is empty; the id
     * is boxed into a Long under the name id.
     */
    public static BOSecEntityClassBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecEntityClassBean[] beans = getBeans(BOSecEntityClassBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecEntityClassBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    /**
     * Arguments go to retrieve unchanged, with false inserted between fk and ext. The short
     * getBeans fills them with null, -1, -1, false and null.
     */
    public static BOSecEntityClassBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecEntityClassBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecEntityClassBean.class, BOSecEntityClassBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    /**
     * Returns the data store's row count for cond and params without loading any beans.
     */
    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecEntityClassBean.getObjectTypeStatic(), cond, params);
    }

    public static BOSecEntityClassBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecEntityClassBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecEntityClassBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecEntityClassBean.getObjectTypeStatic());
    }

    public static void save(IBOSecEntityClassValue value) throws Exception {
        save(new IBOSecEntityClassValue[] {value});
    }

    /**
     * Every value goes through transfer before the single store call; a null array is passed on as
     * null.
     */
    private static void save(IBOSecEntityClassValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecEntityClassBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    /**
     * Returns a new array of the same length, so the caller's array is left as it was; null
     * entries stay null.
     */
    public static BOSecEntityClassBean[] transfer(IBOSecEntityClassValue[] values) throws Exception {
        BOSecEntityClassBean[] beans = new BOSecEntityClassBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Returns null and existing beans as they are. Other values are copied into a new
     * BOSecEntityClassBean, and a value that is not a DataContainerInterface throws
     * ClassCastException.
     */
    public static BOSecEntityClassBean transfer(IBOSecEntityClassValue value) throws Exception {
        if (value == null || value instanceof BOSecEntityClassBean) {
            return (BOSecEntityClassBean) value;
        }
        BOSecEntityClassBean bean = new BOSecEntityClassBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
