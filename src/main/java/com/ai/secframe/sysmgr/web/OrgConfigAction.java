/*
 * Looks up the page URL for an authorization object type and sends it back to the client as the
 * retVal property. getUrlByType takes the type straight from the request. getUrlByAuthorEntityId
 * first loads the authorization entity by its id and reads that entity's object type. Both methods
 * hand the type to OrgModulConfigManager for the URL lookup. Any failure is logged and answered
 * with a null retVal, because the reply is written in a finally block either way.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.common.OrgModulConfigManager;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorEntitySV;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class OrgConfigAction extends BaseAction
{
    private static transient Log log = LogFactory.getLog(OrgConfigAction.class);

    /**
     * 根据操作对象获取授权申请、授权维护页面的url
     * @param request
     * @param response
     * @throws Exception
     */
    public void getUrlByType(HttpServletRequest request, HttpServletResponse response)
       throws Exception
    {
        String retVal = null;
        CustomProperty cp = CustomProperty.getInstance();
        try
        {
            String type = HttpUtil.getParameter(request, "type");
            retVal = OrgModulConfigManager.getPageUrlByType(type);
        }
        catch (Exception e)
        {
            retVal = null;
            OrgConfigAction.log.error("获取被授权对象url出错！", e);
        }
        finally
        {
            // This runs even after an exception, so the client always gets a reply; in that case
            // retVal is null.
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }
    
    /**
     * 根据被授权主体id获取授权申请、授权维护页面的url
     * @param request
     * @param response
     * @throws Exception
     */
    public void getUrlByAuthorEntityId(HttpServletRequest request, HttpServletResponse response)
       throws Exception
    {
        String retVal = null;
        CustomProperty cp = CustomProperty.getInstance();
        try
        {
            long auEntId = HttpUtil.getAsLong(request, "auEntId");
            ISecAuthorEntitySV sv = (ISecAuthorEntitySV)ServiceFactory.getService(ISecAuthorEntitySV.class);
            // A failed lookup lands in the catch below and gives a null retVal. That includes a
            // null entity, which makes getObjType throw.
            String type = sv.getAuthorEntityById(auEntId).getObjType();
            retVal = OrgModulConfigManager.getPageUrlByType(type);
        }
        catch (Exception e)
        {
            retVal = null;
            OrgConfigAction.log.error("获取被授权对象url出错！", e);
        }
        finally
        {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }

    
    
}
