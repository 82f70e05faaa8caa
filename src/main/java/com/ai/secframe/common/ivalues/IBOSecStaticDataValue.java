/*
 * Typed static-data row: DATA_TYPE groups the entries and DATA_ID picks one within a group, each
 * with a name and a state, over DataStructInterface.
 */
package com.ai.secframe.common.ivalues;

import com.ai.appframe2.common.DataStructInterface;

public interface IBOSecStaticDataValue extends DataStructInterface {

    /**
     * This is the value that CacheService.getSecStaticData passes on to ISecCommonSV as dataType.
     */
    public static final String S_DataType = "DATA_TYPE";
    public static final String S_DataId = "DATA_ID";
    public static final String S_DataName = "DATA_NAME";
    public static final String S_State = "STATE";

    public long getDataType();
    public long getDataId();
    public String getDataName();
    public int getState();

    public void setDataType(long value);
    public void setDataId(long value);
    public void setDataName(String value);
    public void setState(int value);
}
