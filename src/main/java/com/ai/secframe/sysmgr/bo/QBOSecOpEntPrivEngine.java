package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecOpEntPriv query object. Every method hands on to the data store with
 * QBOSecOpEntPrivBean, so results are QBOSecOpEntPrivBean arrays, empty when nothing matches.
 */
public class QBOSecOpEntPrivEngine {

    public static QBOSecOpEntPrivBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecOpEntPrivBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecOpEntPrivBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecOpEntPrivBean.class, QBOSecOpEntPrivBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
