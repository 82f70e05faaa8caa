/*
 * Describes one role relation row with six properties: ROLE_ID, RELAT_ROLE_ID and ROLE_RELAT_ID as
 * long, ROLE_RELAT_TYPE as a string, STATE as an int and VALID_DATE as a java.sql.Timestamp. All
 * six match IBOSecRoleRoleValue in name, constant value and type.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleExcludeValue extends DataStructInterface {

    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RelatRoleId = "RELAT_ROLE_ID";
    public static final String S_RoleRelatId = "ROLE_RELAT_ID";
    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";
    public static final String S_State = "STATE";
    public static final String S_ValidDate = "VALID_DATE";

    public long getRoleId();
    public long getRelatRoleId();
    public long getRoleRelatId();
    public String getRoleRelatType();
    public int getState();
    public Timestamp getValidDate();

    public void setRoleId(long value);
    public void setRelatRoleId(long value);
    public void setRoleRelatId(long value);
    public void setRoleRelatType(String value);
    public void setState(int value);
    public void setValidDate(Timestamp value);
}
