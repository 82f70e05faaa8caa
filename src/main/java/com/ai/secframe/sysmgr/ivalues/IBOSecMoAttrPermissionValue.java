/*
 * Holds one attribute-level permission as typed accessors. ATTR_PERMISSION_ID identifies the row,
 * and PERMISSION_ID uses the same key name as the permission id in IBOSecMoPermissionValue.
 * ATTR_ID names the attribute and ATTR_OPT_TYPE_ID holds the allowed operation. Operator,
 * organisation, state and validity dates sit alongside.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecMoAttrPermissionValue extends DataStructInterface {

    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_AttrOptTypeId = "ATTR_OPT_TYPE_ID";
    public static final String S_AttrPermissionId = "ATTR_PERMISSION_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_AttrId = "ATTR_ID";
    public static final String S_PermissionId = "PERMISSION_ID";
    public static final String S_OrgId = "ORG_ID";

    public Timestamp getExpireDate();
    public long getOpId();
    public int getState();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    /**
     * The operation type is read as an int here, while IQBOSecMoAttrPermissionValue exposes the
     * same key as a long, so copying a value from that view into this one needs an explicit
     * narrowing cast.
     */
    public int getAttrOptTypeId();
    public long getAttrPermissionId();
    public long getDoneCode();
    public Timestamp getCreateDate();
    public long getAttrId();
    public long getPermissionId();
    public long getOrgId();

    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setAttrOptTypeId(int value);
    public void setAttrPermissionId(long value);
    public void setDoneCode(long value);
    public void setCreateDate(Timestamp value);
    public void setAttrId(long value);
    public void setPermissionId(long value);
    public void setOrgId(long value);
}
