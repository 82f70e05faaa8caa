/*
 * Static gateway between operation-log beans and the framework data store. getBeans and
 * getBeansCount query with a condition string and named parameters, getNewId draws a key from the
 * ID generator for this object type, and save writes an array after turning every element into a
 * BOSecOperateLogBean. The retrieve, count and save calls all run on the current session's
 * connection.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;

import java.util.Map;

/**
 * Engine of the BOSecOperateLog business object (SEC_OPERATE_LOG). Every method hands on to the
 * data store with BOSecOperateLogBean, so results are BOSecOperateLogBean arrays, empty when
 * nothing matches.
 */
public class BOSecOperateLogEngine {

    /**
     * start, end, fk and ext are passed to retrieve unchanged; the result is cast to the bean
     * array type.
     */
    public static BOSecOperateLogBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecOperateLogBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecOperateLogBean.class, BOSecOperateLogBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecOperateLogBean.getObjectTypeStatic(), cond, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecOperateLogBean.getObjectTypeStatic());
    }

    public static void save(IBOSecOperateLogValue[] values) throws Exception {
        // A null array goes to the data store as null rather than being converted.
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecOperateLogBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    private static BOSecOperateLogBean[] transfer(IBOSecOperateLogValue[] values) throws Exception {
        BOSecOperateLogBean[] beans = new BOSecOperateLogBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    private static BOSecOperateLogBean transfer(IBOSecOperateLogValue value) throws Exception {
        // Beans and null elements pass through as they are; any other value is handed to a new
        // bean's copy method, and the cast there throws ClassCastException unless the value is a
        // DataContainerInterface.
        if (value == null || value instanceof BOSecOperateLogBean) {
            return (BOSecOperateLogBean) value;
        }
        BOSecOperateLogBean bean = new BOSecOperateLogBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
