/*
 * Serves the security cache facade by handing each call to the security service of its kind,
 * fetched from ServiceFactory at the moment of the call. Roles come chiefly from ISecRoleSV;
 * entities, grants and privileges from ISecEntitySV; functions and menus from ISecFunctionSV;
 * authors from ISecAuthorSV and ISecAuthorEntitySV; static data from ISecCommonSV. Most methods
 * pass their arguments straight through and return the service's answer unchanged. A few do work
 * of their own: getOperRolesByOperId chains two services, getObjIdByRoleIdAndType and
 * getSameEntPrivByRoleIds reshape grant arrays, and querySecRole, querySecFunction and
 * querySecPriv(String, long) build a named-parameter condition with a HashMap of values. Calls may
 * come in any order, since no method depends on another having run.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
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
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 基础数据缓存服务的实现：每个方法直接读取对应的服务。
 * <p>
 * SecCacheFSVImpl builds a new instance for every call and reaches it through a proxy whose
 * interfaces come from getClass().getInterfaces(), so ISecCacheFSV is declared on this class
 * itself. Nothing is kept between calls: every method reads through to the security services
 * (ServiceFactory). It must never call ISecCacheFSV or ISecframeFSV, which lead back here, nor the
 * entity model (EntityDefaultImpl.getAuthorEntitys comes here for its author entity).
 * <p>
 * Parameters are named by what the callers pass.
 */
public class CacheService implements ISecCacheFSV {

    /**
     * Only getObjIdByRoleIdAndType writes to this log, when it meets a grant type other than F or
     * D.
     */
    private static transient Log log = LogFactory.getLog(CacheService.class);

    /**
     * The constructor is empty because no method keeps anything in fields; the static log is the
     * class's only field.
     */
    public CacheService() {
    }

    /**
     * 获得授权实体（员工或 员工+职务）的角色列表，含继承的角色
     */
    public IBOSecRoleValue[] getSecRolesByAuthorEntId(long[] auEntIds) throws Exception, RemoteException {
        // Each method fetches its service afresh rather than holding one in a field, so the result
        // comes from whatever ServiceFactory returns at that call.
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // The array goes through as given; any inherited roles are added inside ISecRoleSV, not
        // here.
        return sv.getSecRolesByAuthorEntId(auEntIds);
    }

    /**
     * 获得操作员的岗位（角色）列表；操作员没有授权实体时返回null
     */
    public IBOSecRoleValue[] getOperRolesByOperId(long operId) throws Exception {
        // The operator's own author entity, then the roles reachable from it, the same roles that
        // getSecRolesByAuthorEntId gives for that one id.
        ISecAuthorEntitySV auEntSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        // Looks up the operator's id under the object type "Operator".
        IBOSecAuthorEntityValue auEnt = auEntSV.getAuthorEntityByObjIdAndType(operId, "Operator");
        // This check runs before the role service is fetched, so an operator without an author
        // entity costs only a single service call.
        if (auEnt == null) {
            return null;
        }
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        return sv.getSecRolesByAuthorEntId(auEnt.getAuthorEntityId());
    }

