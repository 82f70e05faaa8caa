/*
 * Reads and writes role records and the data attached to them: function grants (ENT_TYPE 'F'),
 * entity-privilege grants (ENT_TYPE 'D'), role-to-role relations (ROLE_RELAT_TYPE "1" for
 * exclusion and "2" for inheritance), author rows, and operation and attribute permissions. Most
 * methods build a condition with named placeholders such as :roleId and a HashMap of values, and
 * pass both to a generated engine class. A few instead send complete SQL through getBeansFromSql
 * or the DataStore, and then rebuild the rows into a tree with SortTreeNode. Writes take new keys
 * from the engines' getNewId, stamp dates from the id generator, and log many changes through
 * SysOperateLog with code 1 for additions, 2 for edits and 3 for removals. Removal usually sets
 * STATE to 0, so many lookups filter on STATE 1, while delRoleGrant, the delSecMo* methods and the
 * value-array delRoleEntity remove rows through delete(). The class has no fields, so calls share
 * state only through the database and the current session.
 */
package com.ai.secframe.sysmgr.dao.impl;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.SortTreeNode;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.common.bo.SysOperateLog;
import com.ai.secframe.sysmgr.bo.BOSecAuthorBean;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEngine;
import com.ai.secframe.sysmgr.bo.BOSecAuthorEntityBean;
import com.ai.secframe.sysmgr.bo.BOSecFuncByRoleGrantBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoAttrPermissionEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoEngine;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionBean;
import com.ai.secframe.sysmgr.bo.BOSecMoPermissionEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleExcludeBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleExcludeEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleFuncBeanInfo;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleGrantEngine;
import com.ai.secframe.sysmgr.bo.BOSecRoleRoleBean;
import com.ai.secframe.sysmgr.bo.BOSecRoleRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecMoAttrPermissionEngine;
import com.ai.secframe.sysmgr.bo.QBOSecMoPermissEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByEntityClassEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleEngine;
import com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRoleGrantEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleMoEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleNotContainEntityEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleNotExcludeEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleNotExtendEngine;
import com.ai.secframe.sysmgr.bo.QBOSecRoleUnAuthoredEngine;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecAuthorEntityDAO;
import com.ai.secframe.sysmgr.dao.interfaces.ISecRoleDAO;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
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
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 功能集dao接口实现类
 * 
 */
public class SecRoleDAOImpl implements ISecRoleDAO {

    /**
     * 查询功能集信息
     * 
     * @object ISecRoleDAO
     * @param attrList
     *            JDBCUtil.SQL_ALL_COLUMNS(所有属性),或者指定的属性（用逗号分隔的字符串）
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aStartNum
     *            开始查询的序号(计数从0开始)（小于0表示全部返回）
     * @param aEndNum
     *            结束查询的序号(计数从0开始)（-1表示全部返回）
     * @param aFkFlag
     *            是否返回外键关联对象的标志
     * @param aExtenBOArray
     *            扩展属性数组
     * @return 功能集数组
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleValue[] querySecRole(String[] attrList, String aCondition, Map aParameterList, int aStartNum,
            int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {
        // isBlank treats null, empty and all-whitespace conditions alike and replaces them with
        // the state filter alone. Otherwise the filter is appended with AND, so "ROLE_NAME = :n"
        // becomes "ROLE_NAME = :n AND STATE = 1" and only roles in state 1 come back.
        if (StringUtils.isBlank(aCondition)) {
            aCondition = "STATE = 1";
        } else {
            aCondition = aCondition + " AND STATE = 1";
        }
        // The parameter map is cast to HashMap, so callers must pass a HashMap or null; any other
        // Map type fails with ClassCastException. Start and end positions are passed to the engine
        // unchanged.
        return BOSecRoleEngine.getBeans(attrList, aCondition, (HashMap) aParameterList, aStartNum, aEndNum, aFkFlag,
                aExtenBOArray);
    }

    /**
     * 查询功能集数量
     * 
     * @object ISecRoleDAO
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aExtenBOArray
     *            扩展属性数组
     * @return 功能集数量
     * @throws Exception
     * @throws RemoteException
     */
    public int querySecRoleCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException {
        // Applies the same STATE = 1 suffix as querySecRole, so a count and a page fetched with
        // the same condition cover the same set of rows.
        if (StringUtils.isBlank(aCondition)) {
            aCondition = "STATE = 1";
        } else {
            aCondition = aCondition + " AND STATE = 1";
        }
        // Only the condition and parameters reach the engine; the count is computed over the same
        // filtered set that querySecRole pages through.
        return BOSecRoleEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * 根据角色功能集编号获取对应角色，功能关联信息(BO Name: IQBOSecRoleMoValue)
     * 
     * @param roleId
     *            角色编号
     * @return IQBOSecRoleMoValue[] 角色功能数组
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleMoValue[] getSecRoleMo(long roleId) throws Exception, RemoteException {
        // The condition matches on ROLE_ID alone and adds no STATE test, so every row the query
        // object returns for this role is included.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId");
        Map map = new HashMap();
        // The primitive id is autoboxed to a Long in the map; the key must match the :roleId
        // placeholder exactly, because binding is by name.
        map.put("roleId", roleId);
        return QBOSecRoleMoEngine.getBeans(condition.toString(), map);
    }

    /**
     * 根据角色对功能的操作编号获取功能属性授权操作种类(BO Name: IQBOSecMoAttrPermissionValue)
     * 
     * @param permissionId
     *            角色对功能的操作编号
     * @return IQBOSecMoAttrPermissionValue[] 角色功能属性务权信息数组
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecMoAttrPermissionValue[] getSecMoAttrPermission(long permissionId) throws Exception, RemoteException {
        // Selects by PERMISSION_ID only, with no state test, so every attribute-permission row
        // under this operation permission is returned.
        StringBuilder condition = new StringBuilder();
        condition.append("PERMISSION_ID").append("= :permissionId");
        Map map = new HashMap();
        map.put("permissionId", permissionId);
        return QBOSecMoAttrPermissionEngine.getBeans(condition.toString(), map);
    }

    /**
     * 获取一个功能的所有属性(BO Name: IBOSecMoAttrValue)
     * 
     * @param moId
     *            功能编号
     * @return IBOSecMoAttrValue[] 功能属性数组
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecMoAttrValue[] getSecMoAttr(long moId) throws Exception, RemoteException {
        // Returns every attribute row whose MO_ID matches; no state or other filter is applied.
        StringBuilder condition = new StringBuilder();
        condition.append("MO_ID").append("= :moId");
        Map map = new HashMap();
        map.put("moId", moId);
        return BOSecMoAttrEngine.getBeans(condition.toString(), map);
    }

    /**
     * 目的功能集编号,目的属性编号取角色对当前功能具有权限的操作(BO Name: IBOSecMoValue)
     * 
     * @return IBOSecMoValue[] 角色功能改变数组
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecMoValue[] querySecMoPermiss(String[] attrList, String aCondition, Map aParameterList, int aStartNum,
            int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {
        // The caller's condition goes to the engine as written; unlike querySecRole, no STATE
        // clause is appended here.
        return BOSecMoEngine.getBeans(attrList, aCondition, (HashMap) aParameterList, aStartNum,
                aEndNum, aFkFlag, aExtenBOArray);
    }

    /**
     * 目的功能集添加数量
     * 
     * @return 目的功能集添加数量
     * @throws Exception
     * @throws RemoteException
     */
    public int querySecMoPermissCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException {

        // Counting runs through the query engine QBOSecMoPermissEngine with the caller's condition
        // and parameters taken as they are.
        return QBOSecMoPermissEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * 保存角色信息
     * 
     * @param roleValue
     * @return
     * @throws Exception
     */
    public Map saveRole(IBOSecRoleValue[] roleValue) throws Exception {
        // Each bean takes one of three paths. A new bean, or one with a role id of zero or below,
        // is checked for duplicates and then inserted together with an author row for the current
        // user. A modified bean is checked for duplicates and then updated. Any other bean is
        // soft-deleted along with its live grants. STATUS holds 0 on success; on failure STATUS is
        // set to 1, but an exception is thrown, so the map is not returned.
        Map param = null;
        // transfer turns the value objects into engine beans. DATA first holds the input array and
        // is replaced at the end by the bean array, which then carries any newly assigned role
        // ids.
        BOSecRoleBean[] beans = BOSecRoleEngine.transfer(roleValue);
        param = new HashMap();
        param.put("DATA", roleValue);
        for (int i = 0; i < beans.length; i++) {
            // The id test also sends a bean to the insert path when it is not flagged new but its
            // role id is 0 or negative; such a bean is given a fresh id below and forced to insert
            // status.
            if (beans[i].isNew() || 0 >= beans[i].getRoleId()) {
                StringBuilder condition = new StringBuilder();
                // A role counts as a duplicate when a role in state 1 has the same name, region
                // code and role type; the same name in another region or of another type is
                // allowed.
                condition.append("ROLE_NAME").append("= :roleName AND ")
                        .append("REGION_CODE").append("= :regionCode AND ")
                        .append("ROLE_TYPE").append("= :roleType AND STATE=1");
                Map map = new HashMap();
                map.put("roleName", beans[i].getRoleName());
                map.put("regionCode", beans[i].getRegionCode());
                map.put("roleType", beans[i].getRoleType());
                BOSecRoleBean[] roleBean = BOSecRoleEngine.getBeans(condition.toString(), map);
                // A duplicate stops the loop before anything is written for this bean. Beans
                // earlier in the array have already been saved by this point.
                if (null != roleBean && roleBean.length != 0) {
                    param.put("STATUS", 1);
                    // The message is the role name, a colon, and a localized text looked up under
                    // a key in the i18n.secframe_resource bundle.
                    throw new Exception(beans[i].getRoleName()
                            + ":"
                            + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                                    "sec.secroledaoimpl.rolealreadyexsit"));
                }

                // Everything from key allocation to the author grant runs in this try block. Any
                // failure is replaced by a new exception with a fixed message, so the original
                // cause does not reach the caller.
                try {
                    // The new id is used twice: as the role key and, further down, as the role id
                    // of the author row. setStsToNew makes the engine insert even when the bean
                    // arrived with a different status.
                    long newId = BOSecRoleEngine.getNewId().longValue();
                    beans[i].setRoleId(newId);
                    beans[i].setState(1);
                    beans[i].setStsToNew();
                    // VALID_DATE comes from the id generator's system date rather than the JVM
                    // clock, which matches the other insert paths in this class.
                    beans[i].setValidDate(ServiceManager.getIdGenerator().getSysDate());

                    BOSecRoleEngine.save(beans[i]);
                    // On the create path the log entry is written after the save, so the logged
                    // bean already carries its new key.
                    SysOperateLog.saveSecRoleLog(beans[i], 1L);

                    param.put("STATUS", 0);
                    // 新增角色结束
                    // 增加保存赋权信息
                    UserInfoInterface user = ServiceManager.getUser();
                    // After creating the role, the current user is given an author row for it. The
                    // user's author entity of type "Operator" is looked up first and created only
                    // when it is missing.
                    ISecAuthorDAO dao = (ISecAuthorDAO) ServiceFactory.getService(ISecAuthorDAO.class);
                    ISecAuthorEntityDAO auDao = (ISecAuthorEntityDAO) ServiceFactory
                            .getService(ISecAuthorEntityDAO.class);
                    IBOSecAuthorEntityValue value = auDao.getAuthorEntityByObjIdAndType(user.getID(),
                            "Operator");
                    long auId = 0;
                    // An existing entity supplies its id. Otherwise a new BOSecAuthorEntityBean is
                    // saved through saveAuthority, and the id it returns is used.
                    if (null != value) {
                        auId = value.getAuthorEntityId();
                    } else {
                        value = new BOSecAuthorEntityBean();
                        value.setObjId(user.getID());
                        value.setObjType("Operator");
                        auId = auDao.saveAuthority(value);
                    }
                    // The author row links the entity to the new role with type "B" and parent
                    // author id -1. Its validity starts at the engine's system date.
                    IBOSecAuthorValue authorValue = new BOSecAuthorBean();
                    authorValue.setAuthorEntityId(auId);
                    authorValue.setAuthorType("B");
                    authorValue.setParentRoleAuthorId(-1);
                    authorValue.setRoleId(newId);
                    authorValue.setAuthorValidDate(BOSecRoleEngine.getSysDate());
                    // The expiry date is twenty years after the current JVM time. If the current
                    // year is Y, the calendar is moved to Y+20 at the same time of day. Formatting
                    // to "yyyy-MM-dd HH:mm:ss" and parsing back with Timestamp.valueOf drops the
                    // milliseconds, so 12:30:45.678 becomes 12:30:45.
                    Calendar calendar = Calendar.getInstance();
                    int year = calendar.get(Calendar.YEAR);
                    calendar.set(Calendar.YEAR, year + 20);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String time = df.format(calendar.getTime());
                    authorValue.setAuthorExpireDate(Timestamp.valueOf(time));
                    authorValue.setStsToNew();
                    // If saving the author row fails, the catch below turns the failure into the
                    // generic creation error, even though the role row has already been saved.
                    dao.saveAuthority(authorValue);
                } catch (Exception e) {
                    param.put("STATUS", 1);
                    throw new Exception("新增功能集出错！");
                }

            } else {
                // Only beans whose isModified flag is set take the update path. The duplicate
                // check here excludes the bean's own ROLE_ID through <>, so saving a role under
                // its current name does not count as a duplicate.
                if (beans[i].isModified()) {
                    StringBuilder condition = new StringBuilder();
                    condition.append("ROLE_NAME").append("= :roleName AND ")
                            .append("ROLE_ID").append("<> :roleId AND ")
                            .append("REGION_CODE").append("= :regionCode AND ")
                            .append("ROLE_TYPE").append("= :roleType AND STATE=1");
                    Map map = new HashMap();
                    map.put("roleName", beans[i].getRoleName());
                    map.put("regionCode", beans[i].getRegionCode());
                    map.put("roleType", beans[i].getRoleType());
                    map.put("roleId", beans[i].getRoleId());
                    BOSecRoleBean[] roleBean = BOSecRoleEngine.getBeans(condition.toString(), map);
                    if (null != roleBean && roleBean.length != 0) {
                        param.put("STATUS", 1);
                        throw new Exception(beans[i].getRoleName()
                                + ":"
                                + AppframeLocaleFactory.getResource("i18n.secframe_resource",
                                        "sec.secroledaoimpl.rolealreadyexsit"));
                    }
                    try {
                        // On the update path the log entry is written before the save, which is
                        // the reverse of the order used on the create path.
                        SysOperateLog.saveSecRoleLog(beans[i], 2L);
                        BOSecRoleEngine.save(beans[i]);
                        param.put("STATUS", 0);
                    } catch (Exception e) {
                        param.put("STATUS", 1);
                        throw new Exception("修改功能集出错！");
                    }

                } else {// 删除
                    // Any bean that is neither new (by flag or id) nor modified reaches this
                    // branch, so an unchanged existing bean passed in is soft-deleted.
                    try {
                        // The role row is kept and its state is set to 0, so queries that filter
                        // on STATE 1, such as querySecRole, stop returning it.
                        beans[i].setState(0);
                        BOSecRoleEngine.save(beans[i]);
                        SysOperateLog.saveSecRoleLog(beans[i], 3L);
                        StringBuffer condBuff = new StringBuffer();
                        condBuff.append("ROLE_ID").append("= :roleId and ")
                                .append("STATE").append("=1");
                        Map map = new HashMap();
                        map.put("roleId", beans[i].getRoleId());
                        // Each live grant of the deleted role is set to state 0, then saved and
                        // logged one at a time, so later grant lookups filtered on STATE 1 skip
                        // them.
                        BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
                        if (null != roleGrantBeans && 0 != roleGrantBeans.length) {
                            for (int k = 0; k < roleGrantBeans.length; k++) {
                                roleGrantBeans[k].setState(0);
                                BOSecRoleGrantEngine.save(roleGrantBeans[k]);
                                SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[k], 3L);
                            }
                        }

                        param.put("STATUS", 0);
                    } catch (Exception e) {
                        param.put("STATUS", 1);
                        throw new Exception("删除功能集出错！");
                    }
                }
            }
        }
        // DATA is overwritten with the transferred beans, so the caller gets objects that carry
        // the ids assigned during this call.
        param.put("DATA", beans);
        return param;
    }

