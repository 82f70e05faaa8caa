/*
 * Role-management service that exposes role, role-exclusion, role-inheritance, function-grant,
 * entity-grant and managed-object permission operations, almost all by looking up an ISecRoleDAO
 * from ServiceFactory on each call and passing arguments straight through. A few methods add their
 * own logic before the DAO is reached: querySecRoleByOper narrows the role list by the session
 * operator, saveRoleExtend and saveAddDelRoleExtend reject inheritance links that would deepen the
 * role hierarchy, and saveRoleGrants converts function-grant query rows into grant beans. The
 * class keeps no per-instance state, so calls have no required order; the level checks read
 * inheritance rows through getRoleExtendByRoleId and getRoleSubExtendByRoleId defined here.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.model.EntityModelFactory;
import com.ai.secframe.model.IEntity;
import com.ai.secframe.sysmgr.bo.BOSecFuncByRoleGrantBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleFuncBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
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
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SecRoleSVImpl implements ISecRoleSV
{

    /**
     * Static logger shared by every instance of the service.
     */
    private static transient Log log = LogFactory.getLog(SecRoleSVImpl.class);

    /**
     * Pure pass-through: column list, condition text, named parameters, start and end row numbers,
     * foreign-key flag and extension BO names reach the DAO unchanged, and its array is returned
     * as is.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue[] querySecRole(java.lang.String[] attrList,
            java.lang.String aCondition, java.util.Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
            java.lang.String[] aExtenBOArray) throws Exception, RemoteException
    {
        // The DAO is fetched from ServiceFactory inside each method rather than held in a field,
        // so every call uses whatever implementation the factory returns at that moment.
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.querySecRole(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Returns roles by one of two paths: a logged-in non-admin operator sees only roles tied to
     * the operator's author entities, while an admin or a call with no session user gets a
     * prefix-match query on region, type and name.
     */
    public IBOSecRoleValue[] querySecRoleByOper(String roleName, String roleType, String regionCode) throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);

        // With no session user the whole restricted branch is skipped and the unrestricted prefix
        // query below runs instead.
        UserInfoInterface user = SessionManager.getUser();
        if (user != null)
        {
            long id = user.getID();
            // Builds the operator's entity model from the session user id with entity type
            // "Operator"; the admin test and the author-entity list both come from this object.
            IEntity entity = EntityModelFactory.getInstance().buildEntity(id, "Operator");
            // Admins fall through to the same unrestricted query used when no user is present.
            if (!entity.isAdmin(id))
            {
                List auEntitys = entity.getAuthorEntitys();

                // Returns null, not an empty array, when the operator has no author entities, so
                // callers must check for null before iterating.
                if (auEntitys == null || auEntitys.size() == 0)
                {
                    return null;
                }

                // Copies the author entity ids into a parallel long array; for a list holding
                // entities with author ids 11 and 12 the DAO receives [11, 12].
                long[] ids = new long[auEntitys.size()];

                for (int i = 0; i < auEntitys.size(); i++)
                {
                    ids[i] = ((IBOSecAuthorEntityValue) auEntitys.get(i)).getAuthorEntityId();
                }

                // In this branch the name, type and region filters are handed to the DAO together
                // with the id list, and the prefix condition built below is never used.
                return secRoleDao.querySecRoleByOper(roleName, roleType, regionCode, ids);
            }
        }

        StringBuilder sb = new StringBuilder();
        Map map = new HashMap();

        // The " 1=1 " seed lets each optional clause begin with " and " no matter which filters
        // are present; with all three filters blank the condition is just " 1=1 " and the
        // parameter map is empty.
        sb.append(" 1=1 ");

        if (StringUtils.isNotBlank(regionCode))
        {
            // Region matching is a prefix match with the value bound as a named parameter:
            // regionCode "01" binds ":regionCode" to "01%", so "0101" and "01" match but "101"
            // does not.
            sb.append(" and ").append("REGION_CODE").append(" like :regionCode ");
            map.put("regionCode", regionCode + "%");
        }

        // StringUtils.isNotBlank treats null, empty and whitespace-only strings alike, so any of
        // these leaves the role type unfiltered.
        if (StringUtils.isNotBlank(roleType))
        {
            sb.append(" and ").append("ROLE_TYPE").append(" like :roleType");
            map.put("roleType", roleType + "%");
        }

        if (StringUtils.isNotBlank(roleName))
        {
            sb.append(" and ").append("ROLE_NAME").append(" like :roleName");
            map.put("roleName", roleName + "%");
        }

        // No column list or extension BOs are given, start and end are both -1 and the foreign-key
        // flag is true; only the condition and parameter map vary with the input.
        return secRoleDao.querySecRole(null, sb.toString(), map, -1, -1, true, null);
    }

    /**
     * Count counterpart of querySecRole; the condition and parameters are expected to match those
     * of the list query so a page count lines up with the rows returned.
     */
    public int querySecRoleCount(java.lang.String aCondition, java.util.Map aParameterList, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.querySecRoleCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Returns the managed-object permissions of one role exactly as the DAO reports them.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue[] getSecRoleMo(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.getSecRoleMo(roleId);
    }

    /**
     * Looks up attribute-level permissions by the permission id, not by role id.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue[] getSecMoAttrPermission(long permissionId)
            throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.getSecMoAttrPermission(permissionId);
    }

    /**
     * Lists the attributes defined for one managed object.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue[] getSecMoAttr(long moId) throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.getSecMoAttr(moId);
    }

    /**
     * Paged managed-object permission query; arguments follow the same layout as querySecRole.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecMoValue[] querySecMoPermiss(java.lang.String[] attrList,
            java.lang.String aCondition, java.util.Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
            java.lang.String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.querySecMoPermiss(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Count counterpart of querySecMoPermiss.
     */
    public int querySecMoPermissCount(java.lang.String aCondition, java.util.Map aParameterList, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.querySecMoPermissCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Removes one attribute permission by its own id.
     */
    public void delSecMoAttrPermission(long attrPermissionId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delSecMoAttrPermission(attrPermissionId);
    }

    /**
     * Removes one managed-object permission by its id; what happens to its attribute permissions
     * is decided in the DAO.
     */
    public void delSecMoPermission(long permissionId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delSecMoPermission(permissionId);
    }

    /**
     * Count counterpart of getSecRoleExclude.
     */
    public int getSecRoleExcludeCount(java.lang.String aCondition, java.util.Map aParameterList, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleExcludeCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Count counterpart of getSecRoleExtend.
     */
    public int getSecRoleExtendCount(java.lang.String aCondition, java.util.Map aParameterList, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleExtendCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Paged query over role exclusion rows.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue[] getSecRoleExclude(java.lang.String[] attrList,
            java.lang.String aCondition, java.util.Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
            java.lang.String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleExclude(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Returns the exclusion rows of a single role.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue[] getSecRoleExcludeByRoleId(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleExcludeByRoleId(roleId);
    }

    /**
     * Paged query over role inheritance rows.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue[] getSecRoleExtend(java.lang.String[] attrList, java.lang.String aCondition,
            java.util.Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag, java.lang.String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleExtend(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Paged query for roles that are not excluded, with the usual column, condition, paging and
     * extension arguments.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(java.lang.String[] attrList,
            java.lang.String aCondition, java.util.Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
            java.lang.String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleNotExclude(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Saves the role values and returns the DAO's map unchanged.
     */
    public Map saveRole(IBOSecRoleValue[] roleValue) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.saveRole(roleValue);
    }

    /**
     * Saves exclusion rows with no checks in this layer.
     */
    public void saveRoleExclude(IBOSecRoleExcludeValue[] roleValue) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveRoleExclude(roleValue);
    }

    /**
     * Saves inheritance rows, but first tests every newly added row against the depth limit; one
     * failing row throws before the DAO is called, so nothing from the batch is saved by this
     * method.
     */
    public void saveRoleExtend(IQBOSecRoleExtendValue[] roleValue) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        // Values are converted to beans only so isNew can be read; the DAO still receives the
        // original roleValue array, not these beans.
        QBOSecRoleExtendBean[] beans = QBOSecRoleExtendEngine.transfer(roleValue);
        // The -100 starting values are overwritten before they are compared, because both results
        // are set at the top of the only branch that reads them.
        int upResult = -100;
        int downResult = -100;
        
        for (int i=0; i<beans.length; i++)
        {
        	// Only new rows are checked; rows already stored pass through even if the hierarchy
        	// around them has changed. For a new row the parent's upward depth (getRoleLevelUp on
        	// the related role) and the child's downward depth (getRoleLevelDown on the role) are
        	// added: a parent that has a parent (1) plus a child with no children (0) gives 1 and
        	// is accepted, whereas 1 plus 1 gives 2 and throws, as does -1 from either side.
        	if (beans[i].isNew())
        	{
		        //校验新增的父角色是否已有父角色，只允许两级继承，且不允许成环
		        upResult = getRoleLevelUp(beans[i].getRelatRoleId());
		        //校验新增继承的子角色 父角色是否支持两级继承
		        downResult = getRoleLevelDown(beans[i].getRoleId());
		        //判断上下两层的最大继承层级不能超过两级（不校验循环继承）
		        if (-1 == upResult || -1 == downResult || (upResult + downResult) == 2)
		        {
		        	//成环或父角色已存在上级继承，则抛异常
		        	throw new Exception (AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secrolesvimpl.onlytwolevelextend"));
		        }        		
        	}
        }

        // Reached only when every new row passed the depth test.
        dao.saveRoleExtend(roleValue);
    }

    /**
     * Returns roles not excluded for one role id, as the DAO computes them.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.NewgetSecRoleNotExclude(roleId);
    }

    /**
     * Returns roles that the given role does not inherit.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleNotExtend(roleId);
    }

    /**
     * Deletes one role by id; any cleanup of related grant, exclusion or inheritance rows is up to
     * the DAO.
     */
    public void delRole(long delRoleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRole(delRoleId);
    }

    /**
     * function:
     * 1、校验当前角色是否存在上级角色
     * 2、不存在返回0，上级角色存在且其上级角色不存在返回1，否则返回-1
     * @throws RemoteException
     * @throws Exception
     * */
    public int getRoleLevelUp(long roleId) throws Exception, RemoteException
    {
        // Rows returned here name the given role's parents through getRelatRoleId, so each row
        // read costs one DAO lookup and one query.
        IBOSecRoleRoleValue[] values = getRoleExtendByRoleId(roleId);
        IBOSecRoleRoleValue[] checkValues = null;
        
        // A role with no parent rows has depth 0 above it.
        if (null == values || 0 == values.length)
        {
        	//当前角色不存在上级继承
        	return 0;
        }
        
        // Only two levels are read: each parent's own parents are queried, and the first parent
        // that has one ends the loop with -1; for role 5 with parents 7 and 8, where only 8 has a
        // parent, the call returns -1 when it reaches 8.
        for (int i=0; i<values.length; i++)
        {
        	//进一步查询上级角色的继承情况
        	checkValues = getRoleExtendByRoleId(values[i].getRelatRoleId());
        	// A null or empty result for a parent counts as that parent having no parent.
        	if (null != checkValues && checkValues.length > 0)
        	{
        		//当前角色的上级角色存在父角色
        		return -1;
        	}
        }
        
        //当前角色父角色存在，但父角色不存在父角色
        return 1;
    }

    /**
     * function:
     * 1、校验当前角色是否存在下级角色
     * 2、校验当前角色的下级角色是否存在下级角色
     * 3、不存在返回0，下级角色存在且其下级角色不存在返回1，否则返回-1
     * @throws RemoteException
     * @throws Exception
     * */
    public int getRoleLevelDown(long roleId) 
    														throws Exception, RemoteException
    {
        // Rows returned here name the given role's children through getRoleId, the opposite column
        // from the upward walk, so a child's own children are found by querying with that id.
        IBOSecRoleRoleValue[] values = getRoleSubExtendByRoleId(roleId);
        IBOSecRoleRoleValue[] checkValues = null;
        
        // A role with no child rows has depth 0 below it.
        if (null == values || 0 == values.length)
        {
        	//当前角色不存在下级继承
        	return 0;
        }
        
        // Mirrors getRoleLevelUp: the first child that has children of its own yields -1,
        // otherwise 1 is returned once every child has been checked.
        for (int i=0; i<values.length; i++)
        {
        	//进一步查询下级角色的继承情况
        	checkValues = getRoleSubExtendByRoleId(values[i].getRoleId());
        	if (null != checkValues && checkValues.length > 0)
        	{
        		//当前角色的下级角色存在子角色
        		return -1;
        	}
        }
        
        //当前角色子角色存在，但子角色不存在子角色
        return 1;
    }

    /**
     * Parent-row lookup used by getRoleLevelUp; also callable on its own.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue[] getRoleExtendByRoleId(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleExtendByRoleId(roleId);
    }

    /**
     * Child-row lookup used by getRoleLevelDown; also callable on its own.
     */
    public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleSubExtendByRoleId(roleId);
    }

    /**
     * Returns the entity grant rows of one role.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue[] getRoleEntityValue(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleEntityValue(roleId);
    }

    /**
     * Returns the function grant rows of one role.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleFuncValue(roleId);
    }

    /**
     * Saves the function grants for one role; a null or empty funcs array makes the call a no-op,
     * so it cannot be used to clear a role's functions.
     */
    public void saveRoleFunction(long roleId, String[] funcs, boolean blWriteOpLog) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        if (null != funcs && 0 < funcs.length)
        {
            dao.saveRoleFunction(roleId, funcs, blWriteOpLog);
        }
    }

    /**
     * Same empty-input rule as saveRoleFunction: null or zero-length entity and privilege pairs
     * skip the DAO entirely.
     */
    @Override
    public void saveRoleEntity(long roleId, String[] entIdAndPrivIds, boolean blWriteOpLog) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        if (null != entIdAndPrivIds && 0 < entIdAndPrivIds.length)
        {
            dao.saveRoleEntity(roleId, entIdAndPrivIds, blWriteOpLog);
        }
    }

    /**
     * Returns the entities granted to one role.
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleEntity(roleId);
    }

    /**
     * Multi-role version of getSecRoleEntity, taking role ids as strings.
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntityByRoles(String[] roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleEntityByRoles(roleId);
    }

    /**
     * Single-role entity query filtered by entity name and privilege name.
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId, String entName, String privName) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleEntity(roleId, entName, privName);
    }

    /**
     * Multi-role entity query with the same name filters.
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(String[] roleId, String entName, String privName) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleEntity(roleId, entName, privName);
    }

    /**
     * Lists entities of the given class that the role does not yet hold.
     */
    public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(long roleId, long entClassId) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleNotContainEntity(roleId, entClassId);
    }

    /**
     * Unlike the two-argument-array overload above, this form forwards the array without any null
     * or length check.
     */
    public void saveRoleEntity(String[] roleEntityValue, long roleId, long privId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveRoleEntity(roleEntityValue, roleId, privId);
    }

    /**
     * Saves managed-object permission rows and returns the DAO's string result; it declares only
     * Exception.
     */
    public java.lang.String saveSecRoleMo(com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue[] objIQBOSecRoleMoValue)
            throws Exception
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.saveSecRoleMo(objIQBOSecRoleMoValue);
    }

    /**
     * Saves attribute permission rows and returns the DAO's string result.
     */
    public java.lang.String saveSecRoleMoAttr(com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue[] objIQBOSecMoAttrPermissionValue)
            throws Exception
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return secRoleDao.saveSecRoleMoAttr(objIQBOSecMoAttrPermissionValue);
    }

    /**
     * moIdArr and moOptTypeArr are passed as parallel arrays; pairing them by index is left to the
     * DAO.
     */
    public void saveSecMoPermissions(long roleId, String[] moIdArr, String[] moOptTypeArr) throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        secRoleDao.saveSecMoPermissions(roleId, moIdArr, moOptTypeArr);
    }

    /**
     * Attribute ids and operation types are likewise parallel arrays tied to one permission id.
     */
    public void saveSecMoAttrPermissions(long permissionId, String[] moAttrIdArr, String[] moAttrOptTypeArr)
            throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        secRoleDao.saveSecMoAttrPermissions(permissionId, moAttrIdArr, moAttrOptTypeArr);
    }

    /**
     * Saves a single managed-object permission for a role.
     */
    public void saveSecMoPermission(long roleId, long moId, long moOptType) throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        secRoleDao.saveSecMoPermission(roleId, moId, moOptType);
    }

    /**
     * Saves a single attribute permission and returns the DAO's string result.
     */
    public String saveSecMoAttrPermission(long roleId, long moId, long moOptType, long attrId, long moAttrOptType)
            throws Exception, RemoteException
    {
        ISecRoleDAO secRoleDao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);

        return secRoleDao.saveSecMoAttrPermission(roleId, moId, moOptType, attrId, moAttrOptType);
    }

    /**
     * Deletes the given role-entity rows.
     */
    public void delRoleEntity(IQBOSecRoleEntityValue[] delRoleEntityValue) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRoleEntity(delRoleEntityValue);
    }

    /**
     * Entity-class scoped query of privilege entities for a role.
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId, long entClassId)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByEntityClass(roleId, entClassId);
    }

    /**
     * Role-scoped privilege entity query for one entity class.
     */
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId, long entClassId) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByRole(roleId, entClassId);
    }

    /**
     * Saves the privilege entities the role contains.
     */
    public void saveContainRoleEntity(long roleId, IQBOSecPrivEntityByRoleValue[] privEntityValue) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveContainRoleEntity(roleId, privEntityValue);
    }

    /**
     * Applies exclusion additions and removals in one DAO call, with no checks here.
     */
    public void saveAddDelRoleExclude(long roleId, String[] addRelatRoles, String[] delRelatRoles) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveAddDelRoleExclude(roleId, addRelatRoles, delRelatRoles);
    }

    // 控制 不可有新的角色基础上 跨层继承 / 嵌套继承 / 跨层 嵌套混合继承关系
    public void saveAddDelRoleExtend(long roleId, String[] addRelatRoles, String[] delRelatRoles) throws Exception,
            RemoteException
    {
        // Depth checks run only when roles are being added; a call that only removes links goes
        // straight to the DAO.
        if ((null != addRelatRoles) && (addRelatRoles.length > 0))
        {
            // 判断是否可挂【继承】 判断条件一：有子角色可继承的情况下 不可以继续挂子角色 (跨层继承)
            // 调用判断是否有子角色继承公共方法 如果有子角色 则返回true 抛出异常
            if (checkFatherRoleByRoleId(roleId))
            {
                // The message text comes from the i18n.secframe_resource bundle, the same key
                // saveRoleExtend uses.
                throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secrolesvimpl.onlytwolevelextend"));
            }
            // 判断条件二：有【父角色】的子角色可继承的情况下 不可以挂为 【父角色】挂新父角色 (嵌套继承)
            for (int i = 0; i < addRelatRoles.length; i++)
            {
                // 判断子层级是否存在可【继承】 判断是否有子角色继承公共方法 如果有子角色则返回true 抛出异常
                if (checkSonRoleByRoleId(new Long(addRelatRoles[i])))
                {
                    // Each added id is parsed with new Long, so a non-numeric entry throws
                    // NumberFormatException; the first role that fails either test stops the loop
                    // and nothing is saved.
                    throw new Exception(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.secrolesvimpl.onlytwolevelextend"));
                }
            }
        }

        // Reached only when every added role passed both checks.
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveAddDelRoleExtend(roleId, addRelatRoles, delRelatRoles);
    }

    /**
     * Adds and removes entity privileges for one role in one DAO call.
     */
    public void saveAddDelRoleEntity(long roleId, String[] addEntityPriv, String[] delEntityPriv) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveAddDelRoleEntity(roleId, addEntityPriv, delEntityPriv);
    }

    /**
     * Applies the same add and delete lists to each role in turn; a null roleId array throws
     * NullPointerException at the length check.
     */
    public void saveAddDelRoleEntity(String[] roleId, String[] addEntityPriv, String[] delEntityPriv) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);

        for (int i = 0; i < roleId.length; i++)
        {
            // Each id is parsed with Long.parseLong; a non-numeric entry throws after earlier
            // roles have already been sent to the DAO, so a failure can leave the roles before it
            // updated.
            dao.saveAddDelRoleEntity(Long.parseLong(roleId[i]), addEntityPriv, delEntityPriv);
        }
    }

    /**
     * Boolean test used by saveAddDelRoleExtend on the role receiving new links.
     */
    public boolean checkFatherRoleByRoleId(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.checkFatherRoleByRoleId(roleId);
    }

    /**
     * Boolean test used by saveAddDelRoleExtend on each role being added.
     */
    public boolean checkSonRoleByRoleId(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.checkSonRoleByRoleId(roleId);
    }

    /**
     * Returns one role value by id.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue getSecRoleValue(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleValue(roleId);
    }

    /**
     * Roles tied to a single author entity.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue[] getSecRolesByAuthorEntId(long auEntId) throws Exception
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRolesByAuthorEntId(auEntId);
    }

    /**
     * Array form of the author-entity lookup; querySecRoleByOper builds a similar id array.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue[] getSecRolesByAuthorEntId(long[] auEntId) throws Exception
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRolesByAuthorEntId(auEntId);
    }

    /**
     * Roles that hold the given function.
     */
    public com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue[] getSecFunctionRoles(long funcId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecFunctionRoles(funcId);
    }

    /**
     * Reports whether the role already has that managed object with that operation type.
     */
    public boolean isTheFunctionRoleExist(long roleId, long moId, long moOptType) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.isTheFunctionRoleExist(roleId, moId, moOptType);
    }

    /**
     * Reports whether the matching attribute permission already exists.
     */
    public boolean isMoAttrExist(long roleId, long moId, long moOptType, long attrId, long moAttrOptType)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.isMoAttrExist(roleId, moId, moOptType, attrId, moAttrOptType);
    }

    /**
     * Paged query over roles not yet authored.
     */
    public com.ai.secframe.sysmgr.ivalues.IQBOSecRoleUnAuthoredValue[] getUnAuthoredRoles(java.lang.String[] attrList,
            java.lang.String aCondition, java.util.Map aParameterList, int aStartNum, int aEndNum, boolean aFkFlag,
            java.lang.String[] aExtenBOArray) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getUnAuthoredRoles(attrList, aCondition, aParameterList, aStartNum, aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * Count counterpart of getUnAuthoredRoles.
     */
    public int getUnAuthoredRolesCount(java.lang.String aCondition, java.util.Map aParameterList, String[] aExtenBOArray)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getUnAuthoredRolesCount(aCondition, aParameterList, aExtenBOArray);
    }

    /**
     * Removes one function from one role.
     */
    public void delRoleFuncion(long roleId, long funcId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRoleFuncion(roleId, funcId);
    }

    /**
     * Grants every listed function to every listed role in one DAO call.
     */
    public void saveRoleFunctionBatch(long[] roleId, String[] funcs) throws Exception
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveRoleFunctionBatch(roleId, funcs);
    }

    /**
     * Batch entity grant; entId and privId are parallel arrays applied across roleId.
     */
    public void saveRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.saveRoleEntityBatch(roleId, entId, privId);
    }

    /**
     * Batch removal counterpart of saveRoleFunctionBatch.
     */
    public void delRoleFunctionBatch(long[] roleId, String[] funcId) throws Exception
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRoleFunctionBatch(roleId, funcId);
    }

    /**
     * Batch removal counterpart of saveRoleEntityBatch.
     */
    public void delRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRoleEntityBatch(roleId, entId, privId);
    }

    /**
     * Removes one role, entity and privilege link.
     */
    public void delRoleEntityRelat(long roleId, long entId, long privId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.delRoleEntityRelat(roleId, entId, privId);
    }

    /**
     * Name-filtered form of the entity-class privilege query.
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId, long entClassId,
            String entName, String privName) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByEntityClass(roleId, entClassId, entName, privName);
    }

    /**
     * Name-filtered privilege entities drawn from the role's grant rows.
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(long roleId, long entClassId,
            String entName, String privName) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByRoleGrant(roleId, entClassId, entName, privName);
    }

    /**
     * Default privilege entity variant of the entity-class query.
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecDefPrivEntityByEntityClass(long roleId, long entClassId,
            String entName, String privName) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecDefPrivEntityByEntityClass(roleId, entClassId, entName, privName);
    }

    /**
     * Name-filtered role privilege entity query.
     */
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId, long entClassId, String entName,
            String privName) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByRole(roleId, entClassId, entName, privName);
    }

    /**
     * Delegates to the DAO method named getDefSecPrivEntityByRole, whose name order differs from
     * this service method's.
     */
    public IQBOSecPrivEntityByRoleValue[] getSecDefPrivEntityByRole(long roleId, long entClassId, String entName,
            String privName) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getDefSecPrivEntityByRole(roleId, entClassId, entName, privName);
    }

    /**
     * Returns the single grant row for a role, entity and privilege.
     */
    public IBOSecRoleGrantValue getSecPrivEntityByRole(long roleId, long entId, long privId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByRole(roleId, entId, privId);
    }

    /**
     * Returns the single function grant row for a role and entity.
     */
    public IBOSecRoleGrantValue getSecFuncByRole(long roleId, long entId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecFuncByRole(roleId, entId);
    }

    /**
     * Updates existing grant rows as given.
     */
    public void updateRoleGrant(IBOSecRoleGrantValue[] values) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        dao.updateRoleGrant(values);
    }

    /**
     * Roles matching a name that the given role does not inherit.
     */
    public IQBOSecRoleNotExtendValue[] getNotExtendRoleByName(String name, long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getNotExtendRoleByName(name, roleId);
    }

    /**
     * Roles matching a name that are not excluded for the given role.
     */
    public IQBOSecRoleNotExcludeValue[] getNotExcludeRoleByName(String name, long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getNotExcludeRoleByName(name, roleId);
    }

    /**
     * Functions granted to one role.
     */
    public BOSecRoleFuncBeanInfo[] getSecRoleFunc(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleFunc(roleId);
    }

    /**
     * Functions granted to any of several roles.
     */
    public BOSecRoleFuncBeanInfo[] getSecRoleFunc(String[] roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleFunc(roleId);
    }

    /**
     * Role-function query driven by a caller-built condition and named parameters.
     */
    public BOSecRoleFuncBeanInfo[] getSecRoleFuncByCond(String con, Map map) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecRoleFuncByCond(con, map);
    }

    /**
     * Function grant rows of one role.
     */
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(long roleId) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecFuncByRoleGrant(roleId);
    }

    /**
     * Multi-role function grant rows limited by author entity ids.
     */
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(String[] roleId, long[] auEntId) throws Exception,
            RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecFuncByRoleGrant(roleId, auEntId);
    }

    /**
     * Condition-driven form of the multi-role function grant query.
     */
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByCond(String[] roleId, String con, Map map, long[] auEntId)
            throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecFuncByCond(roleId, con, map, auEntId);
    }

    /**
     * Copies function-grant query rows into new grant beans and saves them for roleId; a null or
     * empty input returns null without touching the DAO.
     */
    public IBOSecRoleGrantValue[] saveRoleGrants(long roleId, IQBOSecFuncByRoleGrantValue[] values) throws Exception,
            RemoteException
    {
        if (values != null && values.length > 0)
        {
            List<IBOSecRoleGrantValue> list = new ArrayList<IBOSecRoleGrantValue>();

            IBOSecRoleGrantValue auValues;
            for (int i = 0; i < values.length; i++)
            {
                // Null elements are skipped, so an input made only of nulls still reaches the DAO
                // as an empty array.
                if (values[i] == null)
                {
                    continue;
                }

                //复制为新的IBOSecRoleGrantValue对象
                auValues = new BOSecRoleGrantBean();
                // Every copied row belongs to the roleId argument, whatever role the source row
                // came from.
                auValues.setRoleId(roleId);
                auValues.setEntExpireDate(values[i].getEntExpireDate());
                auValues.setEntValidDate(values[i].getEntValidDate());
                // The function id becomes the entity id, while privilege id 1 and entity type "F"
                // are fixed for every row.
                auValues.setEntId(values[i].getFuncId());
                auValues.setPrivId(1L);
                auValues.setEntType("F");
                // The function's name is stored in the notes field.
                auValues.setNotes(values[i].getName());

                list.add(auValues);
            }

            ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
            // Returns the DAO's saved grant array.
            return dao.saveRoleGrants(list.toArray(new IBOSecRoleGrantValue[0]));
        }
        return null;
    }

    /**
     * Entity grant query driven by a caller-built condition and parameter map.
     */
    @Override
    public IQBOSecRoleEntityValue[] getRoleEntityByCond(String condition, Map map) throws Exception, RemoteException
    {
        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getRoleEntityByCond(condition, map);
    }

    /**
     * Multi-role privilege entity query by entity class and names.
     */
    @Override
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String[] roleId, long entClassId,
            String entName, String privNames) throws Exception, RemoteException
    {

        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByRoleGrant(roleId, entClassId, entName, privNames);
    }

    /**
     * Same query further limited by author entity ids.
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String[] roleId, long entClassId,
            String entName, String privNames, long[] auEntIds) throws Exception, RemoteException
    {

        ISecRoleDAO dao = (ISecRoleDAO) ServiceFactory.getService(ISecRoleDAO.class);
        return dao.getSecPrivEntityByRoleGrant(roleId, entClassId, entName, privNames, auEntIds);
    }
}
