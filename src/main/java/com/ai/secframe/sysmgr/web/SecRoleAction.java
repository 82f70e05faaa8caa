/*
 * Serves the role-management pages of the security framework. Each public method reads request
 * parameters or an XML body of value objects, calls ISecRoleSV, ISecEntitySV or ISecFunctionSV
 * from ServiceFactory, and then either returns value arrays for a data table or writes a reply.
 * Most write actions reply through a CustomProperty whose retVal is 0 on success, -1 for an
 * existing or unchanged record, -2 with a message and -3 without one, sent by HttpUtil.showInfo in
 * a finally block. Query methods return null for blank input or after a logged exception. Private
 * recursive helpers walk an entity class and its sub-classes, collecting rows into list fields on
 * this instance that each public caller clears first.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.AIDataBase;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.GenFieldTypeSet;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.set.FieldTypeSetDB;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.bo.BOSecFuncByRoleGrantBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleExcludeBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleFuncBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.QBOSecEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecFuncByRoleGrantBean;
import com.ai.secframe.sysmgr.bo.QBOSecMoAttrPermissionBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByEntityClassBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleGrantBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleMoBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecFuncByRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleFuncValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 权限管理系统的Action
 * 
 */
public class SecRoleAction extends BaseAction {

    /**
     * Query methods below swallow their exceptions and return null, so this log is the only place
     * where such failures show up.
     */
    private static transient Log log = LogFactory.getLog(SecRoleAction.class);

