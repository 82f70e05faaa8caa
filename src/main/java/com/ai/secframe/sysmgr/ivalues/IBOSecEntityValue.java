/*
 * Describes one entity row with twelve properties, each having a getter, a setter and an S_
 * constant holding its column name. ENT_CLASS_ID has the same long type as the id in
 * IBOSecEntityClassValue. ENT_NAME and REMARKS are strings, STATE is an int, and CREATE_DATE,
 * VALID_DATE, DONE_DATE and EXPIRE_DATE are java.sql.Timestamp.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecEntityValue extends DataStructInterface {

    public static final String S_State = "STATE";
    public static final String S_EntId = "ENT_ID";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";

    public int getState();
    /**
     * getEntId returns a primitive long, so it can never yield null, unlike a Timestamp getter
     * such as getExpireDate.
     */
    public long getEntId();
    public Timestamp getCreateDate();
    public Timestamp getValidDate();
    public String getEntName();
    public String getRemarks();
    public long getEntClassId();
    public long getOpId();
    public long getOrgId();
    public long getDoneCode();
    public Timestamp getDoneDate();
    public Timestamp getExpireDate();

    public void setState(int value);
    public void setEntId(long value);
    public void setCreateDate(Timestamp value);
    public void setValidDate(Timestamp value);
    public void setEntName(String value);
    public void setRemarks(String value);
    public void setEntClassId(long value);
    public void setOpId(long value);
    public void setOrgId(long value);
    public void setDoneCode(long value);
    public void setDoneDate(Timestamp value);
    public void setExpireDate(Timestamp value);
}
