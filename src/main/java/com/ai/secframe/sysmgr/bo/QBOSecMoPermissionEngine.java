package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecMoPermission query object. Every method hands on to the data store with
 * QBOSecMoPermissionBean, so results are QBOSecMoPermissionBean arrays, empty when nothing
 * matches.
 */
public class QBOSecMoPermissionEngine {

    public static QBOSecMoPermissionBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecMoPermissionBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecMoPermissionBean.class, QBOSecMoPermissionBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params, String[] ext) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                QBOSecMoPermissionBean.getObjectTypeStatic(), cond, params);
    }
}
