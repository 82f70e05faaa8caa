/*
 * Handles permission rows that link a managed object, an operation type and a role. The paged
 * query and count methods pass their arguments straight to QBOSecMoPermissionEngine or
 * BOSecMoPermissionEngine. saveSecMoPermission branches on dealType to create, update or delete
 * permissions, and it also edits attribute-permission rows through BOSecMoAttrPermissionEngine.
 * The role lookups return active permissions, and saveMoPermissionAuthors batch-saves values after
 * giving new ones an ID.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionEngine;
import com.ai.secframe.sysmgr.bo.QBOSecMoPermissionEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

public class SecMoPermissionDAOImpl implements ISecMoPermissionDAO {

	public SecMoPermissionDAOImpl() {
	}

	public IQBOSecMoPermissionValue[] getQBOSecMoPermissionValues(
			String[] cols, String condition, Map parameter, int startNum,
			int endNum, boolean isShowFK, String[] extendBOAttrs)
			throws Exception, RemoteException {
		return QBOSecMoPermissionEngine.getBeans(cols, condition, parameter,
				startNum, endNum, isShowFK, extendBOAttrs);

	}

	public int getQBOSecMoPermissionCount(String condition, Map parameter,
			String[] extendBOAttrs) throws Exception, RemoteException {
		return QBOSecMoPermissionEngine.getBeansCount(condition, parameter,
				extendBOAttrs);
	}

	public IBOSecMoPermissionValue[] getSecMoPermissionValues(String condition, Map map)
			throws Exception, RemoteException {
		return BOSecMoPermissionEngine.getBeans(condition, map);
	}

	public int qrySecMoPermissionCount(String condition, Map parameter,
			String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoPermissionEngine.getBeansCount(condition, parameter,
				extendBOAttrs);
	}

	/**
	 * dealType "1" creates one permission for each pair of role id and operation id, so 2 roles
	 * and 3 operations give up to 6 rows. Any other value works on the single permission named by
	 * permissionId: "2" updates it and its attribute rows, and "3" deletes it.
	 */
	public void saveSecMoPermission(String[] id, String moId, String[] moOpId, String[] proIds, String[] modifyProIds,String moCon,
			String moName,String permissionId,String dealType) throws Exception, RemoteException {
		//新建权限
		if(dealType.equals("1")){
			IBOSecMoPermissionValue[] secMoPermissionValues = null;
			for (int i = 0; i < id.length; i++) {
				for (int j = 0; j < moOpId.length; j++) {				
					BOSecMoPermissionBean secMoPermissionBean = new BOSecMoPermissionBean();
					// The new ID is drawn before the duplicate check, so it is used up even when
					// the row is not saved.
					secMoPermissionBean.setPermissionId(BOSecMoPermissionEngine
							.getNewId().longValue());
					secMoPermissionBean.setMoId(new Long(moId));
					secMoPermissionBean.setRecOptTypeId(new Integer(moOpId[j]));
					secMoPermissionBean.setDomainId(1);
					secMoPermissionBean.setState(1);
					secMoPermissionBean.setRoleId(new Long(id[i]));
					// 判断时候已经存在一样的权限
					StringBuffer condition = new StringBuffer("");
					condition.append("MO_ID").append(
							"=:MO_ID and ").append(
							"REC_OPT_TYPE_ID").append(
							" = :OPERATOR_ID and ").append(
							"STATE").append("=1 and ");
					Map map = new HashMap();
					map.put("MO_ID", moId);
					map.put("OPERATOR_ID", moOpId[j]);
					condition.append("ROLE_ID").append(
							" = :ROLE_ID");
					map.put("ROLE_ID", id[i]);
					secMoPermissionValues = getSecMoPermissionValues(condition.toString(), map);
					// Saves only when no such row exists, so repeating a call does not duplicate a
					// permission.
					if (secMoPermissionValues == null
							|| secMoPermissionValues.length <= 0) {
						BOSecMoPermissionEngine.save(secMoPermissionBean);
					}
				}
			}	
		}else{
			String strCon=" 1=1 ";
			     Map map = new HashMap();
			   // For "2" and "3" the attribute rows are narrowed to this permission. For any other
			   // value the condition stays "1=1", which loads every attribute row, but nothing is
			   // saved.
			   if(dealType.equals("2")||dealType.equals("3")){
				   strCon+=" and PERMISSION_ID= :permissionId";
				   map.put("permissionId", permissionId);
			   }
			   BOSecMoAttrPermissionBean[] secMoAttrPermBeans=BOSecMoAttrPermissionEngine.getBeans(strCon, map);
			   // Long.parseLong throws when permissionId is null or not numeric, whatever the
			   // dealType.
			   BOSecMoPermissionBean secMoPermissionBean=BOSecMoPermissionEngine.getBean(Long.parseLong(permissionId));
			   	if(dealType.equals("2"))
				{
			   		secMoPermissionBean.setConditionExpression(moCon);
			   		secMoPermissionBean.setExtendObject(moName);
					// An attribute listed in both arrays ends with type 2, because the modify
					// check runs second; for example, attrId 7 in both gets 2. Attributes listed
					// in neither array keep their current type.
					for(int i=0;i<secMoAttrPermBeans.length;i++)
					{
						if(ArrayUtils.contains(proIds,String.valueOf(secMoAttrPermBeans[i].getAttrId())))
						{
							secMoAttrPermBeans[i].setAttrOptTypeId(1);
						}
						if(ArrayUtils.contains(modifyProIds,String.valueOf(secMoAttrPermBeans[i].getAttrId())))
						{
							secMoAttrPermBeans[i].setAttrOptTypeId(2);
						}
					}
					   // The attribute rows are saved before the permission that carries the new
					   // condition expression and extended object.
					   BOSecMoAttrPermissionEngine.save(secMoAttrPermBeans);
			    	   BOSecMoPermissionEngine.save(secMoPermissionBean);
				 }
				else if(dealType.equals("3"))
				{
					secMoPermissionBean.delete();
					BOSecMoPermissionEngine.save(secMoPermissionBean);
				}
			  
		}


	}

	public IBOSecMoPermissionValue[] qrySecPermByMoCode(String code)throws Exception, RemoteException {
		Map map=new HashMap();
		map.put("code", code);
		// Runs the named query object with code as its only parameter.
		return BOSecMoPermissionEngine.getBeansFromQueryBO("com.ai.secframe.sysmgr.bo.QBOSecMoPermissionQry",  map);
	}

	/**
	 * Returns the role's active permissions as beans; getSecPermByRoleId uses the same filter but
	 * returns value interfaces.
	 */
	public BOSecMoPermissionBean[] getRelateMoIdSetByRoleId(long roleId)
			throws Exception, RemoteException {
		StringBuffer bf = new StringBuffer();
		bf.append("STATE").append("=1 AND ").append(
				"ROLE_ID").append("= :roleId ");
		Map<String, Long> map = new HashMap<String, Long>();
		map.put("roleId", roleId);
		return BOSecMoPermissionEngine.getBeans(bf.toString(), map);
	}

	public IBOSecMoPermissionValue[] getSecPermByRoleId(long roleId) throws Exception {
		StringBuilder conSb = new StringBuilder();
		Map<String, Long> parmMap = new HashMap<String, Long>();
		conSb.append("STATE").append("=").append(1).append(" AND ").append("ROLE_ID").append(" =:roleId");
		parmMap.put("roleId", roleId);
		return BOSecMoPermissionEngine.getBeans(conSb.toString(),parmMap);
	}

	/**
	 * Null entries are skipped. An entry that is new, or has a permission ID of zero or less, gets
	 * a fresh ID and is marked new and active; all others are saved as they are. When nothing is
	 * left in the list, no save call is made.
	 */
	public void saveMoPermissionAuthors(IBOSecMoPermissionValue[] values) throws Exception {
		if (values!=null && values.length>0) {
			List<IBOSecMoPermissionValue> list = new ArrayList<IBOSecMoPermissionValue>();
			for(int i=0 ; i<values.length ; i++) {
				if (values[i]==null) {
					continue;
				}
				if(values[i].isNew() || values[i].getPermissionId()<=0 ) {
					values[i].setPermissionId(BOSecMoPermissionEngine.getNewId().longValue());
					values[i].setStsToNew();
					values[i].setState(1);
				}
				list.add(values[i]);
			}
			if (list.size()>0) {
				BOSecMoPermissionEngine.saveBatch(list.toArray(new IBOSecMoPermissionValue[0]));
			}
		}
	}
	
}
