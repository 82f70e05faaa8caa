/*
 * Describes a privilege row: id, name, description, entity class id, a NAME string, a long state
 * and class remarks, each with an S_ name constant and a getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecPrivValue extends DataStructInterface {

    public static final String S_State = "STATE";
    public static final String S_Name = "NAME";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_PrivName = "PRIV_NAME";
    /**
     * CLASSREMARKS is one word in the column name, so its accessors are getClassremarks and
     * setClassremarks rather than getClassRemarks.
     */
    public static final String S_Classremarks = "CLASSREMARKS";

    public long getState();
    public String getName();
    public long getPrivId();
    public String getPrivDesc();
    public long getEntClassId();
    public String getPrivName();
    public String getClassremarks();

    public void setState(long value);
    public void setName(String value);
    public void setPrivId(long value);
    public void setPrivDesc(String value);
    public void setEntClassId(long value);
    public void setPrivName(String value);
    public void setClassremarks(String value);
}
