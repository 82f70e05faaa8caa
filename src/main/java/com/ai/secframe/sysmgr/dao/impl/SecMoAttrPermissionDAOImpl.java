/*
 * Reads and saves attribute permission rows through BOSecMoAttrPermissionEngine, mostly looked up
 * by permission id or by attribute id. None of the queries add a STATE filter, so inactive rows
 * are returned and counted too. Saves pass values to the engine unchanged.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * 属性操作权限的DAO实现类
 */
public class SecMoAttrPermissionDAOImpl implements ISecMoAttrPermissionDAO
{

	public IBOSecMoAttrPermissionValue getAttrPermissionById(long pkeyId)
			throws Exception {
		return BOSecMoAttrPermissionEngine.getBean(pkeyId);
    }

	/**
	 * Paged form of the permission-id lookup; startNumber, endNumber and the foreign-key flag go
	 * straight to the engine.
	 */
	public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermId(long permId,
			int startNumber, int endNumber, boolean isNeedFkValue) throws Exception {
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		condition	.append("PERMISSION_ID").append("=:permId");
		
		map.put("permId", permId);
		
      return BOSecMoAttrPermissionEngine.getBeans(null, condition.toString(), map, startNumber, endNumber, isNeedFkValue);
	}
	
	/**
	 * Same condition as the paged lookup but returns every matching row.
	 */
	public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermIdNo(long permId)
			throws Exception {
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		condition	.append("PERMISSION_ID").append("=:permId");
		
		map.put("permId", permId);
		
      return BOSecMoAttrPermissionEngine.getBeans(condition.toString(), map);
	}
	
	/**
	 * Counts with the same condition, so it matches the rows the two lookups above can return.
	 */
	public int getAttrPermissionCountByPermId(long permId) throws Exception {
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		condition	.append("PERMISSION_ID").append("=:permId");
		
		map.put("permId", permId);
		
      return BOSecMoAttrPermissionEngine.getBeansCount(condition.toString(), map);
	}

	public IBOSecMoAttrPermissionValue[] queryAttrPermission(String filter,
			Map params) throws Exception {
		
        return BOSecMoAttrPermissionEngine.getBeans(filter, params);
	}

	/**
	 * Unlike the authorization entity saves, no id, status or state is assigned here before
	 * saving.
	 */
	public void saveAttrPermission(IBOSecMoAttrPermissionValue authVal)
			throws Exception {

		BOSecMoAttrPermissionEngine.save(authVal);
	}
	
	public void saveAttrPermissions(IBOSecMoAttrPermissionValue[] authValus)
	throws Exception {

		BOSecMoAttrPermissionEngine.save(authValus);
	}

	/**
	 * Returns one attribute id per matching row, in the engine's order, with duplicates kept. An
	 * empty result gives an empty array.
	 */
	public long[] getAttrIdsByPermId(long permId) throws Exception {
		
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		condition	.append("PERMISSION_ID").append("= :permId ");
		
		map.put("permId", permId);
		IBOSecMoAttrPermissionValue[] values = BOSecMoAttrPermissionEngine.getBeans(condition.toString(), map);
		long[] ids = new long[values.length];
		if (values != null && values.length > 0 ) 	
			for (int i = 0; i < values.length; i++)
				ids[i] = values[i].getAttrId();
		return ids;
	}

	/**
	 * Same pattern keyed by attribute id, collecting each matching row's operation type id.
	 */
	public long[] getAttrOptIdByAttrId(long attrId) throws Exception {
		Map map = new HashMap();
		StringBuilder condition = new StringBuilder();
		condition	.append("ATTR_ID").append("=:attrId");
		
		map.put("attrId", attrId);
		IBOSecMoAttrPermissionValue[] values = BOSecMoAttrPermissionEngine.getBeans(condition.toString(), map);
		long[] optIds = new long[values.length];
		if (values != null && values.length > 0 ) 	
			for (int i = 0; i < values.length; i++)
				optIds[i] = values[i].getAttrOptTypeId();
		return optIds;
	}
	
	
}
