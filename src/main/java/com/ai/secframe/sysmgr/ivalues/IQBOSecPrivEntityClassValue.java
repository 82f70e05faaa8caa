package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

/**
 * Describes a privilege row with its entity class: privilege id, name and description, class id, a
 * NAME string and a long state, each with an S_ name constant and a getter and setter.
 */
public interface IQBOSecPrivEntityClassValue extends DataStructInterface {

    /**
     * Same fields and types as IQBOSecPrivValue, except that this row has no CLASSREMARKS.
     */
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_Name = "NAME";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_State = "STATE";

    public long getPrivId();
    public String getPrivName();
    public String getName();
    public String getPrivDesc();
    public long getEntClassId();
    public long getState();

    public void setPrivId(long value);
    public void setPrivName(String value);
    public void setName(String value);
    public void setPrivDesc(String value);
    public void setEntClassId(long value);
    public void setState(long value);
}
