/*
 * Static gateway between callers and the framework data store for BOSecRoleRoleBean rows. Queries
 * and counts take a condition string plus a parameter map, ids come from the framework id
 * generator keyed by the same object type, and save first turns any IBOSecRoleRoleValue array into
 * beans through transfer. Every call looks up the data store and the current session's connection
 * afresh, so it runs in whichever session ServiceManager holds at call time.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;

import java.util.Map;

/**
 * Engine of the BOSecRoleRole business object (SEC_ROLE_ROLE_RELAT). Every method hands on to the
 * data store with BOSecRoleRoleBean, so results are BOSecRoleRoleBean arrays, empty when nothing
 * matches.
 */
public class BOSecRoleRoleEngine {

    public static BOSecRoleRoleBean[] getBeans(String cond, Map params) throws Exception {
        // Sets cols and ext to null, start and end to -1 and fk to false, so callers supply only
        // the condition and its parameters.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecRoleRoleBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecRoleRoleBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecRoleRoleBean.class, BOSecRoleRoleBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecRoleRoleBean.getObjectTypeStatic(), cond, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecRoleRoleBean.getObjectTypeStatic());
    }

    public static void save(IBOSecRoleRoleValue[] values) throws Exception {
        // A null array reaches the data store as null without conversion; otherwise transfer
        // builds a bean array of the same length.
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecRoleRoleBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    private static BOSecRoleRoleBean[] transfer(IBOSecRoleRoleValue[] values) throws Exception {
        BOSecRoleRoleBean[] beans = new BOSecRoleRoleBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static BOSecRoleRoleBean transfer(IBOSecRoleRoleValue value) throws Exception {
        // Null entries stay null and beans already of this class are returned as the same object,
        // so only other value implementations are copied; the cast below throws ClassCastException
        // for a value that is not a DataContainerInterface.
        if (value == null || value instanceof BOSecRoleRoleBean) {
            return (BOSecRoleRoleBean) value;
        }
        BOSecRoleRoleBean bean = new BOSecRoleRoleBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
