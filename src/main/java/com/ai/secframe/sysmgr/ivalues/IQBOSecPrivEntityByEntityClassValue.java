/*
 * Describes a row that puts a privilege (id, name, description) beside an entity (id, entity name,
 * class id, NAME, remarks) and a numeric flag, each field with an S_ name constant and a getter
 * and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecPrivEntityByEntityClassValue extends DataStructInterface {

    public static final String S_EntId = "ENT_ID";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Name = "NAME";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_Flag = "FLAG";
    public static final String S_Remarks = "REMARKS";

    public long getEntId();
    public long getEntClassId();
    public String getEntName();
    public String getName();
    public long getPrivId();
    public String getPrivName();
    public String getPrivDesc();
    /**
     * FLAG is a double while every other number here is long, so a whole-number flag reads back
     * as, for example, 1.0.
     */
    public double getFlag();
    public String getRemarks();

    public void setEntId(long value);
    public void setEntClassId(long value);
    public void setEntName(String value);
    public void setName(String value);
    public void setPrivId(long value);
    public void setPrivName(String value);
    public void setPrivDesc(String value);
    public void setFlag(double value);
    public void setRemarks(String value);
}
