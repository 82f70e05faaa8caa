/*
 * Static helpers that read, count, number and save SEC_MO_ATTR_PERMISSION rows through the
 * ServiceManager data store, each call on the current session's connection. The seven-argument
 * getBeans is private, so outside callers reach it through the two-argument and six-argument
 * overloads, and getBeansFromSql runs raw SQL instead. Both save overloads are public, and the
 * array save converts values with transfer before handing them to the store.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecMoAttrPermission business object (SEC_MO_ATTR_PERMISSION). Every method
 * hands on to the data store with BOSecMoAttrPermissionBean, so results are
 * BOSecMoAttrPermissionBean arrays, empty when nothing matches.
 */
public class BOSecMoAttrPermissionEngine {

    /**
     * Matches the object type's key column to the named parameter "id", so id 15 becomes {id=15}.
     * Gives back only the first match, or null for no match.
     */
    public static BOSecMoAttrPermissionBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecMoAttrPermissionBean[] beans = getBeans(BOSecMoAttrPermissionBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecMoAttrPermissionBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecMoAttrPermissionBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecMoAttrPermissionBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecMoAttrPermissionBean.class, BOSecMoAttrPermissionBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    /**
     * Adds a null extension, letting callers page with start and end and set fk without reaching
     * the private overload.
     */
    public static BOSecMoAttrPermissionBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk) throws Exception {
        return getBeans(cols, cond, params, start, end, fk, null);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecMoAttrPermissionBean.getObjectTypeStatic(), cond, params);
    }

    /**
     * Runs the given SQL with params and maps each row into a BOSecMoAttrPermissionBean, with no
     * object-type condition added.
     */
    public static BOSecMoAttrPermissionBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecMoAttrPermissionBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecMoAttrPermissionBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecMoAttrPermissionBean.getObjectTypeStatic());
    }

    public static void save(IBOSecMoAttrPermissionValue value) throws Exception {
        save(new IBOSecMoAttrPermissionValue[] {value});
    }

    /**
     * Callers can save a batch in one store call. A null array goes to the store as null, because
     * transfer would throw NullPointerException on it.
     */
    public static void save(IBOSecMoAttrPermissionValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecMoAttrPermissionBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    private static BOSecMoAttrPermissionBean[] transfer(IBOSecMoAttrPermissionValue[] values) throws Exception {
        BOSecMoAttrPermissionBean[] beans = new BOSecMoAttrPermissionBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Returns null or an existing bean as the same reference without a copy. Any other value is
     * copied into a new bean and must implement DataContainerInterface, or the cast throws
     * ClassCastException.
     */
    public static BOSecMoAttrPermissionBean transfer(IBOSecMoAttrPermissionValue value) throws Exception {
        if (value == null || value instanceof BOSecMoAttrPermissionBean) {
            return (BOSecMoAttrPermissionBean) value;
        }
        BOSecMoAttrPermissionBean bean = new BOSecMoAttrPermissionBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
