package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivValue;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Service for entity classes, entities, privileges and role grants, plus the permission checks
 * over them. Several methods are overloaded on a single id versus an id array, or on the value
 * type of the array.
 */
public interface ISecEntitySV
{
  
	/**
	 * Paged dynamic query. iStart and iEnd bound the rows, needCount asks for a total, and
	 * strOrder gives the sort.
	 */
	public IBOSecEntityClassValue[] querySecEntityClass(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Takes the same condition, params and strOrder as querySecEntityClass, so a pager can get the
     * total on its own.
     */
    public int querySecEntityClassCount(String condition, Map params, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Paged dynamic query over entities; same paging arguments as querySecEntityClass.
     */
    public IQBOSecEntityValue[] querySecEntity(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Total for querySecEntity with the same condition and params.
     */
    public int querySecEntityCount(String condition, Map params, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Paged dynamic query over privilege-to-entity-class links.
     */
    public IQBOSecPrivEntityClassValue[] querySecPrivEntityClass(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Total for querySecPrivEntityClass with the same condition and params.
     */
    public int querySecPrivEntityClassCount(String condition, Map params, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Paged dynamic query over privileges; the interface has no matching count method for it.
     */
    public IBOSecPrivValue[] querySecPriv(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)throws Exception, RemoteException;

    /**
     * Single entity class by id. getEntityClassById takes the same argument.
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception,
            RemoteException;

    public void saveEntityClass(IBOSecEntityClassValue[] entityClassValue) throws Exception, RemoteException;
    
    /**
     * Overloaded with saveEntity(IBOSecEntityValue[]). A bare null argument matches both, so it
     * must be cast to pick one.
     */
    public void saveEntity(IQBOSecEntityValue[] entityValue) throws Exception, RemoteException;
    
    public void savePrivEntityClass(IQBOSecPrivEntityClassValue[] entityValue) throws Exception, RemoteException;
    
    public void delPriv(long privId) throws Exception, RemoteException;

    public void delEntityClass(long entityClassId) throws Exception, RemoteException;

    void delEntity(long entityId) throws Exception, RemoteException;
    
    /**
     * 检查用户是否有对目标实体的特定权限
     * @param auEntId
     * @param entId
     * @param privId
     * @return
     */
    public boolean checkEntityPermission(long auEntId, long entId, long privId) throws Exception,
            RemoteException;
    
    /**
     * Array form of the entity check.
     */
    public boolean checkEntityPermission(long[] auEntIds, long entId, long privId) throws Exception ,RemoteException;
    
    /**
     * Checks a button entity and privilege for the subject given by an object id and its type
     * (Operator or OpStation).
     */
    public boolean checkButtonEntityPermission(long objId, String type, long entId, long privId) throws Exception ,RemoteException;

    /**
     * Array form with an extra float value argument; the other arguments match the three-argument
     * array form.
     */
    public boolean checkEntityPermission(long[] auEntIds, long entId, long privId, float value) throws Exception, RemoteException;

    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception, RemoteException;

    public IBOSecEntityValue[] getEntitysByEntClassId(long entityClassId) throws Exception,
            RemoteException;
    
    /**
     * Returns a String, unlike the void saveEntity overload for IQBOSecEntityValue arrays.
     */
    public String saveEntity(IBOSecEntityValue[] obj) throws Exception,
    RemoteException;
    
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long authorEntityId) throws Exception,
            RemoteException;
    
    /**
     * Array overload; a bare null argument is ambiguous with the single long form only when boxed,
     * so plain long values always select the single-id form.
     */
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntityId(long[] authorEntityIds) throws Exception,
            RemoteException;
    
    /**
     * Role grants for the given author entities, narrowed to one entity class.
     */
    public IBOSecRoleGrantValue[] getEntitysByCond(long[] authorEntityIds, long entityClassId) throws Exception,
            RemoteException;
    
    /**
     * Same arguments as getEntitysByCond; returns role grants for functions.
     */
    public IBOSecRoleGrantValue[] getFunctionsByCond(long[] authorEntityIds, long entityClassId) throws Exception,
            RemoteException;

    public IBOSecEntityValue[] getEntitysByPriId(long priId) throws Exception,
            RemoteException;
    
    
    /**
     * 数据实体专用类，获得权限实体列表
     * @param condition
     * @param params
     * @throws Exception
     * @return
     */
    public IBOSecEntityClassValue[] queryEntityClass(String condition, Map params)throws Exception;
    
    /**
     * 获得权限实体列表
     * @throws Exception
     * @return
     */
    public IBOSecEntityClassValue[] getAllEntityClass()throws Exception, RemoteException;
    
    /**
     * 根据权限类ID数组获得相应的权限类
     * @param auEntIds
     * @throws Exception
     * @return
     */
    public IBOSecEntityClassValue[] getEntityClass(long[] auEntIds)throws Exception, RemoteException;
    
    /**
     * 根据父结点获取子权限实体列表
     * @param parentId -1获取所有一级结点
     * @throws Exception
     * @return IBOSecEntityClassValue[]
     */
    public IBOSecEntityClassValue[] getSubEntityClass(long parentId)throws Exception, RemoteException;
    
    /**
     * 添加一个权限实体类
     * @param entityClassValue
     * @throws Exception
     */
    public void add(IBOSecEntityClassValue entityClassValue)throws Exception, RemoteException;
    
    /**
     * 更新权限实体类
     * @param entityClassValue
     * @throws Exception
     */
    public void update(IBOSecEntityClassValue entityClassValue)throws Exception, RemoteException;
    
    /**
     * 根据实体类ID删除授权实体类
     * @param entityClassId
     * @throws Exception
     */
    public void delete(long entityClassId)throws Exception, RemoteException;
    
    /**
     * 根据实体类ID获取授权实体类
     * @param entityClassId
     * @throws Exception
     * @return IBOSecEntityClassValue
     */
    public IBOSecEntityClassValue getEntityClassById(long entityClassId)throws Exception, RemoteException;
    
    /**
     * 获得所有实体机构授权
     * @throws Exception
     * @return IBOSecRoleGrantValue[]
     */
    public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception, RemoteException; 
    
    
    /**
	 * 根据实体类ID和查询条件查询机构列表用以下拉
	 * @param entityClassId 实体类ID
	 * @param entName  实体名称
	 * @return
	 * @throws Exception 
	 */
	public IQBOSecEntityValue[] getEntityByCond(long entityClassId, String entName) throws Exception,RemoteException;
	
	
	/**
	 * 根据权限类ID和查询条件查询权限列表用以下拉
	 * @param entityClassId 实体类ID
	 * @param privName  权限名称
	 * @return
	 * @throws Exception 
	 */
	public IQBOSecPrivValue[] getPrivByCond(long entityClassId, String privName) throws Exception,RemoteException;

}
