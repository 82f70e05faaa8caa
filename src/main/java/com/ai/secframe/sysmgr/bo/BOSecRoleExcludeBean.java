/*
 * Holds one BOSecRoleExclude row as a DataContainer keyed by column-name strings, with one object
 * type resolved when the class loads. Each of the six columns gets init, set, setXNull, get, and a
 * getXInitialValue that reads getOldObj instead of the current entry. The three ids are boxed as
 * Long and STATE as Integer; ROLE_RELAT_TYPE is a String and VALID_DATE a Timestamp.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleExcludeValue;

import java.sql.Timestamp;

/**
 * Value object for the BOSecRoleExclude business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecRoleExcludeBean extends DataContainer implements DataContainerInterface, IBOSecRoleExcludeValue
{

    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecRoleExclude";

    /**
     * The accessors use matching string literals rather than these fields.
     */
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RelatRoleId = "RELAT_ROLE_ID";
    public static final String S_RoleRelatId = "ROLE_RELAT_ID";
    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";
    public static final String S_State = "STATE";
    public static final String S_ValidDate = "VALID_DATE";

    public static ObjectType S_TYPE = null;

    /**
     * A failed lookup is rethrown as RuntimeException, so the class fails to load instead of
     * building beans with a null type.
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

    public BOSecRoleExcludeBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Always throws; the type is fixed by the constructor.
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    public void initRoleId(long value)
    {
        initProperty("ROLE_ID", new Long(value));
    }

    /**
     * The long is boxed, so null can only come from setRoleIdNull.
     */
    public void setRoleId(long value)
    {
        set("ROLE_ID", new Long(value));
    }

    public void setRoleIdNull()
    {
        set("ROLE_ID", null);
    }

    public long getRoleId()
    {
        return DataType.getAsLong(get("ROLE_ID"));
    }

    public long getRoleIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ROLE_ID"));
    }

    public void initRelatRoleId(long value)
    {
        initProperty("RELAT_ROLE_ID", new Long(value));
    }

    public void setRelatRoleId(long value)
    {
        set("RELAT_ROLE_ID", new Long(value));
    }

    public void setRelatRoleIdNull()
    {
        set("RELAT_ROLE_ID", null);
    }

    public long getRelatRoleId()
    {
        return DataType.getAsLong(get("RELAT_ROLE_ID"));
    }

    public long getRelatRoleIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("RELAT_ROLE_ID"));
    }

    public void initRoleRelatId(long value)
    {
        initProperty("ROLE_RELAT_ID", new Long(value));
    }

    public void setRoleRelatId(long value)
    {
        set("ROLE_RELAT_ID", new Long(value));
    }

    public void setRoleRelatIdNull()
    {
        set("ROLE_RELAT_ID", null);
    }

    public long getRoleRelatId()
    {
        return DataType.getAsLong(get("ROLE_RELAT_ID"));
    }

    public long getRoleRelatIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("ROLE_RELAT_ID"));
    }

    public void initRoleRelatType(String value)
    {
        initProperty("ROLE_RELAT_TYPE", value);
    }

    /**
     * For this String column, passing null makes the same set call as setRoleRelatTypeNull.
     */
    public void setRoleRelatType(String value)
    {
        set("ROLE_RELAT_TYPE", value);
    }

    public void setRoleRelatTypeNull()
    {
        set("ROLE_RELAT_TYPE", null);
    }

    public String getRoleRelatType()
    {
        return DataType.getAsString(get("ROLE_RELAT_TYPE"));
    }

    public String getRoleRelatTypeInitialValue()
    {
        return DataType.getAsString(getOldObj("ROLE_RELAT_TYPE"));
    }

    public void initState(int value)
    {
        initProperty("STATE", new Integer(value));
    }

    /**
     * STATE is boxed as Integer and read back through DataType.getAsInt.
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

    /**
     * Reads getOldObj, unlike getValidDate, which reads get.
     */
    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("VALID_DATE"));
    }

}
