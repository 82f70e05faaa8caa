/*
 * Declares the column keys and typed accessors for a permission row that combines MO, role,
 * operator and author entity data with property lists, a condition and an extend object. Each S_
 * constant holds the column name that the matching getter and setter read or write.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecMoPermissionValue extends DataStructInterface {
    public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID";

    /**
     * Unlike the other id columns, OPERATOR_ID is typed as a String in getOperatorId and
     * setOperatorId, so callers must not treat it as a long.
     */
    public static final String S_OperatorId = "OPERATOR_ID";

    public static final String S_Remarks = "REMARKS";

    public static final String S_MoName = "MO_NAME";

    public static final String S_AuthorEntityName = "AUTHOR_ENTITY_NAME";

    public static final String S_Propertys = "PROPERTYS";

    public static final String S_RoleName = "ROLE_NAME";

    public static final String S_OperatorName = "OPERATOR_NAME";

    public static final String S_MoId = "MO_ID";

    public static final String S_RoleId = "ROLE_ID";

    public static final String S_ExtendObject = "EXTEND_OBJECT";

    /**
     * The key must match the column name exactly as written, and getModifyPeopertys and
     * setModifyPeopertys use the same spelling, so keep all three in step if one is renamed.
     */
    public static final String S_ModifyPeopertys = "MODIFY_PEOPERTYS";

    public static final String S_Condition = "CONDITION";

    public static final String S_PermissionId = "PERMISSION_ID";

    public long getAuthorEntityId();

    public String getOperatorId();

    public String getRemarks();

    public String getMoName();

    public String getAuthorEntityName();

    public String getPropertys();

    public String getRoleName();

    public String getOperatorName();

    public long getMoId();

    public long getRoleId();

    public String getExtendObject();

    public String getModifyPeopertys();

    public String getCondition();

    public long getPermissionId();

    public void setAuthorEntityId(long value);

    public void setOperatorId(String value);

    public void setRemarks(String value);

    public void setMoName(String value);

    public void setAuthorEntityName(String value);

    public void setPropertys(String value);

    public void setRoleName(String value);

    public void setOperatorName(String value);

    public void setMoId(long value);

    public void setRoleId(long value);

    public void setExtendObject(String value);

    public void setModifyPeopertys(String value);

    public void setCondition(String value);

    public void setPermissionId(long value);

}
