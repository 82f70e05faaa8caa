/*
 * Describes one entity class row with twelve properties, each having a getter, a setter and an S_
 * constant naming its column. PARENT_ID has the same long type as ENT_CLASS_ID. NAME and REMARKS
 * are strings, STATE is an int, and the four dates are java.sql.Timestamp.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecEntityClassValue extends DataStructInterface {

    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_Name = "NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_ParentId = "PARENT_ID";
    public static final String S_OrgId = "ORG_ID";

    public Timestamp getExpireDate();
    public long getOpId();
    public int getState();
    public String getName();
    public String getRemarks();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    /**
     * ENT_CLASS_ID is a long here and in IBOSecEntityValue but an int in IBOSecPrivValue, so
     * copying a value into that interface needs a narrowing cast.
     */
    public long getEntClassId();
    public long getDoneCode();
    public Timestamp getCreateDate();
    public long getParentId();
    public long getOrgId();

    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setName(String value);
    public void setRemarks(String value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setEntClassId(long value);
    public void setDoneCode(long value);
    public void setCreateDate(Timestamp value);
    public void setParentId(long value);
    public void setOrgId(long value);
}
