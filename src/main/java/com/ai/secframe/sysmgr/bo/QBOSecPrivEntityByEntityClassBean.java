/*
 * Holds one row of the QBOSecPrivEntityByEntityClass query object, pairing an entity (id, class
 * id, names) with a privilege (id, name, description) plus a flag and remarks, as a DataContainer
 * keyed by column name. The object type is resolved once at class load and shared by every
 * instance; setObjectType rejects any change. Each column has five accessors: init writes through
 * initProperty, set and setNull write through set, the plain getter converts the current value
 * with DataType, and the InitialValue getter converts the value from getOldObj.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByEntityClassValue;

/**
 * Value object for the QBOSecPrivEntityByEntityClass query object; every field is kept in the DataContainer under its column name.
 */
public class QBOSecPrivEntityByEntityClassBean extends DataContainer implements DataContainerInterface, IQBOSecPrivEntityByEntityClassValue
{

    /**
     * Name resolved by the object type factory in the static block; an unknown name stops the
     * class from initializing.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByEntityClass";

    /**
     * Column keys for callers building conditions; the accessors repeat these strings literally,
     * so both must change together.
     */
    public static final String S_EntId = "ENT_ID";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Name = "NAME";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_Flag = "FLAG";
    public static final String S_Remarks = "REMARKS";

    /**
     * Assigned once by the static block and shared by the constructor and getObjectTypeStatic.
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
            // Wrapping lets the checked exception leave the static block, which then surfaces as
            // ExceptionInInitializerError.
            throw new RuntimeException(e);
        }
    }

    public QBOSecPrivEntityByEntityClassBean() throws AIException
    {
        // Every instance is bound to the one shared type.
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type stays fixed for the bean's life.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initEntId(long value)
    {
        // Entity and privilege ids are stored boxed as Long and read back through
        // DataType.getAsLong.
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
        return DataType.getAsLong(getOldObj("ENT_ID"));
    }

    public void initEntClassId(long value)
    {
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

    public void initPrivId(long value)
    {
        // PRIV_ID is boxed as Long, matching the entity id columns.
        initProperty("PRIV_ID", new Long(value));
    }

    public void setPrivId(long value)
    {
        set("PRIV_ID", new Long(value));
    }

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

    public void initFlag(double value)
    {
        // FLAG is the one floating-point column here: it is stored boxed as Double, not Long, and
        // read back through DataType.getAsDouble.
        initProperty("FLAG", new Double(value));
    }

    public void setFlag(double value)
    {
        set("FLAG", new Double(value));
    }

    /**
     * The only way to store null under FLAG, since the primitive double setter cannot take it.
     */
    public void setFlagNull()
    {
        set("FLAG", null);
    }

    public double getFlag()
    {
        return DataType.getAsDouble(get("FLAG"));
    }

    public double getFlagInitialValue()
    {
        // Reads getOldObj rather than get, so it can differ from getFlag.
        return DataType.getAsDouble(getOldObj("FLAG"));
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
        // Like the other InitialValue getters, it uses the same DataType conversion as its plain
        // getter, applied to the getOldObj value.
        return DataType.getAsString(getOldObj("REMARKS"));
    }

}
