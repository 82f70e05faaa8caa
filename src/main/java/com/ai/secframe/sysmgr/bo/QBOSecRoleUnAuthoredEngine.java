package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecRoleUnAuthored query object. Every method hands on to the data store with
 * QBOSecRoleUnAuthoredBean, so results are QBOSecRoleUnAuthoredBean arrays, empty when nothing
 * matches.
 */
public class QBOSecRoleUnAuthoredEngine {

    public static QBOSecRoleUnAuthoredBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecRoleUnAuthoredBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleUnAuthoredBean.class, QBOSecRoleUnAuthoredBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                QBOSecRoleUnAuthoredBean.getObjectTypeStatic(), cond, params);
    }
}
