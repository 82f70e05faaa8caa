/*
 * Fetches QBOSecRoleMoBean rows by condition through the ServiceManager data store on the current
 * session's connection. It also converts IQBOSecRoleMoValue arrays into bean arrays through the
 * private single-value transfer.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue;

import java.util.Map;

/**
 * Engine of the QBOSecRoleMo query object. Every method hands on to the data store with
 * QBOSecRoleMoBean, so results are QBOSecRoleMoBean arrays, empty when nothing matches.
 */
public class QBOSecRoleMoEngine {

    public static QBOSecRoleMoBean[] getBeans(String cond, Map params) throws Exception {
        // Fills the hidden options with null columns, -1 start and end, fk false and null extra
        // values.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecRoleMoBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecRoleMoBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleMoBean.class, QBOSecRoleMoBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecRoleMoBean[] transfer(IQBOSecRoleMoValue[] values) throws Exception {
        QBOSecRoleMoBean[] beans = new QBOSecRoleMoBean[values.length];
        for (int i = 0; i < values.length; i++) {
            // Slot i of the result comes from values[i], so the length, order and any nulls carry
            // over.
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecRoleMoBean transfer(IQBOSecRoleMoValue value) throws Exception {
        // Existing beans come back as the same object and nulls as null. Other values are copied
        // into a new bean, and the cast throws if they are not a DataContainerInterface.
        if (value == null || value instanceof QBOSecRoleMoBean) {
            return (QBOSecRoleMoBean) value;
        }
        QBOSecRoleMoBean bean = new QBOSecRoleMoBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
