/*
 * Describes a full role record as a DataStructInterface: each of its fourteen fields has an
 * upper-case name string in an S_ constant and a typed getter and setter. Dates are
 * java.sql.Timestamp, ids and codes are long, and state, role type and domain id are int.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleValue extends DataStructInterface {

    /**
     * Each constant is its getter's stem in upper case with underscores, as getExpireDate and
     * EXPIRE_DATE; adding a field means adding the constant, the getter and the setter together.
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_Notes = "NOTES";

    public Timestamp getExpireDate();
    public long getOpId();
    /**
     * State, role type and domain id are int here but long in most query-row interfaces of this
     * package, so copying one of them into this type narrows it from long to int.
     */
    public int getState();
    public String getRoleName();
    public long getRoleId();
    public long getOrgId();
    public int getRoleType();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    public Timestamp getCreateDate();
    public long getDoneCode();
    public String getRegionCode();
    public int getDomainId();
    public String getNotes();

    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setRoleName(String value);
    public void setRoleId(long value);
    public void setOrgId(long value);
    public void setRoleType(int value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setRegionCode(String value);
    public void setDomainId(int value);
    public void setNotes(String value);
}
