package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * Describes a row tying a role to an entity: role id and name, entity id, type, class id and NAME,
 * a parent function id, an entity validity window and upper and lower limits, each with an S_ name
 * constant and a getter and setter.
 */
public interface IQBOSecRoleFuncValue extends DataStructInterface {

    public static final String S_EntType = "ENT_TYPE";
    public static final String S_Name = "NAME";
    /**
     * PARENT_FUNC_ID is a primitive long, so a row with no parent must still return a number from
     * getParentFuncId.
     */
    public static final String S_ParentFuncId = "PARENT_FUNC_ID";
    public static final String S_EntValidDate = "ENT_VALID_DATE";
    public static final String S_EntExpireDate = "ENT_EXPIRE_DATE";
    public static final String S_UpperLimit = "UPPER_LIMIT";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_LowerLimit = "LOWER_LIMIT";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_EntId = "ENT_ID";

    public String getEntType();
    public String getName();
    public long getParentFuncId();
    public Timestamp getEntValidDate();
    public Timestamp getEntExpireDate();
    /**
     * Limits are long and the entity dates Timestamp, the same types IQBOSecPrivEntityByRoleValue
     * uses for these fields.
     */
    public long getUpperLimit();
    public long getEntClassId();
    public long getLowerLimit();
    public String getRoleName();
    public long getRoleId();
    public long getEntId();

    public void setEntType(String value);
    public void setName(String value);
    public void setParentFuncId(long value);
    public void setEntValidDate(Timestamp value);
    public void setEntExpireDate(Timestamp value);
    public void setUpperLimit(long value);
    public void setEntClassId(long value);
    public void setLowerLimit(long value);
    public void setRoleName(String value);
    public void setRoleId(long value);
    public void setEntId(long value);
}
