/*
 * Service layer for attribute-level permissions. Each method except the empty constructor looks up
 * an ISecMoAttrPermissionDAO through ServiceFactory on every call, forwards its arguments
 * unchanged and returns the DAO's result. The class holds no state and adds no logic, so row
 * ranges, the flag argument, condition syntax and save behaviour are all decided in the DAO.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.dao.interfaces.ISecMoAttrPermissionDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoAttrPermissionSV;

import java.util.Map;

public class SecMoAttrPermissionSVImpl implements ISecMoAttrPermissionSV {

	public SecMoAttrPermissionSVImpl()
	{}

	public IBOSecMoAttrPermissionValue getAttrPermissionById(long id)throws Exception{
        ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        return attrPermissionDAO.getAttrPermissionById(id);
    }
	/**
	 * startRow, endRow and flag pass through as given; getAttrPermissionByPermIdNo below takes
	 * only permId, with no row range or flag.
	 */
	public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermId(long permId,int startRow,int endRow,boolean flag)throws Exception{
        ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        return attrPermissionDAO.getAttrPermissionByPermId(permId,startRow,endRow,flag);
    }
	public IBOSecMoAttrPermissionValue[] getAttrPermissionByPermIdNo(long permId)throws Exception{
        ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        return attrPermissionDAO.getAttrPermissionByPermIdNo(permId);
    }
	/**
	 * Count for the same permId that getAttrPermissionByPermId pages through.
	 */
	public int getAttrPermissionCountByPermId(long permId)throws Exception{
        ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        return attrPermissionDAO.getAttrPermissionCountByPermId(permId);
    }
	public IBOSecMoAttrPermissionValue[] queryAttrPermission(String condition,Map params)throws Exception{
        ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        return attrPermissionDAO.queryAttrPermission(condition,params);
    }
	public void saveAttrPermission(IBOSecMoAttrPermissionValue value)throws Exception
	{
		ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        attrPermissionDAO.saveAttrPermission(value);
	}
	/**
	 * The batch save goes to the DAO in one call rather than looping over saveAttrPermission here.
	 */
	public void saveAttrPermissions(IBOSecMoAttrPermissionValue[] values)throws Exception{
		ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        attrPermissionDAO.saveAttrPermissions(values);
	}
	
	/**
	 * Returns whatever long array the DAO builds for the permission; nothing here filters it or
	 * removes duplicates.
	 */
	public long[] getAttrIdsByPermId(long permId)
	throws Exception{
		ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
        return attrPermissionDAO.getAttrIdsByPermId(permId);
	}
	
	public long[] getAttrOptIdByAttrId(long attrId) throws Exception{
		ISecMoAttrPermissionDAO attrPermissionDAO = (ISecMoAttrPermissionDAO) ServiceFactory. getService(ISecMoAttrPermissionDAO.class);
		return attrPermissionDAO.getAttrOptIdByAttrId(attrId);
	}
}
