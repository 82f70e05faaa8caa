/*
 * Gateway for BOSecRoleGrantBean rows. The public short getBeans and getBeansFromSql read, and
 * save and saveBatch write through transfer. The seven-argument getBeans is private, so column
 * lists and start and end values cannot be passed from outside.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;

import java.util.Map;

/**
 * Engine of the BOSecRoleGrant business object (SEC_ROLE_GRANT). Every method hands on to the
 * data store with BOSecRoleGrantBean, so results are BOSecRoleGrantBean arrays, empty when
 * nothing matches.
 */
public class BOSecRoleGrantEngine {

    /**
     * Fills null columns, -1 for start and end, fk false and null ext.
     */
    public static BOSecRoleGrantBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecRoleGrantBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecRoleGrantBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecRoleGrantBean.class, BOSecRoleGrantBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static BOSecRoleGrantBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecRoleGrantBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecRoleGrantBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecRoleGrantBean.getObjectTypeStatic());
    }

    public static void save(IBOSecRoleGrantValue value) throws Exception {
        save(new IBOSecRoleGrantValue[] {value});
    }

    /**
     * Null goes to the data store as null, bypassing transfer, whose loop reads values.length.
     */
    public static void save(IBOSecRoleGrantValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecRoleGrantBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    /**
     * Takes the same path as save(array).
     */
    public static void saveBatch(IBOSecRoleGrantValue[] values) throws Exception {
        save(values);
    }

    private static BOSecRoleGrantBean[] transfer(IBOSecRoleGrantValue[] values) throws Exception {
        BOSecRoleGrantBean[] beans = new BOSecRoleGrantBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * A bean is returned as the same object; other values are copied into a new bean through the
     * DataContainerInterface cast.
     */
    private static BOSecRoleGrantBean transfer(IBOSecRoleGrantValue value) throws Exception {
        if (value == null || value instanceof BOSecRoleGrantBean) {
            return (BOSecRoleGrantBean) value;
        }
        BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
