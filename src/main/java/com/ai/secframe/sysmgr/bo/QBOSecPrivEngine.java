package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecPriv query object. Every method hands on to the data store with
 * QBOSecPrivBean, so results are QBOSecPrivBean arrays, empty when nothing matches.
 */
public class QBOSecPrivEngine {

    public static QBOSecPrivBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecPrivBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecPrivBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecPrivBean.class, QBOSecPrivBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