    /**
     * 保存角色排除信息
     * 
     * @param roleValue
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleExclude(IBOSecRoleExcludeValue[] roleValue) throws Exception, RemoteException {
        // Type "1" in the role relation table marks an exclusion; saveRoleExtend uses "2" for
        // inheritance. New beans become new active rows. Deleted beans deactivate the first
        // matching active row, which must exist because element [0] is read. Beans that are
        // neither new nor deleted are ignored, and all rows are saved together after the loop.
        BOSecRoleExcludeBean[] beans = BOSecRoleExcludeEngine.transfer(roleValue);
        // The array is filled from the list only after the loop, and all additions and removals
        // then go to the engine in a single save call.
        BOSecRoleRoleBean[] roleRoleBeans = null;
        List roleRoleList = new ArrayList();
        for (int i = 0; i < beans.length; i++) {
            if (beans[i].isNew()) {
                BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
                long newId = BOSecRoleRoleEngine.getNewId().longValue();
                roleRoleBean.setRoleRelatId(newId);
                roleRoleBean.setRoleId(beans[i].getRoleId());
                roleRoleBean.setRoleRelatType("1");
                roleRoleBean.setRelatRoleId(beans[i].getRelatRoleId());
                roleRoleBean.setState(1);
                roleRoleBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                roleRoleList.add(roleRoleBean);
                // Log entries are written per bean inside the loop, before the single save that
                // follows the loop.
                SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
            } else {
                if (beans[i].isDeleted()) {
                    StringBuilder condition = new StringBuilder();
                    condition.append("ROLE_ID").append("= :roleId AND ")
                            .append("RELAT_ROLE_ID").append("= :relatRoleId AND ")
                            .append("ROLE_RELAT_TYPE").append("='1' and ").append("STATE").append("='1'");
                    Map map = new HashMap();
                    map.put("roleId", beans[i].getRoleId());
                    map.put("relatRoleId", beans[i].getRelatRoleId());
                    // Type and state are compared as quoted literals '1' here, while the count
                    // methods below compare them unquoted.
                    BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(condition.toString(), map)[0];
                    roleRoleBean.setState(0);
                    roleRoleList.add(roleRoleBean);
                    SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);
                }
            }
        }
        // The typed empty array passed to toArray sets the runtime type, so the cast to
        // BOSecRoleRoleBean[] holds. An input with no new or deleted beans ends in a save of an
        // empty array.
        roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList.toArray(new BOSecRoleRoleBean[] {});
        BOSecRoleRoleEngine.save(roleRoleBeans);
    }

    /**
     * 保存角色继承信息
     * 
     * @param roleValue
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleExtend(IQBOSecRoleExtendValue[] roleValue) throws Exception, RemoteException {
        // Follows the same steps as saveRoleExclude, but reads QBOSecRoleExtend value objects and
        // writes relation type "2".
        QBOSecRoleExtendBean[] beans = QBOSecRoleExtendEngine.transfer(roleValue);
        BOSecRoleRoleBean[] roleRoleBeans = null;
        List roleRoleList = new ArrayList();
        for (int i = 0; i < beans.length; i++) {
            // Each new bean becomes a fresh relation row with its own key from
            // BOSecRoleRoleEngine, state 1, and a valid date from the id generator.
            if (beans[i].isNew()) {
                BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
                long newId = BOSecRoleRoleEngine.getNewId().longValue();
                roleRoleBean.setRoleRelatId(newId);
                roleRoleBean.setRoleId(beans[i].getRoleId());
                roleRoleBean.setRoleRelatType("2");
                roleRoleBean.setRelatRoleId(beans[i].getRelatRoleId());
                roleRoleBean.setState(1);
                roleRoleBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                roleRoleList.add(roleRoleBean);
                SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
            } else {
                // A deleted bean is matched by role, related role, type '2' and state '1', and the
                // first match is deactivated, so at least one match must exist. Beans that are
                // neither new nor deleted are skipped.
                if (beans[i].isDeleted()) {
                    StringBuilder condition = new StringBuilder();
                    condition.append("ROLE_ID").append("= :roleId AND ")
                            .append("RELAT_ROLE_ID").append("= :relatRoleId AND ")
                            .append("ROLE_RELAT_TYPE").append("='2' and ").append("STATE").append("='1'");
                    Map map = new HashMap();
                    map.put("roleId", beans[i].getRoleId());
                    map.put("relatRoleId", beans[i].getRelatRoleId());
                    // Only element 0 of the result is read, so any further live rows for the same
                    // pair stay in state 1.
                    BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(condition.toString(), map)[0];
                    roleRoleBean.setState(0);
                    roleRoleList.add(roleRoleBean);
                    SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);
                }
            }
        }
        // All collected relation rows go to the engine in one save after the loop ends.
        roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList.toArray(new BOSecRoleRoleBean[] {});
        BOSecRoleRoleEngine.save(roleRoleBeans);
    }

    /**
     * 删除指定功能的功能属性授权操作种类 (BO Name: IBOSecMoAttrValue)
     * 
     * @param attrPermissionId
     * @throws Exception
     * @throws RemoteException
     */
    public void delSecMoAttrPermission(long attrPermissionId) throws Exception, RemoteException {
        // The bean is loaded by its key and must exist, since delete() is called on it straight
        // away. delete() marks it for physical removal, which the following save carries out.
        BOSecMoAttrPermissionBean delBean = BOSecMoAttrPermissionEngine.getBean(attrPermissionId);
        delBean.delete();
        BOSecMoAttrPermissionEngine.save(delBean);
    }

    /**
     * 删除指定角色的功能授权操作种类和功能属性授权操作种类(BO Name: IBOSecMoValue)
     * 
     * @param permissionId
     * @throws Exception
     * @throws RemoteException
     */
    public void delSecMoPermission(long permissionId) throws Exception, RemoteException {
        // The operation permission is physically removed first. Its attribute permissions are then
        // found by PERMISSION_ID and removed one by one.
        BOSecMoPermissionBean delBean = BOSecMoPermissionEngine.getBean(permissionId);
        delBean.delete();
        BOSecMoPermissionEngine.save(delBean);
        StringBuffer condBuff = new StringBuffer();
        condBuff.append("PERMISSION_ID").append("= :permissionId");
        Map map = new HashMap();
        map.put("permissionId", permissionId);
        BOSecMoAttrPermissionBean[] secMoAttrPermissionBeans = BOSecMoAttrPermissionEngine.getBeans(
                condBuff.toString(), map);
        // A permission with no attribute rows returns early, after the permission row itself has
        // already been deleted.
        if (null == secMoAttrPermissionBeans || 0 == secMoAttrPermissionBeans.length) {
            return;
        } else {
            for (int k = 0; k < secMoAttrPermissionBeans.length; k++) {

                // Each attribute row is marked and saved on its own rather than collected into one
                // batch.
                secMoAttrPermissionBeans[k].delete();
                BOSecMoAttrPermissionEngine.save(secMoAttrPermissionBeans[k]);
            }
        }
    }

    public void delRole(long delRoleId) throws Exception, RemoteException {
        // getBean returns null for an unknown key, and that case is reported as an exception
        // before anything is changed.
        BOSecRoleBean delBean = BOSecRoleEngine.getBean(delRoleId);
        if (null == delBean) {
            throw new Exception("该功能集不存在！");
        }
        // The role is soft-deleted and logged with code 3 before its dependent rows are handled.
        delBean.setState(0);
        BOSecRoleEngine.save(delBean);
        SysOperateLog.saveSecRoleLog(delBean, 3L);
        StringBuffer condBuff = new StringBuffer();
        condBuff.append("ROLE_ID").append("= :roleId and ").append("STATE")
                .append("=1");
        Map map = new HashMap();
        map.put("roleId", delRoleId);
        // All live grants of the role are set to state 0, logged one by one, and then written
        // together with saveBatch.
        BOSecRoleGrantBean[] roleGrantBeans = BOSecRoleGrantEngine.getBeans(condBuff.toString(), map);
        if (null != roleGrantBeans && 0 != roleGrantBeans.length) {
            for (int k = 0; k < roleGrantBeans.length; k++) {
                roleGrantBeans[k].setState(0);
                SysOperateLog.saveSecRoleGrantLog(roleGrantBeans[k], 3L);
            }
            BOSecRoleGrantEngine.saveBatch(roleGrantBeans);
        }
        StringBuffer condBuff1 = new StringBuffer();
        condBuff1.append("ROLE_ID").append("= :roleId and ").append("STATE").append(
                "=1");
        Map map1 = new HashMap();
        map1.put("roleId", delRoleId);
        // Live author rows that point at the role are deactivated the same way, so no live author
        // row is left pointing at the deleted role.
        BOSecAuthorBean[] authorBeans = BOSecAuthorEngine.getBeans(condBuff1.toString(), map);
        if (null != authorBeans && 0 != authorBeans.length) {
            for (int k = 0; k < authorBeans.length; k++) {
                authorBeans[k].setState(0);
                SysOperateLog.saveSecAuthorLog(authorBeans[k], 3L);
            }
            BOSecAuthorEngine.saveBatch(authorBeans);
        }

    }

