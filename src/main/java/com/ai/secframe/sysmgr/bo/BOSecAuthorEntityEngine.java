/*
 * Reads, counts, numbers and saves SEC_AUTHOR_ENTITY rows as BOSecAuthorEntityBean objects.
 * Lookups by key, by condition and by raw SQL, and counts, all run on the connection of
 * ServiceManager's current session, taken afresh on each call. Saves go through a private array
 * save that converts value objects of other classes into beans before handing them over.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecAuthorEntity business object (SEC_AUTHOR_ENTITY). Every method hands on to
 * the data store with BOSecAuthorEntityBean, so results are BOSecAuthorEntityBean arrays, empty
 * when nothing matches.
 */
public class BOSecAuthorEntityEngine {

    /**
     * getBean reads beans.length, so it relies on retrieve returning an array; with more than one
     * match, only the first bean comes back.
     */
    public static BOSecAuthorEntityBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecAuthorEntityBean[] beans = getBeans(BOSecAuthorEntityBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    /**
     * Shorthand for the full query with null columns, -1 start and end, no fk and null extensions.
     */
    public static BOSecAuthorEntityBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecAuthorEntityBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecAuthorEntityBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecAuthorEntityBean.class, BOSecAuthorEntityBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }

    /**
     * Uses the same cond and params form as getBeans, so one condition string and map serve both
     * calls; no beans are loaded.
     */
    public static int getBeansCount(String cond, Map params) throws Exception {
        return ServiceManager.getDataStore().retrieveCount(ServiceManager.getSession().getConnection(),
                BOSecAuthorEntityBean.getObjectTypeStatic(), cond, params);
    }

    /**
     * Runs the SQL text with params bound and maps each result row into a BOSecAuthorEntityBean.
     */
    public static BOSecAuthorEntityBean[] getBeansFromSql(String sql, Map params) throws Exception {
        return (BOSecAuthorEntityBean[]) ServiceManager.getDataStore().retrieveBySql(
                ServiceManager.getSession().getConnection(), BOSecAuthorEntityBean.class, sql, params);
    }

    public static Long getNewId() throws Exception {
        return ServiceManager.getIdGenerator().getNewId(BOSecAuthorEntityBean.getObjectTypeStatic());
    }

    public static void save(IBOSecAuthorEntityValue value) throws Exception {
        save(new IBOSecAuthorEntityValue[] {value});
    }

    /**
     * Conversion happens while the store call's arguments are built, so a value that cannot be
     * cast fails before the data store's save is reached.
     */
    private static void save(IBOSecAuthorEntityValue[] values) throws Exception {
        ServiceManager.getDataStore().save(ServiceManager.getSession().getConnection(),
                BOSecAuthorEntityBean.getObjectTypeStatic(), values == null ? null : transfer(values));
    }

    public static void saveBatch(IBOSecAuthorEntityValue[] values) throws Exception {
        save(values);
    }

    private static BOSecAuthorEntityBean[] transfer(IBOSecAuthorEntityValue[] values) throws Exception {
        BOSecAuthorEntityBean[] beans = new BOSecAuthorEntityBean[values.length];
        for (int i = 0; i < values.length; i++) {
            beans[i] = transfer(values[i]);
        }
        return beans;
    }

    /**
     * Null and existing beans pass through as the same reference; anything else is copied into a
     * new bean through its DataContainerInterface view.
     */
    private static BOSecAuthorEntityBean transfer(IBOSecAuthorEntityValue value) throws Exception {
        if (value == null || value instanceof BOSecAuthorEntityBean) {
            return (BOSecAuthorEntityBean) value;
        }
        BOSecAuthorEntityBean bean = new BOSecAuthorEntityBean();
        bean.copy((com.ai.appframe2.common.DataContainerInterface) value);
        return bean;
    }
}
