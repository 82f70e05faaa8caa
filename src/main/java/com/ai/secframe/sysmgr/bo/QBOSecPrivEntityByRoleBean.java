/*
 * Holds one record of thirteen named columns in a DataContainer: string names and remarks, long
 * ids and limits, a Timestamp pair for validity and expiry, and a double FLAG. The static block
 * resolves the ObjectType once via ServiceManager's factory from m_boName, and the constructor
 * passes that shared S_TYPE to the superclass. Each column gets the same accessor set: init*
 * through initProperty, set* and set*Null through set, get* through get, and get*InitialValue
 * through getOldObj. Reads are converted with DataType (getAsLong, getAsString, getAsDateTime,
 * getAsDouble) to match each column's Java type.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivEntityByRoleValue;

import java.sql.Timestamp;

public class QBOSecPrivEntityByRoleBean extends DataContainer implements DataContainerInterface, IQBOSecPrivEntityByRoleValue
{

    /**
     * Lookup key for the object type factory; a failure resolving it stops the class from
     * initializing, so no instance can be built.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecPrivEntityByRole";
	public static final String S_Name = "NAME";
	public static final String S_EntName = "ENT_NAME";
	public static final String S_PrivId = "PRIV_ID";
	public static final String S_Remarks = "REMARKS";
	public static final String S_EntExpireDate = "ENT_EXPIRE_DATE";
	public static final String S_EntClassId = "ENT_CLASS_ID";
	public static final String S_UpperLimit = "UPPER_LIMIT";
	public static final String S_LowerLimit = "LOWER_LIMIT";
	public static final String S_EntValidDate = "ENT_VALID_DATE";
	public static final String S_PrivDesc = "PRIV_DESC";
	public static final String S_PrivName = "PRIV_NAME";
	public static final String S_Flag = "FLAG";
	public static final String S_EntId = "ENT_ID";
    /**
     * Set exactly once in the static block and reused by every instance as its fixed type.
     */
    public static ObjectType S_TYPE = null;
    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance( m_boName);
        }
        catch (Exception e)
        {
            // Wraps the checked lookup failure so it can leave the static initializer; callers
            // then see an ExceptionInInitializerError instead of a null type.
            throw new RuntimeException(e);
        }
    }

    public QBOSecPrivEntityByRoleBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, keeping each instance bound to S_TYPE.
        throw new AIException("Cannot reset ObjectType");
    }

public void initName(String name)
{
    initProperty("NAME",name);
}
public void setName(String name)
{
    set("NAME",name);
}
public void setNameNull()
{
    set("NAME",null);
}

public String getName()
{
	return DataType.getAsString(get("NAME"));
}
public String getNameInitialValue()
{
	return DataType.getAsString(getOldObj("NAME"));
}
public void initEntName(String ent_name)
{
    initProperty("ENT_NAME",ent_name);
}
public void setEntName(String ent_name)
{
    set("ENT_NAME",ent_name);
}
public void setEntNameNull()
{
    set("ENT_NAME",null);
}

public String getEntName()
{
	return DataType.getAsString(get("ENT_NAME"));
}
public String getEntNameInitialValue()
{
	return DataType.getAsString(getOldObj("ENT_NAME"));
}
public void initPrivId(long priv_id)
{
    // Long and double arguments are boxed before storage since the container holds Object values;
    // the matching *Null setters are the only way to clear a numeric column.
    initProperty("PRIV_ID",new Long(priv_id));
}
public void setPrivId(long priv_id)
{
    set("PRIV_ID",new Long(priv_id));
}
public void setPrivIdNull()
{
    set("PRIV_ID",null);
}

public long getPrivId()
{
	return DataType.getAsLong(get("PRIV_ID"));
}
public long getPrivIdInitialValue()
{
	return DataType.getAsLong(getOldObj("PRIV_ID"));
}
public void initRemarks(String remarks)
{
    initProperty("REMARKS",remarks);
}
public void setRemarks(String remarks)
{
    set("REMARKS",remarks);
}
public void setRemarksNull()
{
    set("REMARKS",null);
}

public String getRemarks()
{
	return DataType.getAsString(get("REMARKS"));
}
public String getRemarksInitialValue()
{
	return DataType.getAsString(getOldObj("REMARKS"));
}
public void initEntExpireDate(Timestamp ent_expire_date)
{
    // Timestamps are stored as passed, with no boxing or conversion; getEntExpireDate converts
    // back through DataType.getAsDateTime.
    initProperty("ENT_EXPIRE_DATE",ent_expire_date);
}
public void setEntExpireDate(Timestamp ent_expire_date)
{
    set("ENT_EXPIRE_DATE",ent_expire_date);
}
public void setEntExpireDateNull()
{
    set("ENT_EXPIRE_DATE",null);
}

