package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecDomain business object (SEC_DOMAIN). Every method hands on to the data store
 * with BOSecDomainBean, so results are BOSecDomainBean arrays, empty when nothing matches.
 */
public class BOSecDomainEngine {

    public static BOSecDomainBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecDomainBean[] beans = getBeans(BOSecDomainBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecDomainBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecDomainBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecDomainBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecDomainBean.class, BOSecDomainBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
