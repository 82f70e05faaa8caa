/*
 * Serves every ISecCacheFSV query about roles, grants, functions, entities, privileges and static
 * data by passing it, with unchanged arguments, to a dynamic proxy. For each call, getProxyObject
 * builds a new CacheService, wraps it in a ProxyCacheService invocation handler and returns a
 * java.lang.reflect.Proxy over the interfaces that CacheService's class declares. The public
 * method then invokes the same-named method on that proxy and returns its result. The class has no
 * fields, so nothing is shared between calls and calls may come in any order; all behaviour beyond
 * routing lives in the handler and the wrapped service.
 */
package com.ai.secframe.common.service.impl;

import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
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

import java.lang.reflect.Proxy;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * Each public method follows one pattern: obtain a fresh proxy, call the identically named method
 * with the same arguments in the same order, and return the result as-is. A method added to the
 * interface needs the same two lines. Calling CacheService directly instead would bypass the
 * ProxyCacheService handler.
 */
public class SecCacheFSVImpl implements ISecCacheFSV {

	public SecCacheFSVImpl() {
	}

    /**
     * Returns whatever the proxied checkEntityPermission reports. An empty or null auEntId array
     * is passed on unchanged, so its meaning is decided behind the proxy.
     */
    public boolean checkEntityPermission(long[] auEntId,
            long entId, long privId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.checkEntityPermission(auEntId,entId,privId);
    }

