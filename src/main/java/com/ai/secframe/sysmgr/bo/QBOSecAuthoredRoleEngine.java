package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecAuthoredRole query object. Every method hands on to the data store with
 * QBOSecAuthoredRoleBean, so results are QBOSecAuthoredRoleBean arrays, empty when nothing
 * matches.
 */
public class QBOSecAuthoredRoleEngine {

    public static QBOSecAuthoredRoleBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (QBOSecAuthoredRoleBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecAuthoredRoleBean.class, sql, params);
    }
}
