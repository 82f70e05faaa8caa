package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Service for functions and menus. checkMenuPermission(long, long, long) takes menuId first.
 * checkMenuPermission(long, Long, long) takes authorEntId first. Three primitive longs always
 * select the first form, because Java prefers a match without boxing. The second form is used only
 * when a Long is passed. The two long[] forms differ only in boxing the menu id, and so does the
 * choice between them. getFunctionsByAuthorEntityIdAndParentId also has four overloads: a single
 * id or an id array, each with or without funcType. getFuncIdsByAuthorEntityId documents funType 0
 * as all, 1 as menus and 2 as functions. getParentFunctionsByCond documents menuId -1 as all.
 * getFuncByFuncIds takes a raw Set, and getAllAccess and getOperatorAccessByOperatorId return raw
 * HashMaps. Callers must cast the elements themselves.
 */
public interface ISecFunctionSV
{
	/**
	 * 依照功能id，获得功能bo
	 * @param funcIds
	 * @return
	 * @throws Exception
	 */
	public IBOSecFunctionValue[] getFuncByFuncIds(Set funcIds) throws Exception,RemoteException;

	/**
	 * 依照功能id，获得功能bo
	 * @param funcId
	 * @return
	 * @throws Exception
	 */
	public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,RemoteException;
	
	/**
	 * 获得所有的资源信息
	 */
	public HashMap getAllAccess() throws Exception,RemoteException;
	
	/**
	 * 动态查询
	 * @param columns
	 * @param condition
	 * @param params
	 * @param iStart
	 * @param iEnd
	 * @param needCount
	 * @param strOrder
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] querySecFunction(String[] columns, String condition, Map params,
			int iStart, int iEnd, boolean needCount, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Total for querySecFunction with the same condition, params and strOrder, for paging.
     */
    public int querySecFunctionCount(String condition, Map params, String[] strOrder)throws Exception, RemoteException;
    
    /**
     * Deletes one function by id.
     */
    public void deleteSecFunction(long funcId) throws Exception,RemoteException;
    
    /**
     * Adds one function; updateSecFunction changes an existing one.
     */
    public void addSecFunction(IBOSecFunctionValue function) throws Exception,RemoteException;
    
    /**
     * Updates one function value.
     */
    public void updateSecFunction(IBOSecFunctionValue function)throws Exception,RemoteException;
    
    /**
     * Returns a primitive long, so it can never return null for a code; the result for an unknown
     * code is up to the implementation.
     */
    public long getFunctionIdByCode(String funcCode)throws Exception,RemoteException;
    
    /**
     * 获取所有的子功能结点
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getAllSubSecFunctions(long funcId) throws Exception, RemoteException;
    
    
    /**
     * 获取所有的一级子结点
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getSubSecFunctions(long funcId) throws Exception, RemoteException;
    
    /**
     * 获取所有的功能
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getAllSecFunctions() throws Exception, RemoteException;
    
    
    /**
     * Takes a condition with a HashMap of parameters, but no column list, paging or order, unlike
     * querySecFunction.
     */
    public IBOSecFunctionValue[] getFunctionsBySql (String condition, HashMap params) throws Exception, RemoteException;      
    
    
    
    /**
     * 获取权限实体所拥有的功能或菜单权限。
     * @param authorEntId 权限实体Id
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(
		long authorEntId) throws Exception, RemoteException;
    
    /**
     * 获取一个或多个权限实体所拥有的功能或菜单权限。
     * @param authorEntIds 权限实体Id
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(
 		long authorEntIds[])
 		throws Exception, RemoteException;
    
    /**
     * 根据权限实体数组和查询条件获得功能权限
     * @param authorEntIds
     * @param condition
     * @param params
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long[] authorEntIds, String condition, Map params) throws Exception, RemoteException;

    /**
     * 获取子菜单，没有时，获取父菜单的同级菜单
     * @param authorEntId 权限实体Id
     * @param menuId      菜单Id
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
		long authorEntId, long menuId) throws Exception, RemoteException;

    /**
     * 获取子菜单，没有时，获取父菜单的同级菜单
     * @param authorEntIds 权限实体Id
     * @param menuId      菜单Id
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
	long[] authorEntIds, long menuId) throws Exception, RemoteException;
    
    /**
     * 获取所有子功能
     * @param authorEntId 权限实体Id
     * @param menuId      菜单Id
     * @param domainId    域ID
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
	long authorEntId, long menuId, long domainId) throws Exception, RemoteException;

    /**
     * 获取所有子功能
     * @param authorEntId 权限实体Id
     * @param menuId      菜单Id
     * @param domainId    域ID
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
	long[] authorEntId, long menuId, long domainId) throws Exception, RemoteException;    

    /**
     * 判断操作员/角色是否有访问指定菜单的权限
     * @param authorEntId   权限实体Id
     * @param domainId        域ID
     * @param menuId        菜单Id
     * @throws Exception
     * @return boolean
     */
    public boolean checkMenuPermission(long authorEntId, long domainId, long menuId) throws Exception, RemoteException;
    
