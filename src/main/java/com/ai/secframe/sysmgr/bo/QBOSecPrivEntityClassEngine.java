/*
 * Reads QBOSecPrivEntityClassBean rows through the ServiceManager data store on the current
 * session's connection, returning either the beans or a row count for the same kind of condition.
 * It also converts IQBOSecPrivEntityClassValue arrays to beans. The two-argument getBeans forwards
 * to the public full form with defaults filled in.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

import java.util.Map;

/**
 * Engine of the QBOSecPrivEntityClass query object. Every method hands on to the data store with
 * QBOSecPrivEntityClassBean, so results are QBOSecPrivEntityClassBean arrays, empty when nothing
 * matches.
 */
public class QBOSecPrivEntityClassEngine {

    public static QBOSecPrivEntityClassBean[] getBeans(String cond, Map params) throws Exception {
        // Defaults: null columns and extra values, -1 for start and end, and fk false.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static QBOSecPrivEntityClassBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        // Here the full form is public, so callers can pass a column list, start and end, the fk
        // flag and extra values; the argument after fk is fixed at false.
        return (QBOSecPrivEntityClassBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                QBOSecPrivEntityClassBean.class, QBOSecPrivEntityClassBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        // Counts against the bean's ObjectType with the same cond and params that a getBeans call
        // would take.
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                QBOSecPrivEntityClassBean.getObjectTypeStatic(), cond, params);
    }

    public static QBOSecPrivEntityClassBean[] transfer(IQBOSecPrivEntityClassValue[] values) throws Exception {
        QBOSecPrivEntityClassBean[] beans = new QBOSecPrivEntityClassBean[values.length];
        for (int i = 0; i < values.length; i++) {
            // The result keeps the input's length and positions; a null array throws
            // NullPointerException at values.length.
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static QBOSecPrivEntityClassBean transfer(IQBOSecPrivEntityClassValue value) throws Exception {
        // Nulls and existing beans come back unchanged. Any other value is copied into a new bean
        // and must be a DataContainerInterface, or the cast fails.
        if (value == null || value instanceof QBOSecPrivEntityClassBean) {
            return (QBOSecPrivEntityClassBean) value;
        }
        QBOSecPrivEntityClassBean bean = new QBOSecPrivEntityClassBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
