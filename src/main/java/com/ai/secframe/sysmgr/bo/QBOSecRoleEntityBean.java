package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleEntityValue;

/**
 * Row holder for the object type named by m_boName. Every field is read and written by its column
 * name through the inherited get, set, initProperty and getOldObj calls, so each string key below
 * must match a column of that type exactly.
 */
public class QBOSecRoleEntityBean extends DataContainer implements DataContainerInterface,IQBOSecRoleEntityValue
{
    /**
     * The static block looks up S_TYPE by this name once, when the class loads. Changing it
     * rebinds every instance of this class to a different object type.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecRoleEntity";


    /**
     * Each S_ constant holds the same key that the matching accessors spell out as a literal. The
     * accessors do not read these constants, so renaming a column means editing both the constant
     * and every literal.
     */
    public final static String S_Name="NAME";
    public final static String S_EntName="ENT_NAME";
    public final static String S_PrivId="PRIV_ID";
    public final static String S_Remarks="REMARKS";
    public final static String S_EntExpireDate="ENT_EXPIRE_DATE";
    public final static String S_UpperLimit="UPPER_LIMIT";
    public final static String S_EntClassId="ENT_CLASS_ID";
    public final static String S_LowerLimit="LOWER_LIMIT";
    public final static String S_RoleName="ROLE_NAME";
    public final static String S_RoleId="ROLE_ID";
    public final static String S_EntType="ENT_TYPE";
    public final static String S_EntValidDate="ENT_VALID_DATE";
    public final static String S_PrivDesc="PRIV_DESC";
    public final static String S_PrivName="PRIV_NAME";
    public final static String S_EntId="ENT_ID";

    /**
     * Assigned once by the static block below. Every constructor passes it on, and
     * getObjectTypeStatic hands it out.
     */
    public static ObjectType S_TYPE=null;
    
    static {
        try 
        {
            // Java runs this before any constructor or static method of the class, so S_TYPE is
            // already set when the constructor passes it to the superclass.
            S_TYPE=ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e )
        {
            // Any lookup failure is rethrown unchecked, so class initialization fails. Later uses
            // of the class then get NoClassDefFoundError, and no instance can exist without a
            // resolved type.
            throw new RuntimeException(e);
        }
    }
    public QBOSecRoleEntityBean() throws AIException
    {
        // The object type is fixed here for the life of the instance. setObjectType below refuses
        // to change it.
        super(S_TYPE);
    }
    public static ObjectType getObjectTypeStatic() throws AIException
    {
         // Gives callers the object type without building an instance. This body never throws,
         // despite the throws clause.
         return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type chosen at construction cannot be replaced afterwards.
        throw new AIException("Cannot reset ObjectType");
    }



    /** set NAME value
     * @param value java.lang.String
     */
    public void initName(java.lang.String value)
    {
        // Uses initProperty, not set. Keep each init and set pair on its own call when adding
        // fields, because the InitialValue getters read getOldObj rather than get.
        this.initProperty("NAME",value);
    }



    /** set NAME value
     * @param value java.lang.String
     */
    public void setName(java.lang.String value)
    {
        this.set("NAME",value);
    }



    /** just set NAME to Null
     */
    public void setNameNull()
    {
        this.set("NAME",null);
    }


    /** get NAME
     * @return java.lang.String
     */
    public java.lang.String getName()
    {
        return DataType.getAsString(this.get("NAME"));
    }

    

    /** get old NAME
     * @return java.lang.String
     */
    public java.lang.String getNameInitialValue()
    {
        // Reads through getOldObj, not get. Keep the current and initial getters on their separate
        // calls.
        return DataType.getAsString(this.getOldObj("NAME"));
    }



    /** set ENT_NAME value
     * @param value java.lang.String
     */
    public void initEntName(java.lang.String value)
    {
        this.initProperty("ENT_NAME",value);
    }



    /** set ENT_NAME value
     * @param value java.lang.String
     */
    public void setEntName(java.lang.String value)
    {
        this.set("ENT_NAME",value);
    }



    /** just set ENT_NAME to Null
     */
    public void setEntNameNull()
    {
        this.set("ENT_NAME",null);
    }


