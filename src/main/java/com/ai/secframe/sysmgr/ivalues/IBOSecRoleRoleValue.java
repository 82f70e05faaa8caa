/*
 * Describes one role-to-role relation row with twelve properties, each with a getter, a setter and
 * an S_ constant naming its column. ROLE_ID, RELAT_ROLE_ID and ROLE_RELAT_ID are long,
 * ROLE_RELAT_TYPE is a string, STATE is an int, and the four dates are java.sql.Timestamp. Its
 * first six properties match IBOSecRoleExcludeValue in name, constant value and type, so they can
 * be copied across field by field. OP_ID, ORG_ID, DONE_CODE, CREATE_DATE, DONE_DATE and
 * EXPIRE_DATE appear only here.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleRoleValue extends DataStructInterface {

    public static final String S_RoleRelatId = "ROLE_RELAT_ID";
    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";
    public static final String S_State = "STATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RelatRoleId = "RELAT_ROLE_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";

    public long getRoleRelatId();
    public String getRoleRelatType();
    public int getState();
    public Timestamp getValidDate();
    public long getRoleId();
    public long getRelatRoleId();
    public long getOpId();
    public long getOrgId();
    public long getDoneCode();
    public Timestamp getCreateDate();
    public Timestamp getDoneDate();
    public Timestamp getExpireDate();

    public void setRoleRelatId(long value);
    public void setRoleRelatType(String value);
    public void setState(int value);
    public void setValidDate(Timestamp value);
    public void setRoleId(long value);
    public void setRelatRoleId(long value);
    public void setOpId(long value);
    public void setOrgId(long value);
    public void setDoneCode(long value);
    public void setCreateDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setExpireDate(Timestamp value);
}
