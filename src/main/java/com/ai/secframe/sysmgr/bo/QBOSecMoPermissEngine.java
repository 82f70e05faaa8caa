package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecMoPermiss query object. Every method hands on to the data store with the
 * object type of QBOSecMoPermissBean.
 */
public class QBOSecMoPermissEngine {

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                QBOSecMoPermissBean.getObjectTypeStatic(), cond, params);
    }
}
