/*
 * Queries QBOSecRoleEntityBean rows by condition through the ServiceManager data store on the
 * current session's connection. It also turns IQBOSecRoleEntityValue arrays into bean arrays
 * element by element.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;

import java.util.Map;

/**
 * Engine of the QBOSecRoleEntity query object. Every method hands on to the data store with
 * QBOSecRoleEntityBean, so results are QBOSecRoleEntityBean arrays, empty when nothing matches.
 */
public class QBOSecRoleEntityEngine {

    public static QBOSecRoleEntityBean[] getBeans(String cond, Map params) throws Exception {
        // Passes null columns, -1 start and end, fk false and null extra values to the private
        // full form.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecRoleEntityBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecRoleEntityBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecRoleEntityBean.class, QBOSecRoleEntityBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecRoleEntityBean[] transfer(IQBOSecRoleEntityValue[] values) throws Exception {
        QBOSecRoleEntityBean[] beans = new QBOSecRoleEntityBean[values.length];
        for (int i = 0; i < values.length; i++) {
            // Each slot i of the result comes from values[i], so order and nulls are kept; a null
            // array fails at values.length.
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecRoleEntityBean transfer(IQBOSecRoleEntityValue value) throws Exception {
        // A null or an existing bean is returned as is. Otherwise a new bean is filled by copy,
        // which needs the value to be a DataContainerInterface or the cast throws
        // ClassCastException.
        if (value == null || value instanceof QBOSecRoleEntityBean) {
            return (QBOSecRoleEntityBean) value;
        }
        QBOSecRoleEntityBean bean = new QBOSecRoleEntityBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
