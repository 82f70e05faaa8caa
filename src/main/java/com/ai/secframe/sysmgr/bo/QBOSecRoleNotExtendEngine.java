package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecRoleNotExtend query object. Every method hands on to the data store with
 * QBOSecRoleNotExtendBean, so results are QBOSecRoleNotExtendBean arrays, empty when nothing
 * matches.
 */
public class QBOSecRoleNotExtendEngine {

    public static QBOSecRoleNotExtendBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecRoleNotExtendBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecRoleNotExtendBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleNotExtendBean.class, QBOSecRoleNotExtendBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecRoleNotExtendBean[] getBeansFromQueryBO(String qboName, Map params) throws Exception {
        return (QBOSecRoleNotExtendBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecRoleNotExtendBean.class,
                ServiceManager.getObjectTypeFactory().getInstance(qboName).getSql(), params);
    }
}
