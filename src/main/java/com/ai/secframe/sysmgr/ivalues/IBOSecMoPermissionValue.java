package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * Links a role (RoleId) to a Mo (MoId) under a PermissionId. All three are primitive long, so an
 * unset id reads as a number rather than null.
 */
public interface IBOSecMoPermissionValue extends DataStructInterface {

     public static final String S_ExpireDate="EXPIRE_DATE";
     public static final String S_OpId="OP_ID";
     public static final String S_State="STATE";
     public static final String S_RecOptTypeId="REC_OPT_TYPE_ID";
     public static final String S_MoId="MO_ID";
     public static final String S_RoleId="ROLE_ID";
     public static final String S_OrgId="ORG_ID";
     public static final String S_ExtendObject="EXTEND_OBJECT";
     public static final String S_ValidDate="VALID_DATE";
     public static final String S_DoneDate="DONE_DATE";
     public static final String S_CreateDate="CREATE_DATE";
     public static final String S_DoneCode="DONE_CODE";
     public static final String S_ConditionExpression="CONDITION_EXPRESSION";
     public static final String S_DomainId="DOMAIN_ID";
     public static final String S_PermissionId="PERMISSION_ID";

    public Timestamp getExpireDate();
    public long getOpId();
    public int getState();
    /**
     * RecOptTypeId is an int, the same width as AttrOptTypeId in IBOSecMoAttrPermissionValue.
     */
    public int getRecOptTypeId();
    public long getMoId();
    public long getRoleId();
    public long getOrgId();
    public String getExtendObject();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    public Timestamp getCreateDate();
    public long getDoneCode();
    /**
     * ConditionExpression and ExtendObject are plain Strings, and this interface places no format
     * on them.
     */
    public String getConditionExpression();
    public int getDomainId();
    public long getPermissionId();

    public void setExpireDate(Timestamp s);
    public void setOpId(long s);
    public void setState(int s);
    public void setRecOptTypeId(int s);
    public void setMoId(long s);
    public void setRoleId(long s);
    public void setOrgId(long s);
    public void setExtendObject(String s);
    public void setValidDate(Timestamp s);
    public void setDoneDate(Timestamp s);
    public void setCreateDate(Timestamp s);
    public void setDoneCode(long s);
    public void setConditionExpression(String s);
    public void setDomainId(int s);
    public void setPermissionId(long s);
}
