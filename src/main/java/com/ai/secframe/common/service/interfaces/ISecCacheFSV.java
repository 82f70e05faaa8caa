package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * 提供基于基础数据的缓存服务。
 */
public interface ISecCacheFSV {
	/**
	 * 获得员工（或 员工+职务）角色列表。
	 */
	public IBOSecRoleValue[] getSecRolesByAuthorEntId(long authorEntId[])
			throws Exception, RemoteException;

	/**
	 * 获得操作员岗位（角色）列表。
	 */
	public IBOSecRoleValue[] getOperRolesByOperId(long operId)
			throws Exception;

	/**
	 * 根据实体类型取对应的实体
	 * 
	 * @param entClassId
	 * @return IBOSecEntityValue[]
	 */
	public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId)
			throws Exception, RemoteException;

	/**
	 * 获得所有员工（或 员工+职务）拥有的实体列表。
	 */
	public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception,
			RemoteException;

	/**
	 * 获得员工（或 员工+职务）拥有的实体列表。
	 */
	public IBOSecRoleGrantValue[] getEntitysByAuthorEntId(long[] authorEntId)
			throws Exception, RemoteException;

	/**
	 * 根据条件获取功能下面的实体授权信息
	 * 
	 * @param authorEntId
	 * @param entClassId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecRoleGrantValue[] getEntitysByCond(long authorEntId[],
			long entClassId) throws Exception, RemoteException;

	/**
	 * 根据条件获取某个大的类型功能下面的所有功能节点
	 * 
	 * @param authorEntId
	 * @param entClassId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecRoleGrantValue[] getFunctionsByCond(long authorEntId[],
			long entClassId) throws Exception, RemoteException;

	/**
	 * 根据第一个参数传入的值（即：员工或 员工+职务的ID数组）及查询条件获取对应的功能列表
	 * 
	 * @param authorEntId
	 * @param cond
	 *            ,查询条件
	 * @param condValueMap
	 *            ,查询条件的参数值
	 * @return 功能列表
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long authorEntId[],
			String cond, Map condValueMap) throws Exception,
			RemoteException;

	/**
	 * 根据传进来的参数（即：员工或 员工+职务的ID数组）获取对应的功能列表。
	 * 
	 * @param authorEntId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(
			long authorEntId[]) throws Exception, RemoteException;

	/**
	 * 获得员工（或 员工+职务）拥有的功能列表。
	 */
	public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
			long authorEntityIds[], long parentId) throws Exception,
			RemoteException;

	/**
	 * 获得员工（或 员工+职务）拥有的功能列表。
	 */
	public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(
			long authorEntityIds[], long parentId, long domainId)
			throws Exception, RemoteException;

	/**
	 * 获得员工（或 员工+职务）拥有的功能列表。
	 */
	public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(
			long authorEntityIds[], String funcCode) throws Exception,
			RemoteException;

	/**
	 * 获得指定ID的权限功能定义。
	 */
	public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,
			RemoteException;

	/**
	 * 获得某权限功能定义ID下的子权限功能定义列表。
	 */
	public Long[] getFuncIdsByAuthorEntityId(long funcIds[],
			long[] authorEntId) throws Exception, RemoteException;

	/**
	 * 根据员工或 员工+职务的ID，及实体信息，及权限类型判断是否有实体权限
	 * 
	 * @param authorEntId
	 * @param entId
	 * @param privId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public boolean checkEntityPermission(long authorEntId[],
			long entId, long privId) throws Exception, RemoteException;

	/**
	 * 根据员工或 员工+职务的ID，及实体信息，及权限类型判断是否有实体权限
	 * 
	 * @param authorEntId
	 * @param entId
	 * @param privId
	 * @param value
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public boolean checkEntityPermission(long authorEntId[],
			long entId, long privId, float value) throws Exception,
			RemoteException;

	/**
	 * 根据参数传进来的功能节点判断用户（员工或 员工+职务）是否有指定的权限
	 * 
	 * @param authorEntId
	 * @param domainId
	 * @param menuId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public boolean checkMenuPermission(long[] authorEntId, long domainId,
			long menuId) throws Exception, RemoteException;

	/**
	 * 根据实体类型Id 调用方法获取实体类型信息
	 * 
	 * @param entityClassId
	 * @return 实体类型信息
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecEntityClassValue getEntityClassByEntityClassId(
			long entityClassId) throws Exception, RemoteException;

	/**
	 * 根据实体ID获取实体信息
	 * 
	 * @param entId
	 * @return 实体信息
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecEntityValue getEntityByEntId(long entId)
			throws Exception, RemoteException;

	/**
	 * 根据员工或 员工+职务的ID获取岗位信息
	 * 
	 * @param authorId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecAuthorValue getAuthorById(long authorId)
			throws Exception, RemoteException;

	/**
	 * 根据角色ID及所请求的类型获取实体列表或者功能列表
	 * 
	 * @param roleId
	 * @param objType
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public Long[] getObjIdByRoleIdAndType(long roleId, String objType)
			throws Exception, RemoteException;

	/**
	 * 根据操作员ID，网点类型的请求状态获取功能信息
	 * 
	 * @param authorEntId
	 * @param menuType
	 * @param domainId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] loginMenuListById(long authorEntId,
			String menuType, long domainId) throws Exception, RemoteException;

	/**
	 * 取角色对应的所有信息，超级角色，授权角色，附加额外信息，附加临时角色，所有排斥角色
	 * 
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IQBOSecRoleExtendValue[] getSecRoleExtend() throws Exception,
			RemoteException;

	/**
	 * 根据两个角色ID得到它们之间的互访实体
	 * 
	 * @param roleId
	 * @param relatRoleId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public List getSameEntPrivByRoleIds(long roleId, long relatRoleId)
			throws Exception, RemoteException;

	/**
	 * 根据角色获取对应的互斥角色
	 * 
	 * @param value
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public List<List> getExcludeRole(IBOSecRoleValue[] value)
			throws Exception, RemoteException;

	/**
	 * 根据角色ID获取相关实体列表
	 * 
	 * @param roleId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId)
			throws Exception, RemoteException;

	/**
	 * 根据角色ID获取相关功能列表
	 * 
	 * @param roleId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId)
			throws Exception, RemoteException;

	/**
	 * 根据授权主体ID，模块类型及功能父节点 得到功能列表
	 * 
	 * @param authorEntIds
	 * @param domainId
	 * @param moduleType
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(
			long[] authorEntIds, long domainId, long moduleType)
			throws Exception, RemoteException;

	/**
	 * 根据实体ID获取 对应的 权限及权限列表
	 * 
	 * @param entId
	 * @param privId
	 * @param objType
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId,
			long privId, String objType) throws Exception,
			RemoteException;

	/**
	 * 根据操作员得到所有的父级功能
	 * 
	 * @param authorEntIds
	 * @param entClassId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public IBOSecFunctionValue[] getParentFunctionsByCond(
			long[] authorEntIds, long entClassId) throws Exception,
			RemoteException;
	/**
		 * 条件查询权限表
		 * 
		 * @param condition
		 * @param parameter
		 * @return
		 * @throws Exception
		 * @throws RemoteException
		 */
		public IBOSecPrivValue[] querySecPriv(String condition, Map parameter)
				throws Exception, RemoteException ;
		
		/**
		 * 条件查询静态数据表
		 * 
		 * @param dataType
		 * @return
		 * @throws Exception
		 * @throws RemoteException
		 */
		public IBOSecStaticDataValue[] getSecStaticData(long dataType)
				throws Exception, RemoteException;
		
		/*
		 * 条件查询角色表
		 */
		public IBOSecRoleValue[] querySecRole(String roleName,
				long roleType, long domainId, String regionCode)
				throws Exception, RemoteException;
		
		/**
		 * Returns one role for a single id, whereas querySecRole above returns an array chosen by
		 * a role name, role type, domain id and region code. The throws clause
		 * lists RemoteException before Exception, the reverse of the other methods here. This
		 * changes nothing for callers, since catching Exception covers both. An implementing class
		 * may declare fewer checked exceptions than this, but not broader ones. ISecframeFSV
		 * declares the same signature, so one class can satisfy both interfaces with a single
		 * method body.
		 */
		public IBOSecRoleValue getSecRoleValue(long roleId)
				throws java.rmi.RemoteException, Exception;
		
		/*
		 * 条件查询功能表
		 */
		public IBOSecFunctionValue[] querySecFunction(String funcName,
				String funcCode, long domainId, long entClassId)
				throws Exception, RemoteException;
		
		/**
		 * This overload takes a condition string with a Map of parameter values, instead of the
		 * funcName, funcCode, domainId and entClassId of the four-argument form above. querySecPriv
		 * uses the same String-plus-Map shape. The Map is a raw type, so the compiler checks
		 * neither its keys nor its values. Only one querySecFunction takes two arguments, so
		 * passing null as the second argument still selects this method. Both querySecPriv
		 * overloads take two arguments, and a null second argument there resolves to the Map form
		 * because null cannot convert to long.
		 */
		public IBOSecFunctionValue[] querySecFunction(String condition, Map parameter)
				throws Exception, RemoteException;

		/*
		 * 条件查询实体表
		 */
		public IQBOSecEntityValue[] querySecEntity(String entName,
				long entClassId) throws Exception, RemoteException;
		
		/*
		 * 条件查询权限表
		 */
		public IBOSecPrivValue[] querySecPriv(String privName, long entClassId)
				throws Exception, RemoteException;

		/**
		 * 根据对象ID及对象类型获取授权主体
		 * 
		 * @param objId
		 * @param objType
		 * @return
		 * @throws Exception
		 */
		public IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId,
				String objType) throws Exception;

}
