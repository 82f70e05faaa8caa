/*
 * Records a function-level permission as typed accessors. PERMISSION_ID identifies it and shares
 * its key name with the attribute permission types. ROLE_ID and MO_ID name the role and the
 * managed object, and REC_OPT_TYPE_ID holds the operation type. CONDITION_EXPRESSION and
 * EXTEND_OBJECT carry extra String data for the grant, next to the operator, organisation, state
 * and validity dates.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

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
     * The operation type comes back as a primitive int, so an unset value cannot be told apart by
     * null; some number has to stand for none.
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
    public String getConditionExpression();
    public int getDomainId();
    /**
     * PERMISSION_ID is a long key; IBOSecMoAttrPermissionValue and IQBOSecMoAttrPermissionValue
     * both expose a field with the same name and type.
     */
    public long getPermissionId();

    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setRecOptTypeId(int value);
    public void setMoId(long value);
    public void setRoleId(long value);
    public void setOrgId(long value);
    public void setExtendObject(String value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setConditionExpression(String value);
    public void setDomainId(int value);
    public void setPermissionId(long value);
}
