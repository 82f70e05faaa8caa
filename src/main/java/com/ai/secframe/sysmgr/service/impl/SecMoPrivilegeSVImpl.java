/*
 * Serves the permissions on managed objects: queries, counts, a JSON summary per permission and
 * saving. Each method fetches its data access or service object from ServiceFactory on every call,
 * with no state kept between calls. getRoleMo joins each permission with its attribute permissions
 * and attribute titles. Saving writes through the DAO and then clears the cached history objects.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrPermissionDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFrameMoSecuritySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;

import java.rmi.RemoteException;
import java.util.Map;

public class SecMoPrivilegeSVImpl implements ISecMoPrivilegeSV {

	// 根据对象编码获取权限信息.
	public IBOSecMoPermissionValue[] getSecMoPermissionValues(String code) throws Exception, RemoteException {
		// The DAO is looked up again on every call rather than kept in a field, so the class holds
		// no state.
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
		return secMoPrivilegeDAO.qrySecPermByMoCode(code);
	}

	/**
	 * Hands every argument unchanged to getQBOSecMoPermissionValues, so both methods return the
	 * same results.
	 */
	public IQBOSecMoPermissionValue[] getRoleByMoId(String[] cols, String condition, Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception, RemoteException {
		return getQBOSecMoPermissionValues(cols, condition, parameter, startNum, endNum, isShowFK, extendBOAttrs);
	}

	// 获取符合条件的权限记录数.
	public int getQBOSecMoPermissionCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception, RemoteException {
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
		return secMoPrivilegeDAO.getQBOSecMoPermissionCount(condition, parameter, extendBOAttrs);
	}
	
	//获取符合条件的权限记录数
	public int qrySecMoPermissionCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception, RemoteException {
		//暂时不处理
		return 0;
	}
	
	// 按条件查询指定范围内的权限信息.
	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(String[] cols, String condition, Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception, RemoteException {
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
		return secMoPrivilegeDAO.getQBOSecMoPermissionValues(cols, condition, parameter, startNum, endNum, isShowFK, extendBOAttrs);
	}

	public String getRoleMo(String condition, Map map) throws Exception, RemoteException {
		// 将符合条件的权限信息拼装为JSON字符串
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
		// The condition and its parameter map go straight to the DAO, which chooses the permission
		// rows to render.
		IBOSecMoPermissionValue[] iBOSecMoPermissionValue = secMoPrivilegeDAO.getSecMoPermissionValues(condition, map);
		
		StringBuffer strTemp=new StringBuffer();
		ISecMoAttrPermissionDAO secMoAttrPermDAO = (ISecMoAttrPermissionDAO) ServiceFactory.getService(ISecMoAttrPermissionDAO.class);
		ISecMoAttrDAO secMoAttrDAO = (ISecMoAttrDAO) ServiceFactory.getService(ISecMoAttrDAO.class);
		
		// A null or empty result returns an empty string, not a JSON object with an empty array.
		if(iBOSecMoPermissionValue!=null&&iBOSecMoPermissionValue.length>0){
			for(int i = 0 ;i<iBOSecMoPermissionValue.length;i++){
				// Loads the attribute permissions that belong to the current permission id.
				IBOSecMoAttrPermissionValue[] attrPermValues = secMoAttrPermDAO.getAttrPermissionByPermIdNo(iBOSecMoPermissionValue[i].getPermissionId());
				StringBuffer propertys=new StringBuffer("");
				StringBuffer modifyPeopertys=new StringBuffer("");
				IBOSecMoAttrValue attrValue = null;
				// Only option types 1 and 2 are used: titles of type 1 go to propertys and titles
				// of type 2 go to modifyPeopertys. Each title gets a leading comma that is kept,
				// so titles A and B give ",A,B".
				for(int j=0;j<attrPermValues.length;j++){
					if(attrPermValues[j].getAttrOptTypeId()==1){
						attrValue = secMoAttrDAO.getMoAttr(attrPermValues[j].getAttrId());
						propertys.append(",").append(attrValue.getTitle());
					}
					if(attrPermValues[j].getAttrOptTypeId()==2){
						attrValue = secMoAttrDAO.getMoAttr(attrPermValues[j].getAttrId());
						modifyPeopertys.append(",").append(attrValue.getTitle());
					}
				}
				// Values are appended as raw text with no escaping, and a null field is written as
				// the text null. Each entry gets a leading comma.
				strTemp.append(",{\"operatorName\":\"").append(iBOSecMoPermissionValue[i].get("REC_OPT_TYPE_ID")).append("\",");
				strTemp.append("\"propertys\":\"").append(propertys.toString()).append("\",");
				strTemp.append("\"modifyPeopertys\":\"").append(modifyPeopertys.toString()).append("\",");
				strTemp.append("\"extendObject\":\"").append(iBOSecMoPermissionValue[i].get("EXTEND_OBJECT")).append("\",");
				strTemp.append("\"roleId\":\"").append(iBOSecMoPermissionValue[i].getRoleId()).append("\",");
				strTemp.append("\"condition\":\"").append(iBOSecMoPermissionValue[i].get("condition")).append("\"");
				strTemp.append("}");
			}
			// substring(1) removes the leading comma of the first entry. At least one entry exists
			// here, so for two permissions the result is {"Permission":[{...},{...}]}.
			return "{\"Permission\":[" + strTemp.substring(1) + "]}";
		}else{
			return "";
		}

	}

	public void saveSecMoPermission(String[] id, String moId, String[] moOpId, String[] proIds, String[] modifyProIds, String moCon, String moName, String permissionId, String dealType) throws Exception, RemoteException {
		ISecMoPermissionDAO secMoPrivilegeDAO = (ISecMoPermissionDAO) ServiceFactory.getService(ISecMoPermissionDAO.class);
		// The DAO does the whole save, whichever dealType is given.
		secMoPrivilegeDAO.saveSecMoPermission(id, moId, moOpId, proIds, modifyProIds, moCon, moName, permissionId, dealType);
		//清除所有历史对象
		ISecFrameMoSecuritySV secFrameMoSecuritySV = (ISecFrameMoSecuritySV) ServiceFactory.getService(ISecFrameMoSecuritySV.class);
		// Runs only after the save returns without throwing, so later reads do not see permission
		// objects held from before the change.
		secFrameMoSecuritySV.clearAllHistoryObjI();
	}
}
