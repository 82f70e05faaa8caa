/*
 * Describes a relation between two roles: a relation id and string type, the role and the related
 * role each by id and name, an int state and a valid date, each field with an S_ name constant and
 * a getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecRoleExtendValue extends DataStructInterface {

    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RelatRoleId = "RELAT_ROLE_ID";
    public static final String S_RoleRelatId = "ROLE_RELAT_ID";
    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";
    public static final String S_State = "STATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RelatRoleName = "RELAT_ROLE_NAME";

    public long getRoleId();
    public long getRelatRoleId();
    public long getRoleRelatId();
    public String getRoleRelatType();
    /**
     * State is int here, as in IBOSecRoleValue, but long in most query-row interfaces of this
     * package; the row has a valid date but no expire date.
     */
    public int getState();
    public Timestamp getValidDate();
    public String getRoleName();
    public String getRelatRoleName();

    public void setRoleId(long value);
    public void setRelatRoleId(long value);
    public void setRoleRelatId(long value);
    public void setRoleRelatType(String value);
    public void setState(int value);
    public void setValidDate(Timestamp value);
    public void setRoleName(String value);
    public void setRelatRoleName(String value);
}
