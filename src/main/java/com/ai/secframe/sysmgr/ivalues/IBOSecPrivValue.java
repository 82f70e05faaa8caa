/*
 * Describes one privilege row with twelve properties, each having a getter, a setter and an S_
 * constant holding its column name. PRIV_ID, OP_ID, ORG_ID and DONE_CODE are long, STATE and
 * ENT_CLASS_ID are int, PRIV_NAME and PRIV_DESC are strings, and the four dates are
 * java.sql.Timestamp.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecPrivValue extends DataStructInterface {

    public static final String S_State = "STATE";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";

    public int getState();
    public long getPrivId();
    public String getPrivName();
    public String getPrivDesc();
    /**
     * ENT_CLASS_ID is an int here but a long in IBOSecEntityClassValue and IBOSecEntityValue.
     * Copying from those needs a cast, and an id above Integer.MAX_VALUE (2147483647) would not
     * fit.
     */
    public int getEntClassId();
    public long getOpId();
    public long getOrgId();
    public long getDoneCode();
    public Timestamp getCreateDate();
    public Timestamp getDoneDate();
    public Timestamp getValidDate();
    public Timestamp getExpireDate();

    public void setState(int value);
    public void setPrivId(long value);
    public void setPrivName(String value);
    public void setPrivDesc(String value);
    public void setEntClassId(int value);
    public void setOpId(long value);
    public void setOrgId(long value);
    public void setDoneCode(long value);
    public void setCreateDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setValidDate(Timestamp value);
    public void setExpireDate(Timestamp value);
}
