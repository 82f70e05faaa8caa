/*
 * Static gateway for BOSecRoleBean rows. It offers the same read, count, id and save paths as the
 * other engines, plus getSysDate. Reads go into the seven-argument getBeans or retrieveBySql, and
 * the only public save, save(value), wraps the value in an array and converts it with transfer.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecRole business object (SEC_ROLE). Every method hands on to the data store
 * with BOSecRoleBean, so results are BOSecRoleBean arrays, empty when nothing matches.
 */
public class BOSecRoleEngine {

    /**
     * The key column name comes from the object type and is bound as :id. Returns null for no
     * rows, otherwise the first bean.
     */
    public static BOSecRoleBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecRoleBean[] beans = getBeans(BOSecRoleBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecRoleBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static BOSecRoleBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecRoleBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecRoleBean.class, BOSecRoleBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    /**
     * Counts with the same cond and named params that a getBeans call takes.
     */
    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecRoleBean.getObjectTypeStatic(), cond, params);
    }

    public static BOSecRoleBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecRoleBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecRoleBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecRoleBean.getObjectTypeStatic());
    }

    /**
     * Takes the current time from the framework id generator rather than from the local JVM clock.
     */
    public static Timestamp getSysDate() throws Exception {
        return ServiceManager.getIdGenerator().getSysDate();
    }

    public static void save(IBOSecRoleValue value) throws Exception {
        save(new IBOSecRoleValue[] {value});
    }

    /**
     * Null is passed on as null, so transfer never receives a null array.
     */
    private static void save(IBOSecRoleValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecRoleBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    /**
     * The result has the input's length and order, and null elements stay null.
     */
    public static BOSecRoleBean[] transfer(IBOSecRoleValue[] values) throws Exception {
        BOSecRoleBean[] beans = new BOSecRoleBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Returns beans as the same object; others are copied into a new bean through the
     * DataContainerInterface cast.
     */
    private static BOSecRoleBean transfer(IBOSecRoleValue value) throws Exception {
        if (value == null || value instanceof BOSecRoleBean) {
            return (BOSecRoleBean) value;
        }
        BOSecRoleBean bean = new BOSecRoleBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
