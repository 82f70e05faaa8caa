/*
 * Declares the remote service contract for roles: looking up roles, their extend and exclude links
 * to other roles, the model objects and attributes a role may operate on, and the functions and
 * entities granted to a role, plus the saves and deletes that change them. Many lookups come in
 * pairs. One form is paged and takes field names, a where clause with its bound values, a start
 * index, a row count and sort settings. The other is a count form that takes the same where clause
 * and values, so one filter serves both. Every method declares Exception, so callers must handle
 * it whether or not RemoteException is also listed.
 */
package com.ai.secframe.sysmgr.service.interfaces;

import com.ai.secframe.sysmgr.bo.BOSecFuncByRoleGrantBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleFuncBeanInfo;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecFuncByRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotContainEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleUnAuthoredValue;

import java.rmi.RemoteException;
import java.util.Map;

public interface ISecRoleSV
{
	/*
		功能: 根据条件查询ROLE
		参数: whereClause where子句
			  whereValue  where 参数
		返回:	IBOSecRoleValue 对像值对像数组
		抛出: Exception
	*/
	public IBOSecRoleValue[] querySecRole(String[] fieldsName,String whereClause,Map whereValue,int fromIndex,int recNums,boolean ascFlag,String[] ascFields) throws Exception,RemoteException;
	
	/**
	 * Filters by role name, role type and region code passed as plain strings rather than a where
	 * clause and value map, and unlike querySecRole it takes no paging or sort arguments.
	 */
	public IBOSecRoleValue[] querySecRoleByOper(String roleName,String roleType,String regionCode) throws Exception,RemoteException;
        
	/*
		功能: 根据条件查询ROLE的个数
		参数: whereClause where子句
			  whereValue  where 参数
			  objs 参数值
		返回:	个数
		抛出: Exception
	*/
	public int querySecRoleCount(String whereClause,Map whereValue,String[] objs) throws Exception,RemoteException;
	
	/*
		功能:getSecRoleMo 获取角色可操作的模型对象
		参数: roleId  角色ID
		抛出: Exception
	*/
	public IQBOSecRoleMoValue[] getSecRoleMo(long roleId) throws Exception,RemoteException;
	/*
		功能: 取得模型对象可操作的属性
		参数: moId  模型对象ID
		抛出: Exception
	*/
	public IQBOSecMoAttrPermissionValue[] getSecMoAttrPermission(long permissionId) throws Exception,RemoteException;
	/*
		功能: 取得模型对象的属性
		参数: moId  模型对象ID
		抛出: Exception
	*/
	public IBOSecMoAttrValue[] getSecMoAttr(long moId) throws Exception,RemoteException;
	/*
		功能: 取得可操作的模型对象
		抛出: Exception
	*/
	public IBOSecMoValue[] querySecMoPermiss(String[] fieldsName,String whereClause,Map whereValue,int fromIndex,int recNums,boolean ascFlag,String[] ascFields) throws Exception,RemoteException;

	/**
	 * Count companion to querySecMoPermiss: it takes the same whereClause and whereValue, so the
	 * filter used for a page can also size the whole result.
	 */
	public int querySecMoPermissCount(String whereClause,Map whereValue,String[] objs) throws Exception,RemoteException;
  
	/**
	 * Accepts several role values in one call and returns a raw Map rather than void, so the key
	 * and value types are not fixed by this signature.
	 */
	public Map saveRole(IBOSecRoleValue[] role) throws Exception,RemoteException;
	
	/**
	 * Exclude links are saved from IBOSecRoleExcludeValue rows, while saveRoleExtend below takes
	 * the query-shaped IQBOSecRoleExtendValue type instead.
	 */
	public void saveRoleExclude(IBOSecRoleExcludeValue[] pRoleExclude) throws Exception,RemoteException;
		
	public void saveRoleExtend(IQBOSecRoleExtendValue[] pRoleExtend) throws Exception,RemoteException;
	
	/**
	 * Deletion is keyed by the attribute-permission id alone; no role or model object id is
	 * passed.
	 */
	public void delSecMoAttrPermission(long attrPermissionId) throws Exception, RemoteException;	

	/**
	 * Like the attribute form above, only the permission id identifies what is removed.
	 */
	public void delSecMoPermission(long permissionId)throws Exception, RemoteException;	
	
	public void delRole(long pRoleId) throws Exception,RemoteException;
		
	/**
	 * Paged form whose count partner is getSecRoleExcludeCount, which takes the same whereClause
	 * and whereValue.
	 */
	public IBOSecRoleExcludeValue[] getSecRoleExclude(String[] fieldsName,String whereClause,Map whereValue,int fromIndex,int recNums,boolean ascFlag,String[] ascFields) throws Exception,RemoteException;
	
