/*
 * Describes an entity row (id, entity name, class id, a separate NAME string, remarks and a long
 * state), each field with an S_ name constant and a getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecEntityValue extends DataStructInterface {

    public static final String S_EntName = "ENT_NAME";
    public static final String S_Name = "NAME";
    public static final String S_EntId = "ENT_ID";
    public static final String S_Remarks = "REMARKS";
    /**
     * ENT_CLASS_ID is the same name, with the same long type, that the privilege interfaces of
     * this package use.
     */
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_State = "STATE";

    public String getEntName();
    public String getName();
    public long getEntId();
    public String getRemarks();
    public long getEntClassId();
    public long getState();

    public void setEntName(String value);
    public void setName(String value);
    public void setEntId(long value);
    public void setRemarks(String value);
    public void setEntClassId(long value);
    public void setState(long value);
}
