/*
 * Static helpers that read, count, number and save SEC_MO_ATTR rows through the ServiceManager
 * data store, using the current session's connection. Filtered reads go through the seven-argument
 * getBeans. Saving wraps a single value in an array and passes it through transfer, so the store
 * receives BOSecMoAttrBean objects.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecMoAttr business object (SEC_MO_ATTR). Every method hands on to the data
 * store with BOSecMoAttrBean, so results are BOSecMoAttrBean arrays, empty when nothing matches.
 */
public class BOSecMoAttrEngine {

    /**
     * Binds id as the named parameter "id" against the object type's key column, for example
     * {id=7} with "<key> = :id". Returns the first match, or null when nothing matches.
     */
    public static BOSecMoAttrBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecMoAttrBean[] beans = getBeans(BOSecMoAttrBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecMoAttrBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static BOSecMoAttrBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecMoAttrBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecMoAttrBean.class, BOSecMoAttrBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params, String[] ext) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecMoAttrBean.getObjectTypeStatic(), cond, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecMoAttrBean.getObjectTypeStatic());
    }

    public static void save(IBOSecMoAttrValue value) throws Exception {
        save(new IBOSecMoAttrValue[] {value});
    }

    /**
     * A null array is passed to the store as null, because transfer would fail on values.length.
     */
    private static void save(IBOSecMoAttrValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecMoAttrBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    /**
     * Public here, so callers must pass a non-null array; each element is converted in place
     * order, and null elements stay null.
     */
    public static BOSecMoAttrBean[] transfer(IBOSecMoAttrValue[] values) throws Exception {
        BOSecMoAttrBean[] beans = new BOSecMoAttrBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Beans and null pass through as the same reference. Other values are copied into a new bean,
     * which requires them to implement DataContainerInterface, or the cast throws
     * ClassCastException.
     */
    public static BOSecMoAttrBean transfer(IBOSecMoAttrValue value) throws Exception {
        if (value == null || value instanceof BOSecMoAttrBean) {
            return (BOSecMoAttrBean) value;
        }
        BOSecMoAttrBean bean = new BOSecMoAttrBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
