/*
 * Describes a row tying a role (id, name) to an MO_ID and MO_TYPE, with a NAME string, a
 * REC_OPT_TYPE_ID and a PERMISSION_ID, each with an S_ name constant and a getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecRoleMoValue extends DataStructInterface {

    public static final String S_Name = "NAME";
    /**
     * MO_TYPE is a string while MO_ID, REC_OPT_TYPE_ID and PERMISSION_ID are long.
     */
    public static final String S_MoType = "MO_TYPE";
    public static final String S_RecOptTypeId = "REC_OPT_TYPE_ID";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_MoId = "MO_ID";
    public static final String S_PermissionId = "PERMISSION_ID";

    public String getName();
    public String getMoType();
    public long getRecOptTypeId();
    public String getRoleName();
    public long getRoleId();
    public long getMoId();
    public long getPermissionId();

    public void setName(String value);
    public void setMoType(String value);
    public void setRecOptTypeId(long value);
    public void setRoleName(String value);
    public void setRoleId(long value);
    public void setMoId(long value);
    public void setPermissionId(long value);
}
