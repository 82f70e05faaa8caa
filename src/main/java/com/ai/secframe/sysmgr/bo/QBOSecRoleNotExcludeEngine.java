/*
 * Reads QBOSecRoleNotExcludeBean rows through the framework data store on the current session's
 * connection, either by a condition on the bean's own object type or by running the SQL of another
 * named query object.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecRoleNotExclude query object. Every method hands on to the data store with
 * QBOSecRoleNotExcludeBean, so results are QBOSecRoleNotExcludeBean arrays, empty when nothing
 * matches.
 */
public class QBOSecRoleNotExcludeEngine {

    public static QBOSecRoleNotExcludeBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static QBOSecRoleNotExcludeBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        // The result is cast to this bean's array type, which matches the bean class handed to
        // retrieve.
        return (QBOSecRoleNotExcludeBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleNotExcludeBean.class, QBOSecRoleNotExcludeBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecRoleNotExcludeBean[] getBeansFromQueryBO(String qboName, Map params) throws Exception {
        // Only the SQL of the named query object is used, and its rows are still built as
        // QBOSecRoleNotExcludeBean, so that SQL's columns have to fit this bean.
        return (QBOSecRoleNotExcludeBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecRoleNotExcludeBean.class,
                ServiceManager.getObjectTypeFactory().getInstance(qboName).getSql(), params);
    }
}
