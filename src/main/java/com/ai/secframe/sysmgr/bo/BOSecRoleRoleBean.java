/*
 * Holds one BOSecRoleRole row as a DataContainer keyed by column-name strings, with one object
 * type resolved at class load and shared by every instance. It carries the six columns of
 * BOSecRoleExcludeBean plus OP_ID, ORG_ID, DONE_CODE, CREATE_DATE, DONE_DATE and EXPIRE_DATE. Each
 * column has init, set, setXNull, a get that reads the current entry and a getXInitialValue that
 * reads getOldObj. STATE is the only Integer column; ROLE_RELAT_TYPE is a String, the four dates
 * are Timestamp, and the remaining columns are Long.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleRoleValue;

import java.sql.Timestamp;

/**
 * Value object for the BOSecRoleRole business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecRoleRoleBean extends DataContainer implements DataContainerInterface, IBOSecRoleRoleValue
{

    /**
     * Name looked up in the static block to get the object type.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecRoleRole";

    /**
     * The accessors spell these keys as literals, so a constant and its accessor only match while
     * both strings are kept equal.
     */
    public static final String S_RoleRelatId = "ROLE_RELAT_ID";
    public static final String S_RoleRelatType = "ROLE_RELAT_TYPE";
    public static final String S_State = "STATE";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RelatRoleId = "RELAT_ROLE_ID";
    public static final String S_OpId = "OP_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_ExpireDate = "EXPIRE_DATE";

    /**
     * Assigned once by the static block and passed to each new bean by the constructor.
     */
    public static ObjectType S_TYPE = null;

    /**
     * On a failed lookup the exception is wrapped in RuntimeException, so class initialization
     * fails and the class cannot be used.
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

    public BOSecRoleRoleBean() throws AIException
    {
        super(S_TYPE);
    }

    /**
     * Engines build their key condition from the key name of this type.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    /**
     * Always throws, so a bean keeps the type it was built with.
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * ROLE_RELAT_ID is boxed as Long; null can only be stored through setRoleRelatIdNull.
     */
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

    /**
     * For this String column, setRoleRelatType(null) makes the same call as setRoleRelatTypeNull.
     */
    public void initRoleRelatType(String value)
    {
        initProperty("ROLE_RELAT_TYPE", value);
    }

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
     * Boxes the int as Integer, the only Integer column in this bean.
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

    /**
     * Reads getOldObj, so it can differ from getState once set has replaced the current entry.
     */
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

    public Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("VALID_DATE"));
    }

    /**
     * Declared after the type and date columns, but ROLE_ID is boxed as Long like the other ids.
     */
    public void initRoleId(long value)
    {
        initProperty("ROLE_ID", new Long(value));
    }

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

    /**
     * OP_ID, ORG_ID and DONE_CODE follow the same Long pattern as the ids above.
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
     * Dates go to initProperty and set unchanged and come back through DataType.getAsDateTime.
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
     * Reads getOldObj, unlike getExpireDate, which reads get.
     */
    public Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
    }

}
