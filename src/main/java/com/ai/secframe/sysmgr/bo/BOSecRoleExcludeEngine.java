/*
 * Read-only gateway for BOSecRoleExcludeBean rows, plus a public array conversion. The short
 * getBeans fills in defaults and calls the seven-argument form, which calls the data store's
 * retrieve. The class defines no save, id or count method.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;

import java.util.Map;

/**
 * Engine of the BOSecRoleExclude business object (SEC_ROLE_ROLE_RELAT). Every method hands on to
 * the data store with BOSecRoleExcludeBean, so results are BOSecRoleExcludeBean arrays, empty
 * when nothing matches.
 */
public class BOSecRoleExcludeEngine {

    /**
     * Passes null columns, -1 for start and end, fk false and null ext.
     */
    public static BOSecRoleExcludeBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static BOSecRoleExcludeBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecRoleExcludeBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecRoleExcludeBean.class, BOSecRoleExcludeBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    /**
     * Keeps input order and length, and null elements stay null.
     */
    public static BOSecRoleExcludeBean[] transfer(IBOSecRoleExcludeValue[] values) throws Exception {
        BOSecRoleExcludeBean[] beans = new BOSecRoleExcludeBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Null and bean inputs come back unchanged; other values are copied into a new bean.
     */
    private static BOSecRoleExcludeBean transfer(IBOSecRoleExcludeValue value) throws Exception {
        if (value == null || value instanceof BOSecRoleExcludeBean) {
            return (BOSecRoleExcludeBean) value;
        }
        BOSecRoleExcludeBean bean = new BOSecRoleExcludeBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
