/*
 * Static helpers that read, count, number and save SEC_FUNCTION rows through the ServiceManager
 * data store, with each call using the connection of the current session. Filtered reads go
 * through the seven-argument getBeans, while getBeansFromQueryBO and getBeansFromSql run SQL
 * directly. Writes go from save(value) to the array save, which first turns every value into a
 * BOSecFunctionBean with transfer, so the store is always handed beans.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecFunction business object (SEC_FUNCTION). Every method hands on to the data
 * store with BOSecFunctionBean, so results are BOSecFunctionBean arrays, empty when nothing
 * matches.
 */
public class BOSecFunctionEngine {

    /**
     * Builds the condition "<key column> = :id" from the object type's key name and binds id under
     * the name "id", so id 42 gives the map {id=42}. If several rows match, only the first bean is
     * returned; if none match, null is returned.
     */
    public static BOSecFunctionBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecFunctionBean[] beans = getBeans(BOSecFunctionBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecFunctionBean[] getBeans(String cond, Map params) throws Exception {
        // Fills the wider overload with null columns and extension, -1 for start and end, and fk
        // false.
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    public static BOSecFunctionBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecFunctionBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecFunctionBean.class, BOSecFunctionBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecFunctionBean.getObjectTypeStatic(), cond, params);
    }

    /**
     * Looks up the object type named qboName, takes its SQL, and runs that SQL with params,
     * mapping each row into a BOSecFunctionBean.
     */
    public static BOSecFunctionBean[] getBeansFromQueryBO(String qboName, Map params) throws Exception {
        return (BOSecFunctionBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecFunctionBean.class,
                ServiceManager.getObjectTypeFactory().getInstance(qboName).getSql(), params);
    }

    public static BOSecFunctionBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecFunctionBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecFunctionBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecFunctionBean.getObjectTypeStatic());
    }

    public static void save(IBOSecFunctionValue value) throws Exception {
        // A null value becomes a one-element array holding null, which transfer passes on as a
        // null bean.
        save(new IBOSecFunctionValue[] {value});
    }

    private static void save(IBOSecFunctionValue[] values) throws Exception {
        // A null array reaches the store as null and skips transfer, which reads values.length and
        // would throw NullPointerException.
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecFunctionBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    private static BOSecFunctionBean[] transfer(IBOSecFunctionValue[] values) throws Exception {
        BOSecFunctionBean[] beans = new BOSecFunctionBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    public static BOSecFunctionBean transfer(IBOSecFunctionValue value) throws Exception {
        // Null, or a value that is already a bean, is returned as the same reference without a
        // copy. Any other value must also implement DataContainerInterface, or the cast below
        // throws ClassCastException.
        if (value == null || value instanceof BOSecFunctionBean) {
            return (BOSecFunctionBean) value;
        }
        BOSecFunctionBean bean = new BOSecFunctionBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
