package com.ai.secframe.common.service.interfaces;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;

import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * 管理员员工或【员工＋职务】授权服务。
 */
public interface ISecframeFSV {

    /**
     * 判断操作员或职务是否有某实体的某种权限。
     * 
     * @param entId
     * @param objId：操作员ID或【操作员ID+职务ID】
     * @param objtype: 操作员或【操作员+职务】的类型
     * @param superiority
     *            (权力优先级,默认为0,没有数据权限限制,若大于0,则表示需要进行数据权限校验,若有实际有效数据权限则为
     *            对应具体数值)
     * @return
     * @throws Exception
     * @throws RemoteException
     */

    public boolean checkEntityPermission(long objId, String objtype, long entId, long priv)
            throws Exception, RemoteException;  

    /**
     * The superiority parameter described in the comment above belongs to this overload, not the
     * four-argument one. Per that comment, 0 means no data-permission limit, and a value above 0
     * means data permission is checked, with the effective value carried as the number. Because
     * the type is float, an int or long argument widens to it implicitly, but a double literal
     * such as 1.0 needs an f suffix to compile. The operator-only overload below takes a boolean
     * in this position instead.
     */
    public boolean checkEntityPermission(long objId, String objtype, long entId, long priv,
            float superiority) throws Exception, RemoteException;
    
    /**
     * This operator-only form takes the operator id without an object type string, unlike the
     * objId/objtype overloads above. All three arguments are long, so swapping entId and
     * priv, or passing them in any other wrong order, still compiles without warning.
     */
    public boolean checkEntityPermission(long operId,long entId, long priv)
            throws Exception, RemoteException;  


    /**
     * Here superiority is a boolean, not the float of the objId/objtype overload above or of
     * ISecCacheFSV.checkEntityPermission. An int such as 0 or 1 does not compile in this position,
     * so callers must pass true or false. Leaving out the last argument selects the three-argument
     * overload instead.
     */
    public boolean checkEntityPermission(long operId,long entId, long priv,
            boolean superiority) throws Exception, RemoteException;

    /**
     * 判断操作员是否有功能的权限。
     * 
     * @param operId
     * @param domainId
     * @param menuId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public boolean checkMenuPermission(long operId,long domainId, long menuId)
            throws Exception, RemoteException;

    /**
	 * checkMenuPermission:(根据对象类型以及对象ID，和菜单Id判断是否有权访问此菜单) <br/>
	 *
	 * @param objId
	 * @param objType
	 * @param domainId
	 * @param menuId
	 * @return
	 * @throws Exception
	 */
    public boolean checkMenuPermission(long objId,String objType,long domainId,long menuId)
            throws Exception;
    /**
     * 根据entity类型id取对应的实体的友好名称
     * 
     * @param entityClassId
     * @return IBOSecEntityClassValue
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(
            long entityClassId) throws Exception, RemoteException;

    /**
     * 根据实体id获取实体值对象
     * 
     * @param entId
     * @return IBOSecEntityValue
     */
    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception,
            RemoteException;