    /**
     * This overload adds a float value. The proxy dispatches it to the four-argument interface
     * method, and the value reaches the handler as a boxed Float in the args array.
     */
    public boolean checkEntityPermission(long[] auEntId, long entId,
            long privId, float value) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.checkEntityPermission(auEntId,entId,privId,value);
    }

    public boolean checkMenuPermission(long[] auEntId,
            long domainId, long menuId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.checkMenuPermission(auEntId,domainId,menuId);
    }

    /**
     * Takes no filter and fetches all role grants through the proxy; the proxy is rebuilt first,
     * as on every call.
     */
    public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getAllSecRoleGrant();
    }

    public IBOSecAuthorValue getAuthorById(long authorId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getAuthorById(authorId);
    }

    public IBOSecEntityValue getEntityByEntId(long entityId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntityByEntId(entityId);
    }

    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entityClassId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntityClassByEntityClassId(entityClassId);
    }

    public IBOSecRoleGrantValue[] getEntitysByAuthorEntId(long[] authorEntId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntitysByAuthorEntId(authorEntId);
    }

    public IBOSecRoleGrantValue[] getEntitysByCond(long[] authorEntityId,
            long entClassId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntitysByCond(authorEntityId,entClassId);
    }

    public IBOSecRoleGrantValue[] getFunctionsByCond(long[] authorEntId, long entClassId) throws Exception, RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByCond(authorEntId, entClassId);
    }

    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getEntitysByEntClassId(entClassId);
    }

    /**
     * The result is a list of lists, passed back untouched; its inner structure is defined by the
     * proxied implementation.
     */
    public List<List> getExcludeRole(IBOSecRoleValue[] roles) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getExcludeRole(roles);
    }

    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFuncByFuncId(funcId);
    }

    public Long[] getFuncIdsByAuthorEntityId(long[] funcIds, long[] authorEntityIds) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFuncIdsByAuthorEntityId(funcIds, authorEntityIds);
    }

    public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long[] authorEntId,
            String condition, Map parameter) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByAuIdsAndCond(authorEntId,condition,parameter);
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(
            long[] authorEntIds, String funcCode) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByAuthorEntityIdAndFuncCode(authorEntIds,funcCode);
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntityIds,
            long parentFuncId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByAuthorEntityIdAndParentId(auEntityIds,parentFuncId);
    }

    /**
     * This overload adds domainId. Because the proxy dispatches by the interface Method, the call
     * reaches the three-argument interface method and not the two-argument one.
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntityIds,
            long parentFuncId, long domainId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByAuthorEntityIdAndParentId(auEntityIds,parentFuncId,domainId);
    }

    public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(long[] authorIds,
            long domainId, long moduleType) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getFunctionsByAuthorIdAndModuleType(authorIds,domainId,moduleType);
    }

    public Long[] getObjIdByRoleIdAndType(long roleId, String objtype) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getObjIdByRoleIdAndType(roleId,objtype);
    }

    public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId,long privId, String objType) throws Exception, RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getObjsByEntIdAndPrivId(entId, privId, objType);
    }

    /**
     * Declares only Exception, unlike its neighbours. Since a proxy method carries the throws
     * clause of its interface method, a checked exception thrown by the handler still reaches the
     * caller unwrapped.
     */
    public IBOSecRoleValue[] getOperRolesByOperId(long operId) throws Exception {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getOperRolesByOperId(operId);
    }

    public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getRoleEntityValue(roleId);
    }

    public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getRoleFuncValue(roleId);
    }

    public List getSameEntPrivByRoleIds(long roleId,long relatRoleId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getSameEntPrivByRoleIds(roleId,relatRoleId);
    }

    /**
     * Takes no argument, so every call asks the proxy for the full set of role extensions.
     */
    public IQBOSecRoleExtendValue[] getSecRoleExtend() throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getSecRoleExtend();
    }

    public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getSecRoleValue(roleId);
    }

    public IBOSecRoleValue[] getSecRolesByAuthorEntId(long[] authorEntId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getSecRolesByAuthorEntId(authorEntId);
    }

    public IBOSecStaticDataValue[] getSecStaticData(long dicCodeType) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getSecStaticData(dicCodeType);
    }

    public IBOSecFunctionValue[] loginMenuListById(long id, String menuType, long domainId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.loginMenuListById(id,menuType,domainId);
    }

    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long[] authorEntIds) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.queryFunctionsByAuthorEntId(authorEntIds);
    }

    public IQBOSecEntityValue[] querySecEntity(String entName, long entClassId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.querySecEntity(entName,entClassId);
    }

    public IBOSecFunctionValue[] querySecFunction(String funcName, String funCode,
            long domainId, long entClassId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.querySecFunction(funcName,funCode,domainId,entClassId);
    }

    /**
     * Takes a raw condition string and a parameter Map instead of separate name, code, domain and
     * class filters; both are forwarded verbatim.
     */
    public IBOSecFunctionValue[] querySecFunction(String condition, Map map) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.querySecFunction(condition,map);
    }

    public IBOSecPrivValue[] querySecPriv(String condition, Map parameter) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.querySecPriv(condition,parameter);
    }

    /**
     * Filters by privilege name and entity class, unlike the condition-and-Map overload above;
     * both go through the same proxy path.
     */
    public IBOSecPrivValue[] querySecPriv(String privName,long entClassId) throws Exception,
            RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.querySecPriv(privName,entClassId);
    }

    public IBOSecRoleValue[] querySecRole(String roleName, long roleType,
            long domainId, String regionCode) throws Exception, RemoteException {
        ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.querySecRole(roleName,roleType,domainId,regionCode);
    }

    /**
     * Builds a proxy on every call, so each public method gets its own CacheService instance and
     * handler. cls.getInterfaces() lists only interfaces declared directly on CacheService's
     * class, not those of its superclasses. The cast to ISecCacheFSV therefore holds only while
     * CacheService itself names that interface; otherwise it throws ClassCastException. Passing
     * CacheService's class loader guarantees those interfaces are visible to it, as Proxy
     * requires.
     */
    private ISecCacheFSV getProxyObject() {
        ISecCacheFSV cache = new CacheService();
        Class cls = cache.getClass();
        // Calls on the returned object go to the handler's invoke with the Method and boxed
        // arguments. The handler, constructed around the new cache, decides how each call reaches
        // that cache.
        return (ISecCacheFSV) Proxy.newProxyInstance(cls.getClassLoader(),
                cls.getInterfaces(), new ProxyCacheService(cache));
    }

	/**
	 * Parent-function lookup by author entities and entity class, forwarded through a fresh proxy
	 * like the rest.
	 */
	public IBOSecFunctionValue[] getParentFunctionsByCond(long[] authorEntityIds, long entClassId) throws Exception, RemoteException {
		ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getParentFunctionsByCond(authorEntityIds, entClassId);
	}

	/**
	 * Also declares only Exception. The objId and type pair is handed to the proxy unchanged, and
	 * the author entity it returns is returned as-is.
	 */
	public IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId,
			String type) throws Exception {
		ISecCacheFSV proxyCache = getProxyObject();
        return proxyCache.getAuthorEntityByObjIdAndType(objId, type);
	}
}
