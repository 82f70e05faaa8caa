/*
 * Typed access to one static-data row, identified by a numeric type and a numeric ID, with a name
 * and an integer state, all kept in the framework's DataContainer under their column names. Writes
 * box the primitive into Long or Integer; reads convert back through DataType, and the
 * InitialValue getters read the container's old value instead of the current one. The object type
 * is fixed at class load by the static block and cannot be replaced.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;

/**
 * Value object for the BOSecStaticData business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecStaticDataBean extends DataContainer implements DataContainerInterface, IBOSecStaticDataValue
{

    /**
     * Must name a definition the object type factory knows; otherwise loading this class fails.
     */
    private static String m_boName = "com.ai.secframe.common.bo.BOSecStaticData";

    public static final String S_DataType = "DATA_TYPE";
    public static final String S_DataId = "DATA_ID";
    public static final String S_DataName = "DATA_NAME";
    public static final String S_State = "STATE";

    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // Any lookup failure aborts class initialisation, so no bean of this class can be
            // created afterwards.
            throw new RuntimeException(e);
        }
    }

    public BOSecStaticDataBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, keeping every bean on S_TYPE, the type the engine retrieves with.
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * DATA_TYPE and DATA_ID together form the lookup key used by SecCommonDAOImpl; listing one
     * type's rows also orders them by DATA_ID.
     */
    public void initDataType(long value)
    {
        initProperty("DATA_TYPE", new Long(value));
    }

    public void setDataType(long value)
    {
        set("DATA_TYPE", new Long(value));
    }

    public void setDataTypeNull()
    {
        set("DATA_TYPE", null);
    }

    public long getDataType()
    {
        return DataType.getAsLong(get("DATA_TYPE"));
    }

    public long getDataTypeInitialValue()
    {
        return DataType.getAsLong(getOldObj("DATA_TYPE"));
    }

    public void initDataId(long value)
    {
        initProperty("DATA_ID", new Long(value));
    }

    public void setDataId(long value)
    {
        set("DATA_ID", new Long(value));
    }

    public void setDataIdNull()
    {
        set("DATA_ID", null);
    }

    public long getDataId()
    {
        return DataType.getAsLong(get("DATA_ID"));
    }

    public long getDataIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("DATA_ID"));
    }

    public void initDataName(String value)
    {
        initProperty("DATA_NAME", value);
    }

    public void setDataName(String value)
    {
        set("DATA_NAME", value);
    }

    public void setDataNameNull()
    {
        set("DATA_NAME", null);
    }

    public String getDataName()
    {
        return DataType.getAsString(get("DATA_NAME"));
    }

    public String getDataNameInitialValue()
    {
        return DataType.getAsString(getOldObj("DATA_NAME"));
    }

    /**
     * STATE is compared with 1 when SecCommonDAOImpl lists a type's rows; rows in other states are
     * skipped there but are still found by type and ID.
     */
    public void initState(int value)
    {
        initProperty("STATE", new Integer(value));
    }

    public void setState(int value)
    {
        set("STATE", new Integer(value));
    }

    public void setStateNull()
    {
        set("STATE", null);
    }

    public int getState()
    {
        return DataType.getAsInt(get("STATE"));
    }

    public int getStateInitialValue()
    {
        return DataType.getAsInt(getOldObj("STATE"));
    }

}
