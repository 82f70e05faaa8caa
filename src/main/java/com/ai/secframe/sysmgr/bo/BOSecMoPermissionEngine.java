/*
 * Static gateway between callers and the framework data store for BOSecMoPermissionBean rows. Key
 * lookups and condition reads run through the seven-argument getBeans, while save and saveBatch
 * convert value objects into beans with transfer before the data store writes them. Each
 * data-store call fetches its connection from ServiceManager.getSession() at the time of the call,
 * and the class keeps no state between calls.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecMoPermission business object (SEC_MO_PERMISSION). Every method hands on to
 * the data store with BOSecMoPermissionBean, so results are BOSecMoPermissionBean arrays, empty
 * when nothing matches.
 */
public class BOSecMoPermissionEngine {

    /**
     * The key column name comes from the object type and is bound as :id, so a key named K with id
     * 42 gives 'K = :id' and {id=42}. No rows gives null; with several rows, only the first is
     * returned.
     */
    public static BOSecMoPermissionBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecMoPermissionBean[] beans = getBeans(BOSecMoPermissionBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    /**
     * Fills the remaining arguments with null columns, -1 for start and end, fk false and null
     * ext.
     */
    public static BOSecMoPermissionBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecMoPermissionBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecMoPermissionBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecMoPermissionBean.class, BOSecMoPermissionBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params, String[] ext) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecMoPermissionBean.getObjectTypeStatic(), cond, params);
    }

    /**
     * Runs the SQL held by the object type registered under qboName, so only params come from the
     * caller.
     */
    public static BOSecMoPermissionBean[] getBeansFromQueryBO(String qboName, Map params) throws Exception {
        return (BOSecMoPermissionBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecMoPermissionBean.class,
                ServiceManager.getObjectTypeFactory().getInstance(qboName).getSql(), params);
    }

    public static BOSecMoPermissionBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecMoPermissionBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecMoPermissionBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecMoPermissionBean.getObjectTypeStatic());
    }

    /**
     * A null value becomes a one-element array holding null, and transfer keeps that element null.
     */
    public static void save(IBOSecMoPermissionValue value) throws Exception {
        save(new IBOSecMoPermissionValue[] {value});
    }

    /**
     * A null array goes to the data store as null, so transfer never reads values.length on null.
     */
    public static void save(IBOSecMoPermissionValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecMoPermissionBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    public static void saveBatch(IBOSecMoPermissionValue[] values) throws Exception {
        save(values);
    }

    private static BOSecMoPermissionBean[] transfer(IBOSecMoPermissionValue[] values) throws Exception {
        BOSecMoPermissionBean[] beans = new BOSecMoPermissionBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    public static BOSecMoPermissionBean transfer(IBOSecMoPermissionValue value) throws Exception {
        // A bean comes back as the same object, not a copy, so later changes to the result also
        // show on the caller's object.
        if (value == null || value instanceof BOSecMoPermissionBean) {
            return (BOSecMoPermissionBean) value;
        }
        // Any other implementation is copied into a fresh bean, and it must also be a
        // DataContainerInterface or the cast throws ClassCastException.
        BOSecMoPermissionBean bean = new BOSecMoPermissionBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
