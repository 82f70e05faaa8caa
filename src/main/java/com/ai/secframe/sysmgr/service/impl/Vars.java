/*
 * Registry of named variables written as "Prefix$Name" that can be resolved for a role. Two static
 * maps hold VarElement entries keyed by upper-cased name: m_roleVars for role variables and m_vars
 * for everything, filled once at class load with the single entry "Role$ID". getObjectOfRole picks
 * the handler from the prefix before "$": role variables are read from the role loaded through
 * ISecRoleSV using the element's short name, and the "Global" prefix and unknown prefixes throw
 * SecurityException.
 */
package com.ai.secframe.sysmgr.service.impl;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.appframe2.util.StringUtils;
import com.ai.appframe2.util.locale.AppframeLocaleFactory;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 内部用变量类 封装文档变量，供其他子系统使用
 *
 * <p>Description: 管理对象文档变量</p>
 *
 */
public
class Vars {
    /**
     * Prefix that getVarNames and getObjectOfRole compare case-insensitively.
     */
    public static final String PARAMETER_ROLE_NAME = "Role";
    public static final String PARAMETER_GLOBAL_NAME = "Global";

    /**
     * Stored upper-cased as "ROLE$ID", so lookups must be upper-cased too.
     */
    private static final String S_RoleID = "Role$ID"; // 角色ID
    private static final String S_StationTypeCode = "Role$Code";

  // 角色部门
    private static final String S_RoleOrganizeIdsString = "Role$OrganizeIdsString";
    private static final String S_RoleOrganizeIdsArrayList = "Role$OrganizeIdsArrayList";
    /**
     * Copy of every registered entry at class load; hasVar, isSimpleDataType and
     * getRolePropertyObject look names up here.
     */
    private static HashMap m_vars = new HashMap();
    private static HashMap m_roleVars = new HashMap();

    static {
        // The short name "ROLE_ID" is the field that getRolePropertyObject later reads from the
        // role value.
        m_roleVars.put(S_RoleID.toUpperCase(),
                       new VarElement(S_RoleID, "ROLE_ID",
                                      AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.Vars.roleId"),
                                      true));
        m_vars.putAll(m_roleVars);
    };

    public Vars() {

    }
    /**
    * 获得某一个表下的所有外部变量
    *
    * @param type 表名
    * @return 该表下的所有外部变量
    */
    public static VarElement[] getVarNames(String type) {
        ArrayList tmpList = new ArrayList();
        // Matching is case-insensitive. Any other type gives an empty array, and a null type
        // throws NullPointerException.
        if (type.equalsIgnoreCase(PARAMETER_ROLE_NAME)) {
            tmpList.addAll(m_roleVars.values());
        }
        return
                (VarElement[]) tmpList.toArray(new VarElement[0]);
     }
   /**
    * 是否有该变量
    */
   static boolean hasVar(String aPropertyName) {
        // Upper-casing matches the form in which the keys were stored, so "role$id" is found.
        aPropertyName = aPropertyName.toUpperCase();
        return m_vars.containsKey(aPropertyName);
    }


   /**
     * 是否为简单变量
     * @throws Exception
    */
   static boolean isSimpleDataType(String aPropertyName)throws Exception {
       aPropertyName = aPropertyName.toUpperCase();
       VarElement var =
               (VarElement) m_vars.get(aPropertyName);
       // An unregistered name raises SecurityException with the name appended to the localized
       // message.
       if (var == null) {
           throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.Vars.notParseGlobalAttr") +
                                       aPropertyName);
       }
       return var.isSimpleDataType;
   }

   private static Object getRolePropertyObject(long roleId, String aPropertyName) throws Exception {
       // Expects an upper-cased name; its only caller, getObjectOfRole, upper-cases it first.
       VarElement var = (VarElement) m_vars.get(aPropertyName);
       if (var == null) {
           throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.Vars.notParseGlobalAttr") +
                                       aPropertyName);
       }
       Object result = null;
       ISecRoleSV secRoleSV = (ISecRoleSV)ServiceFactory.getService(ISecRoleSV.class);
       IBOSecRoleValue roleValue = secRoleSV.getSecRoleValue(roleId);
       // For example "Role$ID" becomes "ROLE$ID", whose short name "ROLE_ID" is read from the role
       // loaded by roleId.
       result = roleValue.get(var.shortName);

       return result;
   }

   /**
    * 获得变量
    */
   static Object getObjectOfRole(String aPropertyName, long roleId) throws Exception {

       aPropertyName = aPropertyName.toUpperCase();
       // "ROLE$ID" splits into "ROLE" and "ID"; only the first part selects the branch.
       String[] tmpStrs = StringUtils.split(aPropertyName, '$');
       if (tmpStrs[0].equalsIgnoreCase(PARAMETER_ROLE_NAME)) {
           return getRolePropertyObject(roleId, aPropertyName);
       }
       else if (tmpStrs[0].equalsIgnoreCase(PARAMETER_GLOBAL_NAME)) {
           // Global variables are recognised but always rejected with SecurityException.
           throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.Vars.notImplGlobal"));
       }
       else {
           throw new SecurityException(AppframeLocaleFactory.getResource("i18n.secframe_resource","sec.Vars.getObjectOfRole") +
                                       aPropertyName);
       }
   }
}
