/*
 * Describes one role grant as typed accessors over a generic data structure: which role (ROLE_ID)
 * goes to which author entity, under which grant id (AUTHOR_ID), by which operator and
 * organisation, with a reference to a parent grant. Every S_ constant is an upper-case field key
 * that pairs by name with one getter and one setter below. Two validity windows sit side by side:
 * VALID_DATE/EXPIRE_DATE and AUTHOR_VALID_DATE/AUTHOR_EXPIRE_DATE.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IBOSecAuthorValue extends DataStructInterface {

    /**
     * The keys let callers address a value by string as well as by method; for example, ROLE_ID
     * goes with getRoleId() and setRoleId().
     */
    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
    public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_ParentRoleAuthorId = "PARENT_ROLE_AUTHOR_ID";
    public static final String S_AuthorId = "AUTHOR_ID";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_Notes = "NOTES";
    public static final String S_AuthorType = "AUTHOR_TYPE";

    /**
     * 起家角色ID
     *
     */
    public long getAuthorEntityId();
    public Timestamp getExpireDate();
    public long getOpId();
    public int getState();
    /**
     * 角色生效时间，包括分级授权的角色与父授权角色生效时间二者中选小者
     *
     */
    public Timestamp getAuthorValidDate();
    /**
     * 角色失效时间，包括分级授权的角色与父授权角色失效时间二者中选大者
     *
     */
    public Timestamp getAuthorExpireDate();
    public long getRoleId();
    public long getOrgId();
    /**
     * The parent grant id is a primitive long, so a grant with no parent cannot be marked by null
     * here.
     */
    public long getParentRoleAuthorId();
    public long getAuthorId();
    public Timestamp getValidDate();
    public Timestamp getDoneDate();
    public Timestamp getCreateDate();
    public long getDoneCode();
    public String getNotes();
    /**
     * 授权类型，0－主动授权，1－被动授权，采用缺省即缺省为主动授权
     *
     */
    public String getAuthorType();

    public void setAuthorEntityId(long value);
    public void setExpireDate(Timestamp value);
    public void setOpId(long value);
    public void setState(int value);
    public void setAuthorValidDate(Timestamp value);
    public void setAuthorExpireDate(Timestamp value);
    public void setRoleId(long value);
    public void setOrgId(long value);
    public void setParentRoleAuthorId(long value);
    public void setAuthorId(long value);
    public void setValidDate(Timestamp value);
    public void setDoneDate(Timestamp value);
    public void setCreateDate(Timestamp value);
    public void setDoneCode(long value);
    public void setNotes(String value);
    /**
     * The type is a String, so the 0 and 1 codes named on the getter are set and compared as text,
     * for example "0", not as numbers.
     */
    public void setAuthorType(String value);
}
