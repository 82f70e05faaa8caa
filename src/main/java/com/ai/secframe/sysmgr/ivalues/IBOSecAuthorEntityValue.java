/*
 * Describes one author entity row as a data structure with twelve properties, each having a
 * getter, a setter and an S_ constant giving its column name. AUTHOR_ENTITY_ID, OBJ_ID, OP_ID,
 * ORG_ID and DONE_CODE are long, STATE is an int, OBJ_TYPE and REMARKS are strings, and the four
 * dates are java.sql.Timestamp.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecAuthorEntityValue extends DataStructInterface {

    /**
     * Each constant's value is its getter's property name in upper snake case; for example,
     * S_AuthorEntityId is AUTHOR_ENTITY_ID for getAuthorEntityId.
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_ObjId = "OBJ_ID";
    public static final String S_Remarks = "REMARKS";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_ObjType = "OBJ_TYPE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_OrgId = "ORG_ID";

    public Timestamp getExpireDate();
    public long getAuthorEntityId();
    public long getOpId();
    public int getState();
    public long getObjId();
    public String getRemarks();
    public Timestamp getValidDate();
    /**
     * OBJ_TYPE is held as text, while OBJ_ID beside it is a long.
     */
    public String getObjType();
    public Timestamp getDoneDate();
    public long getDoneCode();
    public Timestamp getCreateDate();
    public long getOrgId();

    public void setExpireDate(Timestamp value);
    public void setAuthorEntityId(long value);
    public void setOpId(long value);
    public void setState(int value);
    public void setObjId(long value);
    public void setRemarks(String value);
    public void setValidDate(Timestamp value);
    public void setObjType(String value);
    public void setDoneDate(Timestamp value);
    public void setDoneCode(long value);
    public void setCreateDate(Timestamp value);
    public void setOrgId(long value);
}
