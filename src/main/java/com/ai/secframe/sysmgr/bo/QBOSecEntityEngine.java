/*
 * Static gateway to the framework data store for QBOSecEntityBean rows: retrieval and counting
 * take a condition string and a parameter map, and transfer turns interface values into beans.
 * Each call fetches the data store and the current session's connection at call time.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;

import java.util.Map;

/**
 * Engine of the QBOSecEntity query object. Every method hands on to the data store with
 * QBOSecEntityBean, so results are QBOSecEntityBean arrays, empty when nothing matches.
 */
public class QBOSecEntityEngine {

    public static QBOSecEntityBean[] getBeans(String cond, Map params) throws Exception {
        // Sets cols and ext to null, start and end to -1 and fk to false, delegating to the public
        // overload below.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static QBOSecEntityBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (QBOSecEntityBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecEntityBean.class, QBOSecEntityBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                QBOSecEntityBean.getObjectTypeStatic(), cond, params);
    }

    /**
     * Public, with no null guard on the array: a null array throws NullPointerException on
     * values.length, while null elements are allowed and stay null in the result.
     */
    public static QBOSecEntityBean[] transfer(IQBOSecEntityValue[] values) throws Exception {
        QBOSecEntityBean[] beans = new QBOSecEntityBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecEntityBean transfer(IQBOSecEntityValue value) throws Exception {
        // Beans of this class come back as the same object; other values are copied into a new
        // bean, and the cast throws ClassCastException if one is not a DataContainerInterface.
        if (value == null || value instanceof QBOSecEntityBean) {
            return (QBOSecEntityBean) value;
        }
        QBOSecEntityBean bean = new QBOSecEntityBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
