/*
 * Answers permission questions and maintains roles, authorizations and the links between roles and
 * functions or entities. Almost every method looks up a service or DAO through ServiceFactory on
 * each call and forwards to it. Read paths first turn an operator or operator-station id plus a
 * type string into author entity ids through getAuthorEntitys, then pass those ids to the cache
 * service. That helper returns {-1} for an admin operator and null when the subject has no author
 * entities; most callers map null to false or null, and map {-1} to "allowed" or "all functions".
 * Batch write methods report their outcome in a Map with a STATUS key instead of throwing.
 */
package com.ai.secframe.common.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.common.service.interfaces.ISecCommonSV;
import com.ai.secframe.common.service.interfaces.ISecWebViewSV;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityBean;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorEntityDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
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
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields. Every method fetches its collaborators from ServiceFactory at call time, so
 * an instance carries nothing between calls and any shared state lives in the services it calls.
 */
public class SecframeFSVImpl implements ISecframeFSV {

    /**
     * 内部使用：根据操作员ID 及 实体ID,权限ID 来判断该操作员是否具有此实体权限
     *
     * @param operatorId
     * @param secEntityId
     * @param secPrivId
     * @return
     * @throws Exception
     */
    public boolean checkEntityPermission(long operatorId, long secEntityId, long secPrivId) throws Exception, RemoteException {
        // Fixes the subject type to "Operator". Through getAuthorEntitys, an admin operator gets
        // {-1} and passes at once, while a non-admin is checked by the cache against its author
        // entity ids.
        return this.checkEntityPermission(operatorId, "Operator", secEntityId, secPrivId);
    }

    /**
     * 内部使用：根据操作员ID 及 实体ID,权限ID,和是否跳过管理员判断来判断该操作员是否具有此实体权限
     *
     * @param operatorId
     * @param secEntityId
     * @param secPrivId
     * @param isAdmin     true：不做管理员判断，直接按授权实体校验；false：管理员直接通过
     * @return
     * @throws Exception
     */
    public boolean checkEntityPermission(long operatorId, long secEntityId, long secPrivId, boolean isAdmin) throws Exception, RemoteException {
        // Here true means the admin shortcut is skipped. The ids are read straight from the entity
        // model instead of through getAuthorEntitys, which would collapse an admin to {-1}. So an
        // admin holding author entities 5 and 9 is checked by the cache with {5, 9}, and a subject
        // with no author entities gets false.
        if (isAdmin) {
            IEntity entitys = EntityModelFactory.getInstance().buildEntity(operatorId, "Operator");
            List auEntitys = entitys.getAuthorEntitys();
            if (auEntitys == null || auEntitys.size() == 0) {
                return false;
            }
            // Copies each author entity id in list order; each list entry must be an
            // IBOSecAuthorEntityValue or the cast throws ClassCastException.
            long[] ids = new long[auEntitys.size()];
            for (int i = 0; i < auEntitys.size(); i++) {
                ids[i] = ((IBOSecAuthorEntityValue) auEntitys.get(i)).getAuthorEntityId();
            }
            if (ids == null) {
                return false;
            }
            ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
            return cacheSV.checkEntityPermission(ids, secEntityId, secPrivId);
        } else {
            // With false, an admin passes without any cache lookup. Everyone else falls through to
            // the type-based overload, which repeats the admin test inside getAuthorEntitys and
            // then consults the cache.
            IEntity entity = EntityModelFactory.getInstance().buildEntity(operatorId, "Operator");
            if (entity.isAdmin(operatorId)) {
                return true;
            }
            return this.checkEntityPermission(operatorId, "Operator", secEntityId, secPrivId);
        }
    }