    /**
     * 判断操作员是否有访问指定菜单的权限
     * @param authorEnts    实体Id
     * @param domainId        域ID
     * @param menuId        菜单Id
     * @throws Exception
     * @return boolean
     */
    public boolean checkMenuPermission(long[] authorEnts, long domainId, long menuId) throws Exception, RemoteException;

    /**
     * 判断实体或用户是否拥有角色的菜单权限
     * @param authorEntId   实体Id
     * @param domainId        域ID
     * @param menuId        菜单Id
     * @throws Exception
     * @return boolean
     */
    public boolean checkMenuPermission(long authorEntId, Long domainId, long menuId) throws Exception, RemoteException;
 
    
	/**
     * 判断实体或用户是否拥有角色的菜单权限
     * @param authorEntId   实体Id
     * @param domainId        域ID
     * @param menuId        菜单Id
     * @throws Exception
     * @return boolean
     */
    public boolean checkMenuPermission(long[] authorEntId, Long domainId, long menuId) throws Exception, RemoteException;
    
    /**
     * 功能查询
     * @return 功能权限Value
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(long authorEntId,String funcCode)throws Exception, RemoteException;
    
    /**
     * 功能查询
     * @return 功能权限Value
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndDomainId(long[] authorEntId,long domainId,String funcType)throws Exception, RemoteException;
    
    /**
     * 功能查询
     * @return 功能权限Value
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(long[] authorEntId,String funcCode)throws Exception, RemoteException;
    
    /**
     * 查询所有的菜单Id和功能id
     * @param funcIds 功能Id
     * @param authorEntId     权限实体Id
     * @return Long[]
     */
    public Long[] getFuncIdsByAuthorEntityId(long[] funcIds,long authorEntId)throws Exception, RemoteException;

    /**
     * 查询所有的菜单Id和功能id，可根据父节点过滤
     * @param funcIds 功能Id
     * @param authorEntId   权限实体Id
     * @return Long[]
     */
    public Long[] getFuncIdsByAuthorEntityId(long[] funcIds,long[] authorEntId)throws Exception, RemoteException;

    /**
     * 取得operId的有权限访问的菜单列表(包括权限过滤)
     * @param auEntId
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] loginMenuList(long auEntId,String menuType, long domainId)throws Exception, RemoteException;

    /**
     * 取得operId的有权限访问的菜单列表(包括权限过滤)
     * @param auEntId
     * @param menuType
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] loginMenuList(long auEntId,String menuType)throws Exception, RemoteException;
    
    /**
     * 根据某operid取出功能权限
     * @param operatorId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public HashMap getOperatorAccessByOperatorId(long operatorId)throws Exception, RemoteException;

    /**
     * 根据功能和角色ID取得所有角色没有的功能列表
     * @param funcName
     * @param roleId
     * @param startRow
     * @param endRow
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] querySecFunctionByNameAndNotInRoleIdFuc(String funcName,String roleId,int startRow,int endRow)throws Exception, RemoteException;
    
    /**
     * 查询某功能包含子节点的下的所有子节点的功能count
     * @param funcName  功能名称
     * @param roleId    角色Id
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public int querySecFunctionByNameAndNotInRoleIdFucCount(String funcName,String roleId)throws Exception, RemoteException;
    
    /**
     * 查询某功能包含子节点的下的所有子节点的功能
     * @param roleId  角色Id
     * @param iStart
     * @param iEnd
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] querySecFunctionByRoleId(String roleId,int iStart,int iEnd)throws Exception, RemoteException;
    
    
    /**
     * 查询某功能包含子节点的下的所有子节点的功能count
     * @param roleId  角色Id
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public int querySecFunctionByRoleIdCount(String roleId)throws Exception, RemoteException;
    
    /**
     * Takes no filter and returns every hidden function entry.
     */
    public IBOSecFunctionHideValue[] getAllHideFunctions() throws Exception, RemoteException;
    
    /**
     * 取得operId的有权限访问的菜单列表(包括权限过滤)
     * @param auEntId
     * @return
     * @throws java.lang.Exception
     * @throws java.rmi.RemoteException
     */
    public IBOSecFunctionValue[] loginMenuList(long[] auEntId)throws Exception, RemoteException;
    
    /**
     * 获取权限实体所拥有的功能或菜单权限。此方法不判断是否为叶节点
     * @param authorIds  权限实体Id
     * @param domainId 域ID
     * @param moduleType   模块类型
     * @throws Exception
     * @return IBOSecFunctionValue[]
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(
		long[] authorIds, long domainId, long moduleType) throws Exception, RemoteException;

    /**
     * 获取实体授权的和指定功能Id相关的所有父节点
     * @param authorEntIds  授权实体的Id
     * @param entClassId        实体类型Id
     * @return
     */
    public IBOSecFunctionValue[] getParentFunctionsByCond(long[] authorEntIds,long entClassId)throws Exception, RemoteException;
}
