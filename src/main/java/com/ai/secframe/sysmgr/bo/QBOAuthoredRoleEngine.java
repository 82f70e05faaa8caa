package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOAuthoredRole query object. Every method hands on to the data store with
 * QBOAuthoredRoleBean, so results are QBOAuthoredRoleBean arrays, empty when nothing matches.
 */
public class QBOAuthoredRoleEngine {

    public static QBOAuthoredRoleBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOAuthoredRoleBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOAuthoredRoleBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOAuthoredRoleBean.class, QBOAuthoredRoleBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
