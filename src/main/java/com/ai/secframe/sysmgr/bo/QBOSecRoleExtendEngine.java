/*
 * Reads QBOSecRoleExtendBean rows through the ServiceManager data store on the current session's
 * connection, and converts IQBOSecRoleExtendValue arrays to bean arrays. Only the full-argument
 * getBeans is offered, so callers supply every option themselves.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;

import java.util.Map;

/**
 * Engine of the QBOSecRoleExtend query object. Every method hands on to the data store with
 * QBOSecRoleExtendBean, so results are QBOSecRoleExtendBean arrays, empty when nothing matches.
 */
public class QBOSecRoleExtendEngine {

    public static QBOSecRoleExtendBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        // The argument after fk is fixed at false; all the other arguments come straight from the
        // caller.
        return (QBOSecRoleExtendBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleExtendBean.class, QBOSecRoleExtendBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecRoleExtendBean[] transfer(IQBOSecRoleExtendValue[] values) throws Exception {
        // The output keeps the input's length and order; a null input array throws
        // NullPointerException.
        QBOSecRoleExtendBean[] beans = new QBOSecRoleExtendBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecRoleExtendBean transfer(IQBOSecRoleExtendValue value) throws Exception {
        // Returns nulls and existing beans unchanged; any other value is copied into a new bean
        // after a cast that fails unless it is a DataContainerInterface.
        if (value == null || value instanceof QBOSecRoleExtendBean) {
            return (QBOSecRoleExtendBean) value;
        }
        QBOSecRoleExtendBean bean = new QBOSecRoleExtendBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
