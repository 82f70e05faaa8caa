/*
 * Queries QBOSecPrivEntityByRoleGrantBean rows through the ServiceManager data store, either by
 * condition or by caller SQL. Each call takes its connection from the ServiceManager session that
 * is current when the call is made.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecPrivEntityByRoleGrant query object. Every method hands on to the data store
 * with QBOSecPrivEntityByRoleGrantBean, so results are QBOSecPrivEntityByRoleGrantBean arrays,
 * empty when nothing matches.
 */
public class QBOSecPrivEntityByRoleGrantEngine {

    public static QBOSecPrivEntityByRoleGrantBean[] getBeans(String cond, Map params) throws Exception {
        // Hides the column list, paging bounds, fk flag and extra values by passing null, -1, -1,
        // false and null to the private form.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecPrivEntityByRoleGrantBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecPrivEntityByRoleGrantBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecPrivEntityByRoleGrantBean.class, QBOSecPrivEntityByRoleGrantBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecPrivEntityByRoleGrantBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (QBOSecPrivEntityByRoleGrantBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecPrivEntityByRoleGrantBean.class, sql, params);
    }
}
