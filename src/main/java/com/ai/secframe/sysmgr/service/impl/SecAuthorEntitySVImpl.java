/*
 * Service layer for author entity records: each method fetches ISecAuthorEntityDAO from
 * ServiceFactory on every call, passes its arguments straight through, and returns the DAO's
 * result or exception unchanged. The class holds no fields, so calls share no state here.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorEntityDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorEntitySV;

import java.util.Map;

public class SecAuthorEntitySVImpl implements ISecAuthorEntitySV {
	public IBOSecAuthorEntityValue getAuthorEntityById(long id)
			throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getAuthorEntityById(id);
	}

	/**
	 * Hands the whole array to a single DAO call; nothing is validated or filtered here.
	 */
	public void saveAuthorEntities(IBOSecAuthorEntityValue[] values)
			throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		dao.saveAuthorEntities(values);
	}

	public void saveAuthority(IBOSecAuthorEntityValue value) throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		dao.saveAuthority(value);
	}

	/**
	 * The con string and map go to the DAO unmodified; no checks or escaping are applied here.
	 */
	public IBOSecAuthorEntityValue[] queryAuthorEntity(String con, Map map)
			throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.queryAuthorEntity(con,map);
	}

	/**
	 * startNum, endNum and fkFlag are forwarded as given. The next two methods take the same pair
	 * of ids without these arguments, and the second of them returns an int.
	 */
	public IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrivid(
			long entId, long privId, int startNum, int endNum, boolean fkFlag)
			throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getAuthorEntityByEntidAndPrivid(entId,privId,startNum,endNum,fkFlag);
	}

	public IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrividNo(long entId, long privId) throws Exception{
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getAuthorEntityByEntidAndPrividNo(entId,privId);
	}
	public int getAuthorEntityCountByEntidAndPrivid(long entId, long privId) throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getAuthorEntityCountByEntidAndPrivid(entId,privId);
	}
	public IBOSecAuthorEntityValue[] getAuthorEntityByRoleid(long roleId)
			throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getAuthorEntityByRoleid(roleId);
	}
	
	/**
	 * Returns a single value for an object id and type string rather than an array.
	 */
	public IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId,String type)
	throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getAuthorEntityByObjIdAndType(objId,type);
	}
	/**
	 * Unlike the other lookups, this one returns IQBOSecOpEntPrivValue rows and also takes an
	 * entity type string.
	 */
	public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId,long privId,String entType)
	throws Exception {
		ISecAuthorEntityDAO dao=(ISecAuthorEntityDAO)ServiceFactory.getService(ISecAuthorEntityDAO.class);
		return dao.getObjsByEntIdAndPrivId(entId,privId,entType);
	}
}