    /** get ENT_NAME
     * @return java.lang.String
     */
    public java.lang.String getEntName()
    {
        return DataType.getAsString(this.get("ENT_NAME"));
    }

    

    /** get old ENT_NAME
     * @return java.lang.String
     */
    public java.lang.String getEntNameInitialValue()
    {
        return DataType.getAsString(this.getOldObj("ENT_NAME"));
    }



    /** set PRIV_ID value
     * @param value long
     */
    public void initPrivId(long value)
    {
        // Boxed before storing because the container holds objects. For example, initPrivId(42)
        // stores Long 42 under "PRIV_ID".
        this.initProperty("PRIV_ID",new Long(value));
    }



    /** set PRIV_ID value
     * @param value long
     */
    public void setPrivId(long value)
    {
        // The parameter is a primitive long and so can never be null. The only way to clear
        // PRIV_ID is setPrivIdNull.
        this.set("PRIV_ID",new Long(value));
    }



    /** just set PRIV_ID to Null
     */
    public void setPrivIdNull()
    {
        this.set("PRIV_ID",null);
    }


    /** get PRIV_ID
     * @return long
     */
    public long getPrivId()
    {
        // Returns a primitive long, so no null ever reaches the caller. How a cleared field
        // converts is left to DataType.getAsLong.
        return DataType.getAsLong(this.get("PRIV_ID"));
    }

    

