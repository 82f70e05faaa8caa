/*
 * Describes a query row that joins role fields (id, name, type, region, domain, state) with
 * authorization fields: author id and type, author entity id, an object id and type, a validity
 * window and a parent role author id. Each field has an S_ name constant and a typed getter and
 * setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

public interface IQBOAuthoredRoleValue extends DataStructInterface {

    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
    public static final String S_State = "STATE";
    public static final String S_AuthorValidDate = "AUTHOR_VALID_DATE";
    public static final String S_AuthorExpireDate = "AUTHOR_EXPIRE_DATE";
    public static final String S_ObjId = "OBJ_ID";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleId = "ROLE_ID";
    /**
     * PARENT_ROLE_AUTHOR_ID and the OBJ_ID and OBJ_TYPE pair are the fields this row has beyond
     * IQBOSecAuthoredRoleValue, which holds none of them.
     */
    public static final String S_ParentRoleAuthorId = "PARENT_ROLE_AUTHOR_ID";
    public static final String S_AuthorId = "AUTHOR_ID";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_ObjType = "OBJ_TYPE";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_AuthorType = "AUTHOR_TYPE";

    public long getAuthorEntityId();
    /**
     * State is long here, as are role type and domain id, while IBOSecRoleValue declares all three
     * as int.
     */
    public long getState();
    public Timestamp getAuthorValidDate();
    public Timestamp getAuthorExpireDate();
    public long getObjId();
    public String getRoleName();
    public long getRoleId();
    public long getParentRoleAuthorId();
    public long getAuthorId();
    public long getRoleType();
    public String getObjType();
    public String getRegionCode();
    public long getDomainId();
    public String getAuthorType();

    public void setAuthorEntityId(long value);
    public void setState(long value);
    public void setAuthorValidDate(Timestamp value);
    public void setAuthorExpireDate(Timestamp value);
    public void setObjId(long value);
    public void setRoleName(String value);
    public void setRoleId(long value);
    public void setParentRoleAuthorId(long value);
    public void setAuthorId(long value);
    public void setRoleType(long value);
    public void setObjType(String value);
    public void setRegionCode(String value);
    public void setDomainId(long value);
    public void setAuthorType(String value);
}
