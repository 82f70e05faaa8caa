/*
 * Gives a combined view of an attribute permission: the ids and operation type that
 * IBOSecMoAttrPermissionValue also has, plus the TITLE and ATTR_TYPE that IBOSecMoAttrValue also
 * has. ISecRoleDAO.getSecMoAttrPermission returns arrays of it for a permission id, and
 * saveSecRoleMoAttr accepts them.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecMoAttrPermissionValue extends DataStructInterface {

    public static final String S_AttrType = "ATTR_TYPE";
    public static final String S_AttrOptTypeId = "ATTR_OPT_TYPE_ID";
    public static final String S_AttrPermissionId = "ATTR_PERMISSION_ID";
    public static final String S_AttrId = "ATTR_ID";
    public static final String S_Title = "TITLE";
    public static final String S_PermissionId = "PERMISSION_ID";

    /**
     * Meta Object的属性描述。属性值表现形式。包括“字符类型，文本类型，文件类型，日期类型，日期时间类型，以及否定切换类，以及非严格否定切换类，以及真实性检查类，以及实时选择类，以及静态选择类，以及图片选择类，多值选择类型，多层级选择类多值选择类型，多层级选择类其他类型等”
     *
     */
    public String getAttrType();
    /**
     * Here the operation type is a long, wider than the int on IBOSecMoAttrPermissionValue.
     */
    public long getAttrOptTypeId();
    public long getAttrPermissionId();
    public long getAttrId();
    public String getTitle();
    public long getPermissionId();

    public void setAttrType(String value);
    public void setAttrOptTypeId(long value);
    public void setAttrPermissionId(long value);
    public void setAttrId(long value);
    public void setTitle(String value);
    public void setPermissionId(long value);
}