    /**
     * 根据条件查询功能集操作记录数
     * 
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aExtenBOArray
     *            扩展属性数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public int getSecRoleExcludeCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException {
        // Counts live relation rows of type 1 in the role-to-role table. For example, the
        // condition "ROLE_ID = :roleId" becomes "ROLE_ID = :roleId AND ROLE_RELAT_TYPE =1 AND
        // STATE = 1".
        if (StringUtils.isBlank(aCondition)) {
            aCondition = "ROLE_RELAT_TYPE =1 AND STATE = 1";
        } else {
            // The caller's condition is joined with AND and no parentheses, so it is combined with
            // the type and state tests as written.
            aCondition = aCondition + " AND " + "ROLE_RELAT_TYPE" + " =1 AND STATE = 1";
        }
        return BOSecRoleRoleEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * 根据条件查询功能集继承操作记录数
     * 
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aExtenBOArray
     *            扩展属性数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public int getSecRoleExtendCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException {
        // Works like the exclude count but with relation type 2; a blank condition counts every
        // live type-2 row.
        if (StringUtils.isBlank(aCondition)) {
            aCondition = "ROLE_RELAT_TYPE =2 AND STATE = 1";
        } else {
            aCondition = aCondition + " AND " + "ROLE_RELAT_TYPE" + " =2 AND STATE = 1";
        }
        return BOSecRoleRoleEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * 根据条件查询功能集操作
     * 
     * @param attrList
     *            查询的实体属性
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aStartNum
     *            开始查询的序号(计数从0开始)
     * @param aEndNum
     *            结束查询的序号(计数从0开始)
     * @param aFkFlag
     *            是否返回外键关联对象
     * @param aExtenBOArray
     *            扩展属性数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleExcludeValue[] getSecRoleExclude(String[] attrList, String aCondition, Map aParameterList,
            int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {

        // The caller's condition, paging bounds and foreign-key flag go to the exclude engine
        // unchanged; no state clause is added.
        return BOSecRoleExcludeEngine.getBeans(attrList, aCondition, (HashMap) aParameterList, aStartNum, aEndNum,
                aFkFlag, aExtenBOArray);
    }

    /**
     * 根据roleId查询功能集排除操作
     * 
     * @param roleId
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleExcludeValue[] getSecRoleExcludeByRoleId(long roleId) throws Exception, RemoteException {
        // Matches on ROLE_ID only, so every exclude row the engine returns for this role is
        // included, whatever its state.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId");
        Map map = new HashMap();
        map.put("roleId", roleId);
        return BOSecRoleExcludeEngine.getBeans(condition.toString(), map);
    }

    /**
     * 根据条件查询功能集继承操作
     * 
     * @param attrList
     *            查询的实体属性
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aStartNum
     *            开始查询的序号(计数从0开始)
     * @param aEndNum
     *            结束查询的序号(计数从0开始)
     * @param aFkFlag
     *            是否返回外键关联对象
     * @param aExtenBOArray
     *            扩展属性数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleExtendValue[] getSecRoleExtend(String[] attrList, String aCondition, Map aParameterList,
            int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {

        // A pass-through to the inheritance query engine; the caller controls filtering and paging
        // in full.
        return QBOSecRoleExtendEngine.getBeans(attrList, aCondition, (HashMap) aParameterList, aStartNum, aEndNum,
                aFkFlag, aExtenBOArray);
    }

    /**
     * 得到每一个角色除排除之外的角色
     * 
     * @param attrList
     *            查询的实体属性
     * @param aCondition
     *            查询条件（注意带上bean对象名称）
     * @param aParameterList
     *            条件值映射表
     * @param aStartNum
     *            开始查询的序号(计数从0开始)
     * @param aEndNum
     *            结束查询的序号(计数从0开始)
     * @param aFkFlag
     *            是否返回外键关联对象
     * @param aExtenBOArray
     *            扩展属性数组
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleNotExcludeValue[] getSecRoleNotExclude(String[] attrList, String aCondition, Map aParameterList,
            int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {
        // A pass-through to the query engine for roles outside the exclusion set; the caller
        // supplies every filter.
        return QBOSecRoleNotExcludeEngine.getBeans(attrList, aCondition, (HashMap) aParameterList, aStartNum, aEndNum,
                aFkFlag, aExtenBOArray);
    }

    /**
     * 根据roldId得到排除之外的角色
     * 
     * @param roleId
     *            角色Id
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleNotExcludeValue[] NewgetSecRoleNotExclude(long roleId) throws Exception, RemoteException {
        // No condition is built. The same id is bound under both names, roleId and newRoleId, and
        // getBeansFromQueryBO runs the query defined under this BO name with those values.
        String boName = "com.ai.secframe.sysmgr.bo.QBOSecRoleNotExclude";
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("newRoleId", roleId);
        return QBOSecRoleNotExcludeEngine.getBeansFromQueryBO(boName, map);
    }

    /**
     * 根据roldId得到继承之外的角色
     * 
     * @param roleId
     *            角色Id
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleNotExtendValue[] getSecRoleNotExtend(long roleId) throws Exception, RemoteException {

        // Mirrors NewgetSecRoleNotExclude for the inheritance query object, again binding one role
        // id under two parameter names.
        String boName = "com.ai.secframe.sysmgr.bo.QBOSecRoleNotExtend";
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("newRoleId", roleId);
        return QBOSecRoleNotExtendEngine.getBeansFromQueryBO(boName, map);
    }

    /**
     * 根据角色RoleID获取角色继承关系
     * 
     * @param roleId
     *            角色编号
     * @return 角色扩展数组 IBOSecRoleExtendValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleRoleValue[] getRoleExtendByRoleId(long roleId) throws Exception, RemoteException {
        // Returns the live type-2 relations in which the given role is the ROLE_ID side.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId AND ").append(
                "ROLE_RELAT_TYPE").append("=2 AND ").append(
                "STATE").append("=1");
        Map map = new HashMap();
        map.put("roleId", roleId);
        return BOSecRoleRoleEngine.getBeans(condition.toString(), map);
    }

    /**
     * 根据子角色RoleID获取角色继承关系
     * 
     * @param roleId
     *            角色编号
     * @return 角色扩展数组 IBOSecRoleExtendValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleRoleValue[] getRoleSubExtendByRoleId(long roleId) throws Exception, RemoteException {
        // The same relation filter, but it matches the given role on the RELAT_ROLE_ID side, so it
        // finds the relations that point at this role.
        StringBuilder condition = new StringBuilder();
        condition.append("RELAT_ROLE_ID").append("= :roleId AND ").append(
                "ROLE_RELAT_TYPE").append("=2 AND ").append(
                "STATE").append("=1");
        Map map = new HashMap();
        map.put("roleId", roleId);
        return BOSecRoleRoleEngine.getBeans(condition.toString(), map);
    }

    /**
     * 获取功能集授权的功能
     * 
     * @param roleId
     *            角色编号
     * @return 功能授权数组 IBOSecRoleGrantValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getRoleFuncValue(long roleId) throws Exception, RemoteException {
        // Returns the live grants of type 'F' for this role.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId AND ").append("ENT_TYPE")
                .append("='F' AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("roleId", roleId);
        return BOSecRoleGrantEngine.getBeans(condition.toString(), map);
    }

    /**
     * 获取功能集授权的实体
     * 
     * @param roleId
     *            角色编号
     * @return 实体授权数组 IBOSecRoleGrantValue[]
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleGrantValue[] getRoleEntityValue(long roleId) throws Exception, RemoteException {
        // Returns the live grants of type 'D' for this role.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId AND ").append("ENT_TYPE")
                .append("='D' AND ").append("STATE").append("=1");
        Map map = new HashMap();
        map.put("roleId", roleId);
        return BOSecRoleGrantEngine.getBeans(condition.toString(), map);
    }

    /**
     * 保存功能集授权信息
     * 
     * @param roleId
     *            角色编号
     * @param funcs
     *            功能编号数组
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleFunction(long roleId, String[] funcs, boolean blWriteOpLog) throws Exception, RemoteException {
        // Each function id becomes one new 'F' grant with privilege id 1 and state 1. Existing
        // grants are not checked, so repeating a call adds more rows for the same functions.
        IBOSecRoleGrantValue[] beans = null;
        List<IBOSecRoleGrantValue> roleFunctionList = new ArrayList<IBOSecRoleGrantValue>();
        for (int i = 0; i < funcs.length; i++) {

            // 新增保存
            BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
            // Every grant takes its own key from the engine sequence. setStsToNew makes the batch
            // save insert the bean.
            long newId = BOSecRoleGrantEngine.getNewId().longValue();
            bean.setRoleGrantId(newId);
            bean.setStsToNew();
            bean.setRoleId(roleId);
            bean.setPrivId(1);
            // Function ids arrive as strings; a blank or non-numeric entry makes Long.parseLong
            // throw NumberFormatException before anything is saved.
            bean.setEntId(Long.parseLong(funcs[i]));
            bean.setEntType("F");
            bean.setState(1);
            bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
            bean.setEntValidDate(bean.getValidDate());
            // The entity window opens at VALID_DATE and closes ten years later through
            // LocalDateTime arithmetic. A grant created at some instant in year Y expires at the
            // same instant in year Y+10.
            bean.setEntExpireDate(Timestamp.valueOf(bean.getValidDate().toLocalDateTime().plusYears(10)));
            roleFunctionList.add(bean);
            if (blWriteOpLog) {
                SysOperateLog.saveSecRoleGrantLog(bean, 1L);
            }
        }

        beans = roleFunctionList.toArray(new IBOSecRoleGrantValue[] {});
        // All grants are written in one saveBatch call. Logging inside the loop is optional
        // through blWriteOpLog.
        BOSecRoleGrantEngine.saveBatch(beans);
    }

    /**
     * 删除该角色下所有功能集实体授权
     * 
     * @param roleId
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleEntity(long roleId, boolean blWriteOpLog) throws Exception, RemoteException {
        // Removes all 'D' grants of the role through the shared delRoleGrant routine.
        delRoleGrant(roleId, "D", blWriteOpLog);
    }

    /**
     * 删除该角色下所有功能集功能授权
     * 
     * @param roleId
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleFunction(long roleId, boolean blWriteOpLog) throws Exception, RemoteException {
        // Removes all 'F' grants of the role through the shared delRoleGrant routine.
        delRoleGrant(roleId, "F", blWriteOpLog);
    }

    /**
     * 删除该角色下指定类型的所有授权
     * 
     * @param roleId
     * @param entType
     *            D：实体；F：功能
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleGrant(long roleId, String entType, boolean blWriteOpLog) throws Exception, RemoteException {
        // Selects on role and entity type only, without a STATE test, so grants already in state 0
        // are removed as well.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId AND ").append("ENT_TYPE")
                .append("= :entType");
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("entType", entType);
        // An empty result returns before any log entry or save call.
        BOSecRoleGrantBean[] beans = BOSecRoleGrantEngine.getBeans(condition.toString(), map);
        if (null == beans || beans.length == 0) {
            return;
        }
        for (int i = 0; i < beans.length; i++) {
            // Unlike the state-based removals elsewhere, delete() marks each row for physical
            // removal, and saveBatch then deletes them all together.
            beans[i].delete();
            if (blWriteOpLog) {
                SysOperateLog.saveSecRoleGrantLog(beans[i], 3L);
            }
        }
        BOSecRoleGrantEngine.saveBatch(beans);
    }

    /**
     * 根据角色编号查询功能集实体操作(BO Name: IQBOSecRoleEntityValue)
     * 
     * @return IQBOSecRoleEntityValue[] 功能集实体数组
     * @throws Exception
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId) throws Exception {
        // Returns every role-entity row the query engine yields for the role; no state filter is
        // added.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId");
        Map map = new HashMap();
        map.put("roleId", roleId);
        return QBOSecRoleEntityEngine.getBeans(condition.toString(), map);
    }

    /**
     * Builds one numbered placeholder per id. For ids {"5","9"} the condition becomes "ROLE_ID in
     * ( :roleId0 , :roleId1 )", with roleId0 set to "5" and roleId1 to "9". At least one id is
     * expected.
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntityByRoles(String[] roleId) throws Exception {
        StringBuilder condition = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < roleId.length; i++) {
            sb.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                sb.append(" , ");
            }
            // The ids are bound as strings, exactly as given; they are not parsed into numbers.
            map.put("roleId" + i, roleId[i]);
        }
        condition.append("ROLE_ID").append(" in ( " + sb.toString() + " )");
        return QBOSecRoleEntityEngine.getBeans(condition.toString(), map);

    }

    /**
     * Fetches the function rows of one role straight through the DataStore on the session's
     * connection; the -1 bounds request all rows.
     */
    public BOSecRoleFuncBeanInfo[] getSecRoleFunc(long roleId) throws Exception {
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId");
        Map map = new HashMap();
        map.put("roleId", roleId);
        Connection conn = null;
        conn = ServiceManager.getSession().getConnection();
        BOSecRoleFuncBeanInfo[] list = (BOSecRoleFuncBeanInfo[]) ServiceManager.getDataStore().retrieve(conn,
                BOSecRoleFuncBeanInfo.class, BOSecRoleFuncBeanInfo.getObjectTypeStatic(), null, condition.toString(),
                map, -1, -1, true, false, null);
        // SortTreeNode.buildTree arranges the flat rows as a tree, and toArrayOfData turns that
        // tree back into an array of the same bean type.
        return (BOSecRoleFuncBeanInfo[]) SortTreeNode.buildTree(list)
                .toArrayOfData(new BOSecRoleFuncBeanInfo[] {});
    }