    /**
     * 内部使用：根据操作员状态ID/操作员ID(根据type的取值) 及 实体ID,权限ID 来判断是否具有此实体权限
     *
     * @param stationOrOperId
     * @param type            用户：OpStation/Operator
     * @param secEntityId
     * @param secPrivId
     * @return
     * @throws Exception
     */
    public boolean checkEntityPermission(long stationOrOperId, String type, long secEntityId, long secPrivId) throws Exception, RemoteException {
        // getAuthorEntitys gives three outcomes. Null (no author entities) denies. {-1} (admin
        // operator) allows without a cache call. Any other array, such as {12, 40}, is handed to
        // the cache together with the entity and privilege ids.
        long[] ids = getAuthorEntitys(stationOrOperId, type);
        if (ids == null) {
            return false;
        }
        if (ids.length == 1 && ids[0] == -1) {
            return true;
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.checkEntityPermission(ids, secEntityId, secPrivId);
    }

    /**
     * 内部使用：根据操作员状态ID/操作员ID(根据type的取值) 及 实体ID,权限ID,实体value值 来判断是否具有此实体权限
     *
     * @param operStationOrOperId
     * @param type                用户：OpStation/Operator
     * @param secEntityId
     * @param secPrivId
     * @param entValue
     * @return
     * @throws Exception
     */
    public boolean checkEntityPermission(long operStationOrOperId, String type, long secEntityId, long secPrivId, float entValue) throws Exception, RemoteException {
        // Makes the same null / {-1} / cache decision as the overload above. entValue is only
        // forwarded, so any comparison against it happens inside the cache service.
        long[] ids = this.getAuthorEntitys(operStationOrOperId, type);
        if (ids == null) {
            return false;
        }
        if (ids.length == 1 && ids[0] == -1) {
            return true;
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.checkEntityPermission(ids, secEntityId, secPrivId, entValue);
    }

    /**
     * 内部使用：根据操作员ID和域ID及菜单ID来判断该操作员是否具有此菜单权限
     *
     * @param operatorId
     * @param domainId
     * @param menuId
     * @return
     * @throws Exception
     */
    public boolean checkMenuPermission(long operatorId, long domainId, long menuId) throws Exception, RemoteException {
        // Operator-typed shortcut; admins get {-1} from getAuthorEntitys and are therefore allowed
        // every menu.
        return this.checkMenuPermission(operatorId, "Operator", domainId, menuId);
    }

    /**
     * 内部使用：根据操作员状态ID/操作员ID(根据type的取值)和域ID及菜单ID来判断该操作员是否具有此菜单权限
     *
     * @param operStatusOrOperId
     * @param type               用户：OpStation/Operator
     * @param domainId
     * @param menuId
     * @return
     * @throws Exception
     */
    public boolean checkMenuPermission(long operStatusOrOperId, String type, long domainId, long menuId) throws Exception, RemoteException {
        // Denies on null and allows on the admin sentinel. Otherwise the cache decides from the
        // author entity ids, the domain id and the menu id.
        long[] ids = this.getAuthorEntitys(operStatusOrOperId, type);
        if (ids == null) {
            return false;
        }
        if (ids.length == 1 && ids[0] == -1) {
            return true;
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.checkMenuPermission(ids, domainId, menuId);
    }

    /**
     * 根据实体ID得到实体信息
     *
     * @param secEntityId
     * @return
     * @throws Exception
     */
    public IBOSecEntityValue getEntityByEntId(long secEntityId) throws Exception, RemoteException {
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Reads straight from the cache service by entity id; the caller's own rights are not
        // consulted.
        return cacheSV.getEntityByEntId(secEntityId);
    }

    /**
     * 得到实体分类详细信息
     *
     * @param secEntityClassId
     * @return
     * @throws Exception
     */
    public IBOSecEntityClassValue getEntityClassByEntityClassId(long secEntityClassId) throws Exception, RemoteException {
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Plain cache lookup of an entity class by id, with no subject or permission involved.
        return cacheSV.getEntityClassByEntityClassId(secEntityClassId);
    }

    /**
     * 获取某操作员的下级功能列表
     *
     * @param operatorId
     * @param pFuncId
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operatorId, long pFuncId) throws Exception, RemoteException {
        // Forwards with type "Operator", so an admin receives the full function list from the
        // three-argument overload.
        return getFunctionsByObjIdAndType(operatorId, "Operator", pFuncId);
    }

    /**
     * 获取某操作员在指定域下的下级功能列表
     *
     * @param operatorId
     * @param pFuncId
     * @param domainId
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndParentId(long operatorId, long pFuncId, long domainId) throws Exception, RemoteException {
        return getFunctionsByObjIdAndType(operatorId, "Operator", pFuncId, domainId);
    }

    /**
     * 获取某操作员状态或者操作员的下级功能列表
     *
     * @param operStationOrOperId type为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param type                用户：OpStation/Operator
     * @param pFuncId
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndType(long operStationOrOperId, String type, long pFuncId) throws Exception, RemoteException {
        // For the admin sentinel, pFuncId is not used: every function from ISecFunctionSV is
        // returned, not only the children of pFuncId. Non-admins get the cache's child list for
        // their author entity ids. Null ids give null rather than an empty array, so callers must
        // test for null.
        long[] ids = this.getAuthorEntitys(operStationOrOperId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
            ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
            return sv.getAllSecFunctions();
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.getFunctionsByAuthorEntityIdAndParentId(ids, pFuncId);
    }

    /**
     * 获取某操作员状态或者操作员在指定域下的下级功能列表
     *
     * @param operStationOrOperId type为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param type                用户：OpStation/Operator
     * @param pFuncId
     * @param domainId
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndType(long operStationOrOperId, String type, long pFuncId, long domainId) throws Exception, RemoteException {
        // Unlike the overload without a domain, this one has no admin branch, so an admin
        // operator's {-1} is passed to the cache as the id array.
        long[] ids = this.getAuthorEntitys(operStationOrOperId, type);
        if (ids == null) {
            return null;
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.getFunctionsByAuthorEntityIdAndParentId(ids, pFuncId, domainId);
    }

    /**
     * 得到用户的角色信息
     *
     * @param operStatusId
     * @return
     * @throws Exception
     */
    public IBOSecRoleValue[] getSecRolesByOpStationId(long operStatusId) throws Exception, RemoteException {
        // Station-typed lookup. getAuthorEntitys applies its admin test only to "Operator", so a
        // station resolves to its real author entity ids or to null.
        return getSecRolesByObjIdAndType(operStatusId, "OpStation");
    }

    /**
     * 得到某用户或者状态的角色列表
     *
     * @param operStationOrOperatorId type为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param type                    用户：OpStation/Operator
     * @return
     * @throws Exception
     */
    public IBOSecRoleValue[] getSecRolesByObjIdAndType(long operStationOrOperatorId, String type) throws Exception, RemoteException {
        // Has no admin branch: for an admin operator the cache is asked for the roles of author
        // entity id -1. Null ids give null.
        long[] ids = this.getAuthorEntitys(operStationOrOperatorId, type);
        if (ids == null) {
            return null;
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.getSecRolesByAuthorEntId(ids);
    }

    /**
     * @param operatorId
     * @return
     * @throws Exception
     */
    public IBOSecRoleValue[] getOperRolesByOperId(long operatorId) throws Exception{
        // Asks the cache by operator id directly, without resolving author entities first, so the
        // admin sentinel plays no part here.
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.getOperRolesByOperId(operatorId);
    }

    /**
     * 得到实体分类
     *
     * @param secEntityClassId
     * @return
     * @throws Exception
     */
    public IBOSecEntityValue[] getEntitysByEntClassId(long secEntityClassId) throws Exception, RemoteException {
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Cache lookup of the entities that belong to one entity class.
        return cacheSV.getEntitysByEntClassId(secEntityClassId);
    }

    /**
     * 保存实体和实体权限
     *
     * @param entityValue
     * @return
     * @throws Exception
     */
    public String saveEntity(IBOSecEntityValue[] entityValue) throws Exception, RemoteException {
        // Write path; persistence rules sit inside ISecEntitySV, and this method adds no checks of
        // its own.
        ISecEntitySV sv = (ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class);
        return sv.saveEntity(entityValue);
    }

    /**
     * 得到操作员的实体列表
     *
     * @param operatorId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getEntitysByOperatorId(long operatorId) throws Exception, RemoteException {
        // Operator-typed. getEntitysByObjIdAndType takes the same steps as
        // getSecEntitysByObjIdAndType, so this method and getEntitysByOpStationId differ only in
        // the type string they pass.
        return getSecEntitysByObjIdAndType(operatorId, "Operator");
    }

    /**
     * 得到状态的实体列表
     *
     * @param operStatusId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getEntitysByOpStationId(long operStatusId) throws Exception, RemoteException {
        return getEntitysByObjIdAndType(operStatusId, "OpStation");
    }

    /**
     * 得到某用户或者状态的实体列表
     *
     * @param operStationOrOperatorId
     * @param type                    用户：OpStation/Operator
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getSecEntitysByObjIdAndType(long operStationOrOperatorId, String type) throws Exception, RemoteException {
        // Null ids give null. The admin sentinel returns every role grant the cache holds;
        // otherwise only grants reachable from the subject's author entity ids are returned.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        long[] ids = this.getAuthorEntitys(operStationOrOperatorId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
            return sv.getAllSecRoleGrant();
        }
        return sv.getEntitysByAuthorEntId(ids);
    }

    /**
     * 根据下拉框的选择根据实体ID查询相关实体或根据功能ID查询相关实体
     *
     * @param operatorId
     * @param type             用户：OpStation/Operator
     * @param entClassId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getEntitysByCond(long operatorId, String type, long entClassId) throws Exception, RemoteException {
        // Null ids give null. The admin sentinel is not special-cased here, so {-1} reaches the
        // cache along with entClassId.
        long[] ids = this.getAuthorEntitys(operatorId, type);
        if (ids == null) {
            return null;
        }
        ISecCacheFSV csv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return csv.getEntitysByCond(ids, entClassId);
    }

    /**
     *
     * 根据下拉框的选择根据实体ID查询相关功能ID或根据功能ID查询相关功能
     *
     * @param operatorId
     * @param type       用户：OpStation/Operator
     * @param entClassId
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] getFunctionsByCond(long operatorId, String type, long entClassId) throws Exception, RemoteException {
        // Takes the same steps as getEntitysByCond, but asks the cache for functions instead of
        // entities; {-1} is forwarded unchanged.
        long[] ids = this.getAuthorEntitys(operatorId, type);
        if (ids == null) {
            return null;
        }
        ISecCacheFSV csv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return csv.getFunctionsByCond(ids, entClassId);
    }

    /**
     * @param objId
     * @param type
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getEntitysByObjIdAndType(long objId, String type) throws Exception, RemoteException {
        // Mirrors getSecEntitysByObjIdAndType. The cache service is fetched before the ids are
        // resolved, which has no effect on the result.
        ISecCacheFSV csv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        long[] ids = this.getAuthorEntitys(objId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
            return csv.getAllSecRoleGrant();
        }
        return csv.getEntitysByAuthorEntId(ids);
    }

    public boolean checkAdminUser(long operatorId) throws Exception, RemoteException {
        // Builds the entity model under the "OpStation" type and asks it whether operatorId is an
        // admin, whereas getAuthorEntitys runs its admin test only for the "Operator" type.
        IEntity entity = EntityModelFactory.getInstance().buildEntity(operatorId, "OpStation");
        return entity.isAdmin(operatorId);
    }

    /**
     * 得到用户的功能列表
     *
     * @param operatorId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorId(long operatorId) throws Exception, RemoteException {
        // Operator-typed wrapper; an admin gets every function, and a subject without author
        // entities gets null.
        return getFunctionsByObjIdAndType(operatorId, "Operator");
    }

    /**
     * 根据条件得到某操作员所具有的功能列表
     *
     * @param operatorId
     * @param sCond
     * @param map
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndCond(long operatorId, String sCond, Map map) throws Exception, RemoteException {
        // The admin sentinel returns every function and ignores sCond and map; only non-admins are
        // filtered by the condition through the cache.
        long[] ids = this.getAuthorEntitys(operatorId, "Operator");
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
            ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
            return sv.getAllSecFunctions();
        }
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return cacheSV.getFunctionsByAuIdsAndCond(ids, sCond, map);
    }

    /**
     * 得到某用户或者状态的功能列表
     *
     * @param operStationOrOperatorId
     * @param type                    用户：OpStation/Operator
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndType(long operStationOrOperatorId, String type) throws Exception, RemoteException {
        // Admins get all functions from ISecFunctionSV, others get the cache's functions for their
        // author entity ids, and null ids give null.
        long[] ids = this.getAuthorEntitys(operStationOrOperatorId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
            ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
            return sv.getAllSecFunctions();
        }
        ISecCacheFSV csv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return csv.queryFunctionsByAuthorEntId(ids);
    }

    /**
     * 根据操作员ID和功能点代码进行查询
     *
     * @param operStationOrOperatorId 操作员ID
     * @param funcCode                查询function_code的字符串
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOperIdAndFuncCode(long operStationOrOperatorId, String funcCode) throws Exception, RemoteException {
        // Operator-typed wrapper over the function-code lookup.
        return getFunctionsByObjIdAndtypeAndFuncCode(operStationOrOperatorId, "Operator", funcCode);
    }

    /**
     * 根据 操作员ID/操作员状态ID , 类型 , 功能点代码 进行查询
     *
     * @param objId
     * @param type     用户type：OpStation/Operator
     * @param funcCode
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByObjIdAndtypeAndFuncCode(long objId, String type, String funcCode) throws Exception, RemoteException {
        // Null author entity ids give null; otherwise the cache filters by funcCode across those
        // ids.
        long[] ids = this.getAuthorEntitys(objId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
        }
        ISecCacheFSV csv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return csv.getFunctionsByAuthorEntityIdAndFuncCode(ids, funcCode);
    }

    /**
     * 根据操作员ID，域ID，功能类型 得到该域下的所有结点
     *
     * @param operatorId
     * @param domainId
     * @param funcType
     * @return
     * @throws Exception
     */
    public IBOSecFunctionValue[] getFunctionsByOperatorIdAndDomainId(long operatorId, long domainId, String funcType) throws Exception {
        // The argument order changes here: loginMenuList takes the menu type before the domain id,
        // and a domainId of -1 there means any domain.
        return loginMenuList(operatorId, funcType, domainId);
    }

    /**
     * 根据功能ID得到功能
     *
     * @param secFuncId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue getFuncByFuncId(long secFuncId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Cache lookup of a single function by its id; no permission check on the caller.
        return sv.getFuncByFuncId(secFuncId);
    }

    /**
     * 根据操作员Id和功能点信息返回此操作员有权限的功能点ID
     *
     * @param functionId 被检查的功能ID数组
     * @param operId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Long[] getFuncIdsByOperId(long[] functionId, long operId) throws Exception, RemoteException {
        // Operator-typed wrapper; returns the subset of functionId that the operator may use.
        return getFuncIdsByObjIdAndType(functionId, operId, "Operator");
    }

    /**
     * 根据用户Id和功能点信息判断此用户是否拥有对此功能点的权限
     *
     * @param functionId          被检查的功能ID数组
     * @param operStationOrOperId type为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param type                用户：OpStation/Operator
     * @return 通过验证的功能点的ID
     * @throws Exception
     * @throws RemoteException
     */
    public Long[] getFuncIdsByObjIdAndType(long[] functionId, long operStationOrOperId, String type) throws Exception, RemoteException {
        // Null ids give null, so a subject without author entities gets null rather than an empty
        // array.
        long[] ids = this.getAuthorEntitys(operStationOrOperId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
            ISecFunctionSV funSV = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
            IBOSecFunctionValue[] secFunctionValues = funSV.getAllSecFunctions();
            // Admin path: keeps each requested id that matches some function's id, in request
            // order, by a nested scan costing functionId.length × function count. For example,
            // functionId {3, 7, 9} against functions with ids {3, 9} gives {3, 9}. A requested id
            // that appears twice is kept twice. functionId must not be null.
            List list = new ArrayList();
            for (int i = 0; i < functionId.length; i++) {
                for (int j = 0; j < secFunctionValues.length; j++) {
                    if (functionId[i] == secFunctionValues[j].getFuncId()) {
                        list.add(Long.valueOf(functionId[i]));
                    }
                }
            }
            return (Long[]) list.toArray(new Long[]{});
        }
        // Non-admin path: the cache filters functionId against the subject's author entity ids.
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return sv.getFuncIdsByAuthorEntityId(functionId, ids);
    }

    /**
     * 获取权限
     *
     * @param condition
     * @param map
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecPrivValue[] querySecPriv(String condition, Map map) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Condition and parameter map go to the cache unchanged; their syntax is defined there.
        return sv.querySecPriv(condition, map);
    }

    /**
     * 验证安全库是否可访问
     *
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public boolean isSecDBNomal() throws Exception, RemoteException {
        // Health check forwarded to ISecCommonSV.
        ISecCommonSV secCommonSV = (ISecCommonSV) ServiceFactory.getService(ISecCommonSV.class);
        return secCommonSV.isSecDBNomal();
    }

    /**
     * 数据状态的数据
     *
     * @param type
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecStaticDataValue[] getSecStaticData(long type) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Static data for one type code, read from the cache.
        return sv.getSecStaticData(type);
    }

    /**
     * 删除角色信息
     *
     * @param roleId
     * @throws Exception
     * @throws RemoteException
     */
    public void delRole(long roleId) throws Exception, RemoteException {
        // Single-role delete with no status map; any exception from delRole propagates to the
        // caller.
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        secSV.delRole(roleId);
    }

    /**
     * 批量删除角色信息
     *
     * @param roleId 要删除的role（角色）的主键的数组
     * @return Map DATA:要删除的角色主键的数组
     * STATUS: 1 表示失败   0 表示成功
     * @throws Exception
     * @throws RemoteException
     */
    public Map delRoleBatch(long[] roleId) throws Exception, RemoteException {
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        Map param = new HashMap();
        // DATA echoes the input array. Roles are deleted one at a time, and the first exception
        // stops the loop after the earlier roles have already gone through delRole. That exception
        // is swallowed and reported only as STATUS 1. An empty array yields STATUS 0.
        param.put("DATA", roleId);
        try {
            for (int i = 0; i < roleId.length; i++) {
                secSV.delRole(roleId[i]);
            }
            param.put("STATUS", new Integer(0));
        } catch (Exception e) {
            param.put("STATUS", new Integer(1));
        }
        return param;
    }

    /**
     * 保存角色信息
     *
     * @param roleValue
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map saveRole(IBOSecRoleValue[] roleValue) throws Exception, RemoteException {
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Returns the service's Map unchanged.
        return secSV.saveRole(roleValue);
    }

    /**
     * 查询角色
     *
     * @param roleName
     * @param roleType
     * @param domainId
     * @param regionCode
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleValue[] querySecRole(String roleName, long roleType, long domainId, String regionCode) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Role search runs against the cache with all four criteria forwarded.
        return sv.querySecRole(roleName, roleType, domainId, regionCode);
    }

    /**
     * 获取一个角色信息
     *
     * @param roleId 角色表ID
     * @return Values
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Single role by primary key, from the cache.
        return sv.getSecRoleValue(roleId);
    }

    /**
     * 根据条件查询功能
     *
     * @param funcName
     * @param funcCode
     * @param domainId
     * @param entClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] querySecFunction(String funcName, String funcCode, long domainId, long entClassId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Search by name, code, domain and entity class, answered by the cache.
        return sv.querySecFunction(funcName, funcCode, domainId, entClassId);
    }

    /**
     * 根据条件查询功能
     *
     * @param condition 查询条件
     * @param map       查询的参数
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] querySecFunction(String condition, Map map) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Free-form condition with bound parameters, answered by the cache.
        return sv.querySecFunction(condition, map);
    }

    public IQBOSecEntityValue[] querySecEntity(String secEntityName, long secEntityClassId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Entity search by name and class, answered by the cache.
        return sv.querySecEntity(secEntityName, secEntityClassId);
    }

    /**
     * 得到权限
     *
     * @param privName
     * @param secEntityClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecPrivValue[] querySecPriv(String privName, long secEntityClassId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Privilege search by name within one entity class, answered by the cache.
        return sv.querySecPriv(privName, secEntityClassId);
    }

    /**
     * 保存授权的信息，被授权对象不存在时先创建
     *
     * @param operStatOrOperId distValue为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param distValue        类型：OpStation/Operator
     * @param authorValues     保存数据
     * @throws Exception
     * @throws RemoteException
     */
    public long[] saveAuthorities(long operStatOrOperId, String distValue, IQBOSecAuthorableRoleValue[] authorValues) throws Exception, RemoteException {
        ISecAuthorEntitySV auSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        // Looks up the author entity for the (id, type) pair and creates it when missing, so a
        // subject never authorized before can still receive authorizations.
        IBOSecAuthorEntityValue aEntity = auSV.getAuthorEntityByObjIdAndType(operStatOrOperId, distValue);
        long auEntId;
        if (aEntity == null) {
            ISecAuthorEntitySV entSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
            IBOSecAuthorEntityValue value = new BOSecAuthorEntityBean();
            // Marks the bean as new before saveAuthority. The generated author entity id is then
            // obtained by a second lookup after the save, not from the bean.
            value.setStsToNew();
            value.setObjId(operStatOrOperId);
            value.setObjType(distValue);
            entSV.saveAuthority(value);
            auEntId = entSV.getAuthorEntityByObjIdAndType(operStatOrOperId, distValue).getAuthorEntityId();
        } else {
            auEntId = aEntity.getAuthorEntityId();
        }
        ISecAuthorSV authorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        // Forwards the resolved author entity id; the -1 and false arguments are passed through as
        // fixed values.
        return authorSV.saveAuthorities(-1, auEntId, authorValues, false);
    }

    /**
     * 批量保存授权的信息
     *
     * @param operStatOrOperId distValue为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param distValue        类型：OpStation/Operator
     * @param authorValues     保存数据
     * @return Map 包含：
     * DATA:operStatOrOperId的数组
     * DATA1:distValue的数组
     * DATA2:保存成功时生成的授权对象数组
     * STATUS: 1 表示失败   0 表示成功
     * @throws Exception
     * @throws RemoteException
     */
    public Map saveAuthoritiesBatch(long[] operStatOrOperId, String[] distValue, IQBOSecAuthorableRoleValue[] authorValues) throws Exception, RemoteException {
        // Treats operStatOrOperId, distValue and authorValues as parallel arrays indexed by i. The
        // loop runs over operStatOrOperId, so the other two must be at least that long; any index
        // error is caught and reported as STATUS 1. When authorValues is longer, its extra slots
        // in value are never filled.
        ISecAuthorEntitySV auSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        IBOSecAuthorValue[] value = new IBOSecAuthorValue[authorValues.length];
        Map param = new HashMap();
        param.put("DATA", operStatOrOperId);
        param.put("DATA1", distValue);
        try {
            for (int i = 0; i < operStatOrOperId.length; i++) {
                // Uses the same find-or-create step as saveAuthorities. Author entities created
                // here are saved inside the loop, before the authorizations themselves.
                IBOSecAuthorEntityValue aEntity = auSV.getAuthorEntityByObjIdAndType(operStatOrOperId[i], distValue[i]);
                long auEntId;
                if (aEntity == null) {
                    ISecAuthorEntitySV entSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
                    IBOSecAuthorEntityValue entValue = new BOSecAuthorEntityBean();
                    entValue.setStsToNew();
                    entValue.setObjId(operStatOrOperId[i]);
                    entValue.setObjType(distValue[i]);
                    entSV.saveAuthority(entValue);
                    auEntId = entSV.getAuthorEntityByObjIdAndType(operStatOrOperId[i], distValue[i]).getAuthorEntityId();
                } else {
                    auEntId = aEntity.getAuthorEntityId();
                }

                value[i] = new BOSecAuthorBean();
                // Author type defaults to "A" when the input type is null or an empty string;
                // otherwise it is copied as given.
                if (authorValues[i].getAuthorType() != null && !"".equals(authorValues[i].getAuthorType())) {
                    value[i].setAuthorType(authorValues[i].getAuthorType());
                } else {
                    value[i].setAuthorType("A");
                }
                value[i].setAuthorExpireDate(authorValues[i].getAuthorExpireDate());
                value[i].setAuthorValidDate(authorValues[i].getAuthorValidDate());
                value[i].setAuthorEntityId(auEntId);
                value[i].setRoleId(authorValues[i].getRoleId());
                // State is narrowed to int through a Long wrapper, and every row built here gets
                // -1 as its parent role author id.
                value[i].setState(new Long(authorValues[i].getState()).intValue());
                value[i].setNotes(authorValues[i].getNotes());
                value[i].setParentRoleAuthorId(-1);
            }
            // All built rows go to the DAO in one call after the loop. DATA2 is set only when that
            // save succeeds, so a failed call leaves DATA2 absent from the map.
            ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
            dao.saveAuthorities(value);
            param.put("DATA2", value);
            param.put("STATUS", new Integer(0));
        } catch (Exception e) {
            param.put("STATUS", new Integer(1));
        }
        return param;
    }

    /**
     * 更新授权的信息
     *
     * @param operStatOrOperId distValue为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param distValue        类型：OpStation/Operator
     * @param authoredValues   更新数据
     * @throws Exception
     * @throws RemoteException
     */
    public void updateAuthorities(long operStatOrOperId, String distValue, IQBOSecAuthoredRoleValue[] authoredValues) throws Exception, RemoteException {
        ISecAuthorEntitySV auSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        // Unlike saveAuthorities, no author entity is created here; the lookup result is
        // dereferenced directly.
        long auEntId = auSV.getAuthorEntityByObjIdAndType(operStatOrOperId, distValue).getAuthorEntityId();
        ISecAuthorSV authorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        authorSV.updateAuthorities(auEntId, authoredValues);
    }

    /**
     * 批量更新授权的信息
     *
     * @param operStatOrOperId distValue为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param distValue        类型：OpStation/Operator
     * @param authoredValues   更新数据
     * @return Map 包含：
     * DATA:operStatOrOperId的数组
     * DATA1:distValue的数组
     * DATA2:authoredValues的数组
     * STATUS: 1 表示失败   0 表示成功
     * @throws Exception
     * @throws RemoteException
     */
    public Map updateAuthoritiesBatch(long[] operStatOrOperId, String[] distValue, IQBOSecAuthoredRoleValue[] authoredValues) throws Exception, RemoteException {
        // Parallel arrays again, with the loop length taken from authoredValues. DATA2 echoes the
        // input array, not the updated rows.
        ISecAuthorEntitySV auSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
        IBOSecAuthorValue[] value = new IBOSecAuthorValue[authoredValues.length];
        Map param = new HashMap();
        param.put("DATA", operStatOrOperId);
        param.put("DATA1", distValue);
        param.put("DATA2", authoredValues);
        try {
            for (int i = 0; i < authoredValues.length; i++) {
                // A pair with no author entity aborts the whole batch before the DAO save,
                // reported as STATUS 1.
                IBOSecAuthorEntityValue aEntity = auSV.getAuthorEntityByObjIdAndType(operStatOrOperId[i], distValue[i]);
                long auEntId;
                if (aEntity == null) {
                    throw new Exception("没有此被授权对象！");
                } else {
                    auEntId = aEntity.getAuthorEntityId();
                }
                // Only entries with a positive authorId are updated. The stored row is loaded, and
                // its id, type, expire and valid dates, author entity id and role id are
                // overwritten from the input, while state and notes keep their stored values. A
                // null entry or an authorId of zero or less leaves its slot in value unset.
                if (authoredValues[i] != null) {
                    long authorId = authoredValues[i].getAuthorId();
                    if (authorId > 0) {
                        value[i] = dao.getAuthorById(authorId);
                        value[i].setAuthorId(authoredValues[i].getAuthorId());
                        value[i].setAuthorType(authoredValues[i].getAuthorType());
                        value[i].setAuthorExpireDate(authoredValues[i].getAuthorExpireDate());
                        value[i].setAuthorValidDate(authoredValues[i].getAuthorValidDate());
                        value[i].setAuthorEntityId(auEntId);
                        value[i].setRoleId(authoredValues[i].getRoleId());
                    }
                }
            }
            // One DAO save for the whole batch, run only after every entry has been resolved.
            dao.saveAuthorities(value);
            param.put("STATUS", new Integer(0));
        } catch (Exception e) {
            param.put("STATUS", new Integer(1));
        }
        return param;
    }

    /**
     * 删除授权的信息
     *
     * @param operStatOrOperId distValue为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param distValue        类型：OpStation/Operator
     * @param roleIds          要删除授权的角色ID
     * @throws Exception
     * @throws RemoteException
     */
    public void delAuthor(long operStatOrOperId, String distValue, long[] roleIds) throws Exception, RemoteException {
        ISecAuthorEntitySV auSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        // Like updateAuthorities, this expects the author entity to exist and dereferences the
        // lookup result without a null test.
        long auEntId = auSV.getAuthorEntityByObjIdAndType(operStatOrOperId, distValue).getAuthorEntityId();
        ISecAuthorSV authorSV = (ISecAuthorSV) ServiceFactory.getService(ISecAuthorSV.class);
        authorSV.delAuthor(auEntId, roleIds);
    }

    /**
     * 批量删除授权的信息（将授权状态置为0）
     *
     * @param operStatOrOperId distValue为OpStation时为操作员状态ID，为Operator时为操作员ID
     * @param distValue        类型：OpStation/Operator
     * @param roleIds          要删除授权的角色ID
     * @return Map 包含：
     * DATA:operStatOrOperId的数组
     * DATA1:distValue的数组
     * DATA2:角色ID的数组
     * STATUS: 1 表示失败   0 表示成功
     * @throws Exception
     * @throws RemoteException
     */
    public Map delAuthorBatch(long[] operStatOrOperId, String[] distValue, long[] roleIds) throws Exception, RemoteException {
        // Parallel arrays: pair i matches object i with roleIds[i] alone, and the loop length
        // comes from operStatOrOperId.
        ISecAuthorEntitySV auSV = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
        List list = new ArrayList();
        Map param = new HashMap();
        param.put("DATA", operStatOrOperId);
        param.put("DATA1", distValue);
        param.put("DATA2", roleIds);
        try {
            for (int i = 0; i < operStatOrOperId.length; i++) {
                IBOSecAuthorEntityValue aEntity = auSV.getAuthorEntityByObjIdAndType(operStatOrOperId[i], distValue[i]);
                long auEntId;
                if (aEntity == null) {
                    throw new Exception("没有此被授权对象！");
                } else {
                    auEntId = aEntity.getAuthorEntityId();
                }
                // Wraps the single role id in a one-element array for the DAO query. Every
                // matching authorization row gets state 0 and is collected, so rows are marked
                // rather than removed.
                long[] roleId = new long[1];
                roleId[0] = roleIds[i];
                IBOSecAuthorValue[] values = dao.getAuthorsByAuthorEntIdAndRoleIds(auEntId, roleId);
                if (values != null && values.length > 0) {
                    for (int j = 0; j < values.length; j++) {
                        if (values[j] != null) {
                            values[j].setState(0);
                        }
                        list.add(values[j]);
                    }
                }
            }
            // All collected rows are saved in one call. Any earlier failure, including a missing
            // author entity, skips this save and yields STATUS 1.
            dao.saveAuthorities((IBOSecAuthorValue[]) list.toArray(new IBOSecAuthorValue[]{}));
            param.put("STATUS", new Integer(0));
        } catch (Exception e) {
            param.put("STATUS", new Integer(1));
        } finally {
            return param;
        }
    }

    /**
     * 获取一个授权对象
     *
     * @param authorId 权限管理ID
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecAuthorValue getAuthorById(long authorId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Single authorization row by id, from the cache.
        return sv.getAuthorById(authorId);
    }

    /**
     * 保存角色的菜单关系<br>
     * 角色菜单相对是个多对多的关系.
     *
     * @param roleId
     * @param funcs
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleFunction(long roleId, String[] funcs) throws Exception, RemoteException {
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Passes true as the third argument; its meaning is defined by
        // ISecRoleSV.saveRoleFunction.
        secSV.saveRoleFunction(roleId, funcs, true);
    }

    /**
     * 保存角色的实体权限关系<br>
     *
     * @param roleId : 角色ID
     * @param entIdAndPrivIds : 实体ID和实体权限ID
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleEntity(long roleId, String[] entIdAndPrivIds) throws Exception, RemoteException {
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Passes true as the third argument; its meaning is defined by ISecRoleSV.saveRoleEntity.
        secSV.saveRoleEntity(roleId, entIdAndPrivIds, true);
    }

    /**
     * 删除角色的实体权限关系<br>
     *
     * @param roleId : 角色ID
     * @param entIdAndPrivIds : [0]为实体ID，[1]为实体权限ID
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleEntity(long roleId, String[] entIdAndPrivIds) throws Exception, RemoteException {
        // entIdAndPrivIds needs at least two numeric strings: [0] is parsed as the entity id and
        // [1] as the privilege id, so {"15", "3"} removes privilege 3 on entity 15 from the role.
        // Non-numeric text throws NumberFormatException, and a shorter array throws
        // ArrayIndexOutOfBoundsException.
        IQBOSecRoleEntityValue value = new QBOSecRoleEntityBean();
        value.setRoleId(roleId);
        value.setEntId(Long.parseLong(entIdAndPrivIds[0]));
        value.setPrivId(Long.parseLong(entIdAndPrivIds[1]));
        // The service accepts an array, so the single link is wrapped in a one-element array.
        IQBOSecRoleEntityValue[] delRoleEntityValue = new QBOSecRoleEntityBean[1];
        delRoleEntityValue[0] = value;
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        secSV.delRoleEntity(delRoleEntityValue);
    }

    /**
     * 删除角色的菜单关系<br>
     * 角色菜单相对是个多对多的关系.
     *
     * @param roleId
     * @param funcId
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleFunction(long roleId, long funcId) throws Exception, RemoteException {
        ISecRoleSV secSV = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Forwards to delRoleFuncion, spelled as ISecRoleSV declares it.
        secSV.delRoleFuncion(roleId, funcId);
    }

    /**
     * 批量保存角色的菜单关系<br>
     * 角色菜单相对是个多对多的关系.
     *
     * @param roleId 角色的主键的数组
     * @param funcs  要保存的funcs的数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map saveRoleFunctionBatch(long[] roleId, String[] funcs) throws Exception, RemoteException {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // Goes straight to the DAO; the returned Map comes from it unchanged.
        return dao.saveRoleFunctionBatch(roleId, funcs);
    }

    /**
     * 批量保存角色的实体权限关系<br>
     *
     * @param roleId :角色ID数组
     * @param entId  :实体ID数组
     * @param privId :实体权限ID数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map saveRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception, RemoteException {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // Parallel role, entity and privilege arrays go straight to the DAO, which builds the
        // returned Map.
        return dao.saveRoleEntityBatch(roleId, entId, privId);
    }

    /**
     * 批量删除角色的菜单关系<br>
     * 角色菜单相对是个多对多的关系.
     *
     * @param roleId
     * @param funcId 要删除的功能的数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map delRoleFunctionBatch(long[] roleId, String[] funcId) throws Exception, RemoteException {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // Batch removal handled entirely by the DAO.
        return dao.delRoleFunctionBatch(roleId, funcId);
    }

    /**
     * 批量删除角色的实体权限关系<br>
     *
     * @param roleId :角色ID数组
     * @param entId  :实体ID数组
     * @param privId :实体权限ID数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Map delRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception, RemoteException {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // Batch removal of entity privileges handled entirely by the DAO.
        return dao.delRoleEntityBatch(roleId, entId, privId);
    }

    /**
     * 根据角色ID和ID类型来获取相应的ID
     *
     * @param roleId
     * @param objType
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public Long[] getObjIdByRoleIdAndType(long roleId, String objType) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Reverse lookup from a role to the object ids of the given type, answered by the cache.
        return sv.getObjIdByRoleIdAndType(roleId, objType);
    }

    /**
     * 根据登陆操作员id和菜单类型列出其具备权限的菜单，管理员返回该类型的所有菜单
     *
     * @param operatorId
     * @param menuType
     * @param domainId   -1 表示不限域
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] loginMenuList(long operatorId, String menuType, long domainId) throws Exception, RemoteException {
        ISecCacheFSV cache = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        IEntity entity = EntityModelFactory
                .getInstance().buildEntity(operatorId, "Operator");
        List<IBOSecFunctionValue> funclist = new ArrayList<IBOSecFunctionValue>();
        // Admin path: keeps every function whose type equals menuType exactly and, unless domainId
        // is -1, whose domain id equals domainId. With domainId 2, only type-matching functions in
        // domain 2 are kept; with -1, every type-matching function is kept. menuType must not be
        // null here.
        if (entity.isAdmin(operatorId)) {
            IBOSecFunctionValue[] secFunctionValues = sv.getAllSecFunctions();
            for (int i = 0; i < secFunctionValues.length; i++) {
                if (menuType.equals(secFunctionValues[i].getFuncType())) {
                    if (domainId != -1) {
                        if (domainId == secFunctionValues[i].getDomainId()) {
                            funclist.add(secFunctionValues[i]);
                        }
                    } else {
                        funclist.add(secFunctionValues[i]);
                    }
                }
            }
            return funclist.toArray(new IBOSecFunctionValue[]{});
        } else {
            // map serves as the set of function ids already added to funclist.
            Map map = new HashMap();
            long[] ids = getAuthorEntitys(operatorId, "Operator");
            // Null ids give null, while an admin or a subject whose entities yield no menus gets
            // an empty array.
            if (ids == null) {
                return null;
            }
            IBOSecFunctionValue[] loginMenu = null;
            // Non-admin path: one cache call per author entity id, merged so that first-seen order
            // is kept. If entities 5 and 9 both yield function 30, it is added once, at the
            // position where entity 5 produced it.
            for (int i = 0; i < ids.length; i++) {
                loginMenu = cache.loginMenuListById(ids[i], menuType, domainId);
                for (int j = 0; j < loginMenu.length; j++) {
                    if (!map.containsKey(loginMenu[j].getFuncId())) {
                        funclist.add(loginMenu[j]);
                    }
                    // The put follows the check, so a repeated id replaces the stored map value
                    // while the list keeps the first copy.
                    map.put(loginMenu[j].getFuncId(), loginMenu[j]);
                }
            }
            return funclist.toArray(new IBOSecFunctionValue[]{});
        }
    }

    public IQBOSecRoleExtendValue[] getSecRoleExtend() throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Role extension records from the cache; no subject is involved.
        return sv.getSecRoleExtend();
    }

    /**
     * @param roleId
     * @param relatRoleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public List getSameEntPrivByRoleIds(long roleId, long relatRoleId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Both role ids go to the cache, which returns their shared entity privileges as a List.
        return sv.getSameEntPrivByRoleIds(roleId, relatRoleId);
    }

    /**
     * 获得排斥关系的角色：根据操作员ID，得到该操作员的所有角色，再根据这些角色得到角色排斥关系信息
     *
     * @param operId 操作员ID
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public List<List> getExcludeRoleByOperId(long operId) throws Exception, RemoteException {
        // Resolves the operator's author entity ids, loads their roles from the cache, then asks
        // the cache for exclusion relations among those roles. An operator without author entities
        // gets null.
        long[] ids = getAuthorEntitys(operId, "Operator");
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
        }
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);

        IBOSecRoleValue[] values = sv.getSecRolesByAuthorEntId(ids);
        return sv.getExcludeRole(values);
    }

    /**
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecWebViewValue[] getAllWebViews() throws Exception, RemoteException {
        ISecWebViewSV sv = (ISecWebViewSV) ServiceFactory.getService(ISecWebViewSV.class);
        // All web views from ISecWebViewSV, with no filtering here.
        return sv.getAllWebViews();
    }

    /**
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Entity grants of one role, from the cache.
        return sv.getRoleEntityValue(roleId);
    }

    /**
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception, RemoteException {
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Function grants of one role, from the cache.
        return sv.getRoleFuncValue(roleId);
    }

    /**
     * @param objId
     * @param domainId
     * @param moduleType
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getFunctionsByOpIdAndModuleType(long objId, long domainId, long moduleType) throws Exception, RemoteException {
        // Operator-typed only. Null ids give null; otherwise the ids go to the cache with domainId
        // and moduleType.
        long[] ids = getAuthorEntitys(objId, "Operator");
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
        }
        ISecCacheFSV sv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);

        return sv.getFunctionsByAuthorIdAndModuleType(ids, domainId, moduleType);
    }

    /**
     * 通过实体Id和权限Id查询操作员列表<br>
     *
     * @param entId  : 实体ID
     * @param privId : 实体权限ID
     * @return 操作员列表
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecOpEntPrivValue[] queryOpByEntIdAndPrivId(long entId, long privId) throws Exception, RemoteException {
        ISecAuthorEntityDAO dao = (ISecAuthorEntityDAO) ServiceFactory.getService(ISecAuthorEntityDAO.class);
        // Reads from the DAO instead of the cache service used by the neighbouring methods.
        return dao.queryOpByEntIdAndPrivId(entId, privId);
    }

    /**
     * 通过实体ID及权限ID获取授权对象信息
     *
     * @param entId
     * @param privId
     * @param type
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecOpEntPrivValue[] getObjsByEntIdAndPrivId(long entId, long privId, String type) throws Exception, RemoteException {
        ISecCacheFSV cacheSV = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        // Cache counterpart keyed by entity and privilege; type is forwarded to the cache
        // unchanged.
        return cacheSV.getObjsByEntIdAndPrivId(entId, privId, type);
    }

    /**
     * 获取授权实体ID数组；管理员操作员返回{-1}，没有授权实体时返回null
     *
     * @param objId
     * @param type
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public long[] getAuthorEntitys(long objId, String type) throws Exception, RemoteException {
        // Central resolver used by most read methods. Only the "Operator" type gets the admin
        // test, and an admin there yields {-1} without reading author entities. Any other type,
        // such as "OpStation", always goes on to the author entity list. type must not be null.
        IEntity entitys = EntityModelFactory.getInstance().buildEntity(objId, type);
        if (type.equals("Operator") && entitys.isAdmin(objId)) {
            return new long[]{-1L};
        }
        List auEntitys = entitys.getAuthorEntitys();
        // A null or empty list maps to null rather than an empty array, which callers treat as "no
        // rights".
        if (auEntitys == null || auEntitys.size() == 0) {
            return null;
        }
        long[] ids = new long[auEntitys.size()];
        // Ids keep list order; entries with author entity ids 12 and 40 give {12, 40}.
        for (int i = 0; i < auEntitys.size(); i++) {
            ids[i] = ((IBOSecAuthorEntityValue) auEntitys.get(i)).getAuthorEntityId();
        }
        return ids;
    }

    /**
     * @param objId
     * @param type
     * @param entClassId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecFunctionValue[] getParentFunctionsByCond(long objId, String type, long entClassId) throws Exception, RemoteException {
        // Null ids give null; otherwise the cache looks up parent functions for those ids within
        // entClassId.
        long[] ids = getAuthorEntitys(objId, type);
        if (ids == null) {
            return null;
        }
        if (ids.length == 1 && ids[0] == -1) {
        }
        ISecCacheFSV csv = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
        return csv.getParentFunctionsByCond(ids, entClassId);
    }
}
