/*
 * Holds one row of the BOSecMoAttrPermission business object as a DataContainer, exposing its
 * twelve columns through typed accessors in the same pattern as BOSecMoAttrBean. A static block
 * resolves the ObjectType once by name, every constructor passes that shared S_TYPE to the
 * superclass, and setObjectType refuses any later change. For each column, init* goes through
 * initProperty, set* and set*Null through set, the getter through get, and *InitialValue through
 * getOldObj, with DataType converting stored objects back to String-free primitive or Timestamp
 * results. Long and int columns are boxed before storage, and the *Null setters are the way to
 * store null in them.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrPermissionValue;

import java.sql.Timestamp;

public class BOSecMoAttrPermissionBean extends DataContainer implements DataContainerInterface,IBOSecMoAttrPermissionValue 
{
   /**
    * Business object name looked up in the static block; it must name a type the factory knows, or
    * class initialisation fails.
    */
   private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMoAttrPermission";
   /**
    * 管理对象属性-权限数据权限过期时间
    */
   public static final String S_ExpireDate = "EXPIRE_DATE";
   /**
    * 操作标识
    */
   public static final String S_OpId = "OP_ID";
   /**
    * 状态
    */
   public static final String S_State = "STATE";
   /**
    * 管理对象属性-权限数据权限生效时间
    */
   public static final String S_ValidDate = "VALID_DATE";
   /**
    * 完成时间
    */
   public static final String S_DoneDate = "DONE_DATE";
   /**
    * SEC_TBL_ATTR_OPT_TYPE id
    */
   public static final String S_AttrOptTypeId = "ATTR_OPT_TYPE_ID";
   /**
    * SEC_TBL_ATTR_PERMISSION id
    */
   public static final String S_AttrPermissionId = "ATTR_PERMISSION_ID";
   /**
    * 会话标识  
    */
   public static final String S_DoneCode = "DONE_CODE";
   /**
    * 创建时间
    */
   public static final String S_CreateDate = "CREATE_DATE";
   /**
    * 属性标识
    */
   public static final String S_AttrId = "ATTR_ID";
   /**
    * SEC_TBL_PERMISSION id
    */
   public static final String S_PermissionId = "PERMISSION_ID";
   /**
    * 机构标识
    */
   public static final String S_OrgId = "ORG_ID";
   
   /**
    * Set once in the static block before any constructor runs, then shared by every instance and
    * by getObjectTypeStatic.
    */
   public static ObjectType S_TYPE = null;

   static
   {
    	try {
			// The lookup happens once per class load, not per bean.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    	} catch ( Exception e ) {
    		// Rethrowing as an unchecked exception makes the JVM raise
    		// ExceptionInInitializerError, leaving the class unusable instead of producing beans
    		// with no type.
    		throw new RuntimeException(e);
    	}
	}

   public BOSecMoAttrPermissionBean() throws AIException
   {
      // Every bean gets the same ObjectType reference resolved at class load.
      super(S_TYPE);
   }
   
   /**
    * Gives the type without an instance; the body only returns the shared field and does not
    * throw.
    */
   public static ObjectType getObjectTypeStatic() throws AIException
   {
      return S_TYPE;
   }

   public void setObjectType(ObjectType value) throws AIException
   {
      // Always throws, so the type set in the constructor stays fixed for the bean's life.
      throw new AIException("Cannot reset ObjectType");
   }



   /**
    * Timestamp columns pass the value to initProperty with no conversion.
    */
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
       // DataType.getAsDateTime converts the stored object into the returned Timestamp.
       return DataType.getAsDateTime(get("EXPIRE_DATE"));
   }

   public Timestamp getExpireDateInitialValue()
   {
       return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
   }

 

   /**
    * Long columns box the primitive, e.g. initOpId(7) passes new Long(7) under "OP_ID".
    */
   public void initOpId(long value)
   {
       initProperty("OP_ID", new Long(value));
   }

   public void setOpId(long value)
   {
       set("OP_ID", new Long(value));
   }

   /**
    * setOpId takes a primitive, so this method is the way to put null in OP_ID.
    */
   public void setOpIdNull()
   {
       set("OP_ID", null);
   }

   /**
    * After setOpId(7), get yields Long 7 and DataType.getAsLong returns 7.
    */
   public long getOpId()
   {
       return DataType.getAsLong(get("OP_ID"));
   }

   public long getOpIdInitialValue()
   {
       return DataType.getAsLong(getOldObj("OP_ID"));
   }

 

   /**
    * STATE is stored as Integer, not Long.
    */
   public void initState(int value)
   {
       initProperty("STATE", new Integer(value));
   }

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

 

   /**
    * VALID_DATE and EXPIRE_DATE share one accessor pattern; nothing in this class checks one
    * against the other.
    */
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
    * DONE_DATE is written as given and read back through DataType.getAsDateTime.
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

  

   /**
    * ATTR_OPT_TYPE_ID is an int column, boxed as Integer, unlike the other id columns here, which
    * are long.
    */
   public void initAttrOptTypeId(int value)
   {
       initProperty("ATTR_OPT_TYPE_ID", new Integer(value));
   }

   public void setAttrOptTypeId(int value)
   {
       set("ATTR_OPT_TYPE_ID", new Integer(value));
   }

   public void setAttrOptTypeIdNull()
   {
       set("ATTR_OPT_TYPE_ID", null);
   }

   public int getAttrOptTypeId()
   {
       // DataType.getAsInt matches the Integer boxing used by the setter; after
       // setAttrOptTypeId(3) this returns 3.
       return DataType.getAsInt(get("ATTR_OPT_TYPE_ID"));
   }

   public int getAttrOptTypeIdInitialValue()
   {
       // Same conversion as the getter, reading through getOldObj instead of get.
       return DataType.getAsInt(getOldObj("ATTR_OPT_TYPE_ID"));
   }

  

   /**
    * ATTR_PERMISSION_ID is a long column boxed as Long.
    */
   public void initAttrPermissionId(long value)
   {
       initProperty("ATTR_PERMISSION_ID", new Long(value));
   }

   public void setAttrPermissionId(long value)
   {
       set("ATTR_PERMISSION_ID", new Long(value));
   }

   public void setAttrPermissionIdNull()
   {
       set("ATTR_PERMISSION_ID", null);
   }

   /**
    * Converted back with DataType.getAsLong to a primitive long.
    */
   public long getAttrPermissionId()
   {
       return DataType.getAsLong(get("ATTR_PERMISSION_ID"));
   }

   public long getAttrPermissionIdInitialValue()
   {
       return DataType.getAsLong(getOldObj("ATTR_PERMISSION_ID"));
   }

 

   /**
    * DONE_CODE follows the long boxing pattern.
    */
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
    * CREATE_DATE follows the Timestamp pattern used by VALID_DATE.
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

  

   /**
    * The key is a literal matching S_AttrId; renaming the column means changing both.
    */
   public void initAttrId(long value)
   {
       initProperty("ATTR_ID", new Long(value));
   }

   public void setAttrId(long value)
   {
       set("ATTR_ID", new Long(value));
   }

   public void setAttrIdNull()
   {
       set("ATTR_ID", null);
   }

   public long getAttrId()
   {
       return DataType.getAsLong(get("ATTR_ID"));
   }

   public long getAttrIdInitialValue()
   {
       return DataType.getAsLong(getOldObj("ATTR_ID"));
   }

  

   /**
    * PERMISSION_ID is a long column boxed as Long.
    */
   public void initPermissionId(long value)
   {
       initProperty("PERMISSION_ID", new Long(value));
   }

   public void setPermissionId(long value)
   {
       set("PERMISSION_ID", new Long(value));
   }

   public void setPermissionIdNull()
   {
       set("PERMISSION_ID", null);
   }

   /**
    * DataType.getAsLong converts the stored object for "PERMISSION_ID" back to a primitive.
    */
   public long getPermissionId()
   {
       return DataType.getAsLong(get("PERMISSION_ID"));
   }

   public long getPermissionIdInitialValue()
   {
       return DataType.getAsLong(getOldObj("PERMISSION_ID"));
   }

 

   /**
    * ORG_ID is the last long column and follows the same boxing pattern.
    */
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
       // Reads "ORG_ID" through getOldObj, so it can differ from getOrgId when the two return
       // different objects.
       return DataType.getAsLong(getOldObj("ORG_ID"));
   }

  
   
}
