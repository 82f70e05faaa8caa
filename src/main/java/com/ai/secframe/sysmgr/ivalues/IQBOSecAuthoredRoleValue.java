/*
 * Describes a slim authorized-role row: role id, name, type, region, domain and state, plus author
 * id, author type and the author validity window, each with an S_ name constant and a typed getter
 * and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOSecAuthoredRoleValue extends DataStructInterface {

    /**
     * Every field here also appears, with the same Java type, in IQBOAuthoredRoleValue and
     * IQBOSecAuthorableRoleValue, so a row of either shape can fill this one field by field.
     */
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_AuthorId = "AUTHOR_ID";
    public static final String S_AuthorType = "AUTHOR_TYPE";
    public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
    public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_State = "STATE";

    public long getRoleId();
    public long getAuthorId();
    public String getAuthorType();
    public Timestamp getAuthorExpireDate();
    public Timestamp getAuthorValidDate();
    public String getRoleName();
    public String getRegionCode();
    public long getRoleType();
    public long getDomainId();
    public long getState();

    public void setRoleId(long value);
    public void setAuthorId(long value);
    public void setAuthorType(String value);
    public void setAuthorExpireDate(Timestamp value);
    public void setAuthorValidDate(Timestamp value);
    public void setRoleName(String value);
    public void setRegionCode(String value);
    public void setRoleType(long value);
    public void setDomainId(long value);
    public void setState(long value);
}
