package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Engine of the BOSecWebView business object (SEC_WEB_VIEW). Every method hands on to the data
 * store with BOSecWebViewBean, so results are BOSecWebViewBean arrays, empty when nothing
 * matches.
 */
public class BOSecWebViewEngine {

    public static BOSecWebViewBean getBean(long id) throws Exception {
        Map params = new HashMap();
        params.put("id", new Long(id));
        BOSecWebViewBean[] beans = getBeans(BOSecWebViewBean.getObjectTypeStatic().getKeyName() + " = :id", params);
        return beans.length == 0 ? null : beans[0];
    }

    public static BOSecWebViewBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecWebViewBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecWebViewBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecWebViewBean.class, BOSecWebViewBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
