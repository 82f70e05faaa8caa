package com.ai.secframe.common.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the BOSecStaticData business object (SEC_STATIC_DATA). Every method hands on to the
 * data store with BOSecStaticDataBean, so results are BOSecStaticDataBean arrays, empty when
 * nothing matches.
 */
public class BOSecStaticDataEngine {

    public static BOSecStaticDataBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecStaticDataBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecStaticDataBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecStaticDataBean.class, BOSecStaticDataBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
