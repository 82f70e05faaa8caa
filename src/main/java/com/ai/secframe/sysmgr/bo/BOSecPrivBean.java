/*
 * Holds one BOSecPriv row as a DataContainer whose entries are keyed by column-name strings. The
 * object type is resolved once, when the class loads, and every instance shares it. Each column
 * has five accessors: init writes through initProperty, set and setXNull write through set, get
 * reads the current entry, and getXInitialValue reads getOldObj, each converted with DataType.
 * STATE and ENT_CLASS_ID are boxed as Integer, the other ids and DONE_CODE as Long, and the four
 * dates are Timestamp.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecPrivValue;

import java.sql.Timestamp;

/**
 * Value object for the BOSecPriv business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecPrivBean extends DataContainer implements DataContainerInterface, IBOSecPrivValue
{

    /**
     * Name under which the static block looks up the object type.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecPriv";

    /**
     * The accessors below use the same strings as literals, not these constants, so editing a
     * constant does not change what they read or write.
     */
    public static final String S_State = "STATE";
    public static final String S_PrivId = "PRIV_ID";
    public static final String S_PrivName = "PRIV_NAME";
    public static final String S_PrivDesc = "PRIV_DESC";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";

    /**
     * Set by the static block and passed to each constructor call, so a bean is built with
     * whatever value this field holds at that moment.
     */
    public static ObjectType S_TYPE = null;

    /**
     * A failed lookup is rethrown as RuntimeException, so class initialization fails and the class
     * cannot be used; no fallback type is set.
     */
    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public BOSecPrivBean() throws AIException
    {
        super(S_TYPE);
    }

    /**
     * Engines read the key name from this type when they build key lookups.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Always throws, so the type given at construction cannot be replaced.
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * initState and setState go through different DataContainer calls, and the two getters read
     * different stores: get for getState, getOldObj for getStateInitialValue.
     */
    public void initState(int value)
    {
        initProperty("STATE", new Integer(value));
    }

    /**
     * The int is boxed, so this setter can never store null; setStateNull is the only way to do
     * that.
     */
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

    /**
     * PRIV_ID is boxed as Long, while STATE uses Integer.
     */
    public void initPrivId(long value)
    {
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

    /**
     * Passing null to setPrivName makes the same set call as setPrivNameNull.
     */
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

    /**
     * ENT_CLASS_ID is an int column boxed as Integer, like STATE, while OP_ID, ORG_ID and
     * DONE_CODE are long.
     */
    public void initEntClassId(int value)
    {
        initProperty("ENT_CLASS_ID", new Integer(value));
    }

    public void setEntClassId(int value)
    {
        set("ENT_CLASS_ID", new Integer(value));
    }

    public void setEntClassIdNull()
    {
        set("ENT_CLASS_ID", null);
    }

    public int getEntClassId()
    {
        return DataType.getAsInt(get("ENT_CLASS_ID"));
    }

    public int getEntClassIdInitialValue()
    {
        return DataType.getAsInt(getOldObj("ENT_CLASS_ID"));
    }

    public void initOpId(long value)
    {
        initProperty("OP_ID", new Long(value));
    }

    public void setOpId(long value)
    {
        set("OP_ID", new Long(value));
    }

    public void setOpIdNull()
    {
        set("OP_ID", null);
    }

    public long getOpId()
    {
        return DataType.getAsLong(get("OP_ID"));
    }

    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("OP_ID"));
    }

    public void initOrgId(long value)
    {
        initProperty("ORG_ID", new Long(value));
    }

    public void setOrgId(long value)
    {
        set("ORG_ID", new Long(value));
    }

    public void setOrgIdNull()
    {
        set("ORG_ID", null);
    }

    public long getOrgId()
    {
        return DataType.getAsLong(get("ORG_ID"));
    }

    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ORG_ID"));
    }

    public void initDoneCode(long value)
    {
        initProperty("DONE_CODE", new Long(value));
    }

    public void setDoneCode(long value)
    {
        set("DONE_CODE", new Long(value));
    }

    public void setDoneCodeNull()
    {
        set("DONE_CODE", null);
    }

    public long getDoneCode()
    {
        return DataType.getAsLong(get("DONE_CODE"));
    }

    public long getDoneCodeInitialValue()
    {
        return DataType.getAsLong(getOldObj("DONE_CODE"));
    }

    /**
     * Dates are handed to initProperty and set unchanged and read back through
     * DataType.getAsDateTime.
     */
    public void initCreateDate(Timestamp value)
    {
        initProperty("CREATE_DATE", value);
    }

    public void setCreateDate(Timestamp value)
    {
        set("CREATE_DATE", value);
    }

    public void setCreateDateNull()
    {
        set("CREATE_DATE", null);
    }

    public Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(get("CREATE_DATE"));
    }

    public Timestamp getCreateDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("CREATE_DATE"));
    }

    public void initDoneDate(Timestamp value)
    {
        initProperty("DONE_DATE", value);
    }

    public void setDoneDate(Timestamp value)
    {
        set("DONE_DATE", value);
    }

    public void setDoneDateNull()
    {
        set("DONE_DATE", null);
    }

    public Timestamp getDoneDate()
    {
        return DataType.getAsDateTime(get("DONE_DATE"));
    }

    public Timestamp getDoneDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("DONE_DATE"));
    }

    public void initValidDate(Timestamp value)
    {
        initProperty("VALID_DATE", value);
    }

    public void setValidDate(Timestamp value)
    {
        set("VALID_DATE", value);
    }

    public void setValidDateNull()
    {
        set("VALID_DATE", null);
    }

    public Timestamp getValidDate()
    {
        return DataType.getAsDateTime(get("VALID_DATE"));
    }

    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("VALID_DATE"));
    }

    public void initExpireDate(Timestamp value)
    {
        initProperty("EXPIRE_DATE", value);
    }

    public void setExpireDate(Timestamp value)
    {
        set("EXPIRE_DATE", value);
    }

    public void setExpireDateNull()
    {
        set("EXPIRE_DATE", null);
    }

    public Timestamp getExpireDate()
    {
        return DataType.getAsDateTime(get("EXPIRE_DATE"));
    }

    /**
     * Reads getOldObj, so it can report a different value from getExpireDate once the two stores
     * differ.
     */
    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
    }

}
