/*
 * Describes a row linking a role, a privilege and an entity with an object: ids and names for
 * role, privilege and entity, the entity type, the object id and type and the author entity id. It
 * carries no dates and no state.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecOpEntPrivValue extends DataStructInterface {

    /**
     * ENT_TYPE and OBJ_TYPE are strings while ENT_ID and OBJ_ID are long, so each kind is read as
     * text and each id as a number.
     */
    public static final String S_EntType = "ENT_TYPE";
    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";
    public static final String S_ObjId = "OBJ_ID";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_ObjType = "OBJ_TYPE";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_EntId = "ENT_ID";

    public String getEntType();
    public long getAuthorEntityId();
    public long getObjId();
    public String getEntName();
    public long getPrivId();
    public String getObjType();
    public String getRoleName();
    public String getPrivName();
    public long getRoleId();
    public long getEntId();

    public void setEntType(String value);
    public void setAuthorEntityId(long value);
    public void setObjId(long value);
    public void setEntName(String value);
    public void setPrivId(long value);
    public void setObjType(String value);
    public void setRoleName(String value);
    public void setPrivName(String value);
    public void setRoleId(long value);
    public void setEntId(long value);
}