    /**
     * The multi-role form of getSecRoleFunc: the same IN-list placeholders as
     * getSecRoleEntityByRoles, followed by the same DataStore fetch and tree rebuild.
     */
    public BOSecRoleFuncBeanInfo[] getSecRoleFunc(String[] roleId) throws Exception {
        StringBuilder condition = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < roleId.length; i++) {
            sb.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                sb.append(" , ");
            }
            map.put("roleId" + i, roleId[i]);
        }
        condition.append("ROLE_ID").append(" in ( " + sb.toString() + " )");
        Connection conn = null;
        conn = ServiceManager.getSession().getConnection();
        BOSecRoleFuncBeanInfo[] list = (BOSecRoleFuncBeanInfo[]) ServiceManager.getDataStore().retrieve(conn,
                BOSecRoleFuncBeanInfo.class, BOSecRoleFuncBeanInfo.getObjectTypeStatic(), null, condition.toString(),
                map, -1, -1, true, false, null);
        return (BOSecRoleFuncBeanInfo[]) SortTreeNode.buildTree(list)
                .toArrayOfData(new BOSecRoleFuncBeanInfo[] {});
    }

    /**
     * The caller supplies the whole condition and its parameter map; this method only runs the
     * fetch and rebuilds the tree.
     */
    public BOSecRoleFuncBeanInfo[] getSecRoleFuncByCond(String con, Map map) throws Exception {
        Connection conn = null;
        conn = ServiceManager.getSession().getConnection();
        BOSecRoleFuncBeanInfo[] list = (BOSecRoleFuncBeanInfo[]) ServiceManager.getDataStore().retrieve(conn,
                BOSecRoleFuncBeanInfo.class, BOSecRoleFuncBeanInfo.getObjectTypeStatic(), null, con, map, -1, -1, true,
                false, null);
        return (BOSecRoleFuncBeanInfo[]) SortTreeNode.buildTree(list)
                .toArrayOfData(new BOSecRoleFuncBeanInfo[] {});
    }

    /**
     * 根据角色ID、实体名称、权限名称查询功能集实体
     * 
     * @return IQBOSecRoleEntityValue[]
     * @throws Exception
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(long roleId, String entName, String privName) throws Exception {
        // The optional filters are prefix matches: each value gets a trailing %, so entName "Acc"
        // becomes "Acc%". Blank values add no clause, and the values are not trimmed.
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId");
        Map map = new HashMap();
        map.put("roleId", roleId);
        if (StringUtils.isNotBlank(entName)) {
            condition.append(" and ").append("ENT_NAME").append(" like :entName");
            map.put("entName", entName + "%");
        }
        if (StringUtils.isNotBlank(privName)) {
            condition.append(" and ").append("PRIV_NAME").append(" like :privName");
            map.put("privName", privName + "%");
        }
        return QBOSecRoleEntityEngine.getBeans(condition.toString(), map);
    }

    /**
     * Combines the IN list of role placeholders with the same optional prefix filters on entity
     * and privilege name.
     */
    public IQBOSecRoleEntityValue[] getSecRoleEntity(String[] roleId, String entName, String privName) throws Exception {
        StringBuilder condition = new StringBuilder();
        StringBuilder sb = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < roleId.length; i++) {
            sb.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                sb.append(" , ");
            }
            map.put("roleId" + i, roleId[i]);
        }
        condition.append("ROLE_ID").append(" in ( " + sb.toString() + " )");
        if (StringUtils.isNotBlank(entName)) {
            condition.append(" and ").append("ENT_NAME").append(" like :entName");
            map.put("entName", entName + "%");
        }
        if (StringUtils.isNotBlank(privName)) {
            condition.append(" and ").append("PRIV_NAME").append(" like :privName");
            map.put("privName", privName + "%");
        }
        return QBOSecRoleEntityEngine.getBeans(condition.toString(), map);
    }

    /**
     * 得到一个IQBOSecRoleNotContainEntityValue的数组，里面存放的是角色没有包含的实体
     * 
     * @param roleId
     *            角色编号
     * @param entClassId
     *            实体类型编号
     * @return IQBOSecRoleNotContainEntityValue[] 角色没有包含的实体数组
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleNotContainEntityValue[] getSecRoleNotContainEntity(long roleId, long entClassId)
            throws Exception, RemoteException {
        // No condition is passed, so the query object's own SQL must refer to the roleId and
        // entClassId values bound here.
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("entClassId", entClassId);
        return QBOSecRoleNotContainEntityEngine.getBeans(null, map);
    }

    /**
     * 保存功能集授权的实体
     * 
     * @param roleEntityValue
     *            实体编号数组
     * @param roleId
     *            角色编号
     * @param privId
     *            权限编号
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleEntity(String[] roleEntityValue, long roleId, long privId) throws Exception, RemoteException {
        // Each non-blank entity id becomes a new 'D' grant under the given role and privilege.
        // Grants that already exist are not checked for.
        BOSecRoleGrantBean[] beans = null;
        List beansList = new ArrayList();
        for (int i = 0; i < roleEntityValue.length; i++) {
            // "".endsWith(s) is true only when s is empty, so this skips entries that are empty
            // after trimming. "  " trims to "" and is skipped; "12" is kept.
            if (!"".endsWith(roleEntityValue[i].trim())) {
                // 新增保存
                BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
                long newId = BOSecRoleGrantEngine.getNewId().longValue();
                bean.setRoleGrantId(newId);
                bean.setRoleId(roleId);
                bean.setPrivId(privId);
                // The untrimmed entry is parsed, so an entry with surrounding spaces such as " 12"
                // makes parseLong throw.
                bean.setEntId(Long.parseLong(roleEntityValue[i]));
                bean.setEntType("D");
                bean.setState(1);
                bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                bean.setEntValidDate(bean.getValidDate());
                bean.setEntExpireDate(Timestamp.valueOf(bean.getValidDate().toLocalDateTime().plusYears(10)));

                beansList.add(bean);
                SysOperateLog.saveSecRoleGrantLog(bean, 1L);
            }
        }
        beans = (BOSecRoleGrantBean[]) beansList.toArray(new BOSecRoleGrantBean[] {});
        // The collected grants are written with save rather than saveBatch. Every grant was
        // already logged inside the loop, whatever happens in this save.
        BOSecRoleGrantEngine.save(beans);
    }

    /**
     * 保存功能集操作授权信息
     * 
     * @param objIQBOSecRoleMoValue
     *            角色功能操作数组
     * @return
     * @throws Exception
     */
    public String saveSecRoleMo(IQBOSecRoleMoValue[] objIQBOSecRoleMoValue) throws Exception {
        // The result starts as "exist" and becomes "ok" once any row is new. For three inputs of
        // which two already exist, one row is written and "ok" comes back; if all three exist, an
        // empty array is saved and "exist" comes back.
        String msg = "exist";
        BOSecMoPermissionBean[] beans = null;
        IQBOSecRoleMoValue[] secRoleMoBeans = QBOSecRoleMoEngine.transfer(objIQBOSecRoleMoValue);

        List list = new ArrayList();

        for (int i = 0; i < secRoleMoBeans.length; i++) {
            long roleId = secRoleMoBeans[i].getRoleId();
            long moId = secRoleMoBeans[i].getMoId();
            long moOptType = secRoleMoBeans[i].getRecOptTypeId();
            // Existence is checked by role, module and operation type through
            // isTheFunctionRoleExist; rows that already exist are skipped without notice.
            if (!isTheFunctionRoleExist(roleId, moId, moOptType)) {
                msg = "ok";
                BOSecMoPermissionBean bean = new BOSecMoPermissionBean();
                // A new input gets a fresh permission key. Otherwise the incoming key is kept and
                // setStsToOld marks the bean as existing, so the save updates that row.
                if (secRoleMoBeans[i].isNew()) {
                    bean.setPermissionId(BOSecMoPermissionEngine.getNewId().longValue());
                } else {
                    bean.setPermissionId(secRoleMoBeans[i].getPermissionId());
                    bean.setStsToOld();
                }
                bean.setRoleId(roleId);
                bean.setMoId(moId);
                // The operation type is read as a long and narrowed to int for the bean.
                bean.setRecOptTypeId((int) moOptType);
                // The operator and organization come from the session user, and the domain is
                // fixed at 1. Both dates come from the id generator.
                bean.setOpId(SessionManager.getUser().getID());
                bean.setOrgId(SessionManager.getUser().getOrgId());
                bean.setDomainId(1);
                bean.setState(1);
                bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                bean.setCreateDate(ServiceManager.getIdGenerator().getSysDate());
                list.add(bean);
            }
        }
        beans = (BOSecMoPermissionBean[]) list.toArray(new BOSecMoPermissionBean[] {});
        BOSecMoPermissionEngine.save(beans);
        return msg;
    }

    /**
     * 保存功能属性的操作授权方式信息
     * 
     * @param objIQBOSecMoAttrPermissionValue
     *            功能属性授权数组
     * @return
     * @throws Exception
     */
    public String saveSecRoleMoAttr(IQBOSecMoAttrPermissionValue[] objIQBOSecMoAttrPermissionValue) throws Exception {
        // Uses the same "exist"/"ok" rule as saveSecRoleMo, with existence checked through
        // isAttrExist on the permission, attribute and operation type.
        String msg = "exist";
        BOSecMoAttrPermissionBean[] beans = null;
        IQBOSecMoAttrPermissionValue[] secMoAttrPermissionBeans = QBOSecMoAttrPermissionEngine
                .transfer(objIQBOSecMoAttrPermissionValue);
        List list = new ArrayList();
        for (int i = 0; i < secMoAttrPermissionBeans.length; i++) {
            long attrId = secMoAttrPermissionBeans[i].getAttrId();
            long attrType = secMoAttrPermissionBeans[i].getAttrOptTypeId();
            long permissionId = secMoAttrPermissionBeans[i].getPermissionId();
            if (!isAttrExist(permissionId, attrId, attrType)) {
                msg = "ok";
                BOSecMoAttrPermissionBean bean = new BOSecMoAttrPermissionBean();
                // A new value gets a fresh key; an existing one keeps its key and is marked old,
                // so saving it updates that row.
                if (secMoAttrPermissionBeans[i].isNew()) {
                    bean.setAttrPermissionId(BOSecMoAttrPermissionEngine.getNewId().longValue());
                } else {
                    bean.setAttrPermissionId(secMoAttrPermissionBeans[i].getAttrPermissionId());
                    bean.setStsToOld();
                }
                bean.setPermissionId(permissionId);
                bean.setAttrId(attrId);
                bean.setAttrOptTypeId((int) attrType);
                list.add(bean);
            }
        }
        beans = (BOSecMoAttrPermissionBean[]) list.toArray(new BOSecMoAttrPermissionBean[] {});
        BOSecMoAttrPermissionEngine.save(beans);
        return msg;
    }

    /**
     * 保存角色功能操作信息
     * 
     * @param roleId
     *            角色编号
     * @param moIdArr
     *            功能编码数组
     * @param moOptTypeArr
     *            功能操作类型数组
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoPermissions(long roleId, String[] moIdArr, String[] moOptTypeArr) throws Exception,
            RemoteException {
        // moIdArr and moOptTypeArr are parallel: entry i of one goes with entry i of the other, so
        // the type array must be at least as long as the id array.
        BOSecMoPermissionBean[] beans = null;
        List list = new ArrayList();
        for (int i = 0; i < moIdArr.length; i++) {
            // Pairs that already exist are skipped, so adding the same module and type twice
            // writes only one row.
            if (!isTheFunctionRoleExist(roleId, Long.parseLong(moIdArr[i]), Long.parseLong(moOptTypeArr[i]))) {
                BOSecMoPermissionBean bean = new BOSecMoPermissionBean();
                long newId = BOSecMoPermissionEngine.getNewId().longValue();
                bean.setPermissionId(newId);
                bean.setRoleId(roleId);
                bean.setMoId(Long.parseLong(moIdArr[i]));
                // new Integer(String) parses the operation type; a non-numeric entry throws
                // NumberFormatException.
                bean.setRecOptTypeId(new Integer(moOptTypeArr[i]));
                bean.setOpId(SessionManager.getUser().getID());// 设置默认操作员
                bean.setOrgId(SessionManager.getUser().getOrgId());// 设置默认组织
                bean.setDomainId(1);// 设置默认域
                bean.setState(1);
                bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                bean.setCreateDate(ServiceManager.getIdGenerator().getSysDate());
                list.add(bean);
            }
        }
        beans = (BOSecMoPermissionBean[]) list.toArray(new BOSecMoPermissionBean[] {});
        BOSecMoPermissionEngine.save(beans);
    }

    /**
     * 保存角色功能属性操作信息
     * 
     * @param permissionId
     *            权限编号
     * @param moAttrIdArr
     *            属性编码数组
     * @param moAttrOptTypeArr
     *            属性操作类型数组
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoAttrPermissions(long permissionId, String[] moAttrIdArr, String[] moAttrOptTypeArr)
            throws Exception, RemoteException {
        // The attribute ids and operation types are parallel arrays paired by index, as in
        // saveSecMoPermissions, and every new row belongs to the one given permission.
        BOSecMoAttrPermissionBean[] beans = null;
        List list = new ArrayList();
        for (int i = 0; i < moAttrIdArr.length; i++) {
            // Attribute pairs that already exist under the permission are skipped.
            if (!isAttrExist(permissionId, Long.parseLong(moAttrIdArr[i]), Long.parseLong(moAttrOptTypeArr[i]))) {
                BOSecMoAttrPermissionBean bean = new BOSecMoAttrPermissionBean();
                bean.setStsToNew();
                long newId = BOSecMoAttrPermissionEngine.getNewId().longValue();
                bean.setAttrPermissionId(newId);
                bean.setPermissionId(permissionId);
                bean.setAttrId(Long.parseLong(moAttrIdArr[i]));
                bean.setAttrOptTypeId(Integer.parseInt(moAttrOptTypeArr[i]));
                list.add(bean);
            }
        }
        beans = (BOSecMoAttrPermissionBean[]) list.toArray(new BOSecMoAttrPermissionBean[] {});
        BOSecMoAttrPermissionEngine.save(beans);
    }

    /**
     * 保存角色功能操作信息
     * 
     * @param roleId
     *            角色编号
     * @param moId
     *            功能编码
     * @param moOptType
     *            功能操作类型
     * @throws Exception
     * @throws RemoteException
     */
    public void saveSecMoPermission(long roleId, long moId, long moOptType) throws Exception, RemoteException {
        // Inserts one operation permission without checking for an existing row, using the same
        // defaults as the batch form: session operator and organization, domain 1, state 1.
        BOSecMoPermissionBean bean = new BOSecMoPermissionBean();
        long newId = BOSecMoPermissionEngine.getNewId().longValue();
        bean.setPermissionId(newId);
        bean.setRoleId(roleId);
        bean.setMoId(moId);
        bean.setRecOptTypeId((int) moOptType);
        bean.setOpId(SessionManager.getUser().getID());// 设置默认操作员
        bean.setOrgId(SessionManager.getUser().getOrgId());// 设置默认组织
        bean.setDomainId(1);// 设置默认域
        bean.setState(1);
        bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
        bean.setCreateDate(ServiceManager.getIdGenerator().getSysDate());
        BOSecMoPermissionEngine.save(bean);
    }

    /**
     * 保存角色功能属性操作信息
     * 
     * @param roleId
     *            角色编号
     * @param moId
     *            功能编码
     * @param moOptType
     *            功能操作类型
     * @param attrId
     *            功能属性编码
     * @param moAttrOptType
     *            功能属性操作类型
     * @throws Exception
     * @throws RemoteException
     */
    public String saveSecMoAttrPermission(long roleId, long moId, long moOptType, long attrId, long moAttrOptType)
            throws Exception, RemoteException {
        // Looks up the operation permission for this module, role and type, with no STATE test.
        // When none is found the method returns "select" and writes nothing.
        String msg = "ok";
        StringBuffer condition = new StringBuffer();
        condition.append("MO_ID").append("= :moId");
        condition.append(" AND ").append("ROLE_ID").append("= :roleId");
        condition.append(" AND ").append("REC_OPT_TYPE_ID").append("= :moOptType");
        Map map = new HashMap();
        map.put("moId", moId);
        map.put("roleId", roleId);
        map.put("moOptType", moOptType);
        BOSecMoPermissionBean[] beans = BOSecMoPermissionEngine.getBeans(condition.toString(), map);
        if (null == beans || beans.length == 0) {
            msg = "select";
            return msg;
        }
        BOSecMoAttrPermissionBean bean = new BOSecMoAttrPermissionBean();
        long newId = BOSecMoAttrPermissionEngine.getNewId().longValue();
        bean.setAttrPermissionId(newId);
        bean.setAttrId(attrId);
        // The attribute row is attached to the first matching permission; a second attribute row
        // for the same pair is not checked for.
        bean.setPermissionId(beans[0].getPermissionId());
        bean.setAttrOptTypeId((int) moAttrOptType);
        BOSecMoAttrPermissionEngine.save(bean);
        return msg;
    }

    /**
     * 通过条件删除数组实体
     * 
     * @param delRoleEntityValue
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleEntity(IQBOSecRoleEntityValue[] delRoleEntityValue) throws Exception, RemoteException {
        // Each value object identifies one live 'D' grant by role, privilege and entity.
        QBOSecRoleEntityBean[] beans = QBOSecRoleEntityEngine.transfer(delRoleEntityValue);
        Map map = null;
        for (int i = 0; i < beans.length; i++) {
            StringBuilder condition = new StringBuilder();
            // The lookup requires state 1, so a grant that was already soft-deleted is not found
            // here.
            condition.append("ROLE_ID").append("= :roleId AND ").append(
                    "ENT_TYPE").append("='D' AND ").append("PRIV_ID").append(
                    "= :privId AND ").append("ENT_ID").append("= :entId AND ").append("STATE").append("=1");
            map = new HashMap();
            map.put("roleId", beans[i].getRoleId());
            map.put("privId", beans[i].getPrivId());
            map.put("entId", beans[i].getEntId());
            BOSecRoleGrantBean[] bean = BOSecRoleGrantEngine.getBeans(condition.toString(), map);
            // The first active matching grant is removed with delete(), so a match must exist. The log
            // entry is written after the save.
            bean[0].delete();
            // The whole result array is passed to save, while only element 0 carries the delete
            // mark.
            BOSecRoleGrantEngine.save(bean);
            SysOperateLog.saveSecRoleGrantLog(bean[0], 3L);
        }
    }

    /**
     * 根据实体类型和roleID来得到所有实体类型的实体及其在这个角色中的权限控制范围
     * 
     * @param roleId
     *            角色编号
     * @param entClassId
     *            实体类型编号
     * @return IQBOSecPrivEntityByEntityClassValue[] 返回实体类型能够取到值的实体数组
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId, long entClassId)
            throws Exception, RemoteException {
        // The condition is null, so filtering rests on the bound roleId and entClassId, which the
        // query object's own SQL uses.
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("entClassId", entClassId);
        return QBOSecPrivEntityByEntityClassEngine.getBeans(null, map);
    }

    /**
     * 根据实体类型和roleID来得到所有实体类型的实体及其在这个角色中的权限控制范围
     * 
     * @param roleId
     *            角色编号
     * @param entClassId
     *            实体类型编号
     * @return IQBOSecPrivEntityByRoleValue[] 返回实体类型能够取到值的实体数组
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId, long entClassId) throws Exception,
            RemoteException {
        // Same shape as getSecPrivEntityByEntityClass, but reads through the by-role query engine.
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("entClassId", entClassId);
        return QBOSecPrivEntityByRoleEngine.getBeans(null, map);
    }

    /**
     * 保存包含的实体
     * 
     * @param roleId
     *            角色ID
     * @param privEntityValue
     *            角色包含的实体vo数组
     * @throws Exception
     * @throws RemoteException
     */
    public void saveContainRoleEntity(long roleId, IQBOSecPrivEntityByRoleValue[] privEntityValue) throws Exception,
            RemoteException {

        // The incoming rows are transferred to query beans, so their new or deleted status decides
        // what is written.
        BOSecRoleGrantBean[] beans = null;
        QBOSecPrivEntityByRoleBean[] privEntityBeans = QBOSecPrivEntityByRoleEngine.transfer(privEntityValue);
        List beansList = new ArrayList();
        // New beans become active 'D' grants for roleId. Deleted beans deactivate the first grant
        // with the same privilege and entity that is active, and are skipped when none exists.
        // Other beans are ignored.
        if (null != privEntityBeans && privEntityBeans.length != 0) {
            for (int i = 0; i < privEntityBeans.length; i++) {
                if (privEntityBeans[i].isNew()) {
                    // 新增保存
                    BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
                    long newId = BOSecRoleGrantEngine.getNewId().longValue();
                    bean.setRoleGrantId(newId);
                    bean.setRoleId(roleId);
                    bean.setPrivId(privEntityBeans[i].getPrivId());
                    bean.setEntId(privEntityBeans[i].getEntId());
                    bean.setEntType("D");
                    bean.setState(1);
                    bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                    bean.setEntValidDate(bean.getValidDate());
                    // The grant window runs ten years from the id generator's date, the same rule
                    // used in saveRoleFunction.
                    bean.setEntExpireDate(Timestamp.valueOf(bean.getValidDate().toLocalDateTime().plusYears(10)));
                    SysOperateLog.saveSecRoleGrantLog(bean, 1L);
                    beansList.add(bean);
                } else if (privEntityBeans[i].isDeleted()) {
                    // 删除查询得来的bo对象
                    StringBuffer bf = new StringBuffer("PRIV_ID");
                    bf.append("= :privId AND ").append("ENT_ID")
                            .append("= :entId AND ").append("ENT_TYPE").append("='D' AND ").append(
                                    "ROLE_ID").append("= :roleId AND ").append("STATE").append("=1");
                    Map map = new HashMap();
                    map.put("privId", privEntityBeans[i].getPrivId());
                    map.put("entId", privEntityBeans[i].getEntId());
                    map.put("roleId", roleId);
                    // The lookup is scoped to the given roleId instead of a role id taken from the
                    // bean.
                    BOSecRoleGrantBean[] delBeans = BOSecRoleGrantEngine.getBeans(bf.toString(), map);
                    if (null == delBeans || delBeans.length == 0) {
                    	 continue;
                    }
                    delBeans[0].setState(0);
                    SysOperateLog.saveSecRoleGrantLog(delBeans[0], 3L);
                    beansList.add(delBeans[0]);
                }

            }
        }
        // Inserts and soft-deletes are written together in one save after the loop.
        beans = (BOSecRoleGrantBean[]) beansList.toArray(new BOSecRoleGrantBean[] {});
        BOSecRoleGrantEngine.save(beans);
    }

    /**
     * 根据角色编号获取功能集对象信息
     * 
     * @param roleId
     *            角色编号
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IBOSecRoleValue getSecRoleValue(long roleId) throws Exception, RemoteException {
        // Returns the bean for this key, or null when no role has it, as the check in delRole
        // relies on.
        return BOSecRoleEngine.getBean(roleId);
    }

    /**
     * 批量新增和删除角色排除的方法
     * 
     * @param roleId
     *            角色编号
     * @param addRelatRoles
     *            增加排除的角色编码
     * @param delRelatRoles
     *            删除排除的角色编码
     * @throws Exception
     * @throws RemoteException
     */
    public void saveAddDelRoleExclude(long roleId, String[] addRelatRoles, String[] delRelatRoles) throws Exception,
            RemoteException {
        // Exclusion is stored in both directions here. Removing the pair with role 7 from role 5
        // deactivates the row 5→7, which must exist, and also the row 7→5 if one exists. Adding it
        // creates both rows, each with its own key.
        BOSecRoleRoleBean[] roleRoleBeans = null;
        List roleRoleList = new ArrayList();
        // 删除角色排除
        if (null != delRelatRoles && delRelatRoles.length > 0) {
            for (int i = 0; i < delRelatRoles.length; i++) {
                StringBuilder condition = new StringBuilder();
                condition.append("ROLE_ID").append("= :roleId AND ").append(
                        "RELAT_ROLE_ID").append("= :relatRoleId AND ").append(
                        "ROLE_RELAT_TYPE").append("='1' and ").append("STATE").append("='1'");
                Map map = new HashMap();
                map.put("roleId", roleId);
                // The related id stays a string in the map; the database binding turns it into the
                // column's type.
                map.put("relatRoleId", delRelatRoles[i]);
                BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(condition.toString(), map)[0];
                roleRoleBean.setState(0);
                roleRoleList.add(roleRoleBean);
                // 增加删除反向排除

                StringBuilder cond = new StringBuilder();
                cond.append("ROLE_ID").append("= :relatRoleId AND ").append(
                        "RELAT_ROLE_ID").append("= :roleId AND ").append(
                        "ROLE_RELAT_TYPE").append("='1' and ").append("STATE").append("='1'");
                // The same map is reused. The reverse condition swaps which placeholder each
                // column uses, so the keys and values do not need to change.
                map.put("roleId", roleId);
                map.put("relatRoleId", delRelatRoles[i]);
                BOSecRoleRoleBean[] roleBeans = BOSecRoleRoleEngine.getBeans(cond.toString(), map);
                if (roleBeans != null && roleBeans.length > 0) {
                    BOSecRoleRoleBean roleBean = roleBeans[0];
                    roleBean.setState(0);
                    roleRoleList.add(roleBean);
                    SysOperateLog.saveSecRoleRoleRelatLog(roleBean, 3L);
                }
                // 结束
                SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);
            }
        }
        // 新增角色排除
        if (null != addRelatRoles && addRelatRoles.length > 0) {
            for (int j = 0; j < addRelatRoles.length; j++) {
                BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
                long newId = BOSecRoleRoleEngine.getNewId().longValue();
                roleRoleBean.setRoleRelatId(newId);
                roleRoleBean.setRoleId(roleId);
                roleRoleBean.setRoleRelatType("1");
                // new Long(String) parses the related id; a non-numeric entry throws before
                // anything is saved.
                roleRoleBean.setRelatRoleId(new Long(addRelatRoles[j]));
                roleRoleBean.setState(1);
                roleRoleBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                roleRoleList.add(roleRoleBean);
                // 增加新增反向排除
                BOSecRoleRoleBean roleBean = new BOSecRoleRoleBean();
                newId = BOSecRoleRoleEngine.getNewId().longValue();
                roleBean.setRoleRelatId(newId);
                roleBean.setRoleId(new Long(addRelatRoles[j]));
                roleBean.setRoleRelatType("1");
                roleBean.setRelatRoleId(roleId);
                roleBean.setState(1);
                roleBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                roleRoleList.add(roleBean);
                // 结束
                SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
                SysOperateLog.saveSecRoleRoleRelatLog(roleBean, 1L);
            }
        }
        // Deletions and additions are saved in one call, and only when there is at least one row;
        // empty or null arrays lead to no engine call.
        if (!roleRoleList.isEmpty()) {
            roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList.toArray(new BOSecRoleRoleBean[] {});
            BOSecRoleRoleEngine.save(roleRoleBeans);
        }
    }

    /**
     * 批量新增和删除角色继承的方法
     * 
     * @param roleId
     *            角色编号
     * @param addRelatRoles
     *            增加继承的角色编码
     * @param delRelatRoles
     *            删除继承的角色编码
     * @throws Exception
     * @throws RemoteException
     */
    public void saveAddDelRoleExtend(long roleId, String[] addRelatRoles, String[] delRelatRoles) throws Exception,
            RemoteException {
        // Unlike exclusion, inheritance is stored in one direction only: the rows written are
        // role→related with type "2", and no reverse rows are created.
        BOSecRoleRoleBean[] roleRoleBeans = null;
        List roleRoleList = new ArrayList();
        // 删除角色继承
        if (null != delRelatRoles && delRelatRoles.length > 0) {
            for (int i = 0; i < delRelatRoles.length; i++) {
                StringBuilder condition = new StringBuilder();
                condition.append("ROLE_ID").append("= :roleId AND ").append(
                        "RELAT_ROLE_ID").append("= :relatRoleId AND ").append(
                        "ROLE_RELAT_TYPE").append("='2' and ").append("STATE").append("='1'");
                Map map = new HashMap();
                map.put("roleId", roleId);
                map.put("relatRoleId", delRelatRoles[i]);
                // The first live matching relation is read, so each id in delRelatRoles must have
                // one.
                BOSecRoleRoleBean roleRoleBean = BOSecRoleRoleEngine.getBeans(condition.toString(), map)[0];
                roleRoleBean.setState(0);
                roleRoleList.add(roleRoleBean);
                SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 3L);
            }
        }
        // 新增角色继承
        if (null != addRelatRoles && addRelatRoles.length > 0) {
            for (int j = 0; j < addRelatRoles.length; j++) {
                BOSecRoleRoleBean roleRoleBean = new BOSecRoleRoleBean();
                long newId = BOSecRoleRoleEngine.getNewId().longValue();
                roleRoleBean.setRoleRelatId(newId);
                roleRoleBean.setRoleId(roleId);
                roleRoleBean.setRoleRelatType("2");
                roleRoleBean.setRelatRoleId(new Long(addRelatRoles[j]));
                roleRoleBean.setState(1);
                roleRoleBean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                roleRoleList.add(roleRoleBean);
                SysOperateLog.saveSecRoleRoleRelatLog(roleRoleBean, 1L);
            }
        }
        // As with exclusions, the engine is called only when at least one row was collected.
        if (!roleRoleList.isEmpty()) {
            roleRoleBeans = (BOSecRoleRoleBean[]) roleRoleList.toArray(new BOSecRoleRoleBean[] {});
            BOSecRoleRoleEngine.save(roleRoleBeans);
        }
    }

    /**
     * 批量新增和删除功能权限的方法
     * 
     * @param roleId
     *            角色编号
     * @param addEntityPriv
     *            增加功能权限的角色编码
     * @param delEntityPriv
     *            删除功能权限的角色编码
     * @throws Exception
     * @throws RemoteException
     */
    public void saveAddDelRoleEntity(long roleId, String[] addEntityPriv, String[] delEntityPriv) throws Exception,
            RemoteException {
        // 删除功能权限
        delRoleEntity(roleId, delEntityPriv);
        // 新增功能权限
        saveRoleEntity(roleId, addEntityPriv, true);
    }

    /**
     * 删除功能权限
     * 
     * @param roleId
     *            角色编号
     * @param delEntityPriv
     *            删除功能权限的角色编码
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleEntity(long roleId, String[] delEntityPriv) throws Exception, RemoteException {
        // Each entry has the form "entId,privId": "101,3" gives entity "101" and privilege "3".
        // saveAddDelRoleEntity calls this before saveRoleEntity, so deletions are queued before
        // additions.
        BOSecRoleGrantBean[] roleGrantBeans = null;
        List roleGrantList = new ArrayList();
        String[] oneDels;
        String delEntId = "";
        String delPrivId = "";
        // 删除功能权限
        if (null != delEntityPriv && delEntityPriv.length > 0) {

            for (int i = 0; i < delEntityPriv.length; i++) {
                oneDels = delEntityPriv[i].split(",");
                // An entry that does not split into exactly two parts throws an Exception with no
                // message. "101,3,4" gives three parts, and "101," gives one, because split drops
                // trailing empty strings.
                if (null == oneDels || oneDels.length != 2) {
                    throw new Exception();
                }
                delEntId = oneDels[0];
                delPrivId = oneDels[1];

                StringBuilder condition = new StringBuilder();
                condition.append("ROLE_ID").append("= :roleId AND ").append(
                        "ENT_ID").append("= :entId AND ").append("PRIV_ID")
                        .append("= :privId AND ").append("ENT_TYPE").append("='D' AND ")
                        .append("STATE").append("=1");
                Map map = new HashMap();
                map.put("roleId", roleId);
                map.put("entId", delEntId);
                map.put("privId", delPrivId);
                // The first live 'D' grant matching role, entity and privilege is read, then set
                // to state 0 and logged.
                BOSecRoleGrantBean delBean = BOSecRoleGrantEngine.getBeans(condition.toString(), map)[0];
                if (delBean != null) {
                    delBean.setState(0);
                    roleGrantList.add(delBean);
                    SysOperateLog.saveSecRoleGrantLog(delBean, 3L);
                }
            }
        }
        // All removals are saved in one call, and only when the list is non-empty.
        if (!roleGrantList.isEmpty()) {
            roleGrantBeans = (BOSecRoleGrantBean[]) roleGrantList.toArray(new BOSecRoleGrantBean[] {});
            BOSecRoleGrantEngine.save(roleGrantBeans);
        }
    }

    /**
     * 新增功能权限
     * 
     * @param roleId
     *            角色编号
     * @param addEntityPriv
     *            增加功能权限的角色编码
     * @throws Exception
     * @throws RemoteException
     */
    public void saveRoleEntity(long roleId, String[] addEntityPriv, boolean blWriteOpLog) throws Exception,
            RemoteException {
        // Parses entries in the same "entId,privId" form as delRoleEntity. Null entries are
        // skipped, and malformed entries throw.
        BOSecRoleGrantBean[] roleGrantBeans = null;
        List roleGrantList = new ArrayList();
        // 新增功能权限
        String[] oneAdds;
        String addEntId = "";
        String addPrivId = "";

        if (null != addEntityPriv && addEntityPriv.length > 0) {
            for (int j = 0; j < addEntityPriv.length; j++) {
                if (addEntityPriv[j] != null) {
                    oneAdds = addEntityPriv[j].split(",");
                    if (null == oneAdds || oneAdds.length != 2) {
                        throw new Exception();
                    }
                    addEntId = oneAdds[0];
                    addPrivId = oneAdds[1];

                    BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
                    long newId = BOSecRoleGrantEngine.getNewId().longValue();
                    bean.setRoleGrantId(newId);
                    bean.setRoleId(roleId);
                    bean.setPrivId(new Long(addPrivId));
                    bean.setEntId(new Long(addEntId));
                    bean.setEntType("D");
                    bean.setState(1);
                    // 有效期从当前时间起十年
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateStr = sdf.format(c.getTime());
                    Timestamp ts = Timestamp.valueOf(dateStr);
                    bean.setEntValidDate(ts);
                    c.add(Calendar.YEAR, 10);
                    dateStr = sdf.format(c.getTime());
                    ts = Timestamp.valueOf(dateStr);
                    bean.setEntExpireDate(ts);

                    roleGrantList.add(bean);
                    if (blWriteOpLog) {
                        SysOperateLog.saveSecRoleGrantLog(bean, 1L);
                    }
                }
            }
        }
        // New grants are saved together, and only when at least one entry produced a bean.
        if (!roleGrantList.isEmpty()) {
            roleGrantBeans = (BOSecRoleGrantBean[]) roleGrantList.toArray(new BOSecRoleGrantBean[] {});
            BOSecRoleGrantEngine.save(roleGrantBeans);
        }
    }

    /**
     * 判断上级角色下是否存在对应的继承角色
     * 
     * @param roleId
     *            上级角色编号
     * @throws Exception
     * @throws RemoteException
     */
    public boolean checkFatherRoleByRoleId(long roleId) throws Exception, RemoteException {
        // Returns true when any live type-2 relation names this role on its RELAT_ROLE_ID side.
        boolean isResult = false;
        StringBuilder condition = new StringBuilder();
        condition.append("RELAT_ROLE_ID").append("= :relatRoleId AND ").append(
                "ROLE_RELAT_TYPE").append("='2' AND ").append(
                "STATE").append("=1");
        Map map = new HashMap();
        map.put("relatRoleId", roleId);
        BOSecRoleRoleBean[] roleRoleBean = BOSecRoleRoleEngine.getBeans(condition.toString(), map);
        if (null != roleRoleBean && roleRoleBean.length > 0) {
            isResult = true;
        }
        return isResult;
    }

    /**
     * 判断下级角色中是否存在对应的继承角色
     * 
     * @param roleId
     *            下级角色编号
     * @throws Exception
     * @throws RemoteException
     */
    public boolean checkSonRoleByRoleId(long roleId) throws Exception, RemoteException {
        // Returns true when any live type-2 relation names this role on its ROLE_ID side.
        boolean isResult = false;
        StringBuilder condition = new StringBuilder();
        condition.append("ROLE_ID").append("= :roleId AND ").append(
                "ROLE_RELAT_TYPE").append("='2' AND ").append(
                "STATE").append("=1");
        Map map = new HashMap();
        map.put("roleId", roleId);
        BOSecRoleRoleBean[] roleRoleBean = BOSecRoleRoleEngine.getBeans(condition.toString(), map);
        if (null != roleRoleBean && roleRoleBean.length > 0) {
            isResult = true;
        }
        return isResult;
    }

    /**
     * 根据拥有角色的赋权实体ID查询相关角色
     * 
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecRoleValue[] getSecRolesByAuthorEntId(long auEntId) throws Exception {
        // Returns live roles that have live author rows and that either are held by the author
        // entity through author type A or C within the current validity window, or are
        // RELAT_ROLE_ID of a live type-2 relation from such a held role. distinct removes roles
        // reached both ways.
        StringBuilder queryStr = new StringBuilder();
        queryStr.append("select distinct r.*  from sec_author a, sec_role r ").append(
                "where a.role_id=r.role_id ").append("and a.state = 1 and r.state = 1 ").append(
                "and a.role_id in ").append("(select role_id from sec_author a, sec_author_entity b ").append(
                "where a.author_entity_id = b.author_entity_id ").append("and a.author_type in ('A','C')")
                        .append("and a.author_valid_date < sysdate ").append(
                                "and a.author_expire_date > sysdate ").append("and a.state=1 and b.state=1 ").append(
                                "and b.author_entity_id = :auEntId ").append("union ").append(
                                "select distinct relat_role_id from sec_role_role_relat ").append(
                                "where role_relat_type = 2 and state=1 ").append("and role_id in (select b.role_id ")
                        .append("from sec_author_entity a, sec_author b ").append(
                                "where a.author_entity_id = b.author_entity_id ").append("and b.author_type in ('A','C') ")
                        .append("and b.author_valid_date < sysdate ").append(
                                "and b.author_expire_date > sysdate ").append(
                                "and a.state =1 and b.state =1 and a.author_entity_id = :auEntId ))");
        Map map = new HashMap();
        map.put("auEntId", auEntId);
        // The SQL uses sysdate, so it depends on a database that supports that function; only
        // :auEntId is bound.
        return BOSecRoleEngine.getBeansFromSql(queryStr.toString(), map);
    }

    /**
     * 根据拥有角色的赋权实体ID查询相关角色
     * 
     * @param auEntId
     * @return
     * @throws Exception
     */
    public IBOSecRoleValue[] getSecRolesByAuthorEntId(long[] auEntId) throws Exception {
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        // An empty id array returns null rather than an empty array, so callers must test for
        // null.
        if (auEntId.length > 0) {
            for (int i = 0; i < auEntId.length; i++) {
                sb.append(":auEntity").append(i);
                if (i != auEntId.length - 1) {
                    sb.append(" , ");
                }
                // Placeholders are numbered like those in the role IN lists, and the same list is
                // used in both halves of the union.
                map.put("auEntity" + i, auEntId[i]);
            }
            StringBuilder queryStr = new StringBuilder();
            queryStr.append("select distinct r.*  from sec_author a, sec_role r ").append(
                    "where a.role_id=r.role_id ").append("and a.state = 1 and r.state = 1 ").append(
                    "and a.role_id in ").append("(select role_id from sec_author a, sec_author_entity b ").append(
                    "where a.author_entity_id = b.author_entity_id ").append("and a.author_type in ('A','C')")
                    .append("and a.author_valid_date < sysdate ").append("and a.author_expire_date > sysdate ")
                    .append("and a.state=1 and b.state=1 ").append(
                            "and b.author_entity_id in( " + sb.toString() + " ) ").append("union ").append(
                            "select distinct relat_role_id from sec_role_role_relat ").append(
                            "where role_relat_type = 2 and state=1 ").append("and role_id in (select b.role_id ")
                    .append("from sec_author_entity a, sec_author b ").append(
                            "where a.author_entity_id = b.author_entity_id ").append("and b.author_type in ('A','C') ")
                    .append("and b.author_valid_date < sysdate ").append(
                            "and b.author_expire_date > sysdate ").append(
                            "and a.state =1 and b.state =1 and a.author_entity_id in( " + sb.toString() + " )))");

            return BOSecRoleEngine.getBeansFromSql(queryStr.toString(), map);
        }
        return null;
    }

    /**
     * 根据功能获授权该功能的所有功能集
     * 
     * @param funcId
     *            功能ID
     * @return 授权功能的功能集
     * @throws Exception
     */
    public IBOSecRoleValue[] getSecFunctionRoles(long funcId) throws Exception {
        // Returns live roles with a live 'F' grant for the function whose entity window contains
        // the current database time.
        StringBuilder queryStr = new StringBuilder();
        queryStr.append("select distinct r.* from sec_role r, sec_role_grant g ").append(
                "where r.role_id=g.role_id and g.ent_type='F' and r.state=1 and g.state=1 ").append(
                " and g.ent_valid_date < sysdate and g.ent_expire_date > sysdate ").append("and g.ent_id= :funcId");
        Map map = new HashMap();
        map.put("funcId", funcId);
        return BOSecRoleEngine.getBeansFromSql(queryStr.toString(), map);
    }

    /**
     * The ids are written into the SQL text instead of being bound, and no parameters are passed.
     * Rows count as existing whatever their STATE.
     */
    public boolean isTheFunctionRoleExist(long roleId, long moId, long moOptType) throws Exception {
        StringBuilder query = new StringBuilder();
        query.append("select * from SEC_MO_PERMISSION t where t.mo_id =").append(moId).append("and t.role_id = ")
                .append(roleId).append(" and t.rec_opt_type_id = ").append(moOptType);

        BOSecMoPermissionBean[] beans = BOSecMoPermissionEngine.getBeansFromSql(query.toString(), null);
        if (null == beans || 0 == beans.length) {

            return false;
        }
        return true;
    }

    /**
     * Two steps: find an operation permission for the module, role and type; if found, look for an
     * attribute row under the first such permission. A miss at either step returns false.
     */
    public boolean isMoAttrExist(long roleId, long moId, long moOptType, long attrId, long moAttrOptType)
            throws Exception {
        StringBuilder query = new StringBuilder();
        query.append("select * from SEC_MO_PERMISSION t where t.mo_id =").append(moId).append("and t.role_id = ")
                .append(roleId).append(" and t.rec_opt_type_id = ").append(moOptType);

        BOSecMoPermissionBean[] beans = BOSecMoPermissionEngine.getBeansFromSql(query.toString(), null);
        if (null == beans || 0 == beans.length) {

            return false;
        }
        StringBuilder query1 = new StringBuilder();
        query1.append("select * from SEC_MO_ATTR_PERMISSION t where t.PERMISSION_ID =").append(
                beans[0].getPermissionId()).append("and t.ATTR_ID = ").append(attrId).append(
                " and t.ATTR_OPT_TYPE_ID = ").append(moAttrOptType);
        BOSecMoAttrPermissionBean[] beans1 = BOSecMoAttrPermissionEngine.getBeansFromSql(query1.toString(), null);
        if (null == beans1 || 0 == beans1.length) {

            return false;
        }
        return true;

    }

    /**
     * True when any attribute row, whatever its state, has this permission, attribute and
     * operation type.
     */
    public boolean isAttrExist(long permissionId, long moAttrId, long moAttrOptType) throws Exception {
        StringBuilder query = new StringBuilder();
        query.append("select * from SEC_MO_ATTR_PERMISSION t where t.PERMISSION_ID =").append(permissionId).append(
                "and t.ATTR_ID = ").append(moAttrId).append(" and t.ATTR_OPT_TYPE_ID = ").append(moAttrOptType);
        BOSecMoAttrPermissionBean[] beans = BOSecMoAttrPermissionEngine.getBeansFromSql(query.toString(), null);
        if (null == beans || 0 == beans.length) {

            return false;
        }
        return true;
    }

    /**
     * 查询所有没有授权的角色
     * 
     * @param attrList
     * @param aCondition
     * @param aParameterList
     * @param aStartNum
     * @param aEndNum
     * @param aFkFlag
     * @param aExtenBOArray
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecRoleUnAuthoredValue[] getUnAuthoredRoles(String[] attrList, String aCondition, Map aParameterList,
            int aStartNum, int aEndNum, boolean aFkFlag, String[] aExtenBOArray) throws Exception, RemoteException {
        // A pass-through to the query engine for roles without authorization, with the caller's
        // condition and paging.
        return QBOSecRoleUnAuthoredEngine.getBeans(attrList, aCondition, (HashMap) aParameterList, aStartNum, aEndNum,
                aFkFlag, aExtenBOArray);
    }

    public int getUnAuthoredRolesCount(String aCondition, Map aParameterList, String[] aExtenBOArray) throws Exception,
            RemoteException {
        // Counts with the same engine and condition as getUnAuthoredRoles, so totals match its
        // pages.
        return QBOSecRoleUnAuthoredEngine.getBeansCount(aCondition, (HashMap) aParameterList);
    }

    /**
     * Soft-deletes every live 'F' grant for this role and function and logs each one; an empty
     * result still goes through save.
     */
    public void delRoleFuncion(long roleId, long funcId) throws Exception, RemoteException {
        StringBuilder condition = new StringBuilder();
        Map map = null;
        // 删除由查询得来的bo对象
        condition.append("ROLE_ID").append("= :roleId AND ").append("ENT_ID")
                .append("= :funcId").append(" and ").append("STATE").append(" = 1 ").append(" and ")
                .append("ENT_TYPE").append(" = 'F'");
        map = new HashMap();
        map.put("roleId", roleId);
        map.put("funcId", funcId);
        BOSecRoleGrantBean[] bean = BOSecRoleGrantEngine.getBeans(condition.toString(), map);
        for (int i = 0; i < bean.length; i++) {
            bean[i].setState(0);
            SysOperateLog.saveSecRoleGrantLog(bean[i], 3L);
        }
        BOSecRoleGrantEngine.save(bean);

    }

    /**
     * 角色功能集属性批量保存(新增)
     * 
     * @param roleId
     *            角色编号
     * @param funcs
     *            功能编号数组
     * @throws Exception
     */
    public Map saveRoleFunctionBatch(long[] roleId, String[] funcs) throws Exception {
        // roleId and funcs are paired by index: {5,6} with {"10","11"} means function 10 for role
        // 5 and function 11 for role 6, not every combination. Failures are caught and reported as
        // STATUS 1, with no exception reaching the caller.
        Map param = null;
        BOSecRoleGrantBean[] beans = null;
        List roleFunctionList = new ArrayList();
        param = new HashMap();
        param.put("DATA", roleId);
        param.put("DATA1", funcs);
        try {
            for (int i = 0; i < roleId.length; i++) {
                // 新增保存
                StringBuilder condition = new StringBuilder();
                Map map = new HashMap();
                condition.append("ROLE_ID").append("= :roleId AND ").append(
                        "ENT_ID").append("= :funcId").append(" and ").append(
                        "STATE").append(" = 1 ").append(" and ").append("ENT_TYPE")
                        .append(" = 'F'");
                map.put("roleId", roleId[i]);
                map.put("funcId", funcs[i]);
                BOSecRoleGrantBean[] result = BOSecRoleGrantEngine.getBeans(condition.toString(), map);
                // A pair that already has a live 'F' grant is skipped, so repeating the batch does
                // not add duplicates.
                if (result == null || result.length <= 0) {
                    BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
                    long newId = BOSecRoleGrantEngine.getNewId().longValue();
                    bean.setRoleGrantId(newId);
                    bean.setStsToNew();
                    bean.setRoleId(roleId[i]);
                    bean.setPrivId(1);
                    bean.setEntId(Long.parseLong(funcs[i]));
                    bean.setEntType("F");
                    bean.setState(1);
                    bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                    bean.setEntValidDate(bean.getValidDate());
                    bean.setEntExpireDate(Timestamp.valueOf(bean.getValidDate().toLocalDateTime().plusYears(10)));

                    roleFunctionList.add(bean);
                    SysOperateLog.saveSecRoleGrantLog(bean, 1L);
                }
            }
            beans = (BOSecRoleGrantBean[]) roleFunctionList.toArray(new BOSecRoleGrantBean[] {});
            BOSecRoleGrantEngine.save(beans);
            // STATUS 0 is set only after the single save succeeds; DATA and DATA1 echo the inputs
            // back.
            param.put("STATUS", 0);
        } catch (Exception e) {
            param.put("STATUS", 1);
        }
        return param;
    }

    /**
     * 角色功能集实体属性批量保存(新增)
     * 
     * @param roleId
     *            角色编号
     * @param entId
     *            实体编号
     * @param privId
     *            权限编号
     * @throws Exception
     */
    public Map saveRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception {
        // Pairs roleId, entId and privId by index into new 'D' grants. There is no existence
        // check, so repeated calls add rows, and any failure is reported only through STATUS 1.
        Map param = null;
        BOSecRoleGrantBean[] beans = null;
        List roleEntityList = new ArrayList();
        param = new HashMap();
        param.put("DATA", roleId);
        param.put("DATA1", entId);
        param.put("DATA2", privId);
        try {
            for (int i = 0; i < roleId.length; i++) {
                // 新增保存

                BOSecRoleGrantBean bean = new BOSecRoleGrantBean();
                long newId = BOSecRoleGrantEngine.getNewId().longValue();
                bean.setRoleGrantId(newId);
                bean.setStsToNew();
                bean.setRoleId(roleId[i]);
                bean.setEntId(Long.parseLong(entId[i]));
                bean.setPrivId(Long.parseLong(privId[i]));
                bean.setEntType("D");
                bean.setState(1);
                bean.setValidDate(ServiceManager.getIdGenerator().getSysDate());
                bean.setEntValidDate(bean.getValidDate());
                bean.setEntExpireDate(Timestamp.valueOf(bean.getValidDate().toLocalDateTime().plusYears(10)));

                roleEntityList.add(bean);
                SysOperateLog.saveSecRoleGrantLog(bean, 1L);
            }
            beans = (BOSecRoleGrantBean[]) roleEntityList.toArray(new BOSecRoleGrantBean[] {});
            BOSecRoleGrantEngine.save(beans);
            param.put("STATUS", 0);
        } catch (Exception e) {
            param.put("STATUS", 1);
        }
        return param;
    }

    /**
     * 角色功能集属性批量保存(删除)
     * 
     * @param roleId
     *            角色编号
     * @param funcId
     *            功能编号数组
     * @throws Exception
     */
    public Map delRoleFunctionBatch(long[] roleId, String[] funcId) throws Exception {
        // Pairs roleId and funcId by index and sets every matching 'F' grant to state 0. There is
        // no STATE filter, so inactive grants are set and logged again.
        Map map = null;
        Map param = null;
        BOSecRoleGrantBean[] beans = null;
        List roleEntityList = new ArrayList();
        param = new HashMap();
        param.put("DATA", roleId);
        param.put("DATA1", funcId);
        try {
            for (int i = 0; i < roleId.length; i++) {
                StringBuilder condition = new StringBuilder();
                condition.append("ROLE_ID").append("= :roleId AND ").append(
                        "ENT_TYPE").append("='F' AND ").append("ENT_ID").append(
                        "= :funcId");
                map = new HashMap();
                map.put("roleId", roleId[i]);
                map.put("funcId", funcId[i]);
                BOSecRoleGrantBean[] bean = BOSecRoleGrantEngine.getBeans(condition.toString(), map);
                for (int j = 0; j < bean.length; j++) {
                    bean[j].setState(0);
                    roleEntityList.add(bean[j]);
                    SysOperateLog.saveSecRoleGrantLog(bean[j], 3L);
                }
            }
            beans = (BOSecRoleGrantBean[]) roleEntityList.toArray(new BOSecRoleGrantBean[] {});
            // All collected grants are saved once. An exception anywhere in the loop leaves
            // nothing saved and sets STATUS 1.
            BOSecRoleGrantEngine.save(beans);
            param.put("STATUS", 0);
        } catch (Exception e) {
            param.put("STATUS", 1);
        }
        return param;
    }

    /**
     * 角色功能集实体属性批量保存(删除)
     * 
     * @param roleId
     *            角色编号
     * @param entId
     *            实体编号数组
     * @param privId
     *            权限编号数组
     * @throws Exception
     */
    public Map delRoleEntityBatch(long[] roleId, String[] entId, String[] privId) throws Exception {
        // Same pattern as delRoleFunctionBatch for 'D' grants matched by role, privilege and
        // entity. Failures set STATUS 1 and print the stack trace.
        Map map = null;
        Map param = null;
        BOSecRoleGrantBean[] beans = null;
        List roleEntityList = new ArrayList();
        param = new HashMap();
        param.put("DATA", roleId);
        param.put("DATA1", entId);
        param.put("DATA2", privId);
        try {
            for (int i = 0; i < roleId.length; i++) {
                StringBuilder condition = new StringBuilder();
                // 删除由查询得来的bo对象
                condition.append("ROLE_ID").append("= :roleId AND ").append(
                        "ENT_TYPE").append("='D' AND ").append("PRIV_ID").append(
                        "= :privId AND ").append("ENT_ID").append("= :entId");
                map = new HashMap();
                map.put("roleId", roleId[i]);
                map.put("privId", privId[i]);
                map.put("entId", entId[i]);
                BOSecRoleGrantBean[] bean = BOSecRoleGrantEngine.getBeans(condition.toString(), map);
                for (int j = 0; j < bean.length; j++) {
                    bean[j].setState(0);
                    roleEntityList.add(bean[j]);
                    SysOperateLog.saveSecRoleGrantLog(bean[j], 3L);
                }
            }
            beans = (BOSecRoleGrantBean[]) roleEntityList.toArray(new BOSecRoleGrantBean[] {});
            BOSecRoleGrantEngine.save(beans);
            param.put("STATUS", 0);
        } catch (Exception e) {
            param.put("STATUS", 1);
            e.printStackTrace();
        }
        return param;
    }

    /**
     * 删除功能集与实体权限之间的授权关系
     * 
     * @param roleId
     *            角色ID
     * @param entId
     *            实体ID
     * @param privId
     *            权限ID
     * @throws Exception
     * @throws RemoteException
     */
    public void delRoleEntityRelat(long roleId, long entId, long privId) throws Exception, RemoteException {
        // The placeholder is named :antId and is bound to entId under that same key. Only the
        // first live match is set to state 0, and no log entry is written.
        StringBuffer bf = new StringBuffer();
        Map map = new HashMap();
        bf.append("ROLE_ID").append("= :roleId AND ").append("ENT_ID").append(
                "= :antId AND ").append("PRIV_ID").append("= :privId AND ").append(
                "ENT_TYPE").append("='D' AND ").append("STATE").append("=1");
        map.put("roleId", roleId);
        map.put("antId", entId);
        map.put("privId", privId);
        IBOSecRoleGrantValue[] beans = BOSecRoleGrantEngine.getBeans(bf.toString(), map);
        if (beans != null && beans.length > 0) {
            beans[0].setState(0);
            BOSecRoleGrantEngine.save(beans[0]);
        }
    }

    /**
     * " 1=1 " starts the condition so that each optional filter can be added with a leading " and
     * ". entName and privNames are trimmed before the blank test, so they must not be null.
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecPrivEntityByEntityClass(long roleId, long entClassId,
            String entName, String privNames) throws Exception, RemoteException {
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("entClassId", entClassId);
        sb.append(" 1=1 ");
        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(
                    " :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privNames.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(
                    " :PRIV_NAME ");
            map.put("PRIV_NAME", privNames.trim() + "%");
        }
        return QBOSecPrivEntityByEntityClassEngine.getBeans(sb.toString(), map);
    }

    /**
     * Same filter building as getSecPrivEntityByEntityClass, read through the role-grant query
     * engine; roleId and entClassId are left for the query object's own SQL.
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(long roleId, long entClassId,
            String entName, String privNames) throws Exception, RemoteException {
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        map.put("roleId", roleId);
        map.put("entClassId", entClassId);
        sb.append(" 1=1 ");
        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(
                    " :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privNames.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(
                    " :PRIV_NAME ");
            map.put("PRIV_NAME", privNames.trim() + "%");
        }
        return QBOSecPrivEntityByRoleGrantEngine.getBeans(sb.toString(), map);
    }
    /**
     * Lists every live entity of the class paired with every live privilege of that class, minus
     * pairs already granted as live 'D' grants to any of the listed roles; flag is 0 on every row.
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String[] roleId, long entClassId,
            String entName, String privNames) throws Exception, RemoteException {
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        StringBuilder condition = new StringBuilder();
        for (int i = 0; i < roleId.length; i++) {
            condition.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                condition.append(" , ");
            }
            map.put("roleId" + i, roleId[i]);
        }
        sb.append(
                "select distinct a.ent_id, a.ent_class_id, a.ent_name, b.name, c.priv_id, c.priv_name, c.priv_desc, a.remarks, 0 as flag")
                .append(
                        " from sec_entity a, sec_ent_class b, sec_priv c where a.ent_class_id = b.ent_class_id and b.ent_class_id = c.ent_class_id and a.ent_class_id = :entClassId and c.state = 1 and a.state = 1 and b.state = 1 and")
                .append(
                        " not exists (select * from sec_role_grant d where role_id in ( " + condition.toString()
                                + " ) and ent_type = 'D' and state = 1 and a.ent_id = d.ent_id and c.priv_id = d.priv_id) ");
        map.put("entClassId", entClassId);

        // ENT_NAME and PRIV_NAME are unqualified in the added filters, so they resolve against the
        // joined tables.
        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(" :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privNames.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(" :PRIV_NAME ");
            map.put("PRIV_NAME", privNames.trim() + "%");
        }
        return QBOSecPrivEntityByRoleGrantEngine.getBeansFromSql(sb.toString(), map);
    }

    /**
     * 根据实体类型取属于用户能看的实体的实体，返回当前所有的实体，还有每个实体的所有权限
     * 
     * @param roleId
     *            角色ID数组
     * @param entClassId
     *            实体类型编号
     * @param entName
     *            实体名称
     * @param privNames
     *            权限名称
     * @param auEntIds
     *            用户所具有的赋权实体
     * @return IQBOSecPrivEntityByRoleGrantValue[] 返回实体
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecPrivEntityByRoleGrantValue[] getSecPrivEntityByRoleGrant(String[] roleId, long entClassId,
            String entName, String privNames, long[] auEntIds) throws Exception, RemoteException {
        // Same base query as the three-argument array form, optionally limited to entities that
        // are granted to roles whose author rows with type A or C belong to the given author
        // entities.
        StringBuffer sb = new StringBuffer();
        StringBuffer sb1 = new StringBuffer();
        Map map = new HashMap();
        StringBuilder condition = new StringBuilder();
        for (int i = 0; i < roleId.length; i++) {
            condition.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                condition.append(" , ");
            }
            map.put("roleId" + i, roleId[i]);
        }
        sb.append(
                "select distinct a.ent_id, a.ent_class_id, a.ent_name, b.name, c.priv_id, c.priv_name, c.priv_desc, a.remarks, 0 as flag")
                .append(
                        " from sec_entity a, sec_ent_class b, sec_priv c where a.ent_class_id = b.ent_class_id and b.ent_class_id = c.ent_class_id and a.ent_class_id = :entClassId and c.state = 1 and a.state = 1 and b.state = 1 and")
                .append(
                        " not exists (select * from sec_role_grant d where role_id in ( " + condition.toString()
                                + " ) and ent_type = 'D' and state = 1 and a.ent_id = d.ent_id and c.priv_id = d.priv_id) ");
        map.put("entClassId", entClassId);
        for (int i = 0; i < auEntIds.length; i++) {
            sb1.append(":auEntIds").append(i);
            if (i != auEntIds.length - 1) {
                sb1.append(" , ");
            }
            map.put("auEntIds" + i, auEntIds[i]);
        }

        // With an empty auEntIds array the placeholder loop adds nothing, and the restriction is
        // left out entirely.
        if (auEntIds.length > 0) {
            sb.append(" and a.ent_id in (select distinct d.ent_id from sec_role_grant d, sec_author e  ").append(
                    " where d.role_id = e.role_id and d.ent_type = 'D' and e.author_entity_id in ( " + sb1.toString()
                            + " ) and d.state = 1 and e.state = 1 and e.author_type in('A','C')) ");
        }

        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(" :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privNames.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(" :PRIV_NAME ");
            map.put("PRIV_NAME", privNames.trim() + "%");
        }
        return QBOSecPrivEntityByRoleGrantEngine.getBeansFromSql(sb.toString(), map);
    }

    /**
     * 获取角色已有的权限实体
     * 
     * @param roleId
     *            功能集ID
     * @param entClassId
     *            实体类型ID
     * @param entName
     *            实体名称
     * @param privName
     *            权限名称
     * @return
     * @throws Exception
     * @throws RemoteException
     */
    public IQBOSecPrivEntityByRoleValue[] getSecPrivEntityByRole(long roleId, long entClassId, String entName,
            String privName) throws Exception, RemoteException {
        // Lists the live 'D' grants of the role with privilege, class and entity names and the
        // grant's lower and upper limits; flag is 1 on every row.
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        sb
                .append(
                        "select b.priv_id,b.priv_name,c.ent_class_id,c.name,d.ent_id,d.ent_name,a.lower_limit,a.upper_limit,1 as flag ")
                .append("from sec_role_grant a, sec_priv b, sec_ent_class c, sec_entity d ").append(
                        "where a.priv_id = b.priv_id and a.ent_id = d.ent_id and b.ent_class_id = d.ent_class_id ")
                .append("and c.ent_class_id = b.ent_class_id and a.state = 1 and b.state = 1 ").append(
                        "and c.state = 1 and d.state = 1 and a.ent_type = 'D' and a.role_id = :roleId ");

        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(" :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privName.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(" :PRIV_NAME ");
            map.put("PRIV_NAME", privName.trim() + "%");
        }
        // An entClassId of 0 means any class. Any other value adds a filter on c.ENT_CLASS_ID.
        if (0 != entClassId) {
            sb.append(" and ").append("c.ENT_CLASS_ID").append(" = ").append(
                    " :entClassId ");
            map.put("entClassId", entClassId);
        }
        map.put("roleId", roleId);
        return QBOSecPrivEntityByRoleEngine.getBeansFromSql(sb.toString(), map);
    }

    /**
     * 取某个角色已经有了的实体,默认取有查看权限的
     * 
     * @return
     * @throws Exception
     */
    public IQBOSecPrivEntityByRoleValue[] getDefSecPrivEntityByRole(long roleId, long entClassId, String entName,
            String privName) throws Exception {
        // Like getSecPrivEntityByRole, but only for privilege id 1; the class table is joined
        // through the entity's class.
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        sb
                .append(
                        "select b.priv_id,b.priv_name,c.ent_class_id,c.name,d.ent_id,d.ent_name,a.lower_limit,a.upper_limit,1 as flag ")
                .append("from sec_role_grant a, sec_priv b, sec_ent_class c, sec_entity d ").append(
                        "where a.priv_id = b.priv_id and a.ent_id = d.ent_id and c.ent_class_id = d.ent_class_id ")
                .append("and b.priv_id = 1 and a.state = 1 and b.state = 1 ").append(
                        "and c.state = 1 and d.state = 1 and a.ent_type = 'D' and a.role_id = :roleId ");
        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(" :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privName.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(" :PRIV_NAME ");
            map.put("PRIV_NAME", privName.trim() + "%");
        }
        if (0 != entClassId) {
            sb.append(" and ").append("c.ENT_CLASS_ID").append(" = ").append(
                    " :entClassId ");
            map.put("entClassId", entClassId);
        }
        map.put("roleId", roleId);
        return QBOSecPrivEntityByRoleEngine.getBeansFromSql(sb.toString(), map);
    }

    /**
     * 某个实体类型下的实体
     * 
     * @param roleId
     * @param entClassId
     * @param entName
     * @param privName
     * @return
     * @throws Exception
     */
    public IQBOSecPrivEntityByEntityClassValue[] getSecDefPrivEntityByEntityClass(long roleId, long entClassId,
            String entName, String privName) throws Exception {
        // CONNECT BY expands the class into itself and all its descendants through parent_id:
        // class 10 with children 11 and 12 covers entities in 10, 11 and 12. Only privilege 1 is
        // paired, and pairs the role already holds live are excluded.
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        sb.append("select a.ent_id, a.ent_class_id,a.ent_name, b.name,c.priv_id,c.priv_name,c.priv_desc,0 as flag ")
                .append("from sec_entity a, sec_ent_class b, sec_priv c ").append(
                        "where a.ent_class_id = b.ent_class_id ").append("and c.priv_id = 1 and a.ent_class_id in ")
                .append(
                        "(select ent_class_id from sec_ent_class t start with t.ent_class_id = :entClassId connect by prior t.ent_class_id = t.parent_id ) and c.state = 1 and a.state = 1 and b.state = 1 ")
                .append("and not exists (select * from sec_role_grant d where role_id = :roleId ").append(
                        "and ent_type = 'D' and state = 1 and a.ent_id = d.ent_id and c.priv_id = d.priv_id)");

        map.put("entClassId", entClassId);
        map.put("roleId", roleId);
        if (StringUtils.isNotBlank(entName.trim())) {
            sb.append(" and ").append("ENT_NAME").append(" like ").append(
                    " :ENT_NAME ");
            map.put("ENT_NAME", entName.trim() + "%");
        }
        if (StringUtils.isNotBlank(privName.trim())) {
            sb.append(" and ").append("PRIV_NAME").append(" like ").append(
                    " :PRIV_NAME ");
            map.put("PRIV_NAME", privName.trim() + "%");
        }

        // ORDER BY is added after the optional filters, so the rows come back sorted by entity id.
        sb.append(" order by ent_id ");
        return QBOSecPrivEntityByEntityClassEngine.getBeansFromSql(sb.toString(), map);
    }

    /**
     * 获取角色已有的权限实体
     * 
     * @param roleId
     *            功能集ID
     * @param entId
     *            实体ID
     * @param privId
     *            权限ID
     * @return
     * @throws Exception
     */
    public IBOSecRoleGrantValue getSecPrivEntityByRole(long roleId, long entId, long privId) throws Exception {
        // Returns the first live 'D' grant of the role. An entity or privilege id of 0 drops that
        // filter, and null comes back when nothing matches.
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        sb.append("ROLE_ID").append(" = :roleId and ").append("ENT_TYPE").append(
                " = 'D' and ").append("STATE").append(" = 1 ");
        map.put("roleId", roleId);
        if (0 != entId) {
            sb.append(" and ").append("ENT_ID").append(" = :entId ");
            map.put("entId", entId);
        }
        if (privId != 0) {
            sb.append(" and ").append("PRIV_ID").append(" = :privId ");
            map.put("privId", privId);
        }
        IBOSecRoleGrantValue[] values = BOSecRoleGrantEngine.getBeans(sb.toString(), map);
        if (values != null && values.length > 0)
            return values[0];
        return null;
    }

    /**
     * 批量修改功能集授权信息
     * 
     * @param values
     *            功能集授权对象数组
     * @throws Exception
     */
    public void updateRoleGrant(IBOSecRoleGrantValue[] values) throws Exception {
        // Saves the whole array in one call, then logs each grant with code 2; a null or empty
        // array does nothing.
        if (values != null && values.length > 0) {
            BOSecRoleGrantEngine.save(values);
            for (int i = 0; i < values.length; i++) {
                SysOperateLog.saveSecRoleGrantLog(values[i], 2L);
            }
        }

    }

    /**
     * 角色或功能集查询，查询权限内，关键字查询
     * 
     * @param roleName
     *            角色名
     * @param roleType
     *            角色类型
     * @param regionCode
     *            域编号
     * @param auEntId
     *            用户所拥有的角色权限控制组
     * @return
     * @throws Exception
     */
    public IBOSecRoleValue[] querySecRoleByOper(String roleName, String roleType, String regionCode, long[] auEntId)
            throws Exception {
        // Uses the same union as getSecRolesByAuthorEntId, but with no author-type restriction.
        // The optional prefix filters on region, type and name are appended after it, and an empty
        // author-entity array returns null.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if (auEntId.length > 0) {
            for (int i = 0; i < auEntId.length; i++) {
                sb.append(":auEntity").append(i);
                if (i != auEntId.length - 1) {
                    sb.append(" , ");
                }
                map.put("auEntity" + i, auEntId[i]);
            }

            StringBuilder queryStr = new StringBuilder();
            queryStr.append("select distinct r.*  from sec_author a, sec_role r ").append(
                    "where a.role_id=r.role_id ").append("and a.state = 1 and r.state = 1 ").append(
                    "and a.role_id in ").append("(select role_id from sec_author a, sec_author_entity b ").append(
                    "where a.author_entity_id = b.author_entity_id ").append("and a.author_valid_date < sysdate ")
                    .append("and a.author_expire_date > sysdate ").append("and a.state=1 and b.state=1 ").append(
                            "and b.author_entity_id in( " + sb.toString() + " ) ").append("union ").append(
                            "select distinct relat_role_id from sec_role_role_relat ").append(
                            "where role_relat_type = 2 and state=1 ").append("and role_id in (select b.role_id ")
                    .append("from sec_author_entity a, sec_author b ").append(
                            "where a.author_entity_id = b.author_entity_id ").append("and b.author_valid_date < sysdate ")
                            .append("and b.author_expire_date > sysdate ").append(
                                    "and a.state =1 and b.state =1 and a.author_entity_id in( " + sb.toString()
                                            + " )))");
            // Each filter value gets a trailing %, so regionCode "57" matches every region code
            // that starts with 57.
            if (StringUtils.isNotBlank(regionCode)) {
                queryStr.append(" and r.region_code like :regionCode ");
                map.put("regionCode", regionCode + "%");
            }
            if (StringUtils.isNotBlank(roleType)) {
                queryStr.append(" and r.role_type like :roleType");
                map.put("roleType", roleType + "%");
            }
            if (StringUtils.isNotBlank(roleName)) {
                queryStr.append(" and r.role_name like :roleName");
                map.put("roleName", roleName + "%");
            }
            return BOSecRoleEngine.getBeansFromSql(queryStr.toString(), map);
        }
        return null;
    }

    /**
     * 查询非继承关系
     * 
     * @param name
     * @param roleId
     * @return
     * @throws Exception
     */
    public IQBOSecRoleNotExtendValue[] getNotExtendRoleByName(String name, long roleId) throws Exception {
        // When the name is blank the condition stays empty and only the two bound copies of the
        // role id reach the query object.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if (StringUtils.isNotBlank(name)) {
            sb.append("ROLE_NAME").append(" like :name ");
            map.put("name", name + "%");
        }
        map.put("roleId", roleId);
        map.put("newRoleId", roleId);
        return QBOSecRoleNotExtendEngine.getBeans(sb.toString(), map);
    }

    /**
     * 查询非排除关系
     * 
     * @param name
     * @param roleId
     * @return
     * @throws Exception
     */
    public IQBOSecRoleNotExcludeValue[] getNotExcludeRoleByName(String name, long roleId) throws Exception {
        // Mirrors getNotExtendRoleByName for the exclusion query object.
        StringBuilder sb = new StringBuilder("");
        Map map = new HashMap();
        if (StringUtils.isNotBlank(name)) {
            sb.append("ROLE_NAME").append(" like :name ");
            map.put("name", name + "%");
        }
        map.put("roleId", roleId);
        map.put("newRoleId", roleId);
        return QBOSecRoleNotExcludeEngine.getBeans(sb.toString(), map);
    }

    /**
     * Returns the first live 'F' grant of the role, optionally narrowed to one function; an entId
     * of 0 accepts any function.
     */
    public IBOSecRoleGrantValue getSecFuncByRole(long roleId, long entId) throws Exception {
        StringBuffer sb = new StringBuffer();
        Map map = new HashMap();
        sb.append("ROLE_ID").append(" = :roleId and ").append("ENT_TYPE").append(
                " = 'F' and ").append("STATE").append(" = 1 ");
        map.put("roleId", roleId);
        if (0 != entId) {
            sb.append(" and ").append("ENT_ID").append(" = :entId ");
            map.put("entId", entId);
        }
        IBOSecRoleGrantValue[] values = BOSecRoleGrantEngine.getBeans(sb.toString(), map);
        if (values != null && values.length > 0)
            return values[0];
        return null;
    }

    /**
     * Passes an empty condition, so the rows are selected only by the roleId bound for the bean's
     * own query, and then rebuilt into a tree.
     */
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(long roleId) throws Exception {
        Map map = new HashMap();
        map.put("roleId", roleId);
        Connection conn = null;
        conn = ServiceManager.getSession().getConnection();
        BOSecFuncByRoleGrantBeanInfo[] list = (BOSecFuncByRoleGrantBeanInfo[]) ServiceManager.getDataStore().retrieve(
                conn, BOSecFuncByRoleGrantBeanInfo.class, BOSecFuncByRoleGrantBeanInfo.getObjectTypeStatic(), null, "",
                map, -1, -1, true, false, null);
        return (BOSecFuncByRoleGrantBeanInfo[]) SortTreeNode.buildTree(list)
                .toArrayOfData(new BOSecFuncByRoleGrantBeanInfo[] {});
    }

    /**
     * Lists live functions with no live 'F' grant to any listed role. Each row gets a start date
     * of sysdate and an end date ten years later, computed by the database.
     */
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByRoleGrant(String[] roleId, long[] auEntId) throws Exception {
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder condition = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < roleId.length; i++) {
            sb.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                sb.append(" , ");
            }
            map.put("roleId" + i, roleId[i]);
        }
        condition
                .append(
                        "select distinct a.func_id, a.ent_class_id, a.name, a.parent_id as parent_func_id, sysdate as ent_valid_date, (SELECT SYSDATE + INTERVAL '10' YEAR FROM DUAL) AS ent_expire_date ")
                .append(
                        "from sec_function a where a.state = 1 and not exists (select * from sec_role_grant e ").append(
                        " where role_id in ( " + sb.toString()
                                + " ) and ent_type = 'F' and state = 1 and a.func_id = e.ent_id) ");
        // A null or empty author array skips the restriction; otherwise only functions granted to
        // roles held by those author entities through author type A or C are kept.
        if (null != auEntId && auEntId.length > 0) {

            for (int i = 0; i < auEntId.length; i++) {
                sb1.append(":auEntId").append(i);
                if (i != auEntId.length - 1) {
                    sb1.append(" , ");
                }
                map.put("auEntId" + i, auEntId[i]);
            }
            condition.append(" and a.func_id in (select b.ent_id from sec_role_grant b, sec_author c ").append(
                    " where b.role_id = c.role_id and b.ent_type = 'F' and c.author_entity_id in ( " + sb1.toString()
                            + " ) and b.state=1 and c.state=1 and c.author_type in('A','C'))  ");
        }
        condition.append(" order by func_id ");

        Connection conn = null;
        conn = ServiceManager.getSession().getConnection();
        // The raw SQL is run to a ResultSet, turned into beans by crateDtaContainerFromResultSet,
        // and then reshaped by SortTreeNode as in the other function fetches.
        ResultSet rs = ServiceManager.getDataStore().retrieve(conn, condition.toString(), map);
        BOSecFuncByRoleGrantBeanInfo[] values = (BOSecFuncByRoleGrantBeanInfo[]) ServiceManager.getDataStore()
                .crateDtaContainerFromResultSet(BOSecFuncByRoleGrantBeanInfo.class,
                        BOSecFuncByRoleGrantBeanInfo.getObjectTypeStatic(), rs, null, true);

        return (BOSecFuncByRoleGrantBeanInfo[]) SortTreeNode.buildTree(values)
                .toArrayOfData(new BOSecFuncByRoleGrantBeanInfo[] {});
    }

    /**
     * 根据条件获得功能和权限关系
     * 
     * @param roleId
     *            角色编号
     * @param con
     *            条件
     * @param amap
     *            值
     * @return
     * @throws Exception
     */
    public BOSecFuncByRoleGrantBeanInfo[] getSecFuncByCond(String[] roleId, String con, Map amap, long[] auEntId)
            throws Exception {
        // Builds the same query as getSecFuncByRoleGrant and adds the caller's condition with AND
        // before the sort.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb1 = new StringBuilder();
        StringBuilder condition = new StringBuilder();
        Map map = new HashMap();
        for (int i = 0; i < roleId.length; i++) {
            sb.append(":roleId").append(i);
            if (i != roleId.length - 1) {
                sb.append(" , ");
            }
            map.put("roleId" + i, roleId[i]);
        }
        condition
                .append(
                        "select distinct a.func_id, a.ent_class_id, a.name, a.parent_id as parent_func_id, sysdate as ent_valid_date, (SELECT SYSDATE + INTERVAL '10' YEAR FROM DUAL) AS ent_expire_date ")
                .append(
                        "from sec_function a where a.state = 1 and not exists (select * from sec_role_grant e ").append(
                        " where role_id in ( " + sb.toString()
                                + " ) and ent_type = 'F' and state = 1 and a.func_id = e.ent_id) ");

        if (null != auEntId && auEntId.length > 0) {
            for (int i = 0; i < auEntId.length; i++) {
                sb1.append(":auEntId").append(i);
                if (i != auEntId.length - 1) {
                    sb1.append(" , ");
                }
                map.put("auEntId" + i, auEntId[i]);
            }
            condition.append(" and a.func_id in (select b.ent_id from sec_role_grant b, sec_author c ").append(
                    " where b.role_id = c.role_id and b.ent_type = 'F' and c.author_entity_id in ( " + sb1.toString()
                            + " ) and b.state=1 and c.state=1 and c.author_type in('A','C'))   ");
        }
        // When con is null, amap is ignored. Otherwise putAll merges it in, and a key that matches
        // a generated name such as roleId0 replaces the generated value.
        if (con != null) {
            condition.append(" and " + con);
            map.putAll(amap);
        }
        condition.append(" order by func_id ");

        Connection conn = null;
        conn = ServiceManager.getSession().getConnection();
        ResultSet rs = ServiceManager.getDataStore().retrieve(conn, condition.toString(), map);
        BOSecFuncByRoleGrantBeanInfo[] values = (BOSecFuncByRoleGrantBeanInfo[]) ServiceManager.getDataStore()
                .crateDtaContainerFromResultSet(BOSecFuncByRoleGrantBeanInfo.class,
                        BOSecFuncByRoleGrantBeanInfo.getObjectTypeStatic(), rs, null, true);

        return (BOSecFuncByRoleGrantBeanInfo[]) SortTreeNode.buildTree(values)
                .toArrayOfData(new BOSecFuncByRoleGrantBeanInfo[] {});
    }

    /**
     * 保存编辑角色功能集所拥有的权限和功能
     * 
     * @param values
     *            角色功能权限对象数组
     * @return 保存结果
     * @throws Exception
     */
    public IBOSecRoleGrantValue[] saveRoleGrants(IBOSecRoleGrantValue[] values) throws Exception {
        // The log code starts at 2 and becomes 1 as soon as any grant is new, and the code chosen
        // applies to the whole batch. With three grants of which one is new, all three are logged
        // with 1.
        long donecode = 2L;
        if (values != null && values.length > 0) {
            List<IBOSecRoleGrantValue> list = new ArrayList<IBOSecRoleGrantValue>();
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    // A grant with an id of zero or below is given a fresh key, insert status and
                    // state 1; other grants keep their ids and are saved as they come.
                    if (values[i].getRoleGrantId() <= 0) {
                        values[i].setRoleGrantId(BOSecRoleGrantEngine.getNewId().longValue());
                        values[i].setStsToNew();
                        values[i].setState(1);
                        donecode = 1L;
                    }
                    list.add(values[i]);
                }
            }
            if (list.size() > 0) {
                IBOSecRoleGrantValue[] roleGrantValues = list.toArray(new IBOSecRoleGrantValue[] {});
                for (int i = 0; i < roleGrantValues.length; i++) {
                    // Grants are saved and logged one at a time. Null elements are dropped, the
                    // saved grants are returned, and a null or empty input returns null.
                    BOSecRoleGrantEngine.save(roleGrantValues[i]);
                    SysOperateLog.saveSecRoleGrantLog(roleGrantValues[i], donecode);
                }
            }
            return list.toArray(new IBOSecRoleGrantValue[] {});
        }
        return null;
    }

    /**
     * 根据条件查询实例
     * 
     * @param condition
     * @param map
     * @return
     */
    public IQBOSecRoleEntityValue[] getRoleEntityByCond(String condition, Map map) throws Exception {
        // Passes the caller's condition and parameters straight to the role-entity query engine.
        return QBOSecRoleEntityEngine.getBeans(condition, map);
    }

}
