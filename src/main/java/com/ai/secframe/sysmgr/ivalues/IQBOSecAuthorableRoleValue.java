/*
 * Describes a query row pairing a role with an authorization: role id, name, type, region, domain
 * id and name, state and notes, plus author id, author type, author entity id and an author
 * validity window, each with an S_ name constant and a typed getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecAuthorableRoleValue extends DataStructInterface {

    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
    public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
    /**
     * DOMAIN_NAME and NOTES appear here but not in IQBOAuthoredRoleValue, which in turn has
     * OBJ_ID, OBJ_TYPE and PARENT_ROLE_AUTHOR_ID that this row lacks.
     */
    public static final String S_DomainName = "DOMAIN_NAME";
    public static final String S_State = "STATE";
    public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_AuthorId = "AUTHOR_ID";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_Notes = "NOTES";
    public static final String S_AuthorType = "AUTHOR_TYPE";

    public long getAuthorEntityId();
    public Timestamp getAuthorValidDate();
    public String getDomainName();
    /**
     * State, role type and domain id are long, unlike the int getters of IBOSecRoleValue.
     */
    public long getState();
    public Timestamp getAuthorExpireDate();
    public String getRoleName();
    public long getRoleId();
    public long getAuthorId();
    public long getRoleType();
    public String getRegionCode();
    public long getDomainId();
    public String getNotes();
    public String getAuthorType();

    public void setAuthorEntityId(long value);
    public void setAuthorValidDate(Timestamp value);
    public void setDomainName(String value);
    public void setState(long value);
    public void setAuthorExpireDate(Timestamp value);
    public void setRoleName(String value);
    public void setRoleId(long value);
    public void setAuthorId(long value);
    public void setRoleType(long value);
    public void setRegionCode(String value);
    public void setDomainId(long value);
    public void setNotes(String value);
    public void setAuthorType(String value);
}
