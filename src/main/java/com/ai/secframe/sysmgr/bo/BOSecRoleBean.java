/*
 * Holds one role record as a DataContainer whose values are keyed by the S_ string constants. Each
 * instance is bound to the ObjectType that the framework's object-type factory returns for the
 * name in m_boName. Each property has five accessors: init writes through initProperty, set writes
 * through set, setNull stores null under the key, get reads through get, and the InitialValue
 * getter reads through getOldObj. Primitive arguments are boxed to Long or Integer before storage,
 * and each getter converts the stored object back with the DataType helper matching its return
 * type. The type is resolved once, when the class is initialized, and cannot be replaced later
 * because setObjectType always throws.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

public class BOSecRoleBean extends DataContainer implements DataContainerInterface,IBOSecRoleValue
{
    /**
     * Name passed to the object-type factory in the static block, so S_TYPE, and with it the type
     * of every instance, depends on this name resolving.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.BOSecRole";


    /**
     * Property keys: each accessor below passes one of these strings to initProperty, set, get or
     * getOldObj, so editing a key changes which stored value all five accessors of that property
     * touch.
     */
    public static final String S_ExpireDate="EXPIRE_DATE";
    public static final String S_OpId="OP_ID";
    public static final String S_State="STATE";
    public static final String S_RoleName="ROLE_NAME";
    public static final String S_RoleId="ROLE_ID";
    public static final String S_OrgId="ORG_ID";
    public static final String S_RoleType="ROLE_TYPE";
    public static final String S_ValidDate="VALID_DATE";
    public static final String S_DoneDate="DONE_DATE";
    public static final String S_CreateDate="CREATE_DATE";
    public static final String S_DoneCode="DONE_CODE";
    public static final String S_RegionCode="REGION_CODE";
    public static final String S_DomainId="DOMAIN_ID";
    public static final String S_Notes="NOTES";





    /**
     * Shared by all instances and assigned only by the static block below, which runs before any
     * constructor can, so the constructor never passes the initial null to super.
     */
    public static ObjectType S_TYPE =null;
    static
    {
        try{
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }catch(Exception e){
            // The lookup failure is rethrown unchecked; because it escapes a static initializer,
            // the JVM turns it into ExceptionInInitializerError and the class cannot be
            // initialized, so no bean ever exists without a resolved type.
            throw new RuntimeException(e);
        }
    }
    /**
     * Binds the new container to the shared S_TYPE; there is no constructor that accepts a
     * different type.
     */
    public BOSecRoleBean() throws AIException
    {
        super(S_TYPE);
    }




    /**
     * Lets callers reach the type without building an instance; it is the same object each
     * constructor hands to super.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }
    /**
     * Always throws, so an instance stays bound to S_TYPE for its whole life.
     */
    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    public void initExpireDate(java.sql.Timestamp value)
    {
        // Writes through initProperty, a different path from the set call used by setExpireDate.
        initProperty(S_ExpireDate,value);
    }
    public void setExpireDate(java.sql.Timestamp value)
    {
        set(S_ExpireDate,value);
    }
    public void setExpireDateNull()
    {
        set(S_ExpireDate,null);
    }
    public  java.sql.Timestamp getExpireDate()
    {
        // Converts whatever object is stored under EXPIRE_DATE into a Timestamp with
        // DataType.getAsDateTime.
        return DataType.getAsDateTime(this.get(S_ExpireDate));
    }

    public java.sql.Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_ExpireDate));
    }
    public void initOpId(long value)
    {
        // The container stores objects, so the long is boxed; for example initOpId(7) stores Long
        // 7 under OP_ID.
        initProperty(S_OpId,new Long(value));
    }
    public void setOpId(long value)
    {
        set(S_OpId,new Long(value));
    }
    /**
     * A primitive setter cannot express an absent value, so this variant exists to store null
     * under OP_ID.
     */
    public void setOpIdNull()
    {
        set(S_OpId,null);
    }
    public  long getOpId()
    {
        return DataType.getAsLong(this.get(S_OpId));
    }

    public long getOpIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_OpId));
    }
    public void initState(int value)
    {
        // STATE is boxed as Integer and read back with getAsInt, unlike the Long-backed ids, so
        // changing its type means changing both sides.
        initProperty(S_State,new Integer(value));
    }
    public void setState(int value)
    {
        set(S_State,new Integer(value));
    }
    public void setStateNull()
    {
        set(S_State,null);
    }
    public  int getState()
    {
        return DataType.getAsInt(this.get(S_State));
    }

    public int getStateInitialValue()
    {
        return DataType.getAsInt(this.getOldObj(S_State));
    }
    public void initRoleName(String value)
    {
        initProperty(S_RoleName,value);
    }
    public void setRoleName(String value)
    {
        set(S_RoleName,value);
    }
    public void setRoleNameNull()
    {
        set(S_RoleName,null);
    }
    public  String getRoleName()
    {
        // String values are stored as passed, with no boxing, and read back through
        // DataType.getAsString.
        return DataType.getAsString(this.get(S_RoleName));
    }

    public String getRoleNameInitialValue()
    {
        return DataType.getAsString(this.getOldObj(S_RoleName));
    }
    public void initRoleId(long value)
    {
        initProperty(S_RoleId,new Long(value));
    }
    public void setRoleId(long value)
    {
        set(S_RoleId,new Long(value));
    }
    public void setRoleIdNull()
    {
        set(S_RoleId,null);
    }
    public  long getRoleId()
    {
        // Example: after setRoleId(42) the Long 42 is under ROLE_ID and getAsLong turns it back
        // into 42.
        return DataType.getAsLong(this.get(S_RoleId));
    }

    public long getRoleIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_RoleId));
    }
    public void initOrgId(long value)
    {
        initProperty(S_OrgId,new Long(value));
    }
    public void setOrgId(long value)
    {
        set(S_OrgId,new Long(value));
    }
    public void setOrgIdNull()
    {
        set(S_OrgId,null);
    }
    public  long getOrgId()
    {
        return DataType.getAsLong(this.get(S_OrgId));
    }

    public long getOrgIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_OrgId));
    }
    public void initRoleType(int value)
    {
        // ROLE_TYPE, like STATE and DOMAIN_ID, is Integer-backed; the other numeric properties
        // here use Long.
        initProperty(S_RoleType,new Integer(value));
    }
    public void setRoleType(int value)
    {
        set(S_RoleType,new Integer(value));
    }
    public void setRoleTypeNull()
    {
        set(S_RoleType,null);
    }
    public  int getRoleType()
    {
        return DataType.getAsInt(this.get(S_RoleType));
    }

    public int getRoleTypeInitialValue()
    {
        return DataType.getAsInt(this.getOldObj(S_RoleType));
    }
    public void initValidDate(java.sql.Timestamp value)
    {
        initProperty(S_ValidDate,value);
    }
    public void setValidDate(java.sql.Timestamp value)
    {
        set(S_ValidDate,value);
    }
    public void setValidDateNull()
    {
        set(S_ValidDate,null);
    }
    public  java.sql.Timestamp getValidDate()
    {
        // VALID_DATE and EXPIRE_DATE are separate keys, and nothing here relates one to the other.
        return DataType.getAsDateTime(this.get(S_ValidDate));
    }

    public java.sql.Timestamp getValidDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_ValidDate));
    }
    public void initDoneDate(java.sql.Timestamp value)
    {
        initProperty(S_DoneDate,value);
    }
    public void setDoneDate(java.sql.Timestamp value)
    {
        set(S_DoneDate,value);
    }
    public void setDoneDateNull()
    {
        set(S_DoneDate,null);
    }
    public  java.sql.Timestamp getDoneDate()
    {
        return DataType.getAsDateTime(this.get(S_DoneDate));
    }

    public java.sql.Timestamp getDoneDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_DoneDate));
    }
    public void initCreateDate(java.sql.Timestamp value)
    {
        initProperty(S_CreateDate,value);
    }
    public void setCreateDate(java.sql.Timestamp value)
    {
        set(S_CreateDate,value);
    }
    public void setCreateDateNull()
    {
        set(S_CreateDate,null);
    }
    public  java.sql.Timestamp getCreateDate()
    {
        return DataType.getAsDateTime(this.get(S_CreateDate));
    }

    public java.sql.Timestamp getCreateDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_CreateDate));
    }
    public void initDoneCode(long value)
    {
        initProperty(S_DoneCode,new Long(value));
    }
    public void setDoneCode(long value)
    {
        set(S_DoneCode,new Long(value));
    }
    public void setDoneCodeNull()
    {
        set(S_DoneCode,null);
    }
    public  long getDoneCode()
    {
        // DONE_CODE is Long-backed, so getAsLong is the matching conversion.
        return DataType.getAsLong(this.get(S_DoneCode));
    }

    public long getDoneCodeInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_DoneCode));
    }
    public void initRegionCode(String value)
    {
        initProperty(S_RegionCode,value);
    }
    public void setRegionCode(String value)
    {
        set(S_RegionCode,value);
    }
    public void setRegionCodeNull()
    {
        set(S_RegionCode,null);
    }
    public  String getRegionCode()
    {
        return DataType.getAsString(this.get(S_RegionCode));
    }

    public String getRegionCodeInitialValue()
    {
        return DataType.getAsString(this.getOldObj(S_RegionCode));
    }
    public void initDomainId(int value)
    {
        // Boxed as Integer to match the getAsInt conversion in getDomainId and
        // getDomainIdInitialValue.
        initProperty(S_DomainId,new Integer(value));
    }
    public void setDomainId(int value)
    {
        set(S_DomainId,new Integer(value));
    }
    public void setDomainIdNull()
    {
        set(S_DomainId,null);
    }
    public  int getDomainId()
    {
        return DataType.getAsInt(this.get(S_DomainId));
    }

    public int getDomainIdInitialValue()
    {
        return DataType.getAsInt(this.getOldObj(S_DomainId));
    }
    public void initNotes(String value)
    {
        initProperty(S_Notes,value);
    }
    public void setNotes(String value)
    {
        set(S_Notes,value);
    }
    public void setNotesNull()
    {
        set(S_Notes,null);
    }
    public  String getNotes()
    {
        return DataType.getAsString(this.get(S_Notes));
    }

    public String getNotesInitialValue()
    {
        // Same key and conversion as getNotes, but read through getOldObj instead of get.
        return DataType.getAsString(this.getOldObj(S_Notes));
    }

}