    /*
     * 查询角色与MO类对应关系记录(参数为roleId)
     */
    public DataContainerInterface[] refreshSecRoleMo(HttpServletRequest request)
            throws Exception {
        // The parameter is read before the service lookup, but the lookup inside the try still
        // runs before the blank check.
        String roleId = HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleMoValue[] values = null;
        try {
            ISecRoleSV SecRoleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // Blank input returns null, which is the same result the page gets after a logged
            // failure, so a caller cannot tell an empty request from an error.
            if (StringUtils.isBlank(roleId)) {
                return null;
            }
            // Long.parseLong throws NumberFormatException for a non-numeric id such as 12a. The
            // catch below logs it, values stays null and the method returns null.
            values = SecRoleService.getSecRoleMo(Long.parseLong(roleId));

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
        }
        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /*
     * 查询角色与MO类属性权限关联信息(参数为permissionId)
     */
    public DataContainerInterface[] refreshsecMoAttrPermission(
            HttpServletRequest request) throws Exception {
        // permissionId selects a single role-to-MO permission record, whose attribute-level
        // permissions are listed.
        String permissionId = HttpUtil.getParameter(request, "permissionId");
        IQBOSecMoAttrPermissionValue[] values = null;

        try {
            ISecRoleSV SecRoleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // A blank permissionId returns null from inside the try, skipping the null check
            // below.
            if (StringUtils.isBlank(permissionId)) {
                return null;
            }
            values = SecRoleService.getSecMoAttrPermission(Long
                    .parseLong(permissionId));
        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushroleattr"), e);
        }

        if (values != null)
                return (DataContainerInterface[]) values;
        else
                return null;
    }

    /*
     * 查询MO属性信息(参数为moId)
     */
    public DataContainerInterface[] refreshSecMoAttr(
            HttpServletRequest request) throws Exception {
        // moId picks the MO whose attributes are listed. The role is not involved in this query.
        String moId = HttpUtil.getParameter(request, "moId");
        IBOSecMoAttrValue[] values = null;

        try {
            ISecRoleSV secRoleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            if (StringUtils.isBlank(moId)) {
                return null;
            }
            // A non-numeric moId makes parseLong throw here. The error is logged under the
            // MO-attribute refresh key and the method returns null.
            values = secRoleService.getSecMoAttr(Long.parseLong(moId));
        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushmoattr"), e);
        }
        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /*
     * 删除角色与MO的属性关系信息
     */
    public void delSecMoAttrPermission(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        // retVal starts at 0, the success code. Only the failure branches below overwrite it
        // before the finally block sends cp.
        cp.set("retVal", "0");
        try {
            String attrPermissionIdStr = HttpUtil.getParameter(request,
                    "attrPermissionId");
            // A blank id reports -2 with the localized delete message and returns. The return
            // still passes through finally, so the page always gets a reply.
            if (StringUtils.isBlank(attrPermissionIdStr)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：删除关联MO属性异常，异常信息为 -"));
                return;
            }
            // A non-numeric id throws NumberFormatException here, which the catch turns into -2
            // carrying the parse message.
            long attrPermissionId = Long.parseLong(attrPermissionIdStr);
            // 调用service层方法delSecMoAttrPermission删除MO属性关系
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            service.delSecMoAttrPermission(attrPermissionId);
        }
        catch (Exception e) {
            // Exceptions that carry a message send that text back under msg with -2. Those without
            // one become -3 and are only logged, so the page shows no detail.
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：删除关联MO属性异常，异常信息为 -"), e);
            }
        }
        finally {
            // Because showInfo runs in finally, the early return, normal completion and caught
            // exceptions all end with a reply.
            HttpUtil.showInfo(response, cp);

        }
    }

    /*
     * 删除角色与MO的关系信息
     */
    public void delSecMoPermission(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String permissionIdStr = HttpUtil.getParameter(request,
                    "permissionId");
            // Same blank-id handling as the attribute delete above, but with the MO-object message
            // text.
            if (StringUtils.isBlank(permissionIdStr)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：删除关联MO对象异常，异常信息为 -"));
                return;
            }
            long permissionId = Long.parseLong(permissionIdStr);
            // 调用service层方法delSecMoPermission删除MO关系
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // Deletes a single role-to-MO permission by its id. What happens to that permission's
            // attribute rows is up to the service.
            service.delSecMoPermission(permissionId);

        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：删除关联MO对象异常，异常信息为 -"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }

    }

    /*
     * 修改或添加角色与MO属性对应关系信息，信息对应QBO。
     */
    public void saveSecRoleMoAttr(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // 获取XML（VO对象）
        DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request
                .getInputStream(),
                new Class[] { QBOSecMoAttrPermissionBean.class });
        // 获取值对象数组（IvalueS）
        DataContainerInterface[] dcs = dcLists[0]
                .getColDataContainerInterface(0);
        // The XML body is parsed above, outside the try, so a malformed body throws straight to
        // the framework, and no retVal reply is written for it.
        CustomProperty cp = CustomProperty.getInstance();

        // 0 is reported unless the service's reply or an exception below changes it.
        cp.set("retVal", "0");
        String flag = "";
        try {
            // 调用service层方法saveSecRoleMoAttr保存MO属性关系
            ISecRoleSV serv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // The posted rows go to the service in one call. Whether each one is inserted or
            // updated is decided there.
            flag = serv.saveSecRoleMoAttr((IQBOSecMoAttrPermissionValue[]) dcs);
            if (flag == "exist") {
                cp.set("retVal", "-1");
            }
        }
        catch (Exception e) {
            // Error replies follow the shared scheme: -2 with the exception text under msg, or -3
            // with only a log entry when the message is null.
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource", "错误：保存修改异常，异常信息为 -"),
                        e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /*
     * 修改或添加角色与MO对应关系信息
     */
    public void saveSecRoleMo(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // 获取XML（VO对象）
        DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request
                .getInputStream(), new Class[] { QBOSecRoleMoBean.class });
        // 获取值对象数组（IvalueS）
        DataContainerInterface[] dcs = dcLists[0]
                .getColDataContainerInterface(0);
        // As in saveSecRoleMoAttr, the body is parsed before the try, so parse failures produce no
        // CustomProperty reply.
        CustomProperty cp = CustomProperty.getInstance();

        cp.set("retVal", "0");
        String flag = "";
        try {
            // 调用service层方法saveSecRoleMo保存MO关系
            ISecRoleSV serv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // Saves the posted role-to-MO rows as one batch through the service.
            flag = serv.saveSecRoleMo((IQBOSecRoleMoValue[]) dcs);
            if (flag == "exist") {
                cp.set("retVal", "-1");
            }
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource", "错误：保存修改异常，异常信息为 -"),
                        e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 更新角色关联MO信息（moIds、moOptTypes以|分隔）
     * */
    public void saveSecMoPermissions(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleId = HttpUtil.getParameter(request, "roleId");
            String moIds = HttpUtil.getParameter(request, "moIds");
            String moOptTypes = HttpUtil.getParameter(request, "moOptTypes");

            // All three parameters are required. If any is blank, the reply is -2 with the
            // localized save-MO message and nothing is saved.
            if (StringUtils.isBlank(roleId)
                    || StringUtils.isBlank(moIds)
                    || StringUtils.isBlank(moOptTypes)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：保存关联MO对象异常，异常信息为 -"));
                return;
            }
            // Both lists are split on a literal pipe, escaped because split takes a regular
            // expression. With moIds 11|12 and moOptTypes 1|2, the service receives [11, 12] and
            // [1, 2]. Their lengths are not compared here.
            String[] moIdArr = moIds.split("\\|");
            String[] moOptTypeArr = moOptTypes.split("\\|");

            ISecRoleSV secRoleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Only roleId is parsed in this method. The MO ids and operation types stay strings
            // for the service to convert.
            secRoleService.saveSecMoPermissions(Long.parseLong(roleId),
                    moIdArr, moOptTypeArr);

        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                // A message-less failure is logged under the save-MO resource key.
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource", "sec.roleaction.erroe.savemo"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);

        }
    }

    /*
     * 更新角色关联MO属性信息（moAttrIds、moAttrOptTypes以|分隔）
     */
    public void saveSecMoAttrPermissions(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String permissionId = HttpUtil.getParameter(request,
                    "permissionId");
            String moAttrIds = HttpUtil.getParameter(request, "moAttrIds");
            String moAttrOptTypes = HttpUtil.getParameter(request,
                    "moAttrOptTypes");

            // The permission id and both pipe-separated lists must all be present. If not, -2 is
            // returned without calling the service.
            if (StringUtils.isBlank(permissionId)
                    || StringUtils.isBlank(moAttrIds)
                    || StringUtils.isBlank(moAttrOptTypes)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：保存关联MO属性异常，异常信息为 -"));
                return;
            }

            // For moAttrIds 5|6 and moAttrOptTypes 1|3, the arrays [5, 6] and [1, 3] are passed on
            // unchanged.
            String[] moAttrIdArr = moAttrIds.split("\\|");
            String[] moAttrOptTypeArr = moAttrOptTypes.split("\\|");

            ISecRoleSV secRoleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            secRoleService.saveSecMoAttrPermissions(Long
                    .parseLong(permissionId), moAttrIdArr, moAttrOptTypeArr);

        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "错误：保存关联MO属性异常，异常信息为 -"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }

    }

    /*
     * 保存单条角色关联MO信息，不使用VO对象，已存在时返回exist。
     */
    public void saveSecMoPermission(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // The reply here is plain text rather than a CustomProperty: ok on success, false on blank
        // input or any exception, exist when the grant is already present.
        String msg = "ok";
        try {

            String roleId = HttpUtil.getParameter(request, "roleId");
            String moId = HttpUtil.getParameter(request, "moId");
            String moOptType = HttpUtil.getParameter(request, "moOptType");

            // Any blank parameter short-circuits to false without touching the service.
            if (StringUtils.isBlank(roleId) || StringUtils.isBlank(moId)
                    || StringUtils.isBlank(moOptType)) {
                msg = "false";
            }
            else {
                ISecRoleSV secRoleService = (ISecRoleSV) ServiceFactory
                        .getService(ISecRoleSV.class);

                // The existence check runs before the save, so a repeated request does not create
                // a second grant. The three ids are parsed once for the check and again for the
                // save.
                boolean flag = secRoleService.isTheFunctionRoleExist(Long
                        .parseLong(roleId), Long.parseLong(moId), Long
                        .parseLong(moOptType));

                if (!flag) {
                    secRoleService.saveSecMoPermission(Long.parseLong(roleId),
                            Long.parseLong(moId), Long.parseLong(moOptType));
                }
                else {
                    msg = "exist";
                }
            }
        }
        catch (Exception e) {
            // Parse errors and service errors alike become false, and the details go only to the
            // log.
            msg = "false";
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.roleaction.erroe.savemo"), e);
        }
        finally {
            // Written in finally, so the client receives one of the reply words even when the
            // service throws.
            response.getWriter().print(msg);
        }

    }

    /*
     * 保存单条角色关联MO属性信息，不使用VO对象，已存在时返回exist。
     */
    public void saveSecMoAttrPermission(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Same plain-text protocol as saveSecMoPermission. The service's reply can also set msg
        // below.
        String msg = "ok";
        try {

            String roleId = HttpUtil.getParameter(request, "roleId");
            String moId = HttpUtil.getParameter(request, "moId");
            String moOptType = HttpUtil.getParameter(request, "moOptType");
            String attrId = HttpUtil.getParameter(request, "attrId");
            String moAttrOptType = HttpUtil.getParameter(request,
                    "moAttrOptType");

            // All five parameters are needed, because both the MO grant and the attribute grant
            // are keyed by them.
            if (StringUtils.isBlank(roleId) || StringUtils.isBlank(moId)
                    || StringUtils.isBlank(moOptType)
                    || StringUtils.isBlank(attrId)
                    || StringUtils.isBlank(moAttrOptType)) {
                msg = "false";
            }
            else {
                ISecRoleSV secRoleService = (ISecRoleSV) ServiceFactory
                        .getService(ISecRoleSV.class);
                // The duplicate check covers role, MO, MO operation type, attribute and attribute
                // operation type together. A match on all five replies exist.
                boolean flag = secRoleService.isMoAttrExist(Long
                        .parseLong(roleId), Long.parseLong(moId), Long
                        .parseLong(moOptType), Long.parseLong(attrId), Long
                        .parseLong(moAttrOptType));

                if (!flag) {

                    String message = secRoleService.saveSecMoAttrPermission(
                            Long.parseLong(roleId), Long.parseLong(moId), Long
                                    .parseLong(moOptType), Long
                                    .parseLong(attrId), Long
                                    .parseLong(moAttrOptType));
                    if (message == "select") {
                        msg = message;
                    }
                }
                else {
                    // exist means nothing was written.
                    msg = "exist";
                }
            }
        }
        catch (Exception e) {
            msg = "false";
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource", "sec.roleaction.erroe.savemoattr"), e);

        }
        finally {

            // The reply is written in finally, so it reaches the client on every path.
            response.getWriter().print(msg);
        }

    }

    /*
     * 添加或修改角色信息，VO参数传递，对应BO表。
     */
    public void saveRole(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // Unlike the parse-before-try actions above, this one reads the XML body inside the try,
        // so a malformed body is reported as -2 or -3.
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {

            // 获取XML（VO对象）
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
                    request.getInputStream(),
                    new Class[] { BOSecRoleBean.class });
            // 获取值对象数组（IvalueS）
            IBOSecRoleValue[] roleValue = (IBOSecRoleValue[]) dcLists[0]
                    .getColDataContainerInterface(0);
            // 调用service层方法saveRole保存角色
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // 设置域ID为0，地区编码为10
            for (int i = 0; i < roleValue.length; i++) {
                // Every posted role gets domain 0 and region code 10 before the save, overwriting
                // whatever those fields carried in the request.
                roleValue[i].setDomainId(0);
                roleValue[i].setRegionCode("10");
            }

            // All posted roles, new or edited, are saved in one service call.
            service.saveRole(roleValue);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.error.saverole"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 保存互斥角色
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveRoleExclude(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // The body carries exclusion rows of BOSecRoleExcludeBean, parsed inside the try.
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {

            // 获取XML（VO对象）
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
                    request.getInputStream(),
                    new Class[] { BOSecRoleExcludeBean.class });
            // 获取值对象数组（IvalueS）
            IBOSecRoleExcludeValue[] roleValue = (IBOSecRoleExcludeValue[]) dcLists[0]
                    .getColDataContainerInterface(0);
            // 调用service层方法saveRoleExclude保存互斥角色
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Saves the posted exclusion rows as given. No blank or duplicate check is made at
            // this level.
            service.saveRoleExclude(roleValue);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                // The error text goes under msg here, while saveRoleExtend below uses retMsg. Each
                // page must read the key that its own action writes.
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.error.saverole"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 保存继承角色
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveRoleExtend(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        // The body here holds QBOSecRoleExtendBean rows, a query bean rather than a table bean,
        // which the service saves as inheritance links.
        cp.set("retVal", "0");
        try {

            // 获取XML（VO对象）
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
                    request.getInputStream(),
                    new Class[] { QBOSecRoleExtendBean.class });
            // 获取值对象数组（IvalueS）
            IQBOSecRoleExtendValue[] roleValue = (IQBOSecRoleExtendValue[]) dcLists[0]
                    .getColDataContainerInterface(0);
            // 调用service层方法saveRoleExtend保存继承角色
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            service.saveRoleExtend(roleValue);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                // This action puts the error text under retMsg, not msg.
                cp.set("retMsg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                // A message-less failure is logged under the save-inheritance resource key.
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.error.saveson"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 删除角色
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void delRole(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String delRoleId = HttpUtil.getParameter(request, "delRoleId");
            // A blank delRoleId stops before any lookup and reports -2 with the transfer-error
            // text.
            if (StringUtils.isBlank(delRoleId)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "sec.roleaction.transerror"));
                return;
            }
            long deleteRoleId = Long.parseLong(delRoleId);
            // 调用service层方法delRole删除角色
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // Deletes a single role by id. Removal of its grants and links, if any, is left to the
            // service.
            service.delRole(deleteRoleId);

        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.error.deleterole"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 查询与角色不互斥的角色(参数为roleId)
     */
    public DataContainerInterface[] refresh(HttpServletRequest request)
            throws Exception {

        String roleId = HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleNotExcludeValue[] values = null;

        try {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // A blank roleId returns null without a query.
            if (StringUtils.isBlank(roleId)) {
                return null;
            }
            // The listed roles become the candidate list for exclusion of the given role. A
            // non-numeric id is logged and yields null.
            values = sv.NewgetSecRoleNotExclude(Long.parseLong(roleId));

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.queryop"), e);
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /**
     * 查询角色未继承的角色(参数为roleId)
     */
    public DataContainerInterface[] refreshRoleExtend(
            HttpServletRequest request) throws Exception {

        String roleId = HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleNotExtendValue[] values = null;

        try {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // Same blank handling as refresh: no query and a null result.
            if (StringUtils.isBlank(roleId)) {
                return null;
            }
            // Lists the roles not yet inherited by roleId. Errors are logged under the inheritance
            // refresh key.
            values = sv.getSecRoleNotExtend(Long.parseLong(roleId));

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushson"), e);
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /**
     * 保存角色与功能集之间的关系
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveRoleFunction(HttpServletRequest request,
            HttpServletResponse response) throws Exception {

        // This action replies with bare text, OK or the exception message. roleId is checked
        // outside the try, so a blank id throws to the framework instead of producing a reply.
        String selRoleId = HttpUtil.getParameter(request, "roleId");
        String delFuncIdsStr = HttpUtil.getParameter(request, "DEL_FUNC_IDS");
        String incFuncIdsStr = HttpUtil.getParameter(request, "INC_FUNC_IDS");

        if (StringUtils.isBlank(selRoleId))
                throw new Exception(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.transerror"));
        // A non-numeric roleId also throws here, before the try, with no reply written.
        long roleId = Long.parseLong(selRoleId);

        try {
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // 先处理要删除的功能集id
            if (delFuncIdsStr.length() != 0) {
                // Removals are applied before additions, one service call per colon-separated id.
                // DEL_FUNC_IDS 3:7 removes function 3, then function 7.
                String[] deletedFuncIds = delFuncIdsStr.split(":");
                for (int i = 0; i < deletedFuncIds.length; i++) {
                    service.delRoleFuncion(roleId, Long
                            .parseLong(deletedFuncIds[i]));
                }
            }

            // 再处理要新增的功能集id
            if (incFuncIdsStr.length() != 0) {
                // 新增的功能集id ，在前台用：分隔开
                String[] increasedFuncIds = incFuncIdsStr.split(":");

                StringBuffer sb = new StringBuffer();
                // 用map记录最新的角色与功能关系
                Map map = new HashMap();
                // Current grants are loaded after the deletions. A function that is removed and
                // added again in one request is therefore seen as absent and saved again.
                IBOSecRoleGrantValue[] values = service
                        .getRoleFuncValue(roleId);
                if (values != null && values.length > 0) {
                    for (int i = 0; i < values.length; i++) {
                        // Only the map's keys are used, as a set of the entity ids already granted
                        // to the role.
                        map.put(values[i].getEntId(), 1);
                    }
                }

                if (increasedFuncIds != null && increasedFuncIds.length > 0) {
                    for (int i = 0; i < increasedFuncIds.length; i++) {
                        if (!map.containsKey(Long
                                .parseLong(increasedFuncIds[i]))) {
                            // Ids already granted are skipped. For INC_FUNC_IDS 5:6:7 with 7
                            // already granted, sb becomes 5,6, and the split below drops the
                            // trailing empty piece, giving [5, 6].
                            sb.append(increasedFuncIds[i]);
                            if (i != increasedFuncIds.length - 1)
                                    sb.append(",");
                        }
                    }
                }

                String[] ids = null;
                // The service is called only when at least one new id remains. If every requested
                // id is already granted, nothing is saved, yet OK is still written.
                if (sb != null && sb.length() != 0) {
                    ids = sb.toString().split(",");
                    service.saveRoleFunction(roleId, ids, false);
                }
            }
            // OK is written only after both the deletions and the additions finish. An exception
            // partway leaves the earlier service calls applied.
            response.getWriter().write("OK");

        }
        catch (Exception e) {
            // String.valueOf turns a null message into the text null, so the page always receives
            // a body.
            response.getWriter().write(String.valueOf(e.getMessage()));
            log.error(e);
        }

    }

    /*
     * 查询角色与实体权限关联关系的表(不使用VO对象，参数为roleId)
     */
    public DataContainerInterface[] refreshRoleEntity(
            HttpServletRequest request) throws Exception {

        String roleId = HttpUtil.getParameter(request, "roleId");
        IQBOSecRoleEntityValue[] values = null;

        try {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // A blank roleId returns null before any query.
            if (StringUtils.isBlank(roleId)) {
                return null;
            }

            // Returns the role's entity-permission rows. Failures are logged under the role
            // refresh key.
            values = sv.getSecRoleEntity(Long.parseLong(roleId));

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /**
     * Takes comma-separated roleIds, so 1,2 becomes [1, 2]. Null name and privilege filters fetch
     * every entity grant of those roles, while refreshRoleEntitys passes the page's filters
     * instead.
     */
    public DataContainerInterface[] refreshRoleEntityByRoles(
            HttpServletRequest request) throws Exception {

        String roleIds = HttpUtil.getParameter(request, "roleIds");
        IQBOSecRoleEntityValue[] values = null;

        try {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleIds)) {
                return null;
            }
            String[] ids = roleIds.split(",");

            // The two null arguments leave the entity-name and privilege-name filters unset.
            values = sv.getSecRoleEntity(ids, null, null);

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /**
     * Needs both roleId and entClassId, and returns null if either is blank. The service result is
     * returned directly, with no walk over sub-classes as in refreshPrivEntityByEntityClass.
     */
    public DataContainerInterface[] refreshPrivEntity(
            HttpServletRequest request) throws Exception {
        String roleId = HttpUtil.getParameter(request, "roleId");
        String entClassId = HttpUtil.getParameter(request, "entClassId");
        IQBOSecRoleNotContainEntityValue[] values = null;
        try {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId)
                    || StringUtils.isBlank(entClassId)) {
                return null;
            }
            values = sv.getSecRoleNotContainEntity(Long.parseLong(roleId),
                    Long.parseLong(entClassId));

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }
        return null;

    }

    /*
     * 保存角色与实体的关联关系的表
     */
    public void saveRoleEntity(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleId = HttpUtil.getParameter(request, "roleId");
            String privId = HttpUtil.getParameter(request, "privId");
            String entIds = HttpUtil.getParameter(request, "entIds");
            // roleId, privId and entIds are all required. A blank one yields -2 with the
            // transfer-error text.
            if (StringUtils.isBlank(roleId) || StringUtils.isBlank(privId)
                    || StringUtils.isBlank(entIds)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "sec.roleaction.transerror"));
                return;

            }
            // entIds is comma-separated. Every listed entity is saved with the same single privId,
            // so 10,11 with privId 2 grants (10,2) and (11,2) to the role.
            String[] entIdArr = entIds.split(",");

            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // This overload takes the entity array first, then the role id and privilege id as
            // longs.
            service.saveRoleEntity(entIdArr, Long.parseLong(roleId), Long
                    .parseLong(privId));
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.erroe.saverolea"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /*
     * 删除角色与实体的关联关系(VO参数传递)
     */
    public void delRoleEntity(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        // The rows to delete arrive as QBOSecRoleEntityBean XML in the body, parsed inside the
        // try.
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {

            // 获取XML（VO对象）
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
                    request.getInputStream(),
                    new Class[] { QBOSecRoleEntityBean.class });
            // 获取值对象数组（IvalueS）
            IQBOSecRoleEntityValue[] roleEntityValue = (IQBOSecRoleEntityValue[]) dcLists[0]
                    .getColDataContainerInterface(0);

            // 调用service层方法delRoleEntity删除角色实体关系
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            service.delRoleEntity(roleEntityValue);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                // The error text goes under retMsg, matching saveRoleExtend, not msg.
                cp.set("retMsg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.error.saveson"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }

    }

    /*
     * 根据角色ID查询其所对应的功能ID
     */
    public void getFuncIds(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        try {
            // roleId is read as a long by HttpUtil.getAsLong. Its handling of a missing value is
            // HttpUtil's.
            long roleId = HttpUtil.getAsLong(request, "roleId");
            ISecRoleSV roleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            IBOSecRoleGrantValue[] roleFunc = roleService
                    .getRoleFuncValue(roleId);
            // Every id ends up wrapped in colons, so searching for :5: cannot match 15 or 56.
            // Grants 5 and 16 give ::5:16:, and a role with no grants gives ::.
            String ids = "::";
            for (int i = 0; i < roleFunc.length; i++) {
                ids += (roleFunc[i].getEntId() + ":");
            }
            cp.set("retVal", ids);

        }
        catch (Exception e) {
            // Failure puts -1 in retVal and the localized text under errorMsg. A success value
            // always begins with ::, which is how a page tells the two apart.
            cp.set("retVal", "-1");
           cp.set("errorMsg",AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.getlisterror"));
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }

    }

    /**
     * Accumulator for getSubPrivEntityByEntityClass. It lives on the instance and is cleared only
     * by refreshPrivEntityByEntityClass, so each walk must be preceded by a clear, or rows from an
     * earlier request remain.
     */
    private List<IQBOSecPrivEntityByEntityClassValue> notContainList = new ArrayList<IQBOSecPrivEntityByEntityClassValue>();

    /**
     * Depth-first walk: it adds the rows for entClassId, then recurses into each sub-class
     * returned by getSubEntityClass, so parent rows come before child rows. All levels append to
     * the same field, and the recursive return values are ignored. The class hierarchy must not
     * list a class among its own descendants, or the recursion never ends.
     */
    private List<IQBOSecPrivEntityByEntityClassValue> getSubPrivEntityByEntityClass(
            long roleId, long entClassId, String entName, String privName)
            throws Exception, RemoteException {
        IQBOSecPrivEntityByEntityClassValue[] values = null;
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory
                .getService(ISecEntitySV.class);
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);

        // The role, entity-name and privilege-name filters stay the same at every level. Only the
        // class id changes as the walk descends.
        values = roleSV.getSecPrivEntityByEntityClass(roleId, entClassId,
                entName, privName);

        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                notContainList.add(values[i]);
            }
        }

        // A class with no sub-classes, meaning a null or empty result, ends this branch of the
        // walk.
        IBOSecEntityClassValue[] subEnts = sv.getSubEntityClass(entClassId);
        if (subEnts != null && subEnts.length > 0) {
            for (int i = 0; i < subEnts.length; i++) {
                getSubPrivEntityByEntityClass(roleId, subEnts[i]
                        .getEntClassId(), entName, privName);
            }
        }
        return notContainList;
    }

    /**
     * Accumulator for getSubPrivEntityByRoleGrant, cleared by refreshPrivEntityByRoleGrant before
     * each walk. Its contents persist on the instance between calls.
     */
    private List<IQBOSecPrivEntityByRoleGrantValue> notContain = new ArrayList<IQBOSecPrivEntityByRoleGrantValue>();

    /**
     * Walks the class tree like getSubPrivEntityByEntityClass, but for several roles and an
     * optional set of authorizable entity ids. The same auEntIds restriction is passed unchanged
     * to every sub-class.
     */
    private List<IQBOSecPrivEntityByRoleGrantValue> getSubPrivEntityByRoleGrant(
            String[] roleId, long entClassId, String entName, String privName,
            long[] auEntIds) throws Exception, RemoteException {
        IQBOSecPrivEntityByRoleGrantValue[] values = null;
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory
                .getService(ISecEntitySV.class);
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);
        // A non-empty auEntIds selects the service overload that restricts results to those
        // entities. Null or empty uses the unrestricted overload, which is how admins reach every
        // row.
        if (auEntIds != null && auEntIds.length > 0) {
            values = roleSV.getSecPrivEntityByRoleGrant(roleId, entClassId,
                    entName, privName, auEntIds);
        }
        else {
            values = roleSV.getSecPrivEntityByRoleGrant(roleId, entClassId,
                    entName, privName);
        }

        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                notContain.add(values[i]);
            }
        }

        IBOSecEntityClassValue[] subEnts = sv.getSubEntityClass(entClassId);
        if (subEnts != null && subEnts.length > 0) {
            for (int i = 0; i < subEnts.length; i++) {
                getSubPrivEntityByRoleGrant(roleId, subEnts[i].getEntClassId(),
                        entName, privName, auEntIds);
            }
        }
        return notContain;
    }

    /**
     * Accumulator for getSubPrivEntityByRole, cleared by refreshPrivEntityByRole before each walk.
     */
    private List<IQBOSecPrivEntityByRoleValue> containList = new ArrayList<IQBOSecPrivEntityByRoleValue>();

    /**
     * Collects the role's granted entity privileges for entClassId and all of its sub-classes,
     * parents first, into containList.
     */
    private List<IQBOSecPrivEntityByRoleValue> getSubPrivEntityByRole(
            long roleId, long entClassId, String entName, String privName)
            throws Exception, RemoteException {
        IQBOSecPrivEntityByRoleValue[] values = null;
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory
                .getService(ISecEntitySV.class);
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);
        values = roleSV.getSecPrivEntityByRole(roleId, entClassId, entName,
                privName);

        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                containList.add(values[i]);
            }
        }

