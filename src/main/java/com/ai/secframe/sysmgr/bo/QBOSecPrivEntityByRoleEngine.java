/*
 * Queries QBOSecPrivEntityByRoleBean rows through the ServiceManager data store, either by
 * condition or by caller SQL, on the current session's connection. It also turns an
 * IQBOSecPrivEntityByRoleValue array into a bean array, one element at a time, through the private
 * transfer.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;

import java.util.Map;

/**
 * Engine of the QBOSecPrivEntityByRole query object. Every method hands on to the data store with
 * QBOSecPrivEntityByRoleBean, so results are QBOSecPrivEntityByRoleBean arrays, empty when
 * nothing matches.
 */
public class QBOSecPrivEntityByRoleEngine {

    public static QBOSecPrivEntityByRoleBean[] getBeans(String cond, Map params) throws Exception {
        // Uses the same defaults as the sibling engines: null columns and extra values, -1 start
        // and end, and fk false.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static QBOSecPrivEntityByRoleBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecPrivEntityByRoleBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecPrivEntityByRoleBean.class, QBOSecPrivEntityByRoleBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static QBOSecPrivEntityByRoleBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (QBOSecPrivEntityByRoleBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), QBOSecPrivEntityByRoleBean.class, sql, params);
    }

    public static QBOSecPrivEntityByRoleBean[] transfer(IQBOSecPrivEntityByRoleValue[] values) throws Exception {
        // The result has the input's length and order. A null array fails here with
        // NullPointerException.
        QBOSecPrivEntityByRoleBean[] beans = new QBOSecPrivEntityByRoleBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecPrivEntityByRoleBean transfer(IQBOSecPrivEntityByRoleValue value) throws Exception {
        // A null element stays null, and an element that is already a bean is returned as that
        // same object. Any other value gets a fresh bean filled by copy, and the cast throws
        // ClassCastException if the value is not a DataContainerInterface. For example, [A, null,
        // V] gives [A, null, a new bean built from V].
        if (value == null || value instanceof QBOSecPrivEntityByRoleBean) {
            return (QBOSecPrivEntityByRoleBean) value;
        }
        QBOSecPrivEntityByRoleBean bean = new QBOSecPrivEntityByRoleBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