    /**
     * 根据实体类型取对应的实体
     */
    public IBOSecEntityValue[] getEntitysByEntClassId(long entClassId) throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.getEntitysByEntClassId(entClassId);
    }

    /**
     * 获得所有有效的实体授权
     */
    public IBOSecRoleGrantValue[] getAllSecRoleGrant() throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Takes no author entity, so the answer is not limited to any one operator.
        return sv.getAllSecRoleGrant();
    }

    /**
     * 获得授权实体拥有的实体授权
     */
    public IBOSecRoleGrantValue[] getEntitysByAuthorEntId(long[] auEntIds) throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Delegates to getEntitysByAuthorEntityId, the service's name for this lookup, with the id
        // array as given.
        return sv.getEntitysByAuthorEntityId(auEntIds);
    }

    /**
     * 获得授权实体在某实体类型下的实体授权
     */
    public IBOSecRoleGrantValue[] getEntitysByCond(long[] auEntIds, long entClassId) throws Exception,
            RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Returns the entity grants of the given author entities, narrowed to one entity class;
        // getFunctionsByCond below takes the same two arguments.
        return sv.getEntitysByCond(auEntIds, entClassId);
    }

    /**
     * 获得授权实体在某实体类型下的功能授权
     */
    public IBOSecRoleGrantValue[] getFunctionsByCond(long[] auEntIds, long entClassId) throws Exception,
            RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Here the function grants come from ISecEntitySV, not ISecFunctionSV, while
        // getParentFunctionsByCond takes the same arguments from ISecFunctionSV.
        return sv.getFunctionsByCond(auEntIds, entClassId);
    }

    /**
     * 根据授权实体及查询条件获取功能列表
     */
    public IBOSecFunctionValue[] getFunctionsByAuIdsAndCond(long[] auEntIds, String cond, Map params)
            throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // cond and params pass through untouched, so the caller must pair each :name placeholder
        // in cond with a key in params, as the query builders below do.
        return sv.getFunctionsByAuIdsAndCond(auEntIds, cond, params);
    }

    /**
     * 根据授权实体获取功能列表
     */
    public IBOSecFunctionValue[] queryFunctionsByAuthorEntId(long[] auEntIds) throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.queryFunctionsByAuthorEntId(auEntIds);
    }

    /**
     * 获得授权实体在某父功能下的子功能
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntIds, long parentFuncId)
            throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // This overload has no domain; the one below adds domainId and otherwise passes the same
        // arguments.
        return sv.getFunctionsByAuthorEntityIdAndParentId(auEntIds, parentFuncId);
    }

    /**
     * 获得授权实体在某父功能下、某域中的子功能
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndParentId(long[] auEntIds, long parentFuncId,
            long domainId) throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.getFunctionsByAuthorEntityIdAndParentId(auEntIds, parentFuncId, domainId);
    }

    /**
     * 获得授权实体拥有的某功能编码的功能
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorEntityIdAndFuncCode(long[] auEntIds, String funcCode)
            throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // funcCode goes through as given, with no trimming or blank check.
        return sv.getFunctionsByAuthorEntityIdAndFuncCode(auEntIds, funcCode);
    }

    /**
     * 获得指定ID的功能
     */
    public IBOSecFunctionValue getFuncByFuncId(long funcId) throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // Returns a single function by its id; no author entity is involved, so there is no
        // permission check.
        return sv.getFuncByFuncId(funcId);
    }

    /**
     * 返回功能ID数组中授权实体有权限的功能ID
     */
    public Long[] getFuncIdsByAuthorEntityId(long[] funcIds, long[] auEntIds) throws Exception, RemoteException {
        // The callers pass the function ids first, as SecFunctionSVImpl expects them.
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.getFuncIdsByAuthorEntityId(funcIds, auEntIds);
    }

    /**
     * 判断授权实体是否有实体权限
     */
    public boolean checkEntityPermission(long[] auEntIds, long entId, long privId) throws Exception,
            RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Checks the privilege alone; the float overload below also checks the value.
        return sv.checkEntityPermission(auEntIds, entId, privId);
    }

    /**
     * 判断授权实体是否有实体权限，并校验实体值的上下限
     */
    public boolean checkEntityPermission(long[] auEntIds, long entId, long privId, float value)
            throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // The bound check on value is made inside ISecEntitySV; this method only forwards it.
        return sv.checkEntityPermission(auEntIds, entId, privId, value);
    }

    /**
     * 判断授权实体是否有某域中菜单的权限
     */
    public boolean checkMenuPermission(long[] auEntIds, long domainId, long menuId) throws Exception,
            RemoteException {
        // Callers pass (ids, domainId, menuId), the order SecFunctionSVImpl takes.
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.checkMenuPermission(auEntIds, domainId, menuId);
    }

    /**
     * 根据实体类型ID获取实体类型
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(long entClassId) throws Exception,
            RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.getEntityClassByEntityClassId(entClassId);
    }

    /**
     * 根据实体ID获取实体
     */
    public IBOSecEntityValue getEntityByEntId(long entId) throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.getEntityByEntId(entId);
    }

    /**
     * 根据授权ID获取授权信息
     */
    public IBOSecAuthorValue getAuthorById(long authorId) throws Exception, RemoteException {
        ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        return sv.getAuthorById(authorId);
    }

    /**
     * 根据角色ID及授权类型（F：功能，D：实体）获取所授权的功能ID或实体ID
     */
    public Long[] getObjIdByRoleIdAndType(long roleId, String entType) throws Exception, RemoteException {
        // entType is the ENT_TYPE code of the role's grants. Any other value matches no grant.
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // grants stays null for an unknown type, so the loop below is skipped and an empty array
        // is returned rather than an exception thrown.
        IBOSecRoleGrantValue[] grants = null;
        // The comparison ignores case, so "f" and "d" are accepted too; a null entType fails both
        // tests and is only logged.
        if ("F".equalsIgnoreCase(entType)) {
            grants = sv.getRoleFuncValue(roleId);
        } else if ("D".equalsIgnoreCase(entType)) {
            grants = sv.getRoleEntityValue(roleId);
        } else {
            log.warn("unknown grant type: " + entType);
        }
        List<Long> list = new ArrayList<Long>();
        if (grants != null) {
            for (int i = 0; i < grants.length; i++) {
                // ENT_ID is read for both kinds of grant, so for F the function ids come from that
                // same field.
                list.add(Long.valueOf(grants[i].getEntId()));
            }
        }
        // The result is always an array, empty rather than null, with one id per grant in the
        // service's order and duplicates kept: ent ids 5, 5, 7 give [5, 5, 7].
        return list.toArray(new Long[0]);
    }

    /**
     * 根据授权实体、菜单类型及域获取登录菜单
     */
    public IBOSecFunctionValue[] loginMenuListById(long auEntId, String menuType, long domainId)
            throws Exception, RemoteException {
        // Called once per author entity; domainId -1 means every domain.
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // The service method is named loginMenuList; menuType is passed as given.
        return sv.loginMenuList(auEntId, menuType, domainId);
    }

    /**
     * 取所有角色的扩展信息
     */
    public IQBOSecRoleExtendValue[] getSecRoleExtend() throws Exception, RemoteException {
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Fetches every role extension row: no attributes, condition or parameters, a row range of
        // -1 to -1 as in the other whole-table calls here, and false for fkFlag.
        return sv.getSecRoleExtend(null, null, null, -1, -1, false, null);
    }

    /**
     * 根据两个角色ID得到它们之间的互访实体：第一个角色的实体授权中，实体和权限与第二个角色相同的那些
     */
    public List getSameEntPrivByRoleIds(long roleId, long relatRoleId) throws Exception, RemoteException {
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // The second role's grants are read first, to build the set that the first role's grants
        // are tested against.
        IBOSecRoleGrantValue[] relatGrants = sv.getRoleEntityValue(relatRoleId);
        // Keys are "entId,privId" strings; the comma keeps the pairs 1 and 23 apart from 12 and 3,
        // which plain joining would both turn into "123".
        Set<String> entPrivs = new HashSet<String>();
        if (relatGrants != null) {
            for (int i = 0; i < relatGrants.length; i++) {
                entPrivs.add(relatGrants[i].getEntId() + "," + relatGrants[i].getPrivId());
            }
        }
        // The grants of the first role, in its order, whose entity and privilege pair the second
        // role also has.
        List<IBOSecRoleGrantValue> list = new ArrayList<IBOSecRoleGrantValue>();
        // When roleId equals relatRoleId, every entity grant of that role comes back.
        IBOSecRoleGrantValue[] grants = sv.getRoleEntityValue(roleId);
        if (grants != null) {
            for (int i = 0; i < grants.length; i++) {
                // Only the entity and privilege ids are compared; a grant that appears twice in
                // the first role is kept twice.
                if (entPrivs.contains(grants[i].getEntId() + "," + grants[i].getPrivId())) {
                    list.add(grants[i]);
                }
            }
        }
        // Returns a raw List of IBOSecRoleGrantValue, empty when either role has no entity grants
        // or its service answer is null.
        return list;
    }

    /**
     * 根据角色获取对应的互斥角色
     */
    public List<List> getExcludeRole(IBOSecRoleValue[] roles) throws Exception, RemoteException {
        ISecAuthorSV sv = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        // ISecAuthorSV builds the list of lists; this method adds nothing to it.
        return sv.getExcludeRole(roles);
    }

    /**
     * 根据角色ID获取实体授权
     */
    public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId) throws Exception, RemoteException {
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Returns entity grants only; getRoleFuncValue below returns the function grants of the
        // same role.
        return sv.getRoleEntityValue(roleId);
    }

    /**
     * 根据角色ID获取功能授权
     */
    public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception, RemoteException {
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        return sv.getRoleFuncValue(roleId);
    }

    /**
     * 根据授权实体、域及模块类型获取功能列表
     */
    public IBOSecFunctionValue[] getFunctionsByAuthorIdAndModuleType(long[] auEntIds, long domainId,
            long moduleType) throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.getFunctionsByAuthorIdAndModuleType(auEntIds, domainId, moduleType);
    }

    /**
     * 根据实体ID、权限ID及实体类型获取授权对象
     */
    public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId, long privId, String entType)
            throws Exception, RemoteException {
        ISecAuthorEntitySV sv = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        // entType goes through unchecked, unlike in getObjIdByRoleIdAndType, which accepts only F
        // or D.
        return sv.getObjsByEntIdAndPrivId(entId, privId, entType);
    }

    /**
     * 获得授权实体在某实体类型下的功能授权的所有上级功能
     */
    public IBOSecFunctionValue[] getParentFunctionsByCond(long[] auEntIds, long entClassId) throws Exception,
            RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.getParentFunctionsByCond(auEntIds, entClassId);
    }

    /**
     * 条件查询权限表
     */
    public IBOSecPrivValue[] querySecPriv(String cond, Map params) throws Exception, RemoteException {
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Makes the same all-rows call as querySecPriv(String, long) below, but the condition and
        // map come from the caller unchanged.
        return sv.querySecPriv(null, cond, params, -1, -1, false, null);
    }

    /**
     * 查询静态数据
     */
    public IBOSecStaticDataValue[] getSecStaticData(long dataType) throws Exception, RemoteException {
        ISecCommonSV sv = (ISecCommonSV) ServiceFactory.getService(ISecCommonSV.class);
        // ISecCommonSV is the only service here that comes from the common package rather than
        // sysmgr.
        return sv.getSecStaticData(dataType);
    }

    /**
     * 按角色名称、角色类型、域及地区查询有效角色
     */
    public IBOSecRoleValue[] querySecRole(String roleName, long roleType, long domainId, String regionCode)
            throws Exception, RemoteException {
        // Values go only into the map, bound by :name placeholders; no caller text is pasted into
        // the condition string.
        StringBuilder sb = new StringBuilder();
        // The DAO casts the parameter map to HashMap.
        Map map = new HashMap();

        // Blank names and non-positive ids are left out; names are prefix matches. The DAO adds
        // STATE = 1 itself.
        sb.append(" 1=1 ");
        // Example: roleName "adm" and roleType 2 give " 1=1  and ROLE_NAME like :roleName and
        // ROLE_TYPE = :roleType", with roleName "adm%" and roleType 2.
        if (StringUtils.isNotBlank(roleName)) {
            sb.append(" and ").append("ROLE_NAME").append(" like :roleName");
            // The name is not trimmed, unlike privName in querySecPriv, so leading spaces stay
            // part of the prefix.
            map.put("roleName", roleName + "%");
        }
        if (roleType > 0) {
            sb.append(" and ").append("ROLE_TYPE").append(" = :roleType");
            // Autoboxed to Long, the type that the id parameters hold in every map built here.
            map.put("roleType", roleType);
        }
        if (domainId > 0) {
            sb.append(" and ").append("DOMAIN_ID").append(" = :domainId");
            map.put("domainId", domainId);
        }
        // The region code is a prefix match like the name, so "01" also matches "012".
        if (StringUtils.isNotBlank(regionCode)) {
            sb.append(" and ").append("REGION_CODE").append(" like :regionCode");
            map.put("regionCode", regionCode + "%");
        }

        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Fetches every matching row, with no attribute list, no row limits and fkFlag false.
        return sv.querySecRole(null, sb.toString(), map, -1, -1, false, null);
    }

    /**
     * 获取一个角色
     */
    public IBOSecRoleValue getSecRoleValue(long roleId) throws RemoteException, Exception {
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        return sv.getSecRoleValue(roleId);
    }

    /**
     * 按功能名称、功能编码、域及实体类型查询有效功能
     */
    public IBOSecFunctionValue[] querySecFunction(String funcName, String funcCode, long domainId,
            long entClassId) throws Exception, RemoteException {
        StringBuilder sb = new StringBuilder();
        // The DAO casts the parameter map to HashMap and appends its own ORDER BY.
        Map map = new HashMap();

        // Blank values and non-positive ids are left out; the name is a prefix match, the code an
        // exact one.
        sb.append("STATE").append("=1");
        // Example: funcName "Ord" with domainId 0 gives "STATE=1 and NAME like :funcName" and
        // funcName "Ord%"; the domain filter is left out.
        if (StringUtils.isNotBlank(funcName)) {
            sb.append(" and ").append("NAME").append(" like :funcName");
            map.put("funcName", funcName + "%");
        }
        if (StringUtils.isNotBlank(funcCode)) {
            sb.append(" and ").append("FUNC_CODE").append(" = :funcCode");
            // This is an exact match without trimming, so " A01" does not match "A01".
            map.put("funcCode", funcCode);
        }
        if (domainId > 0) {
            sb.append(" and ").append("DOMAIN_ID").append(" = :domainId");
            map.put("domainId", domainId);
        }
        // A class id of 0 or less drops the filter, so functions of every class match.
        if (entClassId > 0) {
            sb.append(" and ").append("ENT_CLASS_ID").append(" = :entClassId");
            map.put("entClassId", entClassId);
        }

        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        return sv.querySecFunction(null, sb.toString(), map, -1, -1, false, null);
    }

    /**
     * 条件查询功能表
     */
    public IBOSecFunctionValue[] querySecFunction(String cond, Map params) throws Exception, RemoteException {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // As in querySecPriv(String, Map), the caller's condition is used unchanged, with no STATE
        // filter added here.
        return sv.querySecFunction(null, cond, params, -1, -1, false, null);
    }

    /**
     * 按实体名称及实体类型查询有效实体
     */
    public IQBOSecEntityValue[] querySecEntity(String entName, long entClassId) throws Exception,
            RemoteException {
        // The service takes the class first; 0 or a blank name means no filter.
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.getEntityByCond(entClassId, entName);
    }

    /**
     * 按权限名称及实体类型查询有效权限
     */
    public IBOSecPrivValue[] querySecPriv(String privName, long entClassId) throws Exception, RemoteException {
        StringBuilder sb = new StringBuilder();
        // The DAO casts the parameter map to HashMap.
        Map map = new HashMap();

        // The same filter as ISecEntitySV.getPrivByCond, which answers with the query object
        // instead of IBOSecPrivValue: a trimmed prefix of the name, and the class unless it is
        // not positive.
        sb.append("STATE").append("=1");
        // Here the class filter comes before the name, the reverse of querySecFunction; the order
        // changes only the text, not the rows.
        if (entClassId > 0) {
            sb.append(" and ").append("ENT_CLASS_ID").append(" = :entClassId");
            map.put("entClassId", entClassId);
        }
        if (StringUtils.isNotBlank(privName)) {
            sb.append(" and ").append("PRIV_NAME").append(" like :privName");
            // Example: privName " read " becomes "read%", trimmed before the wildcard is added.
            map.put("privName", privName.trim() + "%");
        }

        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        // Returns all matching IBOSecPrivValue rows through the same all-rows call as
        // querySecPriv(String, Map).
        return sv.querySecPriv(null, sb.toString(), map, -1, -1, false, null);
    }

    /**
     * 根据对象ID及对象类型获取授权主体
     */
    public IBOSecAuthorEntityValue getAuthorEntityByObjIdAndType(long objId, String objType) throws Exception {
        ISecAuthorEntitySV sv = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        // objType passes through as given; getOperRolesByOperId makes the same call with
        // "Operator".
        return sv.getAuthorEntityByObjIdAndType(objId, objType);
    }
}