    /** get old PRIV_ID
     * @return long
     */
    public long getPrivIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("PRIV_ID"));
    }



    /** set REMARKS value
     * @param value java.lang.String
     */
    public void initRemarks(java.lang.String value)
    {
        this.initProperty("REMARKS",value);
    }



    /** set REMARKS value
     * @param value java.lang.String
     */
    public void setRemarks(java.lang.String value)
    {
        this.set("REMARKS",value);
    }



    /** just set REMARKS to Null
     */
    public void setRemarksNull()
    {
        this.set("REMARKS",null);
    }


    /** get REMARKS
     * @return java.lang.String
     */
    public java.lang.String getRemarks()
    {
        return DataType.getAsString(this.get("REMARKS"));
    }

    

    /** get old REMARKS
     * @return java.lang.String
     */
    public java.lang.String getRemarksInitialValue()
    {
        return DataType.getAsString(this.getOldObj("REMARKS"));
    }



    /** set ENT_EXPIRE_DATE value
     * @param value java.sql.Timestamp
     */
    public void initEntExpireDate(java.sql.Timestamp value)
    {
        this.initProperty("ENT_EXPIRE_DATE",value);
    }



    /** set ENT_EXPIRE_DATE value
     * @param value java.sql.Timestamp
     */
    public void setEntExpireDate(java.sql.Timestamp value)
    {
        // Stored exactly as passed, with no conversion. Only the getters convert, through
        // DataType.getAsDateTime.
        this.set("ENT_EXPIRE_DATE",value);
    }



    /** just set ENT_EXPIRE_DATE to Null
     */
    public void setEntExpireDateNull()
    {
        this.set("ENT_EXPIRE_DATE",null);
    }


    /** get ENT_EXPIRE_DATE
     * @return java.sql.Timestamp
     */
    public java.sql.Timestamp getEntExpireDate()
    {
        return DataType.getAsDateTime(this.get("ENT_EXPIRE_DATE"));
    }

    

    /** get old ENT_EXPIRE_DATE
     * @return java.sql.Timestamp
     */
    public java.sql.Timestamp getEntExpireDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj("ENT_EXPIRE_DATE"));
    }



    /** set UPPER_LIMIT value
     * @param value long
     */
    public void initUpperLimit(long value)
    {
        // UPPER_LIMIT and LOWER_LIMIT are stored independently. Nothing in this class checks one
        // against the other.
        this.initProperty("UPPER_LIMIT",new Long(value));
    }



    /** set UPPER_LIMIT value
     * @param value long
     */
    public void setUpperLimit(long value)
    {
        this.set("UPPER_LIMIT",new Long(value));
    }



    /** just set UPPER_LIMIT to Null
     */
    public void setUpperLimitNull()
    {
        this.set("UPPER_LIMIT",null);
    }


    /** get UPPER_LIMIT
     * @return long
     */
    public long getUpperLimit()
    {
        return DataType.getAsLong(this.get("UPPER_LIMIT"));
    }

    

    /** get old UPPER_LIMIT
     * @return long
     */
    public long getUpperLimitInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("UPPER_LIMIT"));
    }



    /** set ENT_CLASS_ID value
     * @param value long
     */
    public void initEntClassId(long value)
    {
        this.initProperty("ENT_CLASS_ID",new Long(value));
    }



    /** set ENT_CLASS_ID value
     * @param value long
     */
    public void setEntClassId(long value)
    {
        this.set("ENT_CLASS_ID",new Long(value));
    }



    /** just set ENT_CLASS_ID to Null
     */
    public void setEntClassIdNull()
    {
        this.set("ENT_CLASS_ID",null);
    }


    /** get ENT_CLASS_ID
     * @return long
     */
    public long getEntClassId()
    {
        return DataType.getAsLong(this.get("ENT_CLASS_ID"));
    }

    

    /** get old ENT_CLASS_ID
     * @return long
     */
    public long getEntClassIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("ENT_CLASS_ID"));
    }



    /** set LOWER_LIMIT value
     * @param value long
     */
    public void initLowerLimit(long value)
    {
        this.initProperty("LOWER_LIMIT",new Long(value));
    }



    /** set LOWER_LIMIT value
     * @param value long
     */
    public void setLowerLimit(long value)
    {
        this.set("LOWER_LIMIT",new Long(value));
    }



    /** just set LOWER_LIMIT to Null
     */
    public void setLowerLimitNull()
    {
        this.set("LOWER_LIMIT",null);
    }


    /** get LOWER_LIMIT
     * @return long
     */
    public long getLowerLimit()
    {
        return DataType.getAsLong(this.get("LOWER_LIMIT"));
    }

    

    /** get old LOWER_LIMIT
     * @return long
     */
    public long getLowerLimitInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("LOWER_LIMIT"));
    }



    /** set ROLE_NAME value
     * @param value java.lang.String
     */
    public void initRoleName(java.lang.String value)
    {
        this.initProperty("ROLE_NAME",value);
    }



    /** set ROLE_NAME value
     * @param value java.lang.String
     */
    public void setRoleName(java.lang.String value)
    {
        this.set("ROLE_NAME",value);
    }



    /** just set ROLE_NAME to Null
     */
    public void setRoleNameNull()
    {
        this.set("ROLE_NAME",null);
    }


    /** get ROLE_NAME
     * @return java.lang.String
     */
    public java.lang.String getRoleName()
    {
        return DataType.getAsString(this.get("ROLE_NAME"));
    }

    

    /** get old ROLE_NAME
     * @return java.lang.String
     */
    public java.lang.String getRoleNameInitialValue()
    {
        return DataType.getAsString(this.getOldObj("ROLE_NAME"));
    }



    /** set ROLE_ID value
     * @param value long
     */
    public void initRoleId(long value)
    {
        this.initProperty("ROLE_ID",new Long(value));
    }



    /** set ROLE_ID value
     * @param value long
     */
    public void setRoleId(long value)
    {
        // Same boxing as setPrivId: setRoleId(7) stores Long 7 under "ROLE_ID". Clearing the field
        // needs setRoleIdNull.
        this.set("ROLE_ID",new Long(value));
    }



    /** just set ROLE_ID to Null
     */
    public void setRoleIdNull()
    {
        this.set("ROLE_ID",null);
    }


    /** get ROLE_ID
     * @return long
     */
    public long getRoleId()
    {
        return DataType.getAsLong(this.get("ROLE_ID"));
    }

    

    /** get old ROLE_ID
     * @return long
     */
    public long getRoleIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("ROLE_ID"));
    }



    /** set ENT_TYPE value
     * @param value java.lang.String
     */
    public void initEntType(java.lang.String value)
    {
        this.initProperty("ENT_TYPE",value);
    }



    /** set ENT_TYPE value
     * @param value java.lang.String
     */
    public void setEntType(java.lang.String value)
    {
        this.set("ENT_TYPE",value);
    }



    /** just set ENT_TYPE to Null
     */
    public void setEntTypeNull()
    {
        this.set("ENT_TYPE",null);
    }


    /** get ENT_TYPE
     * @return java.lang.String
     */
    public java.lang.String getEntType()
    {
        return DataType.getAsString(this.get("ENT_TYPE"));
    }

    

    /** get old ENT_TYPE
     * @return java.lang.String
     */
    public java.lang.String getEntTypeInitialValue()
    {
        return DataType.getAsString(this.getOldObj("ENT_TYPE"));
    }



    /** set ENT_VALID_DATE value
     * @param value java.sql.Timestamp
     */
    public void initEntValidDate(java.sql.Timestamp value)
    {
        this.initProperty("ENT_VALID_DATE",value);
    }



    /** set ENT_VALID_DATE value
     * @param value java.sql.Timestamp
     */
    public void setEntValidDate(java.sql.Timestamp value)
    {
        this.set("ENT_VALID_DATE",value);
    }



    /** just set ENT_VALID_DATE to Null
     */
    public void setEntValidDateNull()
    {
        this.set("ENT_VALID_DATE",null);
    }


    /** get ENT_VALID_DATE
     * @return java.sql.Timestamp
     */
    public java.sql.Timestamp getEntValidDate()
    {
        return DataType.getAsDateTime(this.get("ENT_VALID_DATE"));
    }

    

    /** get old ENT_VALID_DATE
     * @return java.sql.Timestamp
     */
    public java.sql.Timestamp getEntValidDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj("ENT_VALID_DATE"));
    }



    /** set PRIV_DESC value
     * @param value java.lang.String
     */
    public void initPrivDesc(java.lang.String value)
    {
        this.initProperty("PRIV_DESC",value);
    }



    /** set PRIV_DESC value
     * @param value java.lang.String
     */
    public void setPrivDesc(java.lang.String value)
    {
        this.set("PRIV_DESC",value);
    }



    /** just set PRIV_DESC to Null
     */
    public void setPrivDescNull()
    {
        this.set("PRIV_DESC",null);
    }


    /** get PRIV_DESC
     * @return java.lang.String
     */
    public java.lang.String getPrivDesc()
    {
        return DataType.getAsString(this.get("PRIV_DESC"));
    }

    

    /** get old PRIV_DESC
     * @return java.lang.String
     */
    public java.lang.String getPrivDescInitialValue()
    {
        return DataType.getAsString(this.getOldObj("PRIV_DESC"));
    }



    /** set PRIV_NAME value
     * @param value java.lang.String
     */
    public void initPrivName(java.lang.String value)
    {
        this.initProperty("PRIV_NAME",value);
    }



    /** set PRIV_NAME value
     * @param value java.lang.String
     */
    public void setPrivName(java.lang.String value)
    {
        this.set("PRIV_NAME",value);
    }



    /** just set PRIV_NAME to Null
     */
    public void setPrivNameNull()
    {
        this.set("PRIV_NAME",null);
    }


    /** get PRIV_NAME
     * @return java.lang.String
     */
    public java.lang.String getPrivName()
    {
        return DataType.getAsString(this.get("PRIV_NAME"));
    }

    

    /** get old PRIV_NAME
     * @return java.lang.String
     */
    public java.lang.String getPrivNameInitialValue()
    {
        return DataType.getAsString(this.getOldObj("PRIV_NAME"));
    }



    /** set ENT_ID value
     * @param value long
     */
    public void initEntId(long value)
    {
        // ENT_ID follows the same rules as the other long fields. It is boxed on write, cleared
        // only through setEntIdNull, and read back as a primitive long.
        this.initProperty("ENT_ID",new Long(value));
    }



    /** set ENT_ID value
     * @param value long
     */
    public void setEntId(long value)
    {
        this.set("ENT_ID",new Long(value));
    }



    /** just set ENT_ID to Null
     */
    public void setEntIdNull()
    {
        this.set("ENT_ID",null);
    }


    /** get ENT_ID
     * @return long
     */
    public long getEntId()
    {
        return DataType.getAsLong(this.get("ENT_ID"));
    }

    

    /** get old ENT_ID
     * @return long
     */
    public long getEntIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("ENT_ID"));
    }


    


}
