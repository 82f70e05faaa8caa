package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecRoleNotContainEntity query object. Every method hands on to the data store
 * with QBOSecRoleNotContainEntityBean, so results are QBOSecRoleNotContainEntityBean arrays,
 * empty when nothing matches.
 */
public class QBOSecRoleNotContainEntityEngine {

    public static QBOSecRoleNotContainEntityBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecRoleNotContainEntityBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecRoleNotContainEntityBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleNotContainEntityBean.class, QBOSecRoleNotContainEntityBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
