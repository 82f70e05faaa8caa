/*
 * Static helpers that read, count, number and save SEC_MO rows through the ServiceManager data
 * store, using the current session's connection. Filtered reads go through the seven-argument
 * getBeans. save(value) wraps the value in an array for the private array save, and transfer makes
 * sure the store always gets BOSecMoBean objects.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecMo business object (SEC_MO). Every method hands on to the data store with
 * BOSecMoBean, so results are BOSecMoBean arrays, empty when nothing matches.
 */
public class BOSecMoEngine {

    /**
     * Uses the key column name from the object type with the named parameter "id", so id 3 gives
     * {id=3}. Returns the first match, or null when the array is empty.
     */
    public static BOSecMoBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecMoBean[] beans = getBeans(BOSecMoBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecMoBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static BOSecMoBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecMoBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecMoBean.class, BOSecMoBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params, String[] ext) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecMoBean.getObjectTypeStatic(), cond, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecMoBean.getObjectTypeStatic());
    }

    public static void save(IBOSecMoValue value) throws Exception {
        save(new IBOSecMoValue[] {value});
    }

    /**
     * Null passes straight to the store, because transfer reads values.length and would throw on
     * null.
     */
    private static void save(IBOSecMoValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecMoBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    public static BOSecMoBean[] transfer(IBOSecMoValue[] values) throws Exception {
        BOSecMoBean[] beans = new BOSecMoBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Null and existing beans come back as the same reference. Other values are copied into a
     * fresh bean and must implement DataContainerInterface, or the cast throws ClassCastException.
     */
    public static BOSecMoBean transfer(IBOSecMoValue value) throws Exception {
        if (value == null || value instanceof BOSecMoBean) {
            return (BOSecMoBean) value;
        }
        BOSecMoBean bean = new BOSecMoBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
