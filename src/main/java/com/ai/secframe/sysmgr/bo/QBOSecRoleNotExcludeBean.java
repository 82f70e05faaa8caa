/*
 * Holds one QBOSecRoleNotExclude row as a DataContainer built on the ObjectType resolved from
 * m_boName when the class loads. Each of the seven columns has five accessors: init goes through
 * initProperty, set and setNull go through set, and the two getters convert get or getOldObj
 * through DataType. ROLE_ID, ROLE_TYPE, DOMAIN_ID and STATE are boxed to Long and read as long,
 * while ROLE_NAME, REGION_CODE and NOTES are strings.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleNotExcludeValue;

/**
 * Value object for the QBOSecRoleNotExclude query object; every field is kept in the DataContainer under its column name.
 */
public class QBOSecRoleNotExcludeBean extends DataContainer implements DataContainerInterface, IQBOSecRoleNotExcludeValue
{

    /**
     * This is the lookup name for the ObjectType factory; every instance of this class is bound to
     * the type it resolves to.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecRoleNotExclude";

    public static final String S_RoleId = "ROLE_ID";
    public static final String S_RoleName = "ROLE_NAME";
    public static final String S_RoleType = "ROLE_TYPE";
    public static final String S_RegionCode = "REGION_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_State = "STATE";
    public static final String S_Notes = "NOTES";

    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            // If the lookup throws, the wrapped RuntimeException surfaces as
            // ExceptionInInitializerError on first use of the class, and any later use fails as
            // well.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public QBOSecRoleNotExcludeBean() throws AIException
    {
        // Every instance is constructed on the one static S_TYPE.
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so a bean's ObjectType stays the one given in the constructor.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initRoleId(long value)
    {
        // Column keys are typed out as literals in each accessor instead of reusing the S_
        // constants, so a rename must change both places.
        initProperty("ROLE_ID", new Long(value));
    }

    public void setRoleId(long value)
    {
        set("ROLE_ID", new Long(value));
    }

    /**
     * Stores null for ROLE_ID; getRoleId then hands that null to DataType.getAsLong.
     */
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

    public void initRoleName(String value)
    {
        initProperty("ROLE_NAME", value);
    }

    public void setRoleName(String value)
    {
        set("ROLE_NAME", value);
    }

    public void setRoleNameNull()
    {
        set("ROLE_NAME", null);
    }

    public String getRoleName()
    {
        return DataType.getAsString(get("ROLE_NAME"));
    }

    public String getRoleNameInitialValue()
    {
        return DataType.getAsString(getOldObj("ROLE_NAME"));
    }

    public void initRoleType(long value)
    {
        // ROLE_TYPE is numeric here, boxed to Long on write and converted by DataType.getAsLong on
        // read.
        initProperty("ROLE_TYPE", new Long(value));
    }

    public void setRoleType(long value)
    {
        set("ROLE_TYPE", new Long(value));
    }

    public void setRoleTypeNull()
    {
        set("ROLE_TYPE", null);
    }

    public long getRoleType()
    {
        return DataType.getAsLong(get("ROLE_TYPE"));
    }

    public long getRoleTypeInitialValue()
    {
        return DataType.getAsLong(getOldObj("ROLE_TYPE"));
    }

    public void initRegionCode(String value)
    {
        // REGION_CODE is kept as a string, not a number, and is read through DataType.getAsString.
        initProperty("REGION_CODE", value);
    }

    public void setRegionCode(String value)
    {
        set("REGION_CODE", value);
    }

    public void setRegionCodeNull()
    {
        set("REGION_CODE", null);
    }

    public String getRegionCode()
    {
        return DataType.getAsString(get("REGION_CODE"));
    }

    public String getRegionCodeInitialValue()
    {
        return DataType.getAsString(getOldObj("REGION_CODE"));
    }

    public void initDomainId(long value)
    {
        // DOMAIN_ID follows the same Long boxing and long reading as ROLE_ID.
        initProperty("DOMAIN_ID", new Long(value));
    }

    public void setDomainId(long value)
    {
        set("DOMAIN_ID", new Long(value));
    }

    public void setDomainIdNull()
    {
        set("DOMAIN_ID", null);
    }

    public long getDomainId()
    {
        return DataType.getAsLong(get("DOMAIN_ID"));
    }

    public long getDomainIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("DOMAIN_ID"));
    }

    public void initState(long value)
    {
        // STATE is a Long in this bean, while QBOSecRoleExtendBean holds STATE as an Integer.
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

    public void initNotes(String value)
    {
        // NOTES is a string column stored without conversion by this class and read through
        // DataType.getAsString.
        initProperty("NOTES", value);
    }

    public void setNotes(String value)
    {
        set("NOTES", value);
    }

    public void setNotesNull()
    {
        set("NOTES", null);
    }

    public String getNotes()
    {
        return DataType.getAsString(get("NOTES"));
    }

    public String getNotesInitialValue()
    {
        return DataType.getAsString(getOldObj("NOTES"));
    }

}
