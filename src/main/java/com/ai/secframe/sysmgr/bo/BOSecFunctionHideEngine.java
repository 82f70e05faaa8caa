package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.common.ServiceManager;

import java.util.Map;

/**
 * Engine of the BOSecFunctionHide business object (SEC_FUNCTION_HIDE). Every method hands on to
 * the data store with BOSecFunctionHideBean, so results are BOSecFunctionHideBean arrays, empty
 * when nothing matches.
 */
public class BOSecFunctionHideEngine {

    public static BOSecFunctionHideBean[] getBeans(String cond, Map params) throws Exception {
        return getBeans(null, cond, params, -1, -1, false, null);
    }

    private static BOSecFunctionHideBean[] getBeans(String[] cols, String cond, Map params, int start, int end,
            boolean fk, String[] ext) throws Exception {
        return (BOSecFunctionHideBean[]) ServiceManager.getDataStore().retrieve(ServiceManager.getSession().getConnection(),
                BOSecFunctionHideBean.class, BOSecFunctionHideBean.getObjectTypeStatic(), cols, cond, params, start, end, fk, false,
                ext);
    }
}
