/*
 * Reads, saves and retires attributes of an operation object through BOSecMoAttrEngine, and
 * retires their permissions through BOSecMoAttrPermissionEngine. Before writing, a save checks
 * that no other active attribute of the same object has the same title and type. New attributes
 * become freshly built rows with a new id, state 1 and domain 1, while modified ones overwrite the
 * stored row. Permission removal is a soft delete that sets state 0, and the methods keep no
 * shared state.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

/**
 * 操作对象属性数据访问服务
 */
public class SecMoAttrDAOImpl  implements ISecMoAttrDAO {
	
	/**
	 * Passes the column list, condition, paging range, foreign-key flag and extra attributes
	 * straight to the engine.
	 */
	public IBOSecMoAttrValue[] queryMoAttr(String[] cols, String condition, Map parameter, int startNum, int endNum, boolean isShowFK, String[] extendBOAttrs) throws Exception,RemoteException
	{	
		return  BOSecMoAttrEngine.getBeans(cols,condition, parameter, startNum, endNum, isShowFK, extendBOAttrs);
	}		
	
	public IBOSecMoAttrValue getMoAttr(long attrId) throws Exception,RemoteException
	{
		return BOSecMoAttrEngine.getBean(attrId);
	}
	/**
	 * Returns only active rows (STATE = 1) for the given object id.
	 */
	public IBOSecMoAttrValue[] getMoAttrs(String moId) throws Exception,RemoteException
	{
		Map map = new HashMap();
		map.put("moId", moId);
		return BOSecMoAttrEngine.getBeans("MO_ID = :moId AND STATE = 1", map);
	}

	
	public int getMoAttrBeansCount(String condition, Map parameter, String[] extendBOAttrs) throws Exception, RemoteException {
		return BOSecMoAttrEngine.getBeansCount(condition, parameter, extendBOAttrs);
	}
	
