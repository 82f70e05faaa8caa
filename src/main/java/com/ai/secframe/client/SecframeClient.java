/*
 * Exposes the security-framework service operations as static methods, so callers do not need to
 * hold a service reference. Every public method calls getSecframeFSV on each use and passes its
 * arguments unchanged to the same-named ISecframeFSV method, with one exception:
 * getSecEntitysByOperId calls getEntitysByOperatorId. The service's result is returned untouched,
 * and its exceptions propagate. The class has no fields and keeps no state, so calls need no
 * set-up and can come in any order. By name, the methods cover permission checks, lookups of
 * entities, functions and roles, role and authority maintenance, and batch forms that take
 * parallel arrays and return a Map.
 */
package com.ai.secframe.client;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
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

import java.rmi.RemoteException;
import java.util.Map;

/**
 * Has only static members, so any change to delegation behaviour belongs in getSecframeFSV or in
 * the service, not in per-instance state.
 */
public class SecframeClient {
    
    /**
     * Resolves the service again on every call instead of caching it in a field, so each public
     * method uses whatever ServiceFactory returns at that moment. If the returned object is not an
     * ISecframeFSV, the cast throws ClassCastException before any delegation happens.
     */
    private static ISecframeFSV getSecframeFSV(){
        return (ISecframeFSV)ServiceFactory.getService(ISecframeFSV.class);
    }
    
    /**
     * The three ids go to the service in the same order, and the boolean answer comes back as is.
     * Lookup or service failures surface through the declared Exception, not as a false result,
     * because nothing here catches them.
     */
    public static boolean checkEntityPermission(long operId,long entId,long privId) throws Exception{
        return getSecframeFSV().checkEntityPermission(operId,entId,privId);
    }

    /**
     * Adds a checkAdmin flag that is passed straight through. This class sets no default for it,
     * so the three-argument form leaves that choice entirely to the service's own overload.
     */
    public static boolean checkEntityPermission(long operId,long entId,long privId,boolean checkAdmin) throws Exception{
        return getSecframeFSV().checkEntityPermission(operId,entId,privId,checkAdmin);
    }
    /*
     * 判断操作员实体是否有实体功能权限
     */
    public static boolean checkEntityPermission(long objId,String type,long entId,long privId)throws Exception {
        // The subject is given as an id paired with a type string instead of an operator id. The
        // type is neither checked nor normalised here, so a null or unexpected type reaches the
        // service unchanged.
        return getSecframeFSV().checkEntityPermission(objId, type, entId, privId);
    }
    
    public static boolean checkEntityPermission(long objId,String type,long entId,long privId, float value)throws Exception {  
        // Extends the objId/type check with a float value that is forwarded untouched. Nothing on
        // this side rounds it or checks its range.
        return getSecframeFSV().checkEntityPermission(objId, type, entId, privId, value);
    }
    
    /**
     * Menu checks follow the same pattern as the entity checks: this operator-id form and an
     * objId/type form below, both scoped by domainId.
     */
    public static boolean checkMenuPermission(long operId,long domainId,long menuId) throws Exception{
        return getSecframeFSV().checkMenuPermission(operId,domainId,menuId);  	
    }
    
    public static boolean checkMenuPermission(long objId,String type,long domainId,long menuId) throws Exception{
        return getSecframeFSV().checkMenuPermission(objId, type, domainId, menuId);  	
    }
    
    public static IBOSecEntityValue getEntityByEntId(long entId) throws Exception{
        // Returns the service's object directly. Since the result is not inspected, whether an
        // unknown id yields null or an exception is decided entirely by the service.
        return getSecframeFSV().getEntityByEntId(entId);  	
    } 
    
    public static IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception{
        return getSecframeFSV().getEntityClassByEntityClassId(entityClassId);  	
    }
        
