/*
 * Holds one QBOSecPrivEntityClass row as a DataContainer whose ObjectType is resolved once, when
 * the class loads, from m_boName. Each of the six columns has five accessors: init writes through
 * initProperty, set and setNull write through set, the plain getter converts the current value
 * with DataType, and the InitialValue getter converts what getOldObj returns. Numeric columns are
 * boxed to Long on the way in and read back as long.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityClassValue;

/**
 * Value object for the QBOSecPrivEntityClass query object; every field is kept in the DataContainer under its column name.
 */
public class QBOSecPrivEntityClassBean extends DataContainer implements DataContainerInterface, IQBOSecPrivEntityClassValue
{

    /**
     * This is the key handed to the ObjectType factory; changing it changes the object type that
     * every bean of this class is bound to.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecPrivEntityClass";

    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_Name = "NAME";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_State = "STATE";

    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            // If the factory fails, the RuntimeException leaves class initialisation as an
            // ExceptionInInitializerError and later uses of the class fail, so no bean of this
            // class can be built.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public QBOSecPrivEntityClassBean() throws AIException
    {
        // All instances share the single S_TYPE resolved by the static block.
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Throws on every call, so the type fixed by the constructor cannot be replaced
        // afterwards.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initPrivId(long value)
    {
        // The accessors spell out the column names as literals rather than using the S_ constants,
        // so renaming a column means changing both places.
        initProperty("PRIV_ID", new Long(value));
    }

    public void setPrivId(long value)
    {
        set("PRIV_ID", new Long(value));
    }

    /**
     * Stores null under the key; getPrivId then passes that null to DataType.getAsLong.
     */
    public void setPrivIdNull()
    {
        set("PRIV_ID", null);
    }

    public long getPrivId()
    {
        return DataType.getAsLong(get("PRIV_ID"));
    }

    public long getPrivIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("PRIV_ID"));
    }

    public void initPrivName(String value)
    {
        initProperty("PRIV_NAME", value);
    }

    public void setPrivName(String value)
    {
        set("PRIV_NAME", value);
    }

    public void setPrivNameNull()
    {
        set("PRIV_NAME", null);
    }

    public String getPrivName()
    {
        return DataType.getAsString(get("PRIV_NAME"));
    }

    public String getPrivNameInitialValue()
    {
        return DataType.getAsString(getOldObj("PRIV_NAME"));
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

    public void initPrivDesc(String value)
    {
        initProperty("PRIV_DESC", value);
    }

    public void setPrivDesc(String value)
    {
        set("PRIV_DESC", value);
    }

    public void setPrivDescNull()
    {
        set("PRIV_DESC", null);
    }

    public String getPrivDesc()
    {
        return DataType.getAsString(get("PRIV_DESC"));
    }

    public String getPrivDescInitialValue()
    {
        return DataType.getAsString(getOldObj("PRIV_DESC"));
    }

    public void initEntClassId(long value)
    {
        // ENT_CLASS_ID follows the PRIV_ID pattern: a long is boxed to Long on write and converted
        // back by DataType.getAsLong on read.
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
        // STATE is stored as Long here, while QBOSecRoleExtendBean keeps its STATE as Integer, so
        // the two beans hand back state through getters of different types.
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
        return DataType.getAsLong(getOldObj("STATE"));
    }

}
