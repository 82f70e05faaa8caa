/*
 * Describes one role grant row with twenty properties, each with a getter, a setter and an S_
 * constant naming its column. ROLE_ID, PRIV_ID and ENT_ID are long ids, with ENT_TYPE as a string
 * beside ENT_ID, and ROLE_GRANT_ID is a further long id. Besides VALID_DATE and EXPIRE_DATE, the
 * row holds a second pair, ENT_VALID_DATE and ENT_EXPIRE_DATE; all four are java.sql.Timestamp.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecRoleGrantValue extends DataStructInterface {

    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_PrivId = "PRIV_ID";
    /**
     * ENT_VALID_DATE and ENT_EXPIRE_DATE are columns distinct from VALID_DATE and EXPIRE_DATE, and
     * each pair has its own getters and setters.
     */
    public static final String S_EntExpireDate = "ENT_EXPIRE_DATE";
    /**
     * UPPER_LIMIT and LOWER_LIMIT are primitive longs, so neither getter can return null.
     */
    public static final String S_UpperLimit = "UPPER_LIMIT";
    public static final String S_RoleGrantId = "ROLE_GRANT_ID";
    public static final String S_LowerLimit = "LOWER_LIMIT";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_EntType = "ENT_TYPE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_EntValidDate = "ENT_VALID_DATE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    /**
     * EXT1, EXT2 and NOTES are strings, typed like ENT_TYPE.
     */
    public static final String S_Ext1 = "EXT1";
    public static final String S_Ext2 = "EXT2";
    public static final String S_EntId = "ENT_ID";
    public static final String S_Notes = "NOTES";

    public Timestamp getExpireDate();
    public long getOpId();
    public int getState();
    public long getPrivId();
    public Timestamp getEntExpireDate();
    public long getUpperLimit();
    public long getRoleGrantId();
    public long getLowerLimit();
    public long getRoleId();
    public long getOrgId();
    public String getEntType();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    public Timestamp getEntValidDate();
    public Timestamp getCreateDate();
    public long getDoneCode();
    public String getExt1();
    public String getExt2();
    public long getEntId();
    public String getNotes();

    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setPrivId(long value);
    public void setEntExpireDate(Timestamp value);
    public void setUpperLimit(long value);
    public void setRoleGrantId(long value);
    public void setLowerLimit(long value);
    public void setRoleId(long value);
    public void setOrgId(long value);
    public void setEntType(String value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setEntValidDate(Timestamp value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setExt1(String value);
    public void setExt2(String value);
    public void setEntId(long value);
    public void setNotes(String value);
}
