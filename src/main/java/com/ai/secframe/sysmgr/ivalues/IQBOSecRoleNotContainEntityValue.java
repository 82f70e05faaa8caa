/*
 * Describes an entity row (id, entity name, class id, NAME, remarks, long state), each field with
 * an S_ name constant and a getter and setter.
 */
package com.ai.secframe.sysmgr.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IQBOSecRoleNotContainEntityValue extends DataStructInterface {

    /**
     * It has the same field names and types as IQBOSecEntityValue, so values can be copied between
     * the two field by field.
     */
    public static final String S_EntId = "ENT_ID";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_Name = "NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_State = "STATE";

    public long getEntId();
    public String getEntName();
    public long getEntClassId();
    public String getName();
    public String getRemarks();
    public long getState();

    public void setEntId(long value);
    public void setEntName(String value);
    public void setEntClassId(long value);
    public void setName(String value);
    public void setRemarks(String value);
    public void setState(long value);
}
