/*
 * Static gateway to the framework data store for QBOSecMoAttrPermissionBean rows, with a
 * condition-based query and a transfer that converts interface values into beans. Each query
 * fetches the data store and the current session's connection at call time.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue;

import java.util.Map;

/**
 * Engine of the QBOSecMoAttrPermission query object. Every method hands on to the data store with
 * QBOSecMoAttrPermissionBean, so results are QBOSecMoAttrPermissionBean arrays, empty when
 * nothing matches.
 */
public class QBOSecMoAttrPermissionEngine {

    public static QBOSecMoAttrPermissionBean[] getBeans(String cond, Map params) throws Exception {
        // Sets cols and ext to null, start and end to -1 and fk to false, so callers give only the
        // condition and parameters.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecMoAttrPermissionBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecMoAttrPermissionBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecMoAttrPermissionBean.class, QBOSecMoAttrPermissionBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    /**
     * The result has the same length and order as the input; a null array throws
     * NullPointerException on values.length.
     */
    public static QBOSecMoAttrPermissionBean[] transfer(IQBOSecMoAttrPermissionValue[] values) throws Exception {
        QBOSecMoAttrPermissionBean[] beans = new QBOSecMoAttrPermissionBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecMoAttrPermissionBean transfer(IQBOSecMoAttrPermissionValue value) throws Exception {
        // Null entries stay null and beans of this class are reused as the same object; any other
        // value is copied into a new bean, and the cast fails with ClassCastException if it is not
        // a DataContainerInterface.
        if (value == null || value instanceof QBOSecMoAttrPermissionBean) {
            return (QBOSecMoAttrPermissionBean) value;
        }
        QBOSecMoAttrPermissionBean bean = new QBOSecMoAttrPermissionBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
