package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

import java.sql.Timestamp;

/**
 * Describes a privilege-entity row with every field of IQBOSecPrivEntityByEntityClassValue, at the
 * same types, plus an entity validity window and upper and lower limits. Each field has an S_ name
 * constant and a getter and setter.
 */
public interface IQBOSecPrivEntityByRoleValue extends DataStructInterface {

    public static final String S_Name = "NAME";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_Remarks = "REMARKS";
    /**
     * ENT_VALID_DATE and ENT_EXPIRE_DATE are the only dates in this row; it has no role-level
     * validity fields.
     */
    public static final String S_EntExpireDate = "ENT_EXPIRE_DATE";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    /**
     * UPPER_LIMIT and LOWER_LIMIT are primitive longs, so these getters cannot signal a missing
     * limit with null.
     */
    public static final String S_UpperLimit = "UPPER_LIMIT";
    public static final String S_LowerLimit = "LOWER_LIMIT";
    public static final String S_EntValidDate = "ENT_VALID_DATE";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_PrivName = "PRIV_NAME";
    /**
     * FLAG is a double, as in IQBOSecPrivEntityByEntityClassValue.
     */
    public static final String S_Flag = "FLAG";
    public static final String S_EntId = "ENT_ID";

    public String getName();
    public String getEntName();
    public long getPrivId();
    public String getRemarks();
    public Timestamp getEntExpireDate();
    public long getEntClassId();
    public long getUpperLimit();
    public long getLowerLimit();
    public Timestamp getEntValidDate();
    public String getPrivDesc();
    public String getPrivName();
    public double getFlag();
    public long getEntId();

    public void setName(String value);
    public void setEntName(String value);
    public void setPrivId(long value);
    public void setRemarks(String value);
    public void setEntExpireDate(Timestamp value);
    public void setEntClassId(long value);
    public void setUpperLimit(long value);
    public void setLowerLimit(long value);
    public void setEntValidDate(Timestamp value);
    public void setPrivDesc(String value);
    public void setPrivName(String value);
    public void setFlag(double value);
    public void setEntId(long value);
}
