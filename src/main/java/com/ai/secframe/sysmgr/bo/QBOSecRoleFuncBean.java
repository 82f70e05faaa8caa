package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleFuncValue;

/**
 * Row holder for the object type named by m_boName. Every field is reached by its column-name
 * string through the inherited container calls, so each key must match a column of that type
 * exactly.
 */
public class QBOSecRoleFuncBean extends DataContainer implements DataContainerInterface,IQBOSecRoleFuncValue
{
    /**
     * The static block looks up S_TYPE by this name once, at class load. Changing it rebinds every
     * instance to another object type.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecRoleFunc";


    /**
     * These constants equal the literal keys used in the accessors, but the accessors do not read
     * them. A column rename has to change both.
     */
    public final static String S_EntType="ENT_TYPE";
    public final static String S_Name="NAME";
    public final static String S_ParentFuncId="PARENT_FUNC_ID";
    public final static String S_EntValidDate="ENT_VALID_DATE";
    public final static String S_EntExpireDate="ENT_EXPIRE_DATE";
    public final static String S_UpperLimit="UPPER_LIMIT";
    public final static String S_EntClassId="ENT_CLASS_ID";
    public final static String S_LowerLimit="LOWER_LIMIT";
    public final static String S_RoleName="ROLE_NAME";
    public final static String S_RoleId="ROLE_ID";
    public final static String S_EntId="ENT_ID";

    /**
     * Set once by the static block and passed to every constructor call.
     */
    public static ObjectType S_TYPE=null;
    
    static {
        try 
        {
            // Runs before any constructor or static method of this class, so S_TYPE is ready when
            // the constructor hands it to the superclass.
            S_TYPE=ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e )
        {
            // Rethrowing unchecked makes class initialization fail. Later uses of the class then
            // get NoClassDefFoundError instead of creating instances with no type.
            throw new RuntimeException(e);
        }
    }
    public QBOSecRoleFuncBean() throws AIException
    {
        // Fixes the object type for the life of the instance. setObjectType below refuses any
        // change.
        super(S_TYPE);
    }
    public static ObjectType getObjectTypeStatic() throws AIException
    {
         // Returns the shared type without needing an instance. This body never throws, despite
         // the throws clause.
         return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type set at construction cannot be replaced.
        throw new AIException("Cannot reset ObjectType");
    }



    /** set ENT_TYPE value
     * @param value java.lang.String
     */
    public void initEntType(java.lang.String value)
    {
        // Uses initProperty, not set. The InitialValue getters read getOldObj, so keep init and
        // set on their own calls.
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



    /** set NAME value
     * @param value java.lang.String
     */
    public void initName(java.lang.String value)
    {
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
        return DataType.getAsString(this.getOldObj("NAME"));
    }



    /** set PARENT_FUNC_ID value
     * @param value long
     */
    public void initParentFuncId(long value)
    {
        // Boxed because the container stores objects. For example, initParentFuncId(3) stores Long
        // 3 under "PARENT_FUNC_ID".
        this.initProperty("PARENT_FUNC_ID",new Long(value));
    }



    /** set PARENT_FUNC_ID value
     * @param value long
     */
    public void setParentFuncId(long value)
    {
        // A primitive long cannot be null, so clearing PARENT_FUNC_ID needs setParentFuncIdNull.
        this.set("PARENT_FUNC_ID",new Long(value));
    }



    /** just set PARENT_FUNC_ID to Null
     */
    public void setParentFuncIdNull()
    {
        this.set("PARENT_FUNC_ID",null);
    }


    /** get PARENT_FUNC_ID
     * @return long
     */
    public long getParentFuncId()
    {
        // Always returns a primitive long. How a cleared field converts is left to
        // DataType.getAsLong.
        return DataType.getAsLong(this.get("PARENT_FUNC_ID"));
    }

    

    /** get old PARENT_FUNC_ID
     * @return long
     */
    public long getParentFuncIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("PARENT_FUNC_ID"));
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
        // Stored as passed, without conversion. Only the getters convert, through
        // DataType.getAsDateTime.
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
        // UPPER_LIMIT and LOWER_LIMIT are stored independently. This class never compares them.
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



    /** set ENT_ID value
     * @param value long
     */
    public void initEntId(long value)
    {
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