	public int getSecRoleExcludeCount(String whereClause,Map whereValue,String[] objs) throws Exception,RemoteException;
			
	/**
	 * Count form for extend links, matching the where clause and values given to the paged
	 * getSecRoleExtend declared below.
	 */
	public int getSecRoleExtendCount(String whereClause,Map whereValue,String[] objs) throws Exception,RemoteException;

	/* 角色不包含角色 */			
	public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(String[] fieldsName,String whereClause,Map whereValue,int fromIndex,int recNums,boolean ascFlag,String[] ascFields) throws Exception,RemoteException;
	/* 角色不包括角色 */
	public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long pRoleId) throws Exception,RemoteException;
	
	/* 角色不继承角色 */	
	public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long pRoleId) throws Exception,RemoteException;
	
	/* 获取继承角色 */				
	public IQBOSecRoleExtendValue[] getSecRoleExtend(String[] fieldsName,String whereClause,Map whereValue,int fromIndex,int recNums,boolean ascFlag,String[] ascFields) throws Exception,RemoteException;
	
	public int getRoleLevelUp(long pRoleId) throws Exception,RemoteException;

	public int getRoleLevelDown(long pRoleId) throws Exception,RemoteException;
	
	/**
	 * Both this and getRoleSubExtendByRoleId return IBOSecRoleRoleValue rows for one role id.
	 */
	public IBOSecRoleRoleValue[] getRoleExtendByRoleId(long pRoleId) throws Exception,RemoteException;
	
	public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long pRoleId) throws Exception,RemoteException;
	
	/**
	 * Entity grants and function grants share the IBOSecRoleGrantValue return type, which is also
	 * the type updateRoleGrant accepts.
	 */
	public IBOSecRoleGrantValue[] getRoleEntityValue(long pRoleId) throws Exception,RemoteException;
	
	public IBOSecRoleGrantValue[] getRoleFuncValue(long pRoleId) throws Exception,RemoteException;
	
	/**
	 * The role id is a long but function ids are a String array, so numeric ids must be turned
	 * into strings before the call; blWriteOpLog is passed through as the caller chooses.
	 */
	public void saveRoleFunction(long pRoleId, String[] pFuncIds, boolean blWriteOpLog) throws Exception,RemoteException;
    
	/**
	 * Same shape as saveRoleFunction, with entity ids in place of function ids.
	 */
	public void saveRoleEntity(long pRoleId, String[] pEntityIds, boolean blWriteOpLog) throws Exception,RemoteException;
	
	/**
	 * Single-role lookup returning one value rather than an array.
	 */
	public IBOSecRoleValue getSecRoleValue(long pRoleId) throws Exception,RemoteException;
	//根据授权实体获取角色
	public IBOSecRoleValue[] getSecRolesByAuthorEntId(long pAuthorEntityId) throws Exception;

	/**
	 * Array overload of the author-entity lookup above; like it, it declares only Exception and
	 * not RemoteException.
	 */
	public IBOSecRoleValue[] getSecRolesByAuthorEntId(long[] pAuthorEntityIds) throws Exception;

	//得到角色实体
	public IQBOSecRoleEntityValue[] getSecRoleEntity(long pRoleId) throws Exception,RemoteException;
	
	//根据多个roleId得到角色实体
	public IQBOSecRoleEntityValue[] getSecRoleEntityByRoles(String[] pRoleIds) throws Exception,RemoteException;
	//在指定的组织实体或业务实体参与者下
	public IQBOSecRoleEntityValue[] getSecRoleEntity(long pRoleId,String entName,String privName) throws Exception,RemoteException;
	//根据多个roleId获得角色实体
	public IQBOSecRoleEntityValue[] getSecRoleEntity(String[] pRoleId,String entName,String privName) throws Exception,RemoteException;
	
	/**
	 * Takes an entity class id as well as the role id, unlike getSecRoleEntity, which takes only
	 * the role id or adds name filters.
	 */
	public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(long pRoleId, long pEntityClass) throws Exception,RemoteException;
	
	//多个角色的角色实体保存
	public void saveRoleEntity(String[] entIds, long roleId, long privId) throws Exception,RemoteException;
	
	/**
	 * Unlike most save methods, this and saveSecRoleMoAttr return a String and declare only
	 * Exception.
	 */
	public String saveSecRoleMo(IQBOSecRoleMoValue[] roleMo) throws Exception;

	public String saveSecRoleMoAttr(IQBOSecMoAttrPermissionValue[] pSecRoleMoAttr) throws Exception;
	
	/**
	 * Model object ids and permissions arrive as two String arrays for one role id rather than as
	 * value objects as in saveSecRoleMo.
	 */
	public void saveSecMoPermissions(long roleId, String[] moIds, String[] moPermissions) throws Exception,RemoteException;
		
	/**
	 * Attribute-level counterpart of saveSecMoPermissions, keyed by a permission id instead of a
	 * role id.
	 */
	public void saveSecMoAttrPermissions(long permissionId, String[] moAttrIds, String[] attrPermissions) throws Exception,RemoteException;
	
	/**
	 * Single-item form with the operation type as a long; it returns nothing, while the attribute
	 * form below returns a String.
	 */
	public void saveSecMoPermission(long roleId,long moId,long moOptType) throws Exception,RemoteException; 
	
	public String saveSecMoAttrPermission(long roleId, long moId, long moOptType,long attrId,long moAttrOptType) throws Exception,RemoteException;
			
	//删除角色实体
	public void delRoleEntity(IQBOSecRoleEntityValue[] pRoleEntity) throws Exception,RemoteException;
	
	//取得实体 包含  operId
	public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId, long pEntityClassId) throws Exception,RemoteException;
	//在指定的组织实体或业务实体参与者下
	public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId,long pEntityClassId,String entName,String privName) throws Exception,RemoteException;
	/**
	 * The role-grant lookup exists only in four-argument form for one role; the String-array
	 * overloads near the end handle several roles.
	 */
	public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(long roleId,long pEntityClassId,String entName,String privName) throws Exception,RemoteException;
	/**
	 * Def variant taking the same four arguments and returning the same type as the filtered
	 * entity-class lookup above.
	 */
	public IQBOSecPrivEntityByEntityClassValue[] getSecDefPrivEntityByEntityClass(long roleId,long entClassId,String entName,String privName) throws Exception,RemoteException;
	/**
	 * Two-argument form; the overload below adds entName and privName filters.
	 */
	public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId, long entityClassId) throws Exception,RemoteException;
	
	public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId,long pEntityClassId,String entName,String privName) throws Exception,RemoteException;
	/**
	 * Def variant with the same arguments and return type as the filtered getSecPrivEntityByRole
	 * above.
	 */
	public IQBOSecPrivEntityByRoleValue[] getSecDefPrivEntityByRole(long roleId,long entClassId,String entName,String privName) throws Exception,RemoteException;
	//包含角色实体
	public void saveContainRoleEntity(long roleId, IQBOSecPrivEntityByRoleValue[] pEntityValue) throws Exception,RemoteException;
	
	/**
	 * Applies additions and removals for one role in a single call, each given as a String array
	 * of role ids.
	 */
	public void saveAddDelRoleExclude(long roleId,String[] addRoleId,String[] delRoleId) throws Exception,RemoteException;					
						
	/**
	 * Same add-and-delete shape as saveAddDelRoleExclude, for extend links.
	 */
	public void saveAddDelRoleExtend(long roleId,String[] addRoleId,String[] delRoleId) throws Exception,RemoteException;	
	
	/**
	 * Add-and-delete for entity privileges of one role; the overload below takes several role ids
	 * as strings.
	 */
	public void saveAddDelRoleEntity(long roleId,String[] addEntityPriv,String[] delEntityPriv) throws Exception,RemoteException;
	//多个角色的save方法
	public void saveAddDelRoleEntity(String[] roleIds,String[] addEntityPriv,String[] delEntityPriv) throws Exception,RemoteException;
	
	public boolean checkFatherRoleByRoleId(long roleId) throws Exception,RemoteException;
	
	public boolean checkSonRoleByRoleId(long roleId) throws Exception,RemoteException;	

	public IBOSecRoleValue[] getSecFunctionRoles(long pFuncId) throws Exception,RemoteException;

  /**
   * Argument list mirrors saveSecMoPermission, so a caller can test for an existing entry with the
   * same values before saving.
   */
  public boolean isTheFunctionRoleExist(long pRoleId,long moId,long moOptType) throws Exception,RemoteException;

  /**
   * Argument list mirrors saveSecMoAttrPermission for the same check-before-save use.
   */
  public boolean isMoAttrExist(long pRoleId,long pMoId,long moOptType,long attrId,long moAttrOptType) throws Exception,RemoteException;

  /**
   * Paged form; getUnAuthoredRolesCount takes the matching where clause and values.
   */
  public IQBOSecRoleUnAuthoredValue[] getUnAuthoredRoles(String[] fieldsName,String whereClause,Map whereValue,int fromIndex,int recNums,boolean ascFlag,String[] ascFields) throws Exception,RemoteException;

  public int getUnAuthoredRolesCount(String whereClause,Map whereValue,String[] objs) throws Exception,RemoteException;

  /**
   * Removes one role-function pair; delRoleFunctionBatch handles many roles and functions
   * together.
   */
  public void delRoleFuncion(long roleId,long funcId) throws Exception,RemoteException;
	//增加多个角色对多个功能赋保存
	public void saveRoleFunctionBatch(long[] pRoleIds, String[] funcIds)  throws Exception;
	//增加多个角色对实体赋予权限
	public void saveRoleEntityBatch(long[] pRoleIds, String[] entityIds, String[] privIds)  throws Exception;
	
	/**
	 * Batch delete matching saveRoleFunctionBatch: role ids as long[] but function ids as
	 * String[].
	 */
	public void delRoleFunctionBatch(long[] pRoleIds, String[] funcIds) throws Exception;
	
	/**
	 * Entity ids and privilege ids come as two String arrays next to the role ids, the same shape
	 * saveRoleEntityBatch takes.
	 */
	public void delRoleEntityBatch(long[] pRoleIds, String[] entityIds, String[] privIds) throws Exception;
	/*
	功能: 角色对实体删除
	参数: roleId 角色ID
		  entityId 实体ID
		  entityClassId 实体类型ID
	抛出: Exception
	*/
	public void delRoleEntityRelat(long pRoleId, long entityId, long privId) throws Exception,RemoteException;
	
	/**
	 * Overload told apart by its three long arguments: it returns one grant value instead of an
	 * array of entity values.
	 */
	public IBOSecRoleGrantValue getSecPrivEntityByRole(long roleId,long entId ,long privId) throws Exception,RemoteException;
	
	/**
	 * Returns a single grant for one role and entity id.
	 */
	public IBOSecRoleGrantValue getSecFuncByRole(long roleId,long entId) throws Exception,RemoteException;

	/**
	 * Updates grants in bulk using the same type that getRoleEntityValue and getRoleFuncValue
	 * return.
	 */
	public void updateRoleGrant(IBOSecRoleGrantValue[] roleGrantVos) throws Exception,RemoteException;

	/**
	 * Here whereValue is a single String, not the bound-value Map the paged queries take.
	 */
	public IQBOSecRoleNotExtendValue[] getNotExtendRoleByName(String whereValue,long oRoleId) throws Exception,RemoteException;

	public IQBOSecRoleNotExcludeValue[] getNotExcludeRoleByName(String whereValue,long oRoleId) throws Exception,RemoteException;
	
	/**
	 * Overloaded for one long role id or a String array of ids; getSecRoleFuncByCond instead takes
	 * a condition string and a parameter Map.
	 */
	public BOSecRoleFuncBeanInfo[] getSecRoleFunc(long pRoleId) throws Exception,RemoteException;
		
	public BOSecRoleFuncBeanInfo[] getSecRoleFunc(String pRoleIds[]) throws Exception,RemoteException;

	public BOSecRoleFuncBeanInfo[] getSecRoleFuncByCond(String sqlstr,Map param) throws Exception,RemoteException;

	/**
	 * The multi-role overloads below also take auEntIds, a long array of author entity ids, which
	 * this single-role form lacks.
	 */
	public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(long roleId) throws Exception,RemoteException;

	public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(String roleIds[], long[] auEntIds) throws Exception,RemoteException;	
	
	/**
	 * Combines a role id array, a condition string with its parameter Map, and auEntIds in one
	 * lookup.
	 */
	public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByCond(String[] roleIds, String condition,Map param, long[] auEntIds) throws Exception,RemoteException;

	/**
	 * Takes query-shaped rows for one role and returns IBOSecRoleGrantValue rows rather than void.
	 */
	public IBOSecRoleGrantValue[] saveRoleGrants(long roleId, IQBOSecFuncByRoleGrantValue[] roleGrant) throws Exception,RemoteException;
	
	/**
	 * Condition lookup for role entities using the same string-plus-Map arguments as
	 * getSecRoleFuncByCond.
	 */
	public IQBOSecRoleEntityValue[] getRoleEntityByCond(String sqlstr,Map param) throws Exception,RemoteException;
	
	/**
	 * Multi-role form; it and the next overload take privNames where the single-role form takes
	 * privName, and the next one adds auEntIds.
	 */
	public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String roleIds[],long pEntityClassId,String entName,String privNames) throws Exception,RemoteException;
	
	public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String roleIds[],long pEntityClassId,String entName,String privNames,long[] auEntIds) throws Exception,RemoteException;
}
