package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecAuthorableRole query object. Every method hands on to the data store with
 * QBOSecAuthorableRoleBean, so results are QBOSecAuthorableRoleBean arrays, empty when nothing
 * matches.
 */
public class QBOSecAuthorableRoleEngine {

    public static QBOSecAuthorableRoleBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecAuthorableRoleBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecAuthorableRoleBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecAuthorableRoleBean.class, QBOSecAuthorableRoleBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecAuthorableRoleBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (QBOSecAuthorableRoleBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecAuthorableRoleBean.class, sql, params);
    }
}
