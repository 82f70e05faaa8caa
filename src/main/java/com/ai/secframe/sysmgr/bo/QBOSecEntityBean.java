/*
 * Holds one row of the QBOSecEntity query object (entity name, display name, id, remarks, class id
 * and state) as a DataContainer keyed by column name. Its object type is looked up once at class
 * load and shared by every instance, and setObjectType rejects any change. Each column has five
 * accessors: init writes through initProperty, set and setNull through set, the plain getter
 * converts the current value with DataType, and the InitialValue getter converts the value from
 * getOldObj.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecEntityValue;

/**
 * Value object for the QBOSecEntity query object; every field is kept in the DataContainer under its column name.
 */
public class QBOSecEntityBean extends DataContainer implements DataContainerInterface, IQBOSecEntityValue
{

    /**
     * Name resolved by the object type factory when the class loads; an unknown name makes class
     * initialization fail.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecEntity";

    /**
     * Column keys for callers building conditions; the accessors repeat these strings literally,
     * so both must change together.
     */
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Name = "NAME";
    public static final String S_EntId = "ENT_ID";
    public static final String S_Remarks = "REMARKS";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_State = "STATE";

    /**
     * Assigned once in the static block, then reused by the constructor and getObjectTypeStatic.
     */
    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // The checked exception is wrapped so it can leave the static block; the class then
            // fails with ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
    }

    public QBOSecEntityBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, keeping the type fixed for the bean's life.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initEntName(String value)
    {
        initProperty("ENT_NAME", value);
    }

    public void setEntName(String value)
    {
        set("ENT_NAME", value);
    }

    public void setEntNameNull()
    {
        set("ENT_NAME", null);
    }

    public String getEntName()
    {
        return DataType.getAsString(get("ENT_NAME"));
    }

    public String getEntNameInitialValue()
    {
        return DataType.getAsString(getOldObj("ENT_NAME"));
    }

    public void initName(String value)
    {
        initProperty("NAME", value);
    }

    public void setName(String value)
    {
        set("NAME", value);
    }

    public void setNameNull()
    {
        set("NAME", null);
    }

    public String getName()
    {
        return DataType.getAsString(get("NAME"));
    }

    public String getNameInitialValue()
    {
        return DataType.getAsString(getOldObj("NAME"));
    }

    public void initEntId(long value)
    {
        // ENT_ID is stored boxed as Long and read back with DataType.getAsLong.
        initProperty("ENT_ID", new Long(value));
    }

    public void setEntId(long value)
    {
        set("ENT_ID", new Long(value));
    }

    /**
     * The only way to store null under ENT_ID, since the primitive setter cannot take null.
     */
    public void setEntIdNull()
    {
        set("ENT_ID", null);
    }

    public long getEntId()
    {
        return DataType.getAsLong(get("ENT_ID"));
    }

    public long getEntIdInitialValue()
    {
        // Reads getOldObj instead of get, so it can differ from getEntId.
        return DataType.getAsLong(getOldObj("ENT_ID"));
    }

    public void initRemarks(String value)
    {
        initProperty("REMARKS", value);
    }

    public void setRemarks(String value)
    {
        set("REMARKS", value);
    }

    public void setRemarksNull()
    {
        set("REMARKS", null);
    }

    public String getRemarks()
    {
        return DataType.getAsString(get("REMARKS"));
    }

    public String getRemarksInitialValue()
    {
        return DataType.getAsString(getOldObj("REMARKS"));
    }

    public void initEntClassId(long value)
    {
        // ENT_CLASS_ID follows the same Long boxing as ENT_ID.
        initProperty("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassId(long value)
    {
        set("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassIdNull()
    {
        set("ENT_CLASS_ID", null);
    }

    public long getEntClassId()
    {
        return DataType.getAsLong(get("ENT_CLASS_ID"));
    }

    public long getEntClassIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ENT_CLASS_ID"));
    }

    public void initState(long value)
    {
        initProperty("STATE", new Long(value));
    }

    public void setState(long value)
    {
        set("STATE", new Long(value));
    }

    public void setStateNull()
    {
        set("STATE", null);
    }

    public long getState()
    {
        return DataType.getAsLong(get("STATE"));
    }

    public long getStateInitialValue()
    {
        // Like every InitialValue getter here, it converts the getOldObj value with the same
        // DataType method as its plain getter.
        return DataType.getAsLong(getOldObj("STATE"));
    }

}