    /**
     * 获得员工（或员工ID）对应的功能列表，根据此列表，可以绘制员工登录后看到的功能菜单树。
     * 
     * @param operId
     * @param parentId
     * @return 操作员功能列表
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId,
            long parentId) throws Exception, RemoteException;

    /**
     * 根据员工id，功能类型获取功能信息
     * 
     * @param operId
     * @param parentId
     * @param domainId
     * @return
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId,
            long parentId, long domainId) throws Exception, RemoteException;

    /**
     * 获得职务（岗位）的权限功能列表。
     * 
     * @param objId
     * @param objType
     * @param parentId
     * @return 功能列表
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndType(long objId,
            String objType, long parentId) throws Exception, RemoteException;

    /**
     * 获得职务（岗位）的权限功能列表。
     * 
     * @param objId
     * @param objType
     * @param parentId
     * @param domainId
     * @return 功能列表
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndType(long objId,
            String objType, long parentId, long domainId) throws Exception,
            RemoteException;

    /**
     * 根据操作员ID返回操作员岗位（角色）列表。
     * 
     * @param opStationId
     * @return 角色列表
     * 
     */
    public IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId)
            throws Exception, RemoteException;

    /**
     * 根据员工或职务的ID返回操作员岗位（角色）列表。
     * 
     * @param objId
     * @param objType
     * @return 角色列表
     * 
     */
    public IBOSecRoleValue[] getSecRolesByObjIdAndType(long objId,
            String objType) throws Exception, RemoteException;

    /**
     * 获得员工（或员工ID）对应的岗位（角色）列表。
     * 
     * @param operId
     * @return 角色列表
     * 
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
     * 保存实体外系统值对象
     */
    public String saveEntity(IBOSecEntityValue[] entityValue)
            throws Exception, RemoteException;

    /**
     * 根据员工id获取员工的相关实体及实体授权信息列表
     * 
     * @param operatorId
     * @return IBOSecRoleGrantValue[] 员工实体信息
     */
    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId)
            throws Exception, RemoteException;

    /**
     * 根据员工职务获取员工的相关实体及实体授权信息列表
     * 
     * @param opStationId
     * @return IBOSecRoleGrantValue[] 员工职务实体授权信息
     */
    public IBOSecRoleGrantValue[] getEntitysByOpStationId(long opStationId)
            throws Exception, RemoteException;

    /**
     * 根据对象ID及对象类型获取相关实体及实体授权信息 列表
     * 
     * @param objId
     * @param objType
     * @return IBOSecRoleGrantValue[]
     */
    public IBOSecRoleGrantValue[] getEntitysByObjIdAndType(long objId,
            String objType) throws Exception, RemoteException;

    /**
     * This has the same parameters and return type as getEntitysByObjIdAndType above, differing
     * only in the name. The compiler cannot catch a call made to the wrong one of the two, so
     * choose by name. Both take the object id together with a String object type.
     */
    public IBOSecRoleGrantValue[] getSecEntitysByObjIdAndType(long objId,
            String objType) throws Exception, RemoteException;

    /**
     * 根据条件获取功能下面的实体授权信息
     * 
     * @param operId
     * @param objType
     * @param entClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getEntitysByCond(long operId, String objType,
            long entClassId) throws Exception, RemoteException;

    /**
     * 根据条件获取某个大的类型功能下面的所有功能节点
     * 
     * @param operId
     * @param objType
     * @param entClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getFunctionsByCond(long operId, String objType,
            long entClassId) throws Exception, RemoteException;

    /**
     * 判断管理员
     */
    public boolean checkAdminUser(long operatorId) throws Exception,
            RemoteException;

    /**
     * 根据操作员帐号获取此操作员所拥有的功能
     * 
     * @param operatorId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorId(long operatorId)
            throws Exception, RemoteException;

    /**
     * 根据登录用户Id和功能条件，判断此操作员是否所有符合条件的功能权限
     * 
     * @param operId
     * @param cond
     * @param condValueMap
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndCond(long operId,
            String cond, Map condValueMap) throws Exception;

    /**
     * 根据员工id和功能的顶级节点获取功能信息
     * 
     * @param operatorId
     * @param domainId
     * @param funcType
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorIdAndDomainId(
            long operatorId, long domainId, String funcType) throws Exception,
            RemoteException;

    /**
     * 功能授权时使用,因此仅有操作权限的用户可以被授权,故此方法仅供员工登录显示能被授权的功能用
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndType(long objId,
            String objType) throws Exception, RemoteException;

    /**
     * 获得员工（或 员工+职务）拥有的功能列表。
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operId,
            String funcCode) throws Exception, RemoteException;

    /**
     * 获得员工（或 员工+职务）拥有的功能列表。
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndtypeAndFuncCode(
            long objId, String objType, String funcCode) throws Exception,
            RemoteException;

    /**
     * 获得指定ID的权限功能定义。
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,
            RemoteException;

    /**
     * 获得某权限功能定义ID下的子权限功能定义列表。
     */
    public Long[] getFuncIdsByOperId(long[] funcIds, long operId)
            throws Exception, RemoteException;

    /**
     * 条件查询权限表
     * 
     * @param condtion
     * @param parameter
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecPrivValue[] querySecPriv(String condtion, Map parameter)
            throws Exception, RemoteException;

    /**
     * 判断系统的数据库、核心数据库是否连接正常。
     */
    public boolean isSecDBNomal() throws Exception, RemoteException;

    /**
     * 取静态数据表。(标准服务)
     */
    public IBOSecStaticDataValue[] getSecStaticData(long dataType)
            throws Exception, RemoteException;

    /**
     * 删除一个角色。
     */
    public void delRole(long roleId) throws Exception, RemoteException;

    /**
     * 批量删除角色
     * 
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public java.util.Map delRoleBatch(long[] roleId) throws Exception,
            RemoteException;

    /**
     * 保存一组角色（包括新建角色和修改角色）。
     */
    public Map saveRole(IBOSecRoleValue[] secRoleValue) throws Exception,
            RemoteException;

    /*
     * 条件查询角色表
     */
    public IBOSecRoleValue[] querySecRole(String roleName, long roleType,
            long domainId, String regionCode) throws Exception,
            RemoteException;

    /**
     * This single-role lookup by id sits beside querySecRole, which returns an array.
     * ISecCacheFSV.getSecRoleValue has the same signature. Listing RemoteException before
     * Exception has no effect on callers, who handle both by catching Exception.
     */
    public IBOSecRoleValue getSecRoleValue(long id)
            throws java.rmi.RemoteException, Exception;

    /*
     * 条件查询功能表
     */
    public IBOSecFunctionValue[] querySecFunction(String funcName,
            String funcCode, long domainId, long entClassId) throws Exception,
            RemoteException;

    /**
     * This is the condition-plus-Map overload of querySecFunction, matching querySecPriv(String,
     * Map) above and the same pair in ISecCacheFSV. Only one querySecFunction takes two arguments,
     * so a null Map still resolves here. For querySecPriv, a null second argument picks the Map
     * form because null cannot convert to long. The raw Map gives no compile-time check of its
     * keys or values.
     */
    public IBOSecFunctionValue[] querySecFunction(String condtion, Map parameter)
            throws Exception, RemoteException;

    /*
     * 条件查询实体表
     */
    public IQBOSecEntityValue[] querySecEntity(String entName, long entClassId)
            throws Exception, RemoteException;

    /*
     * 条件查询权限表
     */
    public IBOSecPrivValue[] querySecPriv(String privName, long entClassId)
            throws Exception, RemoteException;

    /**
     * 保存对象的授权信息（包括授员工，授员工+职权）
     */
    public long[] saveAuthorities(long objId, String objType,
            IQBOSecAuthorableRoleValue[] authorValues) throws Exception, RemoteException;

    /**
     * 批量授权
     * 
     * @param objId
     * @param objType
     * @param authorValues
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map saveAuthoritiesBatch(long[] objId, String[] objType,
            IQBOSecAuthorableRoleValue[] authorValues) throws Exception, RemoteException;

    /**
     * 撤销授权。
     */
    public void updateAuthorities(long objId, String objType,
            IQBOSecAuthoredRoleValue[] authoredValues) throws Exception, RemoteException;

    /**
     * 批量撤销授权
     * 
     * @param objId
     * @param objType
     * @param authoredValues
     * @throws Exception
     * @throws RemoteException
     */
    public Map updateAuthoritiesBatch(long[] objId, String[] objType,
            IQBOSecAuthoredRoleValue[] authoredValues) throws Exception, RemoteException;

    /**
     * 删除授权。
     */
    public void delAuthor(long objId, String objType, long roleId[])
            throws Exception, RemoteException;

    /**
     * 批量删除授权
     * 
     * @param objId
     * @param objType
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map delAuthorBatch(long[] objId, String[] objType, long[] roleId)
            throws Exception, RemoteException;

    /**
     * 根据操作员ID获取岗位信息
     */
    public IBOSecAuthorValue getAuthorById(long authorId) throws Exception,
            RemoteException;

    /**
     * 根据角色ID，功能Id 保存角色对应的功能列表
     * 
     * @param roleId
     * @param funcId
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleFunction(long roleId, String[] funcId) throws Exception,
            RemoteException;

    /**
     * 根据角色ID，实体Id 保存角色对应的实体列表
     * 
     * @param roleId
     * @param entIdAndPrivIds
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleEntity(long roleId, String[] entIdAndPrivIds) throws Exception,
            RemoteException;

    /**
     * 根据角色Id,操作员ID 删除对应的实体
     * 
     * @param roleId
     * @param entIdAndPrivIds
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleEntity(long roleId, String[] entIdAndPrivIds) throws Exception,
            RemoteException;

    /**
     * 根据角色ID，功能列表 删除对应的功能列表
     * 
     * @param roleId
     * @param funcId
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleFunction(long roleId, long funcId) throws Exception,
            RemoteException;

    /**
     * 根据角色ID 批量保存功能
     * 
     * @param roleId
     * @param funcId
     * @return
     * @throws Exception
     * @throws RemoteException
     */

    public Map saveRoleFunctionBatch(long[] roleId, String[] funcId)
            throws Exception, RemoteException;

    /**
     * 根据角色ID 批量保存实体
     * 
     * @param roleId
     * @param entId
     * @param privId
     * @return
     * @throws Exception
     * @throws RemoteException
     */

    public Map saveRoleEntityBatch(long[] roleId, String[] entId,
            String[] privId) throws Exception, RemoteException;

    /**
     * 根据角色ID 批量删除实体
     * 
     * @param roleId
     * @param entId
     * @param privId
     * @return
     * @throws Exception
     * @throws RemoteException
     */

    public Map delRoleEntityBatch(long[] roleId, String[] entId, String[] privId)
            throws Exception, RemoteException;

    /**
     * 根据角色ID 批量删除功能
     * 
     * @param roleId
     * @param funcId
     * @return
     * @throws Exception
     * @throws RemoteException
     */

    public Map delRoleFunctionBatch(long[] roleId, String[] funcId)
            throws Exception, RemoteException;

    /**
     * 根据角色ID ，功能或者 实体类型 取对应的实体或功能列表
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
     * 根据操作员ID，实体类型,网点ID,登录类型（生成菜单的主要依据），sysId 得到对应的功能列表
     * 
     * @param operId
     * @param menuType
     * @param domainId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] loginMenuList(long operId, String menuType,
            long domainId) throws Exception, RemoteException;

    /**
     * 查角色对应的角色扩展属性，超级角色，普通角色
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
     * @param roleId1
     * @param roleId2
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public List getSameEntPrivByRoleIds(long roleId1, long roleId2)
            throws Exception, RemoteException;

    /**
     * 根据操作员id获取对应的互斥角色
     * 
     * @param operId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public List<List> getExcludeRoleByOperId(long operId) throws Exception,
            RemoteException;

    /**
     * 查询所有的工作台
     * 
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecWebViewValue[] getAllWebViews() throws Exception,
            RemoteException;

    /**
     * 根据角色ID获取 对应实体类型权限的信息列表
     * 
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId)
            throws Exception, RemoteException;

    /**
     * 根据角色ID得到 对应功能列表
     * 
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId)
            throws Exception, RemoteException;

    /**
     * 根据操作员ID，功能父类ID，模块type 得到 对应功能列表
     * 
     * @param opId
     * @param domainId
     * @param moduleType
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOpIdAndModuleType(long opId,
            long domainId, long moduleType) throws Exception, RemoteException;

    /**
     * 根据实体ID，权限请求权限信息
     * 
     * @param entId
     * @param privId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecOpEntPrivValue[] queryOpByEntIdAndPrivId(long entId,
            long privId) throws Exception, RemoteException;

    /**
     * 根据实体ID，权限ID，实体类型得到对应的列表
     * 
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId,
            long privId, String objType) throws Exception, RemoteException;

    /**
     * 根据操作员id，权限类型及功能的节点，得到对应的父节点
     * 
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getParentFunctionsByCond(long objId,
            String objType, long entClassId) throws Exception, RemoteException;
}