public Timestamp getEntExpireDate()
{
	return DataType.getAsDateTime(get("ENT_EXPIRE_DATE"));
}
public Timestamp getEntExpireDateInitialValue()
{
	return DataType.getAsDateTime(getOldObj("ENT_EXPIRE_DATE"));
}
public void initEntClassId(long ent_class_id)
{
    initProperty("ENT_CLASS_ID",new Long(ent_class_id));
}
public void setEntClassId(long ent_class_id)
{
    set("ENT_CLASS_ID",new Long(ent_class_id));
}
public void setEntClassIdNull()
{
    set("ENT_CLASS_ID",null);
}

public long getEntClassId()
{
	return DataType.getAsLong(get("ENT_CLASS_ID"));
}
public long getEntClassIdInitialValue()
{
	return DataType.getAsLong(getOldObj("ENT_CLASS_ID"));
}
public void initUpperLimit(long upper_limit)
{
    // UPPER_LIMIT and LOWER_LIMIT are written independently; setting one never reads or changes
    // the other, so any relation between them is up to the caller.
    initProperty("UPPER_LIMIT",new Long(upper_limit));
}
public void setUpperLimit(long upper_limit)
{
    set("UPPER_LIMIT",new Long(upper_limit));
}
public void setUpperLimitNull()
{
    set("UPPER_LIMIT",null);
}

public long getUpperLimit()
{
	return DataType.getAsLong(get("UPPER_LIMIT"));
}
public long getUpperLimitInitialValue()
{
	return DataType.getAsLong(getOldObj("UPPER_LIMIT"));
}
public void initLowerLimit(long lower_limit)
{
    initProperty("LOWER_LIMIT",new Long(lower_limit));
}
public void setLowerLimit(long lower_limit)
{
    set("LOWER_LIMIT",new Long(lower_limit));
}
public void setLowerLimitNull()
{
    set("LOWER_LIMIT",null);
}

public long getLowerLimit()
{
	return DataType.getAsLong(get("LOWER_LIMIT"));
}
public long getLowerLimitInitialValue()
{
	return DataType.getAsLong(getOldObj("LOWER_LIMIT"));
}
public void initEntValidDate(Timestamp ent_valid_date)
{
    // ENT_VALID_DATE is kept apart from ENT_EXPIRE_DATE; no ordering between the two dates is
    // applied here.
    initProperty("ENT_VALID_DATE",ent_valid_date);
}
public void setEntValidDate(Timestamp ent_valid_date)
{
    set("ENT_VALID_DATE",ent_valid_date);
}
public void setEntValidDateNull()
{
    set("ENT_VALID_DATE",null);
}

public Timestamp getEntValidDate()
{
	return DataType.getAsDateTime(get("ENT_VALID_DATE"));
}
public Timestamp getEntValidDateInitialValue()
{
	return DataType.getAsDateTime(getOldObj("ENT_VALID_DATE"));
}
public void initPrivDesc(String priv_desc)
{
    initProperty("PRIV_DESC",priv_desc);
}
public void setPrivDesc(String priv_desc)
{
    set("PRIV_DESC",priv_desc);
}
public void setPrivDescNull()
{
    set("PRIV_DESC",null);
}

public String getPrivDesc()
{
	return DataType.getAsString(get("PRIV_DESC"));
}
public String getPrivDescInitialValue()
{
	return DataType.getAsString(getOldObj("PRIV_DESC"));
}
public void initPrivName(String priv_name)
{
    initProperty("PRIV_NAME",priv_name);
}
public void setPrivName(String priv_name)
{
    set("PRIV_NAME",priv_name);
}
public void setPrivNameNull()
{
    set("PRIV_NAME",null);
}

public String getPrivName()
{
	return DataType.getAsString(get("PRIV_NAME"));
}
public String getPrivNameInitialValue()
{
	return DataType.getAsString(getOldObj("PRIV_NAME"));
}
public void initFlag(double flag)
{
    // FLAG is the only double column, so it is boxed as Double and read back with getAsDouble
    // rather than getAsLong.
    initProperty("FLAG",new Double(flag));
}
public void setFlag(double flag)
{
    set("FLAG",new Double(flag));
}
public void setFlagNull()
{
    set("FLAG",null);
}

public double getFlag()
{
	return DataType.getAsDouble(get("FLAG"));
}
public double getFlagInitialValue()
{
	// Reads the old-value slot through getOldObj, so it can differ from getFlag once the value has
	// been changed with set.
	return DataType.getAsDouble(getOldObj("FLAG"));
}
public void initEntId(long ent_id)
{
    initProperty("ENT_ID",new Long(ent_id));
}
public void setEntId(long ent_id)
{
    set("ENT_ID",new Long(ent_id));
}
public void setEntIdNull()
{
    set("ENT_ID",null);
}

public long getEntId()
{
	return DataType.getAsLong(get("ENT_ID"));
}
public long getEntIdInitialValue()
{
	// Same pattern as the other *InitialValue getters: getOldObj for ENT_ID, converted with
	// getAsLong.
	return DataType.getAsLong(getOldObj("ENT_ID"));
}
}