        IBOSecEntityClassValue[] subEnts = sv.getSubEntityClass(entClassId);
        if (subEnts != null && subEnts.length > 0) {
            for (int i = 0; i < subEnts.length; i++) {
                getSubPrivEntityByRole(roleId, subEnts[i].getEntClassId(),
                        entName, privName);
            }
        }
        return containList;
    }

    /**
     * Accumulator for getSubEntityByEntityClass, cleared by refreshEntity before each walk.
     */
    private List<IQBOSecEntityValue> entList = new ArrayList<IQBOSecEntityValue>();

    /**
     * Gathers entities matching entName in entClassId and, recursively, in each sub-class. The
     * role plays no part in this walk.
     */
    private List<IQBOSecEntityValue> getSubEntityByEntityClass(long entClassId,
            String entName) throws Exception, RemoteException {
        IQBOSecEntityValue[] values = null;
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory
                .getService(ISecEntitySV.class);
        values = sv.getEntityByCond(entClassId, entName);
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                entList.add(values[i]);
            }
        }

        IBOSecEntityClassValue[] subEnts = sv.getSubEntityClass(entClassId);
        if (subEnts != null && subEnts.length > 0) {
            for (int i = 0; i < subEnts.length; i++) {
                getSubEntityByEntityClass(subEnts[i].getEntClassId(), entName);
            }
        }
        return entList;
    }

    /**
     * Accumulator for getSubPrivByEntityClass, cleared by refreshPriv before each walk.
     */
    private List<IQBOSecPrivValue> privList = new ArrayList<IQBOSecPrivValue>();

    /**
     * Gathers privileges matching privName for the class and every sub-class, depth-first, into
     * privList.
     */
    private List<IQBOSecPrivValue> getSubPrivByEntityClass(long entClassId,
            String privName) throws Exception, RemoteException {
        IQBOSecPrivValue[] values = null;
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory
                .getService(ISecEntitySV.class);
        values = sv.getPrivByCond(entClassId, privName);
        if (values != null && values.length > 0) {
            for (int i = 0; i < values.length; i++) {
                privList.add(values[i]);
            }
        }

        IBOSecEntityClassValue[] subEnts = sv.getSubEntityClass(entClassId);
        if (subEnts != null && subEnts.length > 0) {
            for (int i = 0; i < subEnts.length; i++) {
                getSubPrivByEntityClass(subEnts[i].getEntClassId(), privName);
            }
        }
        return privList;
    }

    public DataContainerInterface[] refreshPrivEntityByEntityClass(
            HttpServletRequest request) throws Exception {
        String roleId = HttpUtil.getParameter(request, "roleId");
        String entClassId = HttpUtil.getParameter(request, "entClassId");
        String entName = HttpUtil.getParameter(request, "entName");
        String privName = HttpUtil.getParameter(request, "privName");
        QBOSecPrivEntityByEntityClassBean[] values = null;
        // The service is looked up outside the try, because the fallback query after the try needs
        // it too.
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);

        try {
            // Both roleId and entClassId must be present. If either is blank, the method returns
            // null without the fallback.
            if (StringUtils.isBlank(roleId) || StringUtils.isBlank(entClassId)) {
                return null;
            }
            // Clearing the shared list first keeps rows from a previous request out of this
            // result.
            notContainList.clear();
            getSubPrivEntityByEntityClass(Long.parseLong(roleId), Long
                    .parseLong(entClassId), entName, privName);

            if (notContainList != null && notContainList.size() > 0) {
                // toArray into a QBOSecPrivEntityByEntityClassBean array needs every collected row
                // to be that bean class. Otherwise an ArrayStoreException is caught and logged,
                // values stays null, and the fallback below runs.
                values = notContainList
                        .toArray(new QBOSecPrivEntityByEntityClassBean[0]);
            }

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
            e.printStackTrace();
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }

        // When the walk found nothing or failed, the result comes from
        // getSecDefPrivEntityByEntityClass for the requested class. This call is outside the try,
        // so an exception here propagates to the caller.
        return (DataContainerInterface[]) roleSV
                .getSecDefPrivEntityByEntityClass(Long.parseLong(roleId), Long
                        .parseLong(entClassId), entName, privName);
    }

    public DataContainerInterface[] refreshPrivEntityByRoleGrant(
            HttpServletRequest request) throws Exception {
        String roleId = HttpUtil.getParameter(request, "roleId");
        String entClassId = HttpUtil.getParameter(request, "entClassId");
        String entName = HttpUtil.getParameter(request, "entName");
        String privName = HttpUtil.getParameter(request, "privName");
        QBOSecPrivEntityByRoleGrantBean[] values = null;
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);

        try {
            if (StringUtils.isBlank(roleId) || StringUtils.isBlank(entClassId)) {
                return null;
            }

            // roleId may hold several comma-separated ids, so 3,4 queries roles 3 and 4 together.
            String[] ids = roleId.split(",");
            // The current session user decides the scope: admins see all entities, and others see
            // only those they may authorize.
            long opId = SessionManager.getUser().getID();
            IEntity entitys = EntityModelFactory.getInstance().buildEntity(
                    opId, "Operator");

            notContain.clear();
            // For an admin, auEntIds is null, so the walk uses the unrestricted service query.
            if (entitys.isAdmin(opId)) {
                getSubPrivEntityByRoleGrant(ids, Long.parseLong(entClassId),
                        entName, privName, null);
            }
            else {
                List auEntitys = entitys.getAuthorEntitys();
                // A non-admin with no authorizable entities gets null at once, before any walk.
                if (auEntitys == null || auEntitys.size() == 0) {
                    return null;
                }

                // Author-entity records with ids 40 and 41 give auEntIds [40, 41], which limits
                // the walk to those entities.
                long[] auEntIds = new long[auEntitys.size()];
                for (int i = 0; i < auEntitys.size(); i++) {
                    auEntIds[i] = ((IBOSecAuthorEntityValue) auEntitys.get(i))
                            .getAuthorEntityId();
                }

                getSubPrivEntityByRoleGrant(ids, Long.parseLong(entClassId),
                        entName, privName, auEntIds);
            }

            if (notContain != null && notContain.size() > 0) {
                // Collected rows must be QBOSecPrivEntityByRoleGrantBean instances for this
                // toArray. A mismatch is caught and logged, leaving values null.
                values = notContain
                        .toArray(new QBOSecPrivEntityByRoleGrantBean[0]);
            }

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
            e.printStackTrace();
        }

        // There is no fallback here: an empty result or an error returns null.
        return (DataContainerInterface[]) values;
    }

    /**
     * 查询角色已关联的实体权限
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshPrivEntityByRole(
            HttpServletRequest request) throws Exception {
        String roleId = HttpUtil.getParameter(request, "roleId");
        String entClassIdstr = HttpUtil.getParameter(request, "entClassId");
        long entClassId = 0;
        // A missing entClassId leaves 0, and the walk starts from class 0 with whatever the
        // service returns for it.
        if (null != entClassIdstr && !"".equalsIgnoreCase(entClassIdstr)) {
            entClassId = Long.parseLong(entClassIdstr);
        }
        String entName = HttpUtil.getParameter(request, "entName");
        String privName = HttpUtil.getParameter(request, "privName");
        QBOSecPrivEntityByRoleBean[] values = null;
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);

        try {
            // Only roleId is mandatory here, unlike refreshPrivEntityByEntityClass, which also
            // needs entClassId.
            if (StringUtils.isBlank(roleId)) { return null; }
            containList.clear();
            getSubPrivEntityByRole(Long.parseLong(roleId), entClassId,
                    entName, privName);

            if (containList != null && containList.size() > 0) {
                // Requires each collected row to be a QBOSecPrivEntityByRoleBean. Otherwise the
                // error is logged and the fallback runs.
                values = containList.toArray(new QBOSecPrivEntityByRoleBean[0]);
            }

        }
        catch (Exception e) {
            log.error(
                    AppframeLocaleFactory.getResource(
                            "i18n.secframe_resource",
                            "sec.roleaction.error.frushrole"), e);
        }

        if (values != null) {
            return (DataContainerInterface[]) values;
        }

        // The fallback runs outside the try, so errors in getSecDefPrivEntityByRole reach the
        // caller rather than the log.
        return (DataContainerInterface[]) roleSV.getSecDefPrivEntityByRole(
                Long.parseLong(roleId), entClassId, entName, privName);
    }

    /*
     * 保存角色未保存实体
     */
    public void saveContainRoleEntity(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleId = HttpUtil.getParameter(request, "roleId");

            // roleId is checked before the body is read. A blank id replies -2 and leaves the XML
            // unparsed.
            if (StringUtils.isBlank(roleId)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "sec.roleaction.transerror"));
                return;

            }

            // 获取XML（VO对象）
            DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
                    request.getInputStream(),
                    new Class[] { QBOSecPrivEntityByRoleBean.class });
            // 获取值对象数组（IvalueS）
            IQBOSecPrivEntityByRoleValue[] roleValue = (IQBOSecPrivEntityByRoleValue[]) dcLists[0]
                    .getColDataContainerInterface(0);
            // 调用service层方法saveContainRoleEntity保存角色实体
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // The posted rows are saved against the role given as a parameter, whatever role the
            // rows carry.
            service.saveContainRoleEntity(Long.parseLong(roleId), roleValue);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "sec.roleaction.erroe.saverolea"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 保存互斥与取消互斥角色
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveAddDelRoleExclude(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleId = HttpUtil.getParameter(request, "roleId");
            String addRoleIds = HttpUtil.getParameter(request, "addRoleIds");
            String delRoleIds = HttpUtil.getParameter(request, "delRoleIds");

            // A missing roleId leaves baseRoleId at 0, and absent lists stay null. All three go to
            // the service unchanged, so the service decides what 0 or null means.
            long baseRoleId = 0;
            String[] addReletRoles = null;
            String[] delReletRoles = null;

            if (StringUtils.isNotBlank(roleId)) {
                baseRoleId = Long.parseLong(roleId);
            }
            if (StringUtils.isNotBlank(addRoleIds)) {
                // The list is trimmed, then split on commas. An input of 3,4 with surrounding
                // spaces becomes [3, 4], but spaces inside the list are kept.
                addReletRoles = addRoleIds.trim().split(",");
            }
            if (StringUtils.isNotBlank(delRoleIds)) {
                delReletRoles = delRoleIds.trim().split(",");
            }
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // Additions and removals of exclusions go to the service together in one call.
            service.saveAddDelRoleExclude(baseRoleId, addReletRoles,
                    delReletRoles);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("retMsg", e.getMessage());
            }
            else {
                // A message-less failure sets -3 without logging anything in this action.
                cp.set("retVal", "-3");
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 保存继承与取消继承角色
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveAddDelRoleExtend(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleId = HttpUtil.getParameter(request, "roleId");
            String addRoleIds = HttpUtil.getParameter(request, "addRoleIds");
            String delRoleIds = HttpUtil.getParameter(request, "delRoleIds");

            // Same parameter handling as saveAddDelRoleExclude: 0 for a missing role and null for
            // an absent list.
            long baseRoleId = 0;
            String[] addReletRoles = null;
            String[] delReletRoles = null;

            if (StringUtils.isNotBlank(roleId)) {
                baseRoleId = Long.parseLong(roleId);
            }
            if (StringUtils.isNotBlank(addRoleIds)) {
                addReletRoles = addRoleIds.trim().split(",");
            }
            if (StringUtils.isNotBlank(delRoleIds)) {
                delReletRoles = delRoleIds.trim().split(",");
            }
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            // The inheritance links to add and to remove are passed together, so one request can
            // change both.
            service.saveAddDelRoleExtend(baseRoleId, addReletRoles,
                    delReletRoles);
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("retMsg", e.getMessage());
            }
            else {
                // As with exclusions, a failure without a message is reported as -3 and not
                // logged.
                cp.set("retVal", "-3");
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 更新角色实体详细
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveAddDelRoleEntity(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");

        try {
            String roleId = HttpUtil.getParameter(request, "roleId");
            String addEntityPrivs = HttpUtil.getParameter(request,
                    "addEntityPrivs");
            String delEntityPrivs = HttpUtil.getParameter(request,
                    "delEntityPrivs");

            String[] baseRoleId = null;
            String[] addEntityPriv = null;
            String[] delEntityPriv = null;

            if (StringUtils.isNotBlank(roleId)) {
                // roleId may list several roles separated by commas, and each one is handed to the
                // service as a string.
                baseRoleId = roleId.split(",");
            }

            if (StringUtils.isNotBlank(addEntityPrivs)) {
                // Entries in the add and delete lists are separated by colons. The format of each
                // entry is left to the service.
                addEntityPriv = addEntityPrivs.trim().split(":");
            }

            if (StringUtils.isNotBlank(delEntityPrivs)) {
                delEntityPriv = delEntityPrivs.trim().split(":");
            }

            // If neither list was supplied, nothing is saved and the reply is -1 with an
            // unchanged-data message under retMsg.
            if (addEntityPriv != null || delEntityPriv != null) {
                // 调用service层方法saveAddDelRoleEntity保存角色实体
                ISecRoleSV service = (ISecRoleSV) ServiceFactory
                        .getService(ISecRoleSV.class);
                if (addEntityPriv != null && addEntityPriv.length > 1) {
                    // 重复的新增项只保留最后一个
                    for (int i = 0; i < addEntityPriv.length - 1; i++) {
                        for (int j = i + 1; j < addEntityPriv.length; j++) {
                            // Duplicates are found case-insensitively, and every earlier copy is
                            // set to null, so the last one survives. Entries [10,2 : 11,3 : 10,2]
                            // become [null, 11,3, 10,2], and the array is passed with the null
                            // slots still in it.
                            if (addEntityPriv[i]
                                    .equalsIgnoreCase(addEntityPriv[j])) {
                                addEntityPriv[i] = null;
                                break;
                            }
                        }
                    }
                }
                // The deduplicated add list and the raw delete list go to the service together.
                service.saveAddDelRoleEntity(baseRoleId, addEntityPriv,
                        delEntityPriv);
            }
            else {
                cp.set("retVal", "-1");
                cp.set("retMsg", "功能集关联实体信息未作修改！");
            }

        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("retMsg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");

            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /*
     * 删除角色与实体的关联关系的表(不使用VO对象,参数为roleId,entStr)
     */
    public void delRoleEntityRelat(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleIdStr = HttpUtil.getParameter(request, "roleId");
            String entStr = HttpUtil.getParameter(request, "entStr");

            // Only roleId is checked for blank. entStr is split without a check, so if it is
            // missing the split throws and the catch replies.
            if (StringUtils.isBlank(roleIdStr)) {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：删除关联实体异常，异常信息为 -"));
                return;
            }

            // Roles and entity pairs are matched by position. roleId 1,2 with entStr 10,3;11,4
            // deletes entity 10 with privilege 3 from role 1, and entity 11 with privilege 4 from
            // role 2.
            String[] roleId = roleIdStr.split(",");
            String[] ents = entStr.split(";");
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            for (int i = 0; i < roleId.length; i++) {
                // Each semicolon-separated item must be entityId,privilegeId. A missing part
                // throws, and the pairs before it have already been deleted.
                String[] str = ents[i].split(",");
                String entId = str[0];
                String privId = str[1];
                service.delRoleEntityRelat(Long.parseLong(roleId[i]), Long
                        .parseLong(entId), Long.parseLong(privId));
            }
        }
        catch (Exception e) {
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else {
                cp.set("retVal", "-3");
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "错误：删除关联实体异常，异常信息为 -"), e);
            }
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }

    }

    /**
     * 复制源角色权限生成目标角色
     * 
     * @param request
     * @param response
     */
    public void copyRoleAllRight(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String srcRoleId = HttpUtil.getParameter(request, "srcRoleId");
            String destRoleId = HttpUtil.getParameter(request, "destRoleId");
            String entType = HttpUtil.getParameter(request, "entType");

            // entType D copies entity grants and F copies function grants, with case ignored.
            if ("D".equalsIgnoreCase(entType)) {
                copyRoleAllRightForEntity(Long.parseLong(srcRoleId.trim()),
                        Long.parseLong(destRoleId.trim()));
            }
            else if ("F".equalsIgnoreCase(entType)) {
                copyRoleAllRightForFunction(Long
                        .parseLong(srcRoleId.trim()), Long
                        .parseLong(destRoleId.trim()));
            }
            else {
                // Any other entType leaves retVal at 0 and puts -1 under retMsg. Success is
                // signalled by retVal 1, unlike the 0 used by most other actions.
                cp.set("retMsg", "-1");
                return;
            }
            cp.set("retVal", "1");
        }
        catch (Exception e) {
            // Exceptions set only retMsg, so retVal stays 0. A missing id makes trim throw
            // NullPointerException, which also lands here, with a null message.
            cp.set("retMsg", e.getMessage());
        }
        finally {
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * 复制实体权限
     * 
     * @param srcRoleId
     * @param destRoleId
     * @throws Exception
     */
    public void copyRoleAllRightForEntity(long srcRoleId, long destRoleId)
            throws Exception {
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);
        // Every entity grant of the source role is encoded as entityId,privilegeId. Entity 10 with
        // privilege 2 becomes 10,2, which is the same form saveEntity builds.
        IBOSecRoleGrantValue[] values = roleSV.getRoleEntityValue(srcRoleId);
        String[] entIdAndPrivIds = null;
        int length = null == values ? 0 : values.length;
        if (null != values && 0 < length) {
            entIdAndPrivIds = new String[length];
            for (int i = 0; i < length; i++) {
                entIdAndPrivIds[i] = values[i].getEntId() + ","
                        + values[i].getPrivId();
            }
        }

        // When the source role has no grants, the array stays null and is still passed to the
        // service. The destination's existing grants are handled as the service decides for the
        // false flag.
        roleSV.saveRoleEntity(destRoleId, entIdAndPrivIds, false);
    }

    /**
     * 复制功能权限
     * 
     * @param srcRoleId
     * @param destRoleId
     * @throws Exception
     */
    public void copyRoleAllRightForFunction(long srcRoleId, long destRoleId)
            throws Exception {
        ISecRoleSV roleSV = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);
        // The function grants of the source role are read through the same getRoleFuncValue lookup
        // that getFuncIds uses.
        IBOSecRoleGrantValue[] values = roleSV.getRoleFuncValue(srcRoleId);
        String[] funcIds = null;
        int length = null == values ? 0 : values.length;
        if (null != values && 0 < length) {
            funcIds = new String[length];
            for (int i = 0; i < length; i++) {
                // Only the entity id of each function grant is copied, as a decimal string.
                funcIds[i] = String.valueOf(values[i].getEntId());
            }
        }

        // A null funcIds, meaning the source has no function grants, still reaches
        // saveRoleFunction unchanged.
        roleSV.saveRoleFunction(destRoleId, funcIds, false);
    }

    /**
     * 查询角色关联的功能实体ID，以逗号分隔返回；无关联时返回none
     */
    public void getEntIdsByRoleId(HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        CustomProperty cp = CustomProperty.getInstance();
        String entIds = "";
        try {
            String selRoleId = HttpUtil.getParameter(request, "ROLE_ID");
            // A blank ROLE_ID returns early, and finally still sends entIds as an empty string.
            if (StringUtils.isBlank(selRoleId)) {
                return;
            }
            long roleId = Long.parseLong(selRoleId);
            ISecRoleSV roleService = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            IBOSecRoleGrantValue[] rolefunc = roleService
                    .getRoleFuncValue(roleId);
            // A role with no function grants replies none, so pages can tell it apart from the
            // empty reply for a blank id.
            if (rolefunc == null || rolefunc.length == 0) {
                entIds = "none";
                return;
            }
            else {
                StringBuffer sb = new StringBuffer();
                String id = "";
                // Ids are joined with commas and no trailing separator, so grants 5, 6 and 7 give
                // 5,6,7.
                for (int i = 0; i < rolefunc.length; i++) {
                    id = String.valueOf(rolefunc[i].getEntId());
                    if (i != rolefunc.length - 1) {
                        sb.append(id + ",");
                    }
                    else {
                        sb.append(id);
                    }
                }
                entIds = sb.toString();
            }
        }
        catch (Exception ex) {
            // On any exception the reply is error, and the cause is only logged.
            entIds = "error";
            log.error("异常信息：根据功能集ID获取实体ID错误!", ex);
        }
        finally {
            cp.set("entIds", entIds);
            HttpUtil.showInfo(response, cp);
        }
    }

    /**
     * Writes an XML block describing the field set named by setName: declaration, field types,
     * header and rows. The row data written is the full list from
     * ISecFunctionSV.getAllSecFunctions.
     */
    public void queryRowSet(HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        // The content type is set before getWriter is called, as the servlet API requires, so the
        // writer encodes in GBK.
        response.setContentType("text/xml; charset=GBK");
        String param = HttpUtil.getParameter(request, "param");
        String setName = HttpUtil.getParameter(request, "setName");
        String fieldList = HttpUtil.getParameter(request, "fieldList");
        String[] fieldLists = null;
        if (fieldList != null)
        {
            // StringUtils.split drops empty tokens, so A,,B gives [A, B]. A null fieldList leaves
            // fieldLists null, which the helpers below treat as all fields.
            fieldLists = StringUtils.split(fieldList, ',');
        }

        PrintWriter writer = response.getWriter();
        writer.print(HttpUtil.getXmlDeclare());
        GenFieldTypeSet genFieldTypeSet = 
                    SessionManager.getSetFactory().getGenFieldTypeSet(
                            setName);

        // The -1 bounds and the null condition map are passed through to getString unchanged.
        getString(genFieldTypeSet, writer, param, null, fieldLists, -1, -1,
                true);
    }
    /**
     * The output order is fixed: field types, header, rows, then an empty UIRELATION element, all
     * inside a BOLCKDATA element spelt as written.
     */
    private void getString(GenFieldTypeSet genFieldTypeSet, Writer writer,
            String aCondition, HashMap aConList, String[] attrNames,
            int aStart, int aEnd, boolean isShowFK) throws Exception
    {
        writer.write("<BOLCKDATA>");
        
        // The false argument is passed to getFieldTypeSetString as is. attrNames limits which
        // field types are written.
        genFieldTypeSet.getFieldTypeSetString(writer, attrNames, false);

        genFieldTypeSet.getHeaderString(writer);

        getRowSetString(genFieldTypeSet, writer, aCondition, aConList,
                attrNames, aStart, aEnd, isShowFK);

        writer.write("<UIRELATION />\n");

        writer.write("</BOLCKDATA>");
    }
    private void getRowSetString(GenFieldTypeSet genFieldTypeSet,
        Writer writer, String aCondition, HashMap aConList,
        String[] attrNames, int aStart, int aEnd, boolean isShowFK)
        throws Exception
     {
            // 通过反射读取私有字段fieldTypeSet
            Field fieldTypeSetField = genFieldTypeSet
                    .getClass().getDeclaredField("fieldTypeSet");
            // The private fieldTypeSet field is read by reflection from the runtime class.
            // getDeclaredField throws NoSuchFieldException if that exact class does not declare
            // it, for example a subclass, and the exception reaches queryRowSet's caller.
            fieldTypeSetField.setAccessible(true);
            FieldTypeSetDB fieldSet = (FieldTypeSetDB) fieldTypeSetField
                    .get(genFieldTypeSet);
            AIDataBase[] dcs = null;

            // A set without a field definition still yields a well-formed block, holding an empty
            // RowSet named Default.
            if (fieldSet == null){
                writer.write("<RowSet Name=\"Default\"/>");
                return;
            }

            // The keys are the upper-cased BO attribute names of the requested fields, or of every
            // field when no list was given. Fields with a null or empty BO attribute name are
            // skipped.
            HashMap mDisList = new HashMap();
            if (attrNames != null){
                for (int i = 0; i < attrNames.length; i++) {
                    if (fieldSet.getField(attrNames[i]) != null
                            && fieldSet.getField(attrNames[i]).getBOAttrName() != null
                            && !fieldSet.getField(attrNames[i]).getBOAttrName()
                                    .equalsIgnoreCase("")) {
                        mDisList.put(fieldSet.getField(attrNames[i]).getBOAttrName().toUpperCase(),
                                null);
                    }
                }
            } else {
                for (int i = 0; i < fieldSet.getFieldCount(); i++) {
                    if (fieldSet.getField(i).getBOAttrName() != null
                            && !fieldSet.getField(i).getBOAttrName().equalsIgnoreCase("")) {
                        mDisList.put(fieldSet.getField(i).getBOAttrName().toUpperCase(), null);
                    }
                }
            }

            // With a BO name, rows come from the function service and are rendered for attrNames.
            // Without one, an empty RowSet carrying the set's name and alias is written instead.
            if (fieldSet.getBOName() != null) {
                SessionManager.getObjectTypeFactory()
                                .getInstance(fieldSet.getBOName());

                ISecFunctionSV sv =
                (ISecFunctionSV) ServiceFactory
                    .getService(ISecFunctionSV.class);

                // The cast requires the service's array to be an AIDataBase array at runtime.
                dcs = (AIDataBase[]) sv.getAllSecFunctions();

                genFieldTypeSet.getRowSetString(writer, dcs, attrNames);

        } else {
            writer.write("<RowSet Name=\"" + fieldSet.getName() + "\" FullName=\""
                + fieldSet.getAlias() + "\" />");
        }
    }

    /**
    * 保存角色实体授权的详细限制
    * 
    * @param request
    * @param response
    * @throws Exception
    */
    public void saveLimit(HttpServletRequest request, 
            HttpServletResponse response) throws Exception
    {
        // retVal is 1 for saved, 2 when a row has entity id 0 and nothing was saved, and 0 on an
        // exception. It is written in finally whatever happens.
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        IBOSecRoleGrantValue[] values=null;
        try
        {

            // 获取XML（VO对象）
            DataContainerList[] dcList = HttpUtil.getDataContainerLists(
                    request.getInputStream(), new Class[]
                    { BOSecRoleGrantBean.class });

            if (dcList != null && dcList.length > 0)
            {
                // If several lists hold grant rows, only the last one is used.
                for (int i = 0; i < dcList.length; i++)
                {
                    Object[] objArray = dcList[i]
                            .getColDataContainerInterface(0);
                    if (objArray instanceof IBOSecRoleGrantValue[])
                    {
                        values = (IBOSecRoleGrantValue[]) objArray;
                    }
                }

                if (values != null && values.length > 0)
                {
                    
                    for(int j=0;j<values.length;j++)
                    {
                        // A single row with entity id 0 blocks the whole batch. No row is updated,
                        // even the valid ones.
                        if(values[j].getEntId()==0)
                        {
                            retVal="2";
                            break;
                        }
                    }

                    if(!retVal.equalsIgnoreCase("2"))
                    {
                        ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                            .getService(ISecRoleSV.class);
                        
                   
                        // All rows are updated in one call to updateRoleGrant.
                        sv.updateRoleGrant(values);
                    }
                }
            }
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure, from the XML parse or the service, reports 0.
            retVal = "0";
            log.error("更新实体详细限失败！",e);
        }
        finally
        {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }
    
    
    /**
     * 查询源角色实体及实体权限，并附带筛选条件(实体名称，实体操作) 用于bo->vo，显示在datatable中，构建成VO，供前台删除用
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshRoleEntitys(HttpServletRequest request)
            throws Exception
    {
        String roleId = HttpUtil.getParameter(request, "roleId");
        String entName = HttpUtil.getParameter(request, "entName");
        String privName = HttpUtil.getParameter(request, "privName");
        IQBOSecRoleEntityValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            if (StringUtils.isBlank(roleId))
            {
                return null;
            }
            // Comma-separated role ids, for example 1,2, are searched together with the page's
            // entity-name and privilege-name filters.
            String[] ids = roleId.split(",");

            values = sv.getSecRoleEntity(ids, entName, privName);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }

    /**
     * 根据角色名称、类型、地区查询角色信息
     * 
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshRoles(HttpServletRequest request)
            throws Exception
    {
        String roleName = HttpUtil.getParameter(request, "roleName");
        String roleType = HttpUtil.getParameter(request, "roleType");
        String regionCode = HttpUtil.getParameter(request, "regionCode");

        IBOSecRoleValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Blank filters are passed on as received. The role query by name, type and region
            // happens in the service.
            values = sv.querySecRoleByOper(roleName, roleType, regionCode);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
    /**
     * 根据角色名称查询未继承角色列表
     * 
     * @param request
     * @return
     * @throws Exception
     */
     public DataContainerInterface[] refreshNotExtendRoles(HttpServletRequest request)
            throws Exception
    {
        String roleName = HttpUtil.getParameter(request, "roleName");
        // roleId arrives as a long through getAsLong. The role name filter is passed as is.
        long roleId = HttpUtil.getAsLong(request, "roleId");

        IQBOSecRoleNotExtendValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Lists the roles matching roleName that roleId does not inherit yet.
            values = sv.getNotExtendRoleByName(roleName, roleId);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
    /**
     * 根据角色名称查询未互斥角色列表
     */
     public DataContainerInterface[] refreshNotExcludRoles(HttpServletRequest request)
            throws Exception
    {
        String roleName = HttpUtil.getParameter(request, "roleName");
        // Mirrors refreshNotExtendRoles but asks for roles not yet exclusive with roleId.
        long roleId = HttpUtil.getAsLong(request, "roleId");

        IQBOSecRoleNotExcludeValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            values = sv.getNotExcludeRoleByName(roleName, roleId);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
    
    /**
     * 删除菜单与角色之间的关系(直接与数据库做交换，取消使用对应QBO)
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void delRoleFuncRelat(HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try
        {
            String roleIdStr = HttpUtil.getParameter(request, "roleId");
            String entStr = HttpUtil.getParameter(request, "entStr");

            // As in delRoleEntityRelat, only roleId is checked, and a missing entStr fails at the
            // split below.
            if (StringUtils.isBlank(roleIdStr))
            {
                cp.set("retVal", "-2");
                cp.set(
                        "msg",
                        AppframeLocaleFactory.getResource(
                                "i18n.secframe_resource",
                                "错误：删除关联菜单异常，异常信息为 -"));
                return;
            }

            // Roles and function ids are paired by position: roleId 1,2 with entStr 10,11 removes
            // function 10 from role 1 and function 11 from role 2.
            String[] roleId = roleIdStr.split(",");
            String[] entIds = entStr.split(",");
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            for (int i = 0; i < roleId.length; i++)
            {

                // One delete per pair. An error partway leaves the earlier deletions in place.
                service
                        .delRoleFuncion(Long.parseLong(roleId[i]), Long
                                .parseLong(entIds[i]));
            }

        }
        catch (Exception e)
        {
            if (e.getMessage() != null)
            {
                cp.set("retVal", "-2");
                cp.set("msg", e.getMessage());
            }
            else
            {
                cp.set("retVal", "-3");
                // This failure is logged with the entity-delete message text.
                log.error(AppframeLocaleFactory.getResource(
                        "i18n.secframe_resource",
                        "错误：删除关联实体异常，异常信息为 -"), e);
            }
        }
        finally
        {
            HttpUtil.showInfo(response, cp);
        }

    }
    
    
    /**
     * 根据功能操作关联保存功能与角色之间的关系
     * 
     * @param request
     * @param response
     * @throws Exception
     */
    public void saveAuthor(HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        String retVal = "1";
        CustomProperty cp = CustomProperty.getInstance();
        try
        {
            // roleId may hold several comma-separated roles, and the same grant rows are saved for
            // each.
            String roleId = HttpUtil.getParameter(request, "roleId");
            
            // 获取XML（VO对象）
            DataContainerList[] dcList = HttpUtil.getDataContainerLists(
                    request.getInputStream(), new Class[]
                    { QBOSecFuncByRoleGrantBean.class });
            
            // The body has already been read when this check runs. A blank roleId returns, and
            // finally reports retVal 1 even though nothing was saved.
            if(!StringUtils.isNotBlank(roleId))
            {
                return;
            }
            
            if (dcList != null && dcList.length > 0)
            {
                IQBOSecFuncByRoleGrantValue[] roleValues = null;
                String[] ids = roleId.split(","); 
                for (int i = 0; i < dcList.length; i++)
                {
                    Object[] objArray = dcList[i]
                            .getColDataContainerInterface(0);
                    // Only the last list holding IQBOSecFuncByRoleGrantValue rows is kept.
                    if (objArray instanceof IQBOSecFuncByRoleGrantValue[])
                    {
                        roleValues = (IQBOSecFuncByRoleGrantValue[]) objArray;
                    }
                }
                
                if (roleValues != null && roleValues.length > 0)
                {
                    // With roleId 3,4 the rows are saved for role 3, then role 4. An exception on
                    // role 4 reports 0 while role 3 stays saved.
                    for(int i=0;i<ids.length;i++)
                    {
                        ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                        .getService(ISecRoleSV.class);
                        sv.saveRoleGrants(Long.parseLong(ids[i]), roleValues);
                    }
                }

            }
        }
        catch (Exception e)
        {
            retVal = "0";
            // The exception text goes under retMsg, and retVal is set to 0 in finally.
            cp.set("retMsg", e.getMessage());
            log.error("保存功能集关联菜单出错！",e);
        }
        finally
        {
            cp.set("retVal", retVal);
            HttpUtil.showInfo(response, cp);
        }
    }
    
    
    /**根据操作员查询相关角色
     * @param request
     * @return
     * @throws Exception
     */
    public DataContainerInterface[] refreshRoleByOper(HttpServletRequest request)throws Exception
    {
        String roleName = HttpUtil.getParameter(request, "roleName");        
        String roleType = HttpUtil.getParameter(request, "roleType");
        String regionCode = HttpUtil.getParameter(request, "regionCode");
                
        IBOSecRoleValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Runs the same query as refreshRoles with the same three filters.
            values = sv.querySecRoleByOper(roleName, roleType, regionCode);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
    /**
     * 获取角色实体关系表所有数据
     */
    public DataContainerInterface[] refreshAllRelateTable(HttpServletRequest request)throws Exception
    {
        IQBOSecRoleEntityValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Two null arguments leave the condition and its parameters unset, so the service
            // returns every role-entity row.
            values = sv.getRoleEntityByCond(null, null);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    /**
     *  获取角色功能关系表所有数据
     */
    public DataContainerInterface[] refreshAllRelateFuncTable(HttpServletRequest request)throws Exception
    {
        IQBOSecRoleFuncValue[] values = null;
        try
        {
            ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);

            // Null condition and parameters request every role-function row.
            values = sv.getSecRoleFuncByCond(null, null);

        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
    
    /**
     * 查询角色关联的功能树
     */
    public DataContainerInterface[] refreshTree(HttpServletRequest request)throws Exception
    {
        String roleStr = HttpUtil.getParameter(request, "roleId");
        BOSecRoleFuncBeanInfo[] values = null;
        try
        {
          // A blank roleId skips the query, and null is returned.
          if (StringUtils.isNotBlank(roleStr))
          {
              // The role list is comma-separated. 1,2 fetches the function grants of both roles in
              // one call.
              String[] ids = roleStr.split(",");
              ISecRoleSV sv = (ISecRoleSV) ServiceFactory
              .getService(ISecRoleSV.class);
              values = sv.getSecRoleFunc(ids);
          }          
        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
     /**
     * 查询角色的功能授权树，非管理员只查询其可授权实体范围内的功能
     */
    public DataContainerInterface[] refreshAuthorTree(HttpServletRequest request)
            throws Exception
    {
        String roleStr = HttpUtil.getParameter(request, "roleId");
        BOSecFuncByRoleGrantBeanInfo[] values = null;
        try
        {
            if(StringUtils.isNotBlank(roleStr))
            {
                // The tree's scope depends on the current operator, which is built as an Operator
                // entity to test for admin rights.
                long opId = SessionManager.getUser().getID();
                
                IEntity entitys = EntityModelFactory.getInstance().buildEntity(
                        opId, "Operator");
                // Admins pass a null entity filter, so the service returns all of the roles'
                // grantable functions.
                if(entitys.isAdmin(opId))
                {
                    String[] ids = roleStr.split(",");
                    ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
                    values = sv.getSecFuncByRoleGrant(ids, null);
                }
                else
                {
                    List auEntitys = entitys.getAuthorEntitys();
                    // A non-admin with no authorizable entities gets null without any query.
                    if (auEntitys == null || auEntitys.size() == 0)
                            return null;
                    
                    // The ids of the operator's authorizable entities become the filter. Records
                    // 40 and 41 give [40, 41].
                    long[] auEntIds = new long[auEntitys.size()];
                    for (int i = 0; i < auEntitys.size(); i++)
                        auEntIds[i] = ((IBOSecAuthorEntityValue) auEntitys
                                .get(i)).getAuthorEntityId();
                    
                    String[] ids = roleStr.split(",");
                    ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
                    values = sv.getSecFuncByRoleGrant(ids, auEntIds);
                }
            }
        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
    /**
     * 查询操作
     */
    public DataContainerInterface[] searchTree(HttpServletRequest request)throws Exception
    {
        String name = HttpUtil.getParameter(request, "name");
        String roleStr = HttpUtil.getParameter(request, "roleId");
        BOSecRoleFuncBeanInfo[] values = null;
        try
        {
            if (StringUtils.isNotBlank(roleStr))
            {
                String[] roleId = roleStr.split(",");

                // Builds a named-parameter IN list. roleId 3,4 produces ROLE_ID in ( :roleId0 ,
                // :roleId1 ) with roleId0=3 and roleId1=4 in map, so the values are never spliced
                // into the text.
                StringBuilder condition = new StringBuilder();
                StringBuilder sb = new StringBuilder();
                Map map = new HashMap();
                for(int i=0;i<roleId.length;i++)
                {
                    sb.append(":roleId").append(i);
                    if(i!=roleId.length-1)
                        sb.append(" , ");
                    map.put("roleId"+i, roleId[i]);
                }

                condition.append("ROLE_ID").append(
                        " in ( " + sb.toString() + " )");
                ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                        .getService(ISecRoleSV.class);

                // A non-blank name adds a prefix match. Name ab appends and NAME like :name with
                // name bound to ab%.
                if (StringUtils.isNotBlank(name))
                {
                    condition.append(" and ").append("NAME")
                            .append(" like :name ");
                    map.put("name", name + "%");
                }
                
                // The built condition and its parameter map go together to the query.
                values = sv.getSecRoleFuncByCond(condition.toString(), map);
            }
        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    
     /**
     * 查询操作
     */
    public DataContainerInterface[] searchAuthorTree(HttpServletRequest request)throws Exception
    {
        String name = HttpUtil.getParameter(request, "name");
        String roleStr = HttpUtil.getParameter(request, "roleId");
        BOSecFuncByRoleGrantBeanInfo[] values = null;
        try
        {
            if (StringUtils.isNotBlank(roleStr))
            {
                String[] ids = roleStr.split(",");
                ISecRoleSV sv = (ISecRoleSV) ServiceFactory
                .getService(ISecRoleSV.class);

                long opId = SessionManager.getUser().getID();
                
                IEntity entitys = EntityModelFactory.getInstance().buildEntity(
                        opId, "Operator");
                // Admins search without an entity filter, and others are limited to their
                // authorizable entities below.
                if (entitys.isAdmin(opId))
                {
                    StringBuilder sb = new StringBuilder();
                    String con = null;
                    Map map = new HashMap();
                    // With no name, con stays null and the map is empty, so the search is
                    // unfiltered apart from the role ids.
                    if (StringUtils.isNotBlank(name))
                    {
                        sb.append("NAME")
                                .append(" like :name ");
                        map.put("name", name + "%");
                        
                        con = sb.toString();
                    }
                    values = sv.getSecFuncByCond(ids, con, map, null);
                }
                else
                {
                    List auEntitys = entitys.getAuthorEntitys();
                    // Returns null for a non-admin who has no authorizable entities.
                    if (auEntitys == null || auEntitys.size() == 0)
                            return null;
                    
                    long[] auEntIds = new long[auEntitys.size()];
                    for (int i = 0; i < auEntitys.size(); i++)
                        auEntIds[i] = ((IBOSecAuthorEntityValue) auEntitys
                                .get(i)).getAuthorEntityId();
                    
                    StringBuilder sb = new StringBuilder();
                    String con = null;
                    Map map = new HashMap();
                    if (StringUtils.isNotBlank(name))
                    {
                        sb.append("NAME")
                                .append(" like :name ");
                        map.put("name", name + "%");
                        
                        con = sb.toString();
                    }
                    // Same name prefix filter as the admin branch, plus the auEntIds restriction.
                    values = sv.getSecFuncByCond(ids, con, map, auEntIds);
                }
            }
        }
        catch (Exception e)
        {
            log.error(AppframeLocaleFactory.getResource(
                    "i18n.secframe_resource",
                    "sec.roleaction.error.frushrole"), e);
        }

        if (values != null)
        {
            return (DataContainerInterface[]) values;
        }
        return null;
    }
    
    /*
     * 根据查询条件 查询实体（含子实体类）
     * */
    public DataContainerInterface[] refreshEntity(HttpServletRequest request) throws Exception{
        
        String entClassIdStr = HttpUtil.getParameter(request, "entClassId");
        long entClassId = 0;
        // A missing entClassId leaves 0, and the walk starts from class 0.
        if (StringUtils.isNotBlank(entClassIdStr))
        {
            entClassId = Long.parseLong(entClassIdStr);
        }
        String entName = HttpUtil.getParameter(request, "entName");

        IQBOSecEntityValue[] values=null;
        try {
            // The shared entList is cleared before the walk so earlier results do not leak in.
            entList.clear();
            getSubEntityByEntityClass(entClassId, entName);
            if(entList!=null && entList.size()>0){
                // Each collected row must be a QBOSecEntityBean for this toArray. Otherwise the
                // error is logged and null is returned.
                values=entList.toArray(new QBOSecEntityBean[0]);
            }
        } catch (Exception e) {
            log.error("错误：查询实体信息异常", e);
            e.printStackTrace();
        }
        
        // Unlike the privilege queries, there is no fallback: an empty walk returns null.
        return (DataContainerInterface[])values;
    }
    
    /*
     * 根据查询条件 查询实体操作（含子实体类）
     * */
    public DataContainerInterface[] refreshPriv(HttpServletRequest request) throws Exception{
        
        String entClassIdStr = HttpUtil.getParameter(request, "entClassId");
        long entClassId = 0;
        if (StringUtils.isNotBlank(entClassIdStr))
        {
            // Same default of 0 for a missing class id as refreshEntity.
            entClassId = Long.parseLong(entClassIdStr);
        }
        String privName = HttpUtil.getParameter(request, "privName");

        IQBOSecPrivValue[] values=null;
        try {
            // Clearing privList makes the result reflect only this request.
            privList.clear();
            getSubPrivByEntityClass(entClassId, privName);
            if(privList!=null && privList.size()>0){
                // Rows must be QBOSecPrivBean instances. A mismatch is logged and null is
                // returned.
                values=privList.toArray(new QBOSecPrivBean[0]);
            }
        } catch (Exception e) {
            log.error("错误：查询实体操作信息异常", e);
            e.printStackTrace();
        }
        
        return (DataContainerInterface[])values;
    }
    

    
    /*
     * 保存单条角色实体权限，已存在时返回-1
     */
    public void saveEntity(HttpServletRequest request,
            HttpServletResponse response) throws Exception{
        CustomProperty cp = CustomProperty.getInstance();
        cp.set("retVal", "0");
        try {
            String roleId = HttpUtil.getParameter(request, "roleId");
            String entId = HttpUtil.getParameter(request, "entId");
            String privId = HttpUtil.getParameter(request,"privId");

            long baseRoleId = 0;

            // A missing roleId leaves 0, which is passed to both the existence check and the save.
            if (StringUtils.isNotBlank(roleId)) {
                baseRoleId = Long.parseLong(roleId);
            }
            
            ISecRoleSV service = (ISecRoleSV) ServiceFactory
                    .getService(ISecRoleSV.class);
            
            // entId and privId are parsed without a blank check. A missing one throws, and the
            // catch replies -2 or -3.
            IBOSecRoleGrantValue value = service.getSecPrivEntityByRole(baseRoleId, Long.parseLong(entId), Long.parseLong(privId));
            if(value!=null){
                // An existing grant for the same role, entity and privilege replies -1 with a
                // message under retMsg and saves nothing.
                cp.set("retVal", "-1");
                cp.set("retMsg", "此条实体权限已存在！");
            }else{
                // The grant is encoded as entityId,privilegeId, for example 10,2, the same form
                // copyRoleAllRightForEntity uses, and saved with the flag set to true.
                String[] entIdAndPrivIds = {entId+","+privId};
                service.saveRoleEntity(baseRoleId,
                        entIdAndPrivIds, true);
            }
        }catch(Exception e){
            if (e.getMessage() != null) {
                cp.set("retVal", "-2");
                cp.set("retMsg", e.getMessage());
            } else {
                // A message-less failure gives -3 without a log entry.
                cp.set("retVal", "-3");
            }
        }finally {
            HttpUtil.showInfo(response, cp);
        }
    }
}