    public static IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operId,long parentFuncId,long domainId) throws Exception{
        // The arguments are forwarded as operId, parentFuncId, domainId. The objId/type variant
        // below places type between objId and parentFuncId, so check the argument order when
        // switching between them.
        return getSecframeFSV().getFunctionsByOperIdAndParentId(operId,parentFuncId,domainId);
    }
    
    /**
     * 通过对象ID和对象类型获得菜单
     * @param objId 对象ID
     * @param type 对象类型
     * @param parentFuncId 父菜单ID
     * @param domainId 域ID
     * @return 菜单数组
     * @throws Exception
     */
    public static IBOSecFunctionValue[] getFunctionsByObjIdAndType(long objId,String type,long parentFuncId,long domainId) throws Exception{
        // This four-argument overload also narrows by parentFuncId and domainId. The two-argument
        // getFunctionsByObjIdAndType further down forwards only objId and type, to a different
        // service overload.
        return getSecframeFSV().getFunctionsByObjIdAndType(objId,type,parentFuncId,domainId);
    }
    
    public static IBOSecRoleValue[] getSecRolesByOpStationId(long opStationId) throws Exception{
        return getSecframeFSV().getSecRolesByOpStationId(opStationId);
    }
    /**
     * Get the role by object id and type.
     * @param type : the object type
     */
    public static IBOSecRoleValue[] getSecRolesByObjIdAndType(long objId,String type) throws Exception{
    	return getSecframeFSV().getSecRolesByObjIdAndType(objId,type);
    }
     
    public static IBOSecRoleValue[] getOperRolesByOperId(long operId)throws Exception{
        return getSecframeFSV().getOperRolesByOperId(operId);
    }
    
    public static IBOSecEntityValue[] getEntitysByEntClassId(long entClassId)throws Exception{
        return getSecframeFSV().getEntitysByEntClassId(entClassId);
    }
    
    public static String saveEntity(IBOSecEntityValue[] beans)throws Exception{
        // Hands the whole array to the service in one call and returns its String result
        // unchanged. A null or empty array is not screened here.
        return getSecframeFSV().saveEntity(beans);
    }
    
    public static IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId)throws Exception{
        return getSecframeFSV().getEntitysByOperatorId(operatorId);
    }
    /**
     * 通过岗位ID查询实体
     * @param opStationId
     * @return
     */
    public static IBOSecRoleGrantValue[] getEntitysByOpStationId(long opStationId)throws Exception{
    	return getSecframeFSV().getEntitysByOpStationId(opStationId);
    }
    
    public static IBOSecRoleGrantValue[] getEntitysByObjIdAndType(long objId,String type)throws Exception{
    	return getSecframeFSV().getEntitysByObjIdAndType(objId, type);
    }
    
    /**
     * Takes the same arguments as getEntitysByObjIdAndType above but calls a different service
     * method, so the two are not interchangeable at this layer.
     */
    public static IBOSecRoleGrantValue[] getSecEntitysByObjIdAndType(long objId,String type)throws Exception{
    	return getSecframeFSV().getSecEntitysByObjIdAndType(objId, type);
    }
    
    public static IBOSecRoleGrantValue[] getEntitysByCond(long objId,String type,long entClassId) throws Exception{
        // objId, type and entClassId go through in that order. getFunctionsByCond below has the
        // same signature and return type but calls its own service method.
        return getSecframeFSV().getEntitysByCond(objId,type,entClassId);
        
    }
    public static IBOSecRoleGrantValue[] getFunctionsByCond(long objId,String type,long entClassId) throws Exception{
        return getSecframeFSV().getFunctionsByCond(objId,type,entClassId);
        
    }
    /**
     * 通过操作员ID获得职能
     * @param operId - 操作员ID
     * @return - 职能数组
     * @throws Exception
     */
    public static IBOSecFunctionValue[] getFunctionsByOperatorId(long operId) throws Exception {
        return getSecframeFSV().getFunctionsByOperatorId(operId);
    }
    /**
     * 通过操作员ID和条件获得职能
     * @param operatorId
     * @param cond :查询条件
     * @param params :条件参数
     * @return
     * @throws Exception
     */
    public static IBOSecFunctionValue[] getFunctionsByOperIdAndCond(long operatorId, String cond, Map params) throws Exception {
        // cond and params are forwarded as a pair. params is a raw Map, so neither its keys nor
        // its values are type-checked at compile time.
        return getSecframeFSV().getFunctionsByOperIdAndCond(operatorId,cond,params);
    }
    /*
     * 通过操作员id获得职能
     */
    public static IBOSecFunctionValue[] getFunctionsByOperatorIdAndDomainId(long operatorId,long domainId,String funcType) throws Exception{
        return getSecframeFSV().getFunctionsByOperatorIdAndDomainId(operatorId,domainId,funcType);
    }
    /**
     * Get the funcitons by op object id and obj type.
     * @param objId : the object id.
     * @param type : the obj type
     * @return IBOSecFunctionValue[] :the functions
     */
    public static IBOSecFunctionValue[] getFunctionsByObjIdAndType(long objId,String type) throws Exception {
        return getSecframeFSV().getFunctionsByObjIdAndType(objId,type);
    }
    
    public static IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operId,String funcCode) throws Exception {
        // The operator-id form of the funcCode lookup. The objId/type form just below also
        // forwards type, placed between the id and funcCode.
        return getSecframeFSV().getFunctionsByOperIdAndFuncCode(operId,funcCode);
    }
    
    public static IBOSecFunctionValue[] getFunctionsByObjIdAndtypeAndFuncCode(long objId, String type, String funcCode) throws Exception {
        return getSecframeFSV().getFunctionsByObjIdAndtypeAndFuncCode(objId,type,funcCode);
    }
    
    public static IBOSecFunctionValue getFuncByFuncId(long functionId)throws Exception{
        return getSecframeFSV().getFuncByFuncId(functionId);
    }
    
    public static Long[] getFuncIdsByOperId(long[] funcIds,long operId) throws Exception{
    	// The argument order is funcIds then operId, matching the service call. The result is a
    	// boxed Long[], so elements may need a null check before unboxing.
    	return getSecframeFSV().getFuncIdsByOperId(funcIds, operId);
    }
    
    public static IBOSecPrivValue[] querySecPriv(String condition,Map paramsMap)throws Exception{
        // This overload takes a free condition string with its parameter map. The querySecPriv
        // overload further down takes a privilege name and entity class id instead.
        return getSecframeFSV().querySecPriv(condition,paramsMap);
    }
    
    /**
     * 判断安全支持库数据是否正常
     * @return
     * @throws Exception
     */
    public static boolean isSecDBNomal()throws Exception{
    	// Returns the service's boolean directly. If the service cannot be reached, this throws
    	// rather than returning false, because no exception is caught here.
    	return getSecframeFSV().isSecDBNomal();
    }
    
    public static IBOSecStaticDataValue[] getSecStaticData(long typeId)throws Exception{
    	return getSecframeFSV().getSecStaticData(typeId);
    }
    
    /** 角色配置(SecRoleConfig) */
     public static void delRole(long roleId) throws Exception, RemoteException {
    	// Returns nothing, so success is signalled only by the absence of an exception. Because
    	// RemoteException is a subclass of Exception, catching Exception covers both declared
    	// types.
    	getSecframeFSV().delRole(roleId);
     }

    /**
     * 批量删除角色信息
     * @param roleId
     * @return
     */
    public static Map delRoleBatch(long[] roleId) throws Exception, RemoteException {
       // The roleId array goes across as given, and the service's Map comes back without
       // inspection. Its keys and values are whatever the service puts in it.
       return getSecframeFSV().delRoleBatch(roleId); 
    }

    /**
     * 增加、修改角色信息
     * @param roleValue 角色value
     * @return Map
     */
    public static Map saveRole(IBOSecRoleValue[] roleValue) throws Exception, RemoteException {
        // The returned Map is the service's own. This wrapper neither reads nor alters it.
        return getSecframeFSV().saveRole(roleValue);
    }

    /**
     * 完成角色的多条件查询
     */
    public static IBOSecRoleValue[] querySecRole(String roleName, long roleType, long domainId, String regionCode) throws Exception, RemoteException {
       // All four filters are forwarded as given. A blank roleName, a zero roleType or a null
       // regionCode is not dropped or replaced here.
       return getSecframeFSV().querySecRole(roleName, roleType, domainId, regionCode); 
    }

    public static IBOSecRoleValue getSecRoleValue(long roleId) throws Exception, RemoteException {
         return getSecframeFSV().getSecRoleValue(roleId);
    }


    /** 职能配置(SecFunctionConfig) */
    /**
     * 完成职能的多条件查询
     */

    public static IBOSecFunctionValue[] querySecFunction(String funcName, String funcCode, long domainId, long entClassId) throws Exception, RemoteException {
        // This overload takes discrete filters. The overload below takes a condition string with a
        // parameter map instead.
        return getSecframeFSV().querySecFunction(funcName, funcCode, domainId, entClassId);
    }
    
    public static IBOSecFunctionValue[] querySecFunction(String condition, Map parameterMap) throws Exception, RemoteException {
        return getSecframeFSV().querySecFunction(condition, parameterMap);
    }

    /** 实体配置(SecEntityConfig) */

    /**
     * 完成实体的多条件查询
     */

    public static IQBOSecEntityValue[] querySecEntity(String entName, long entClassId) throws Exception, RemoteException {
        // The only method here that returns IQBOSecEntityValue[], as opposed to the
        // IBOSecEntityValue types used by the other entity lookups.
        return getSecframeFSV().querySecEntity(entName, entClassId);    
    }

    /** 权限配置(SecPrivConfig) */

    /**
     * 完成权限的多条件查询
     */
    public static IBOSecPrivValue[] querySecPriv(String privName, long entClassId) throws Exception, RemoteException {
       return getSecframeFSV().querySecPriv(privName, entClassId); 
    }

    /** 角色授权 和 角色回收(SecRoleAuthor)*/
    
    /**
     * 保存角色授权
     */
    public static long[] saveAuthorities(long objId, String type, IQBOSecAuthorableRoleValue[] values) throws Exception, RemoteException {
        // Returns the service's long[] unchanged.
        return getSecframeFSV().saveAuthorities(objId, type, values);
    }

    /**
     * 更新角色授权
     */
    public static void updateAuthorities(long objId, String type, IQBOSecAuthoredRoleValue[] values) throws Exception, RemoteException {
         // Takes authored-role values, whereas saveAuthorities takes authorable-role values. The
         // two value types are not interchangeable.
         getSecframeFSV().updateAuthorities(objId, type, values);
    }

    /**
     * 删除角色授权，及回收授权角色
     */
    public static void delAuthor(long objId, String type, long[] roleId) throws Exception, RemoteException {
         // The roleId array is forwarded whole. An empty array reaches the service as is.
         getSecframeFSV().delAuthor(objId, type, roleId);
    }

    /**
     * Get the author record by id.
     * @param authorId
     * @return IBOSecAuthorValue
     * @exception RemoteException, Exception
     */
    public static IBOSecAuthorValue getAuthorById(long authorId) throws Exception, RemoteException {
        return getSecframeFSV().getAuthorById(authorId);
    }
    
    /**
     * 保存角色授权批量
     */
    public static Map saveAuthoritiesBatch(long[] objId, String[] type, IQBOSecAuthorableRoleValue[] values) throws Exception, RemoteException {
        // objId, type and values travel as parallel arrays. Their lengths are not compared here
        // before the service is called.
        return getSecframeFSV().saveAuthoritiesBatch(objId, type, values);
    }

    /**
     * 更新角色授权批量
     */
    public static Map updateAuthoritiesBatch(long[] objId, String[] type, IQBOSecAuthoredRoleValue[] values) throws Exception, RemoteException {
         // Parallel-array batch form of updateAuthorities. It returns the service's Map, where the
         // single form returns void.
         return getSecframeFSV().updateAuthoritiesBatch(objId, type, values);
    }

    /**
     * 删除角色授权，及回收授权角色批量
     */
    public static Map delAuthorBatch(long[] objId, String[] type, long[] roleId) throws Exception, RemoteException {
         // Batch counterpart of delAuthor. Each array is passed through unchanged.
         return getSecframeFSV().delAuthorBatch(objId, type, roleId);
    }
    
    //角色职能授权
    public static void saveRoleFunction(long roleId, String[] roleFuncInfo) throws Exception, RemoteException {
         // roleFuncInfo is passed through as a String array. The format of its elements is not
         // examined here.
         getSecframeFSV().saveRoleFunction(roleId, roleFuncInfo);
    }
    
    //角色实体授权
    public static void saveRoleEntity(long roleId, String[] roleEntInfo) throws Exception, RemoteException {
        getSecframeFSV().saveRoleEntity(roleId, roleEntInfo);
    }
    
    //角色实体回收
    public static void delRoleEntity(long roleId, String[] delProvInfo) throws Exception, RemoteException {
       getSecframeFSV().delRoleEntity(roleId, delProvInfo);
    }
    
    //删除角色职能
    public static void delRoleFunction(long roleId, long delRoleFunc) throws Exception, RemoteException {
       // Takes a single long for delRoleFunc, whereas delRoleFunctionBatch takes a String array
       // alongside the roleId array.
       getSecframeFSV().delRoleFunction(roleId, delRoleFunc);
    }
    
    //删除角色授权职能 批量
    public static Map delRoleFunctionBatch(long[] roleId, String[] delRoleFunc) throws Exception, RemoteException {
        return getSecframeFSV().delRoleFunctionBatch(roleId, delRoleFunc);
     }
     
     //删除角色授权实体 批量
     public static Map delRoleEntityBatch(long[] roleId, String[] delRoleEnt, String[] delEntPriv) throws Exception, RemoteException {
         // Three parallel arrays are forwarded in the order roleId, delRoleEnt, delEntPriv. Keep
         // that order when calling.
         return getSecframeFSV().delRoleEntityBatch(roleId, delRoleEnt, delEntPriv);
      }
    
    //批量角色职能授权
    public static Map saveRoleFunctionBatch(long[] roleId, String[] roleFuncInfo) throws Exception, RemoteException {
         return getSecframeFSV().saveRoleFunctionBatch(roleId, roleFuncInfo);
    }
    
    //批量角色实体授权
    public static Map saveRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception, RemoteException {
        // entId and privId arrive as String arrays, not longs, and are forwarded without
        // conversion.
        return getSecframeFSV().saveRoleEntityBatch(roleId, entId, privId);    
    }
    
    //登录菜单列表
    public static IBOSecFunctionValue[] loginMenuList(long operatorId, String menuType, long domainId)throws Exception, RemoteException {
        // Arguments go through in the order operatorId, menuType, domainId. Compare
        // getFunctionsByOperatorIdAndDomainId, which puts domainId before its String argument.
        return getSecframeFSV().loginMenuList(operatorId, menuType, domainId);
    }
    
    /**
	 * 通过操作员ID查询实体
	 * @param operId
	 * @return
	 * @throws Exception
	 * @throws RemoteException
	 */
	public static IBOSecRoleGrantValue[] getSecEntitysByOperId(long operId) throws Exception, RemoteException {
        // Delegates to the service's getEntitysByOperatorId, so it returns the same result as
        // getEntitysByOperatorId above for the same id.
        return getSecframeFSV().getEntitysByOperatorId(operId);
    }
    /**
     * @param roleId
     * @param entType 对象类型
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public static Long[] getObjIdByRoleIdAndType(long roleId, String entType) throws Exception, RemoteException {
        // Returns the boxed Long[] from the service, so elements may be null.
        return getSecframeFSV().getObjIdByRoleIdAndType(roleId, entType);
    }
    
    public static IBOSecWebViewValue[]  getAllWebViews() throws Exception, RemoteException {
        // Takes no arguments and returns the full array the service supplies.
        return getSecframeFSV().getAllWebViews();
    }
    
    public static IBOSecRoleGrantValue[] getRoleEntityValue(long roleId)throws Exception, RemoteException {
        // getRoleEntityValue and getRoleFuncValue below share a signature but call separate
        // service methods.
        return getSecframeFSV().getRoleEntityValue(roleId);
    }
    
    public static IBOSecRoleGrantValue[] getRoleFuncValue(long roleId)throws Exception, RemoteException {
        return getSecframeFSV().getRoleFuncValue(roleId);
    }
    /**
     * 获得某个操作员拥有的某个模块类型的菜单
     * @param operId
     * @param domainId
     * @param moduleType
     * @return
     * @throws Exception
     */
    public static IBOSecFunctionValue[] getFunctionsByOpIdAndModuleType(long operId, long domainId, long moduleType) throws Exception{
        // moduleType is a long here, unlike the String funcType used by
        // getFunctionsByOperatorIdAndDomainId.
        return getSecframeFSV().getFunctionsByOpIdAndModuleType(operId, domainId, moduleType);
    }
    
    public static IQBOSecOpEntPrivValue[] queryOpByEntIdAndPrivId(long entId,long privId)throws Exception,RemoteException{
    	// Only entId and privId are sent. getObjsByEntIdAndPrivId below also forwards an entType.
    	return getSecframeFSV().queryOpByEntIdAndPrivId(entId, privId);
    }
    
    public static IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId,long privId,String entType)
    throws Exception,RemoteException{
		// entType is passed third, after entId and privId.
		return getSecframeFSV().getObjsByEntIdAndPrivId(entId,privId,entType);
	}
    
    public static IBOSecFunctionValue[] getParentFunctionsByCond(long objId,String type,long entClassId) throws Exception,RemoteException{
		// Uses the same objId, type and entClassId arguments as getFunctionsByCond, but returns
		// IBOSecFunctionValue[] instead of IBOSecRoleGrantValue[].
		return getSecframeFSV().getParentFunctionsByCond(objId, type, entClassId);
	}
}