	/**
	 * 插入或更新操作属性
	 * @param secMoAttrValues
	 * @param moId 对象申请ID
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void saveSecMoAttr(IBOSecMoAttrValue[]  secMoAttrValues,String moId) throws Exception, RemoteException{
		// Each value is handled by its status: new ones are inserted, modified ones update the
		// stored row, and unchanged ones are skipped. The loop stops at the first duplicate, after
		// earlier values have already been passed to save.
		for(int i=0;i<secMoAttrValues.length; i++) {
		    // Converts the whole input array on every pass, and index i picks the value being
		    // handled.
		    BOSecMoAttrBean [] secMoAttrBean = BOSecMoAttrEngine.transfer(secMoAttrValues);
			if(secMoAttrBean[i].isNew()) {
				StringBuilder condition = new StringBuilder();
				// A duplicate is any active attribute of this moId with the same title and
				// attribute type.
				condition	.append("MO_ID").append("= :moId AND ")
		    				.append("TITLE").append("= :title AND ")
		    				.append("ATTR_TYPE").append("= :attrType AND STATE=1");
				Map map = new HashMap();
				map.put("title",secMoAttrBean[i].getTitle());
				map.put("attrType",secMoAttrBean[i].getAttrType());
				map.put("moId",moId);
				BOSecMoAttrBean [] MoAttrBean = BOSecMoAttrEngine.getBeans(condition.toString(),map);
				if(null!=MoAttrBean&&MoAttrBean.length!=0)
	            {
	                throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.SecMoAtrrDAOImpl.moAttrreadyexsit"));
	            }
	            // The inserted row is built afresh instead of saving the input, so only title,
	            // type and remarks come from the caller. Id, object, state and domain are set
	            // here.
	            BOSecMoAttrBean bean = new BOSecMoAttrBean();
	            bean.set("ATTR_ID",BOSecMoAttrEngine.getNewId()); 
	            bean.set("MO_ID",moId);
	            bean.set("STATE","1");
	            bean.setTitle(secMoAttrBean[i].getTitle());
	            bean.setAttrType(secMoAttrBean[i].getAttrType());
	            bean.setRemarks(secMoAttrBean[i].getRemarks());
	            bean.setDomainId(1);
				BOSecMoAttrEngine.save(bean);
			}else if (secMoAttrBean[i].isModified()) {
				StringBuilder condition = new StringBuilder();
				// The ATTR_ID <> clause leaves out the row being edited, so saving a value under
				// its own title and type does not count as a duplicate.
				condition	.append("MO_ID").append("= :moId AND ")
							.append("ATTR_ID").append("<> :attrId AND ")
		    				.append("TITLE").append("= :title AND ")
		    				.append("ATTR_TYPE").append("= :attrType AND STATE=1");
				Map map = new HashMap();
				map.put("title",secMoAttrBean[i].getTitle());
				map.put("attrType",secMoAttrBean[i].getAttrType());
				map.put("attrId",secMoAttrBean[i].getAttrId());
				map.put("moId",moId);
				BOSecMoAttrBean [] MoAttrBean = BOSecMoAttrEngine.getBeans(condition.toString(),map);
				if(null!=MoAttrBean&&MoAttrBean.length!=0)
	            {
	                throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource", "sec.SecMoAtrrDAOImpl.moAttrreadyexsit"));
	            }         
	            // Loads the stored row and overwrites its fields, so any column not set below
	            // keeps its stored value.
	            BOSecMoAttrBean bean = BOSecMoAttrEngine.getBean(secMoAttrBean[i].getAttrId());
				bean.set("MO_ID",moId);
	            bean.set("STATE","1");
	            bean.setTitle(secMoAttrBean[i].getTitle());
	            bean.setAttrType(secMoAttrBean[i].getAttrType());
	            bean.setRemarks(secMoAttrBean[i].getRemarks());
	            bean.setDomainId(1);
				BOSecMoAttrEngine.save(bean);
			}		
		}
		
	}
	
	/**
	 * 删除操作属性
	 * @param secMoAttrValues
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void delSecMoAttr(IBOSecMoAttrValue[] secMoAttrValues) throws Exception, RemoteException{
		// Saves each value with the status and state it already carries. Nothing here changes
		// them, so the effect on each row depends on what the caller set.
		for(int i=0;i<secMoAttrValues.length; i++) {
			BOSecMoAttrBean secMoAttrBean = BOSecMoAttrEngine.transfer(secMoAttrValues[i]);
			BOSecMoAttrEngine.save(secMoAttrBean);
		}

	}
	
	/**
	 * 根据组件id取得对象的所有操作属性
	 * @param moId 组件id
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecMoAttrValue[] getAttrByMoId(long moId) throws Exception, RemoteException{
		// moId is joined into the condition text and no STATE filter applies, so inactive
		// attributes are returned as well.
		return BOSecMoAttrEngine.getBeans("MO_ID"+"="+moId,null);
	}
	
	/**
	 * 获取操作属性的创建实体分配的权限总数
	 * @param moAttrId 操作属性id
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public long getMoAttrPermissionCount(String moAttrId) throws Exception, RemoteException {
		Map map = new HashMap();
		map.put("attrId", moAttrId);
		IBOSecMoAttrPermissionValue[] values = BOSecMoAttrPermissionEngine.getBeans(" ATTR_ID = :attrId AND STATE = 1", map);
		// Returns -1, never 0, when no active permission exists, so callers must test for -1
		// rather than 0.
		if (values == null || values.length < 1)
			return -1;
		else
			return values.length; 
	}

	/**
	 * 删除操作属性所有权限
	 * @param moAttrId 操作属性id
	 * @throws Exception
	 * @throws RemoteException
	 */
	public void delMoAttrPermission(String moAttrId) throws Exception, RemoteException {
		Map map = new HashMap();
		map.put("attrId", moAttrId);
		// Only active permissions are retired, and a null result skips the loop.
		IBOSecMoAttrPermissionValue[] secMoAttrPermissionValues = BOSecMoAttrPermissionEngine.getBeans(" ATTR_ID = :attrId AND STATE = 1", map);
		if(secMoAttrPermissionValues!=null){
			for(int i=0;i<secMoAttrPermissionValues.length;i++){
				BOSecMoAttrPermissionBean secMoAttrPermissionBean = BOSecMoAttrPermissionEngine.transfer(secMoAttrPermissionValues[i]);
				// Old status makes save update the existing row instead of inserting one, and
				// state 0 marks the row inactive.
				secMoAttrPermissionBean.setStsToOld();
				secMoAttrPermissionBean.setState(0);
				BOSecMoAttrPermissionEngine.save(secMoAttrPermissionBean);
			}
		}

	}
	
	
}
