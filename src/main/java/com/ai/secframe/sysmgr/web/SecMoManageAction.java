/*
 * Web action endpoints that maintain permission sets (MO records) and their attributes. Each
 * method reads either a posted data container list or an MO_ID/ATTR_ID request parameter, calls
 * the ISecMoSV service from ServiceFactory, and writes a result to the response. Deletes of posted
 * beans are logical: the bean's state is set to 0 before the service call. The count and
 * permission methods answer with an MSG value of "Zero", "More than zero", a success text or a
 * localized error, always written in a finally block.
 */
package com.ai.secframe.sysmgr.web;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.appframe2.web.CustomProperty;
import com.ai.appframe2.web.DataContainerList;
import com.ai.appframe2.web.HttpUtil;
import com.ai.appframe2.web.action.BaseAction;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecMoManageAction extends BaseAction {
	private static transient Log log = LogFactory.getLog(SecMoManageAction.class);

	/**
	 * Saves one permission set. Only the first bean of the first container list is used, and it
	 * gets the session user's operator and organization IDs before the service call. Whatever
	 * message the service returns, or the localized error on failure, is passed to
	 * HttpUtil.showError.
	 */
	public void saveSecMo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String msg = "";
		try {
			// 从request中取表单的值
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(),
					new Class[] { BOSecMoBean.class });
			IBOSecMoValue secMoValue = (IBOSecMoValue) dcLists[0].getColDataContainerInterface(0)[0];

			// Both IDs come from the session user and overwrite any values the posted bean
			// carried.
			long opId = SessionManager.getUser().getID();
			long orgId = SessionManager.getUser().getOrgId();
			secMoValue.setOpId(opId);
			secMoValue.setOrgId(orgId);

			// 调用服务
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			msg = secMoSV.saveSecMo(secMoValue);
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.savemo");
			log.error(msg, e);
			// Returning here still runs the finally block, so the error text set above reaches the
			// response.
			return;
		} finally {
			HttpUtil.showError(response, msg);
		}
	}

	/**
	 * Unlike saveSecMo, this passes every bean of the first container list to the array form of
	 * saveSecMo and sets no operator or organization IDs.
	 */
	public void updateSecMo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String msg = "";
		try {
			// 从request中取表单的值，修改权限
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(request.getInputStream(),
					new Class[] { BOSecMoBean.class });
			IBOSecMoValue[] secMoValue = (IBOSecMoValue[]) dcLists[0].getColDataContainerInterface(0);

			// 调用服务
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			msg = secMoSV.saveSecMo(secMoValue);
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.modifymo");
			log.error(msg, e);
			return;
		} finally {
			HttpUtil.showError(response, msg);
		}
	}

	/**
	 * Reports through the retVal property, which starts at 0 and stays there on success. A failure
	 * whose exception has a message becomes -2, with that message in msg. A failure without a
	 * message becomes -3 and is logged. The MO_ID parameter goes to the service together with
	 * every attribute bean from the first container list.
	 */
	public void saveSecMoAttr(HttpServletRequest request, HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		cp.set("retVal", "0"); // 保存结果的状态 0 成功 -1失败 -2显示传来的提示信息 -3显示系统错误信息
		try {
			// 从request中取表单的值，增加权限
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
					request.getInputStream(), new Class[] { BOSecMoAttrBean.class });
			String moId = request.getParameter("MO_ID");
			IBOSecMoAttrValue[] secMoAttrValues = (IBOSecMoAttrValue[]) dcLists[0].getColDataContainerInterface(0);

			// 调用服务
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			secMoSV.saveSecMoAttr(secMoAttrValues, moId);
		} catch (Exception e) {
			// Only the -3 path writes a log entry; a -2 failure goes back to the page with just
			// its message.
			if (e.getMessage() != null) {
				cp.set("retVal", "-2");
				cp.set("msg", e.getMessage());
				return;
			}
			cp.set("retVal", "-3");
			log
					.error(AppframeLocaleFactory.getResource(
							"i18n.secframe_resource",
							"sec.secmomanageaction.error.savemoattr"), e);
			return;
		} finally {
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Follows the same path and retVal rules as saveSecMoAttr and calls the same saveSecMoAttr
	 * service method.
	 */
	public void updateSecMoAttr(HttpServletRequest request, HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		cp.set("retVal", "0"); // 保存结果的状态 0 成功 -1失败 -2显示传来的提示信息 -3显示系统错误信息
		try {
			// 从request中取表单的值，修改权限
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
					request.getInputStream(), new Class[] { BOSecMoAttrBean.class });
			String moId = request.getParameter("MO_ID");
			IBOSecMoAttrValue[] secMoAttrValues = (IBOSecMoAttrValue[]) dcLists[0].getColDataContainerInterface(0);

			// 调用服务
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			secMoSV.saveSecMoAttr(secMoAttrValues, moId);
		} catch (Exception e) {
			if (e.getMessage() != null) {
				cp.set("retVal", "-2");
				cp.set("msg", e.getMessage());
				return;
			}
			cp.set("retVal", "-3");
			log
					.error(AppframeLocaleFactory.getResource(
							"i18n.secframe_resource",
							"sec.secmomanageaction.error.savemoattr"), e);
			return;
		} finally {
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Uses only the first posted permission-set bean. The bean is kept, its state is set to 0, and
	 * it is passed to delSecMo, whose returned message is shown as in saveSecMo.
	 */
	public void delSecMo(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String msg = "";
		try {
			// 从request中取表单的值，逻辑删除权限
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
					request.getInputStream(), new Class[] { BOSecMoBean.class });
			IBOSecMoValue secMoValue = (IBOSecMoValue) dcLists[0]
					.getColDataContainerInterface(0)[0];
			secMoValue.setStsToOld();
			secMoValue.setState(0); // 逻辑删除
			// 调用服务
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			msg = secMoSV.delSecMo(secMoValue);
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.savemoattr");
			log.error(msg, e);
			return;
		} finally {
			HttpUtil.showError(response, msg);
		}
	}

	/**
	 * Uses only the first posted attribute bean and sets its state to 0. It is wrapped in a
	 * one-element array because delSecMoAttr takes an array. retVal follows the same codes as
	 * saveSecMoAttr.
	 */
	public void delSecMoAttr(HttpServletRequest request, HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		cp.set("retVal", "0"); // 保存结果的状态 0 成功 -1失败 -2显示传来的提示信息 -3显示系统错误信息
		try {
			// 从request中取表单的值，逻辑删除权限
			DataContainerList[] dcLists = HttpUtil.getDataContainerLists(
					request.getInputStream(), new Class[] { BOSecMoAttrBean.class });
			String moId = request.getParameter("MO_ID");
			IBOSecMoAttrValue secMoAttrValue = (IBOSecMoAttrValue) dcLists[0]
					.getColDataContainerInterface(0)[0];
			secMoAttrValue.setStsToOld();
			secMoAttrValue.setState(0); // 逻辑删除
			// 调用服务
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			IBOSecMoAttrValue[] secMoAttrValues = new IBOSecMoAttrValue[] { secMoAttrValue };
			secMoSV.delSecMoAttr(secMoAttrValues);
		} catch (Exception e) {
			if (e.getMessage() != null) {
				cp.set("retVal", "-2");
				cp.set("msg", e.getMessage());
				return;
			}
			cp.set("retVal", "-3");
			log
					.error(AppframeLocaleFactory.getResource(
							"i18n.secframe_resource",
							"sec.secmomanageaction.error.savemoattr"), e);
			return;
		} finally {
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Sets every attribute of the permission set named by MO_ID to state 0 and hands them together
	 * to delSecMoAttr. A null attribute array returns before any change is made.
	 */
	public void deleteSecMoAttrOnCascade(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String msg = "";
		String moId = HttpUtil.getAsString(request, "MO_ID");
		try { // 权限集级联删除属性，采用逻辑删除方式
			// 根据权限集ID，得到该权限集所属的所有属性
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			IBOSecMoAttrValue[] secMoAttrValues = secMoSV.getMoAttrs(moId);
			if (secMoAttrValues == null)
				return;
			for (int i = 0; i < secMoAttrValues.length; i++) {
				secMoAttrValues[i].setStsToOld();
				secMoAttrValues[i].setState(0); // 逻辑删除
			}
			// The attributes are logically deleted by saving them with state 0 through
			// delSecMoAttr, which saves them as they are.
			secMoSV.delSecMoAttr(secMoAttrValues);
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.cascadedeletemoattr");
			log.error(msg, e);
			return;
		} finally {
			// This compares references, not contents. msg differs from the empty literal only
			// after the catch block assigns the localized error, so on success or a null attribute
			// array nothing is written to the response.
			if (msg != "")
				HttpUtil.showError(response, msg);
		}
	}

	/**
	 * MSG is "More than zero" when the service counts at least one grant for MO_ID, otherwise
	 * "Zero". For example, a count of 3 gives "More than zero" and a count of 0 gives "Zero". On
	 * failure MSG carries the localized error.
	 */
	public void getMoPermissionCount(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		String msg = "";

		String moId = HttpUtil.getAsString(request, "MO_ID");
		try {
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			long count = secMoSV.getMoPermissionCount(moId);
			if (count >= 1)
				msg = "More than zero";
			else
				msg = "Zero";
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.getprivdata");
			return;
		} finally {
			cp.set("MSG", msg);
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Removes the grant data for MO_ID through delMoPermission and answers MSG "Delete success",
	 * or the localized error on failure.
	 */
	public void delMoPermission(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		String msg = "";

		String moId = HttpUtil.getAsString(request, "MO_ID");
		try {
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			secMoSV.delMoPermission(moId);
			msg = "Delete success";
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.cascadedeletepriv");
			log.error(msg, e);
			return;
		} finally {
			cp.set("MSG", msg);
			HttpUtil.showInfo(response, cp);
		}
	}

	// 判断属性授权是否大于0
	public void getMoAttrPermissionCount(HttpServletRequest request, HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		String msg = "";

		// Same answer rules as getMoPermissionCount, but counts grants for the single attribute
		// given by ATTR_ID.
		String attrId = HttpUtil.getAsString(request, "ATTR_ID");
		try {
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			long count = secMoSV.getMoAttrPermissionCount(attrId);
			if (count >= 1)
				msg = "More than zero";
			else
				msg = "Zero";
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.momanageaction.querygrantdata");
			log.error(msg, e);
			return;
		} finally {
			cp.set("MSG", msg);
			HttpUtil.showInfo(response, cp);
		}
	}

	// 判断权限集授权是否大于0
	public void getMoMoAttrPermissionCount(HttpServletRequest request, HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		String msg = "";

		String moId = HttpUtil.getAsString(request, "MO_ID");
		try {
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			// Checks the set's attributes in order and stops at the first one with a grant. For
			// counts 0, 3, 5 the service is asked twice and MSG becomes "More than zero". A null
			// or empty attribute array gives "Zero".
			IBOSecMoAttrValue[] secMoAttrValues = secMoSV.getMoAttrs(moId);
			if (secMoAttrValues == null) {
				msg = "Zero";
				return;
			}
			for (int i = 0; i < secMoAttrValues.length; i++) {
				String attrId = Long.toString(secMoAttrValues[i].getAttrId());
				long count = secMoSV.getMoAttrPermissionCount(attrId);
				if (count >= 1) {
					msg = "More than zero";
					// This return still passes through the finally block, which sends the MSG set
					// just above.
					return;
				}
			}
			msg = "Zero";
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.querygrantdata");
			log.error(msg, e);
			return;
		} finally {
			cp.set("MSG", msg);
			HttpUtil.showInfo(response, cp);
		}
	}

	/**
	 * Removes grants for the single attribute ATTR_ID. On success MSG is a localized text rather
	 * than the literal used by delMoPermission.
	 */
	public void delMoAttrPermission(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		String msg = "";

		String attrId = HttpUtil.getAsString(request, "ATTR_ID");
		try {
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			secMoSV.delMoAttrPermission(attrId);
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.momanageaction.deletesuccess");
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.cascadedeletepriv");
			log.error(msg, e);
			return;
		} finally {
			cp.set("MSG", msg);
			HttpUtil.showInfo(response, cp);
		}
	}

	// 删除相应的权限集授权数据
	public void delMoMoAttrPermission(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		CustomProperty cp = CustomProperty.getInstance();
		String msg = "";

		String moId = HttpUtil.getAsString(request, "MO_ID");
		String attrId = "";
		try {
			ISecMoSV secMoSV = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
			// Calls delMoAttrPermission once per attribute of the set. A null attribute array
			// answers "Zero" rather than a success text. If a call fails part way, the attributes
			// before it have already been passed to the service, and MSG carries the localized
			// error.
			IBOSecMoAttrValue[] secMoAttrValues = secMoSV.getMoAttrs(moId);
			if (secMoAttrValues == null) {
				msg = "Zero";
				return;
			}
			for (int i = 0; i < secMoAttrValues.length; i++) {
				attrId = Long.toString(secMoAttrValues[i].getAttrId());
				secMoSV.delMoAttrPermission(attrId);
			}
			msg = "Delete success";
		} catch (Exception e) {
			msg = AppframeLocaleFactory.getResource("i18n.secframe_resource",
					"sec.secmomanageaction.error.querygrantdata");
			log.error(msg, e);
			return;
		} finally {
			cp.set("MSG", msg);
			HttpUtil.showInfo(response, cp);
		}
	}
}
