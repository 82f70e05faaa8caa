/*
 * Holds one record of the kind named by m_boName, as a DataContainer whose values are keyed by the
 * S_ string constants. Each instance is bound to the ObjectType the framework's object-type
 * factory returns for that name. That type is looked up once in a static initializer and cannot be
 * replaced, since setObjectType always throws. Each property has five accessors: init writes
 * through initProperty, set writes through set, setNull stores null, get reads through get, and
 * the InitialValue getter reads through getOldObj. Primitive arguments are boxed to Long or
 * Integer before storage, and each getter converts back with the DataType helper matching its
 * return type.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;

public class BOSecRoleGrantBean extends DataContainer implements DataContainerInterface,IBOSecRoleGrantValue
{
    /**
     * The factory lookup in the static block uses this name, so the type of every instance follows
     * from it.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.BOSecRoleGrant";


    /**
     * Keys passed by every accessor to the container; the ENT_ keys are distinct from the plain
     * VALID_DATE and EXPIRE_DATE keys, so the two pairs of dates are stored apart.
     */
    public static final String S_ExpireDate="EXPIRE_DATE";
    public static final String S_OpId="OP_ID";
    public static final String S_State="STATE";
    public static final String S_PrivId="PRIV_ID";
    public static final String S_EntExpireDate="ENT_EXPIRE_DATE";
    public static final String S_UpperLimit="UPPER_LIMIT";
    public static final String S_RoleGrantId="ROLE_GRANT_ID";
    public static final String S_LowerLimit="LOWER_LIMIT";
    public static final String S_RoleId="ROLE_ID";
    public static final String S_OrgId="ORG_ID";
    public static final String S_EntType="ENT_TYPE";
    public static final String S_ValidDate="VALID_DATE";
    public static final String S_DoneDate="DONE_DATE";
    public static final String S_EntValidDate="ENT_VALID_DATE";
    public static final String S_CreateDate="CREATE_DATE";
    public static final String S_DoneCode="DONE_CODE";
    public static final String S_Ext1="EXT1";
    public static final String S_Ext2="EXT2";
    public static final String S_EntId="ENT_ID";
    public static final String S_Notes="NOTES";





    /**
     * Assigned only by the static block, which completes before the constructor can run, so super
     * always receives the looked-up type rather than null.
     */
    public static ObjectType S_TYPE =null;
    static
    {
        try{
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }catch(Exception e){
            // An exception escaping a static initializer surfaces as ExceptionInInitializerError,
            // so a failed lookup leaves the class unusable instead of producing instances with a
            // null type.
            throw new RuntimeException(e);
        }
    }
    public BOSecRoleGrantBean() throws AIException
    {
        // Every instance shares the same ObjectType object; there is no constructor that accepts
        // another.
        super(S_TYPE);
    }




    /**
     * Returns the shared type without needing an instance.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, which keeps each instance bound to S_TYPE after construction.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initExpireDate(java.sql.Timestamp value)
    {
        // Goes through initProperty, not set, so it takes a different path from setExpireDate.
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
        return DataType.getAsDateTime(this.get(S_ExpireDate));
    }

    public java.sql.Timestamp getExpireDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_ExpireDate));
    }
    public void initOpId(long value)
    {
        initProperty(S_OpId,new Long(value));
    }
    public void setOpId(long value)
    {
        set(S_OpId,new Long(value));
    }
    /**
     * The primitive setter cannot pass null, so this method stores null under OP_ID directly.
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
        // STATE is Integer-backed here and read with getAsInt, while the ids use Long and
        // getAsLong; both sides must change together.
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
    public void initPrivId(long value)
    {
        // Example: initPrivId(5) boxes 5 into a Long and stores it under PRIV_ID.
        initProperty(S_PrivId,new Long(value));
    }
    public void setPrivId(long value)
    {
        set(S_PrivId,new Long(value));
    }
    public void setPrivIdNull()
    {
        set(S_PrivId,null);
    }
    public  long getPrivId()
    {
        return DataType.getAsLong(this.get(S_PrivId));
    }

    public long getPrivIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_PrivId));
    }
    public void initEntExpireDate(java.sql.Timestamp value)
    {
        // ENT_EXPIRE_DATE is its own key, so this never changes what getExpireDate returns.
        initProperty(S_EntExpireDate,value);
    }
    public void setEntExpireDate(java.sql.Timestamp value)
    {
        set(S_EntExpireDate,value);
    }
    public void setEntExpireDateNull()
    {
        set(S_EntExpireDate,null);
    }
    public  java.sql.Timestamp getEntExpireDate()
    {
        return DataType.getAsDateTime(this.get(S_EntExpireDate));
    }

    public java.sql.Timestamp getEntExpireDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_EntExpireDate));
    }
    public void initUpperLimit(long value)
    {
        // Stored as given; nothing in this class compares it with LOWER_LIMIT, so any ordering
        // between the two is left to callers.
        initProperty(S_UpperLimit,new Long(value));
    }
    public void setUpperLimit(long value)
    {
        set(S_UpperLimit,new Long(value));
    }
    public void setUpperLimitNull()
    {
        set(S_UpperLimit,null);
    }
    public  long getUpperLimit()
    {
        return DataType.getAsLong(this.get(S_UpperLimit));
    }

    public long getUpperLimitInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_UpperLimit));
    }
    public void initRoleGrantId(long value)
    {
        initProperty(S_RoleGrantId,new Long(value));
    }
    public void setRoleGrantId(long value)
    {
        set(S_RoleGrantId,new Long(value));
    }
    public void setRoleGrantIdNull()
    {
        set(S_RoleGrantId,null);
    }
    public  long getRoleGrantId()
    {
        // Reads ROLE_GRANT_ID and converts the stored Long back with getAsLong; after
        // setRoleGrantId(100) this returns 100.
        return DataType.getAsLong(this.get(S_RoleGrantId));
    }

    public long getRoleGrantIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_RoleGrantId));
    }
    public void initLowerLimit(long value)
    {
        // Boxed into a Long under LOWER_LIMIT, with no check against the value under UPPER_LIMIT.
        initProperty(S_LowerLimit,new Long(value));
    }
    public void setLowerLimit(long value)
    {
        set(S_LowerLimit,new Long(value));
    }
    public void setLowerLimitNull()
    {
        set(S_LowerLimit,null);
    }
    public  long getLowerLimit()
    {
        return DataType.getAsLong(this.get(S_LowerLimit));
    }

    public long getLowerLimitInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_LowerLimit));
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
        // Same ROLE_ID key and Long conversion as the role bean uses for its own ROLE_ID.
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
    public void initEntType(String value)
    {
        // ENT_TYPE is held as a String, unlike ENT_ID, which is Long-backed.
        initProperty(S_EntType,value);
    }
    public void setEntType(String value)
    {
        set(S_EntType,value);
    }
    public void setEntTypeNull()
    {
        set(S_EntType,null);
    }
    public  String getEntType()
    {
        return DataType.getAsString(this.get(S_EntType));
    }

    public String getEntTypeInitialValue()
    {
        return DataType.getAsString(this.getOldObj(S_EntType));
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
        // VALID_DATE is kept apart from ENT_VALID_DATE; reading one never reflects a set on the
        // other.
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
    public void initEntValidDate(java.sql.Timestamp value)
    {
        // Writes through initProperty under ENT_VALID_DATE, separate from the plain VALID_DATE
        // key.
        initProperty(S_EntValidDate,value);
    }
    public void setEntValidDate(java.sql.Timestamp value)
    {
        set(S_EntValidDate,value);
    }
    public void setEntValidDateNull()
    {
        set(S_EntValidDate,null);
    }
    public  java.sql.Timestamp getEntValidDate()
    {
        return DataType.getAsDateTime(this.get(S_EntValidDate));
    }

    public java.sql.Timestamp getEntValidDateInitialValue()
    {
        return DataType.getAsDateTime(this.getOldObj(S_EntValidDate));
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
        // Same key and Timestamp conversion as getCreateDate, but read through getOldObj instead
        // of get.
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
    public void initExt1(String value)
    {
        // String properties are stored as passed, with no boxing, and read back with getAsString.
        initProperty(S_Ext1,value);
    }
    public void setExt1(String value)
    {
        set(S_Ext1,value);
    }
    public void setExt1Null()
    {
        set(S_Ext1,null);
    }
    public  String getExt1()
    {
        return DataType.getAsString(this.get(S_Ext1));
    }

    public String getExt1InitialValue()
    {
        return DataType.getAsString(this.getOldObj(S_Ext1));
    }
    public void initExt2(String value)
    {
        initProperty(S_Ext2,value);
    }
    public void setExt2(String value)
    {
        set(S_Ext2,value);
    }
    public void setExt2Null()
    {
        set(S_Ext2,null);
    }
    public  String getExt2()
    {
        // Converts the object stored under EXT2 with DataType.getAsString.
        return DataType.getAsString(this.get(S_Ext2));
    }

    public String getExt2InitialValue()
    {
        return DataType.getAsString(this.getOldObj(S_Ext2));
    }
    public void initEntId(long value)
    {
        // Boxed into a Long; for example initEntId(9) stores Long 9 under ENT_ID.
        initProperty(S_EntId,new Long(value));
    }
    public void setEntId(long value)
    {
        set(S_EntId,new Long(value));
    }
    public void setEntIdNull()
    {
        set(S_EntId,null);
    }
    public  long getEntId()
    {
        // Paired with getEntType: the numeric id and the string type are read from two separate
        // keys.
        return DataType.getAsLong(this.get(S_EntId));
    }

    public long getEntIdInitialValue()
    {
        return DataType.getAsLong(this.getOldObj(S_EntId));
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
        // Reads NOTES through getOldObj rather than get, otherwise matching getNotes.
        return DataType.getAsString(this.getOldObj(S_Notes));
    }

}
