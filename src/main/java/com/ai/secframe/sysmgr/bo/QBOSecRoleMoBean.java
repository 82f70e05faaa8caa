package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleMoValue;

/**
 * Row holder for the object type named by m_boName. Fields are reached by column-name strings
 * through the inherited container calls, so each key must match a column of that type.
 */
public class QBOSecRoleMoBean extends DataContainer implements DataContainerInterface,IQBOSecRoleMoValue
{
    /**
     * Looked up once at class load by the static block. Changing it rebinds every instance to
     * another object type.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecRoleMo";


    /**
     * Equal to the literal keys in the accessors, which do not read these constants. A rename must
     * change both.
     */
    public final static String S_Name="NAME";
    public final static String S_MoType="MO_TYPE";
    public final static String S_RecOptTypeId="REC_OPT_TYPE_ID";
    public final static String S_RoleName="ROLE_NAME";
    public final static String S_RoleId="ROLE_ID";
    public final static String S_MoId="MO_ID";
    public final static String S_PermissionId="PERMISSION_ID";

    public static ObjectType S_TYPE=null;
    
    static {
        try 
        {
            S_TYPE=ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e )
        {
            // Rethrown unchecked, so class initialization fails and later uses get
            // NoClassDefFoundError.
            throw new RuntimeException(e);
        }
    }
    public QBOSecRoleMoBean() throws AIException
    {
        // Fixes the object type for the instance's life. setObjectType refuses any change.
        super(S_TYPE);
    }
    public static ObjectType getObjectTypeStatic() throws AIException
    {
         return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type set at construction cannot be replaced.
        throw new AIException("Cannot reset ObjectType");
    }



    /** set NAME value
     * @param value java.lang.String
     */
    public void initName(java.lang.String value)
    {
        // Uses initProperty, not set. The InitialValue getters read getOldObj, so keep the two
        // calls apart.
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



    /** set MO_TYPE value
     * @param value java.lang.String
     */
    public void initMoType(java.lang.String value)
    {
        this.initProperty("MO_TYPE",value);
    }



    /** set MO_TYPE value
     * @param value java.lang.String
     */
    public void setMoType(java.lang.String value)
    {
        this.set("MO_TYPE",value);
    }



    /** just set MO_TYPE to Null
     */
    public void setMoTypeNull()
    {
        this.set("MO_TYPE",null);
    }


    /** get MO_TYPE
     * @return java.lang.String
     */
    public java.lang.String getMoType()
    {
        return DataType.getAsString(this.get("MO_TYPE"));
    }

    

    /** get old MO_TYPE
     * @return java.lang.String
     */
    public java.lang.String getMoTypeInitialValue()
    {
        return DataType.getAsString(this.getOldObj("MO_TYPE"));
    }



    /** set REC_OPT_TYPE_ID value
     * @param value long
     */
    public void initRecOptTypeId(long value)
    {
        // Boxed because the container stores objects. For example, initRecOptTypeId(5) stores Long
        // 5 under "REC_OPT_TYPE_ID".
        this.initProperty("REC_OPT_TYPE_ID",new Long(value));
    }



    /** set REC_OPT_TYPE_ID value
     * @param value long
     */
    public void setRecOptTypeId(long value)
    {
        // A primitive long cannot be null, so clearing REC_OPT_TYPE_ID needs setRecOptTypeIdNull.
        this.set("REC_OPT_TYPE_ID",new Long(value));
    }



    /** just set REC_OPT_TYPE_ID to Null
     */
    public void setRecOptTypeIdNull()
    {
        this.set("REC_OPT_TYPE_ID",null);
    }


    /** get REC_OPT_TYPE_ID
     * @return long
     */
    public long getRecOptTypeId()
    {
        // Always returns a primitive long. How a cleared field converts is left to
        // DataType.getAsLong.
        return DataType.getAsLong(this.get("REC_OPT_TYPE_ID"));
    }

    

    /** get old REC_OPT_TYPE_ID
     * @return long
     */
    public long getRecOptTypeIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("REC_OPT_TYPE_ID"));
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



    /** set MO_ID value
     * @param value long
     */
    public void initMoId(long value)
    {
        this.initProperty("MO_ID",new Long(value));
    }



    /** set MO_ID value
     * @param value long
     */
    public void setMoId(long value)
    {
        this.set("MO_ID",new Long(value));
    }



    /** just set MO_ID to Null
     */
    public void setMoIdNull()
    {
        this.set("MO_ID",null);
    }


    /** get MO_ID
     * @return long
     */
    public long getMoId()
    {
        return DataType.getAsLong(this.get("MO_ID"));
    }

    

    /** get old MO_ID
     * @return long
     */
    public long getMoIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("MO_ID"));
    }



    /** set PERMISSION_ID value
     * @param value long
     */
    public void initPermissionId(long value)
    {
        this.initProperty("PERMISSION_ID",new Long(value));
    }



    /** set PERMISSION_ID value
     * @param value long
     */
    public void setPermissionId(long value)
    {
        this.set("PERMISSION_ID",new Long(value));
    }



    /** just set PERMISSION_ID to Null
     */
    public void setPermissionIdNull()
    {
        this.set("PERMISSION_ID",null);
    }


    /** get PERMISSION_ID
     * @return long
     */
    public long getPermissionId()
    {
        return DataType.getAsLong(this.get("PERMISSION_ID"));
    }

    

    /** get old PERMISSION_ID
     * @return long
     */
    public long getPermissionIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj("PERMISSION_ID"));
    }


    


}
