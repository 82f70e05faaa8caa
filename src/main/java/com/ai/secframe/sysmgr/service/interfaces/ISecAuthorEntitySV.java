package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Service for author entities. It supports lookup by entity id, by objId plus objType, and by
 * entId plus privId. The entId/privId lookup has a paged form, an unpaged form with the suffix No,
 * and a separate count. In the paged form an iEnd of 0 turns paging off, and needCount false
 * leaves the count at 0. Only getObjsByEntIdAndPrivId declares RemoteException; the other methods
 * declare Exception alone.
 */
public interface ISecAuthorEntitySV
{
	/**
	 * 查询
	 * @param condition
	 * @param parameter
	 * @throws Exception
	 * @return IBOSecAuthorEntityValue[]
	 */
	IBOSecAuthorEntityValue[] queryAuthorEntity(String condition,Map parameter)throws Exception;
	
	/**
     * 根据ID获取某实体对象实体信息
     * @param authorEntityId   实体ID
     * @throws Exception
     * @return IBOSecAuthorEntityValue
     */
    IBOSecAuthorEntityValue getAuthorEntityById(long authorEntityId) throws Exception;
    
    /**
     * 根据objId和objType获取实体信息
     * @param objId
     * @param objType
     * @throws Exception
     * @return IBOSecAuthorEntityValue
     */
	IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId,String objType) throws Exception;
	
	
	/**
	 * 保存实体信息
	 * @throws Exception
	 * @return void
	 */
	void saveAuthority (IBOSecAuthorEntityValue objValue) throws Exception;		
    
    /**
     * 批量保存实体信息 
     * @param objValue
     * @throws Exception
     * @return void
     */
    void saveAuthorEntities(IBOSecAuthorEntityValue[] objValue) throws Exception;	
    
    /**
     * 根据entId/privId查询实体,分页
	 * @param entId 权限操作ID
	 * @param privId 权限ID
	 * @param iStart 起始记录数量
	 * @param iEnd   结束记录条数，当为0时不做分页
	 * @param needCount   true 表示返回记录总数，如果false返回记录将不带记录总数，即count为0
     * @throws Exception
     * @return IBOSecAuthorEntityValue[]
     */
    IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrivid(long entId,long privId,int iStart,int iEnd,boolean needCount) throws Exception;
    
    /**
     * 根据entId/privId查询实体,不分页
     * @param entId
     * @param privId
     * @throws Exception
     * @return IBOSecAuthorEntityValue[]
     */
    IBOSecAuthorEntityValue[] getAuthorEntityByEntidAndPrividNo(long entId,long privId) throws Exception;
    
    /**
     * 根据entId/privId查询实体记录总数
     * @param entId
     * @param privId
     * @throws Exception
     * @return int
     */
    public int getAuthorEntityCountByEntidAndPrivid(long entId, long privId)throws Exception;   
        
    /**
     * 根据roleId获取实体信息，主要用来删除角色时事先查询实体
     * @param roleId 角色Id
     * @throws Exception
     * @return IBOSecAuthorEntityValue[] 实体信息
     */
    IBOSecAuthorEntityValue[] getAuthorEntityByRoleid(long roleId) throws Exception; 
    
    /**
	 * 根据实体ID和对象Id查询实体对象
	 * @param entId
	 * @param privId
	 * @param entType
	 * @return
	 */
	public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId, long privId, String entType) throws Exception ,RemoteException;
}
