/*
 * Runs queries for QBOSecPrivEntityByEntityClassBean rows through the ServiceManager data store.
 * The public condition query narrows to a private full-argument retrieve, and getBeansFromSql runs
 * SQL the caller supplies. Both use the connection of whatever ServiceManager session is current
 * at the time of the call.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the QBOSecPrivEntityByEntityClass query object. Every method hands on to the data
 * store with QBOSecPrivEntityByEntityClassBean, so results are QBOSecPrivEntityByEntityClassBean
 * arrays, empty when nothing matches.
 */
public class QBOSecPrivEntityByEntityClassEngine {

    public static QBOSecPrivEntityByEntityClassBean[] getBeans(String cond, Map params) throws Exception {
        // Fills in the options the public form hides: no column list, -1 for both start and end,
        // fk false and no extra values.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecPrivEntityByEntityClassBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecPrivEntityByEntityClassBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecPrivEntityByEntityClassBean.class, QBOSecPrivEntityByEntityClassBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecPrivEntityByEntityClassBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (QBOSecPrivEntityByEntityClassBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecPrivEntityByEntityClassBean.class, sql, params);
    }
}
