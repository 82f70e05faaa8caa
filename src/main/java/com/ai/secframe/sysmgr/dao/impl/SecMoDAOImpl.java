/*
 * Reads and writes managed-object records through BOSecMoEngine and their permission rows through
 * BOSecMoPermissionEngine. The lookup methods return only rows with STATE = 1.
 * getManagerObjectBean builds ManagerObjectTypeBean instances from every managed object, from the
 * operation types of its permissions, and from the attribute records linked to those permissions
 * through services taken from ServiceFactory. The save methods give a new row a fresh MO_ID and
 * STATE "1". delMoPermission keeps permission rows but sets them to STATE 0, so they drop out of
 * the active lookups.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.ManagerObjectType;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.bean.ManagerObjectTypeBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoBean;
import com.ai.secframe.sysmgr.bo.BOSecMoEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrPermissionDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class SecMoDAOImpl implements ISecMoDAO {

	/**
	 * Returns the first active record with this code, or null when there is none; when several
	 * match, the engine's result order decides which one comes back.
	 */
	public IBOSecMoValue queryIBOSecMoValue(String code) throws Exception, RemoteException {
		Map map = new HashMap();
		map.put("code", code);
		IBOSecMoValue[] mos = BOSecMoEngine.getBeans(" CODE = :code AND STATE = 1", map);
		if(mos.length >= 1 ){
			return mos[0];
		}
		return null;
	}
	
	/**
	 * Same lookup, but the record with the given moId is left out, so a null result means no other
	 * active record holds the code.
	 */
	public IBOSecMoValue queryIBOSecMoValue(long moId, String code) throws Exception, RemoteException {
		Map map = new HashMap();
		map.put("code", code);
		IBOSecMoValue[] mos = BOSecMoEngine.getBeans(" CODE = :code AND MO_ID <> " + moId +" AND STATE = 1", map);
		if(mos.length >= 1 ){
			return mos[0];
		}
		return null;
	}

	/**
	 * Returns an empty array when there are no managed-object rows. Otherwise all permissions are
	 * loaded once and matched to each object by moId in a nested loop; for example, 3 objects and
	 * 5 permissions give 15 comparisons.
	 */
	public ManagerObjectType[] getManagerObjectBean() throws Exception, RemoteException {
		BOSecMoBean[] secMoBeans = BOSecMoEngine.getBeans("", null);
		if( secMoBeans.length > 0){
			BOSecMoAttrEngine.getBeans("", null);
			BOSecMoPermissionBean[] secMoPermissionBeans = BOSecMoPermissionEngine.getBeans("", null);
			// Runs parallel to secMoBeans, so moTypeBeans[i] always wraps secMoBeans[i].
			ManagerObjectTypeBean[] moTypeBeans = new ManagerObjectTypeBean[secMoBeans.length];
			for (int i = 0; i < secMoBeans.length; i++) {
				moTypeBeans[i] = new ManagerObjectTypeBean(secMoBeans[i]);
				moTypeBeans[i].setProperty("code", secMoBeans[i].getCode());
				moTypeBeans[i].setProperty("entClassId", String.valueOf(secMoBeans[i].getEntClassId()));
				// add permission
				for (int j = 0; j < secMoPermissionBeans.length; j++) {
					if(secMoBeans[i].getMoId() == secMoPermissionBeans[j].getMoId()){
						// Each matching permission adds its operation type, then the attributes
						// linked to its permission ID.
						moTypeBeans[i].addOp(secMoPermissionBeans[j].getRecOptTypeId());
						long permId = secMoPermissionBeans[j].getPermissionId();
						ISecMoAttrPermissionDAO dao  =   (ISecMoAttrPermissionDAO)ServiceFactory.getService(ISecMoAttrPermissionDAO.class);
						long attrIds[] = dao.getAttrIdsByPermId(permId);
						ISecMoAttrDAO moAttrDAO  =   (ISecMoAttrDAO)ServiceFactory.getService(ISecMoAttrDAO.class);
						// A null or empty ID list adds no property names for this permission.
						if(attrIds!=null && attrIds.length>0){
							for(int k=0;k<attrIds.length;k++){
								IBOSecMoAttrValue value= moAttrDAO.getMoAttr(attrIds[k]);
								moTypeBeans[i].addPropertyName(value);
							}
						}
					}
				}
			}
			return moTypeBeans;
		}
		return new ManagerObjectTypeBean[0];
	}
	
	public IBOSecMoValue[] querySecMo(String[] cols, String condition,
			Map parameter, int startNum, int endNum, boolean isShowFK,
			String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoEngine.getBeans(cols,condition, parameter, startNum, endNum, isShowFK, extendBOAttrs);
	}

	public void saveSecMo(IBOSecMoValue[] secMoValue) throws Exception, RemoteException {
		// Each transferred bean is handled by its status; a bean that is neither new, deleted nor
		// modified is not saved.
		BOSecMoBean[] secMoBeans = BOSecMoEngine.transfer(secMoValue);
		for (int i = 0; i < secMoBeans.length; i++) {
			BOSecMoBean secMoBean = secMoBeans[i];
			if(secMoBean.isNew()) {
				// New rows take their ID from the engine's sequence and start active.
				secMoBean.set("MO_ID",BOSecMoEngine.getNewId());
				secMoBean.set("STATE", "1");
				BOSecMoEngine.save(secMoBean);
			} else if( secMoBean.isDeleted()) {
				secMoBean.delete();
				BOSecMoEngine.save(secMoBean);
			} else if( secMoBean.isModified()) {
				BOSecMoEngine.save(secMoBean);
			}
		}
	}
	
	/**
	 * Returns the transferred bean, so a new record comes back carrying the MO_ID assigned here.
	 */
	public IBOSecMoValue saveSecMo(IBOSecMoValue secMoValue) throws Exception, RemoteException {
		BOSecMoBean secMoBean = BOSecMoEngine.transfer(secMoValue);
		if(secMoBean.isNew()) {
			secMoBean.set("MO_ID",BOSecMoEngine.getNewId());
			secMoBean.set("STATE", "1");
			BOSecMoEngine.save(secMoBean);
		} else if( secMoBean.isDeleted()) {
			secMoBean.delete();
			BOSecMoEngine.save(secMoBean);
		} else if( secMoBean.isModified()) {
			BOSecMoEngine.save(secMoBean);
		}
		return secMoBean;
	}

	public int getMoBeansCount(String condition, Map parameter,
			String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoEngine.getBeansCount(condition, parameter, extendBOAttrs);
	}

	public IBOSecMoValue[] getSecMOBeans() throws Exception, RemoteException {
		return BOSecMoEngine.getBeans("",null);
	}

	public IBOSecMoValue getSecMoValue(String moId) throws Exception,
			RemoteException {
		// A moId that is not numeric makes the Long constructor throw NumberFormatException.
		return BOSecMoEngine.getBean(new Long(moId));
	}

	/**
	 * Counts active permissions of the object. It returns -1, never 0, when there are none.
	 */
	public long getMoPermissionCount(String moId) throws Exception,
			RemoteException {
		Map map = new HashMap();
		map.put("moId", moId);
		IBOSecMoPermissionValue[] secMoPermissionValues = BOSecMoPermissionEngine.getBeans(" MO_ID = :moId AND STATE = 1", map);
		if(secMoPermissionValues != null && secMoPermissionValues.length >= 1 ){
			return secMoPermissionValues.length;
		}
		return -1;
	}

	public void delMoPermission(String moId) throws Exception, RemoteException {
		Map map = new HashMap();
		map.put("moId", moId);
		IBOSecMoPermissionValue[] secMoPermissionValues = BOSecMoPermissionEngine.getBeans(" MO_ID = :moId AND STATE = 1", map);
		if(secMoPermissionValues!=null){
			for(int i = 0;i<secMoPermissionValues.length;i++){
				BOSecMoPermissionBean secMoPermissionBean = BOSecMoPermissionEngine.transfer(secMoPermissionValues[i]);
				// Each bean is marked old and set to STATE 0 before saving, so the row stays but
				// no longer matches the STATE = 1 queries.
				secMoPermissionBean.setStsToOld();
				secMoPermissionBean.setState(0);
				BOSecMoPermissionEngine.save(secMoPermissionBean);
			}
		}
		
	}
	
}
