/*
 * Wraps one BOSecEntity record in typed accessors. The object type is looked up once in a static
 * initializer and handed to every new bean. Each of the twelve columns has an init, a set, a
 * set-null, a get and an initial-value getter. Numbers are boxed on the way in and converted back
 * by DataType on the way out.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;

import java.sql.Timestamp;

/**
 * Value object for the BOSecEntity business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecEntityBean extends DataContainer implements DataContainerInterface, IBOSecEntityValue
{

    /**
     * Name passed to the object type factory; if the factory cannot resolve it, class
     * initialization fails.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecEntity";

    /**
     * Key constants for the twelve columns. The accessors below spell the same strings as
     * literals, so a renamed column needs both changed.
     */
    public static final String S_State = "STATE";
    public static final String S_EntId = "ENT_ID";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_EntName = "ENT_NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";

    /**
     * Set by the static block before any instance exists; the constructor passes it to
     * DataContainer.
     */
    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            // A factory failure is rethrown unchecked, so the JVM fails class initialization with
            // ExceptionInInitializerError, and later uses of the class throw NoClassDefFoundError.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    /**
     * Relies on S_TYPE from the static block, which has always run by the time a constructor
     * executes.
     */
    public BOSecEntityBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Rejects every call with AIException, so this method can never change a bean's type.
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * STATE is the only int column here: the value is boxed as Integer and read back through
     * DataType.getAsInt.
     */
    public void initState(int value)
    {
        initProperty("STATE", new Integer(value));
    }

    public void setState(int value)
    {
        set("STATE", new Integer(value));
    }

    /**
     * Stores null under STATE. Because getState returns a primitive, DataType.getAsInt decides
     * what a stored null reads as.
     */
    public void setStateNull()
    {
        set("STATE", null);
    }

    public int getState()
    {
        return DataType.getAsInt(get("STATE"));
    }

    /**
     * Reads through getOldObj rather than get, so this is a separate read from getState on the
     * same key.
     */
    public int getStateInitialValue()
    {
        return DataType.getAsInt(getOldObj("STATE"));
    }

    /**
     * ENT_ID is boxed as Long: setEntId(42) stores Long 42 under ENT_ID, and getEntId passes it
     * through DataType.getAsLong.
     */
    public void initEntId(long value)
    {
        initProperty("ENT_ID", new Long(value));
    }

    public void setEntId(long value)
    {
        set("ENT_ID", new Long(value));
    }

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

    /**
     * Timestamp columns are handed to initProperty and set without conversion and read back
     * through DataType.getAsDateTime. Every setter of this kind accepts a null Timestamp.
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

    /**
     * String columns are stored as given and read back through DataType.getAsString;
     * setEntName(null) and setEntNameNull both pass null to set.
     */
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

    /**
     * ENT_CLASS_ID, like the other long columns OP_ID, ORG_ID and DONE_CODE below, is boxed as
     * Long.
     */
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

    /**
     * OP_ID and ORG_ID follow the same long pattern; a value of 0 is stored as Long 0, distinct
     * from the null that setOpIdNull stores.
     */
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
     * DONE_DATE and EXPIRE_DATE complete the four Timestamp columns, each following the pattern
     * described at CREATE_DATE.
     */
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

    /**
     * Returns whatever DataType.getAsDateTime makes of the stored object, so a null stored by
     * setExpireDateNull reaches the caller through that conversion.
     */
    public Timestamp getExpireDate()
    {
        return DataType.getAsDateTime(get("EXPIRE_DATE"));
    }

    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
    }

}
