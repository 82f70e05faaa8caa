/*
 * Static gateway for BOSecPrivBean rows. getBean builds a key condition and reads through the
 * seven-argument getBeans, and save(value) converts the value with transfer before the data store
 * writes it. Of these paths, only getBean, the seven-argument getBeans, getNewId and save(value)
 * are public.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecPriv business object (SEC_PRIV). Every method hands on to the data store
 * with BOSecPrivBean, so results are BOSecPrivBean arrays, empty when nothing matches.
 */
public class BOSecPrivEngine {

    /**
     * Binds id as :id against the key name from the object type, so id 7 with a key named K gives
     * 'K = :id' and {id=7}. Returns null for no rows, otherwise the first.
     */
    public static BOSecPrivBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecPrivBean[] beans = getBeans(BOSecPrivBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    private static BOSecPrivBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    /**
     * Every read in this class ends here; the short overload supplies null columns, -1 for start
     * and end, fk false and null ext.
     */
    public static BOSecPrivBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecPrivBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecPrivBean.class, BOSecPrivBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecPrivBean.getObjectTypeStatic());
    }

    public static void save(IBOSecPrivValue value) throws Exception {
        save(new IBOSecPrivValue[] {value});
    }

    /**
     * Null skips transfer, whose loop would throw on values.length.
     */
    private static void save(IBOSecPrivValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecPrivBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    private static BOSecPrivBean[] transfer(IBOSecPrivValue[] values) throws Exception {
        BOSecPrivBean[] beans = new BOSecPrivBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * A bean passes through as the same object; other values are copied into a new bean, which
     * needs the DataContainerInterface cast to succeed.
     */
    private static BOSecPrivBean transfer(IBOSecPrivValue value) throws Exception {
        if (value == null || value instanceof BOSecPrivBean) {
            return (BOSecPrivBean) value;
        }
        BOSecPrivBean bean = new BOSecPrivBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
