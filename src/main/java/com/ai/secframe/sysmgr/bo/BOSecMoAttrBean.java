/*
 * Holds one row of the BOSecMoAttr business object as a DataContainer keyed by upper-case column
 * names, with typed accessors for its fourteen columns. A static block resolves the ObjectType
 * once from ServiceManager's object type factory, and every constructed bean hands that shared
 * S_TYPE to the DataContainer superclass. Each column gets the same five methods: init* passes the
 * value to initProperty, set* and set*Null pass it to set, the getter reads get and converts
 * through DataType, and *InitialValue reads getOldObj with the same conversion. Primitive long and
 * int columns are boxed on the way in and converted back by DataType on the way out.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoAttrValue;

import java.sql.Timestamp;

public class BOSecMoAttrBean extends DataContainer implements DataContainerInterface,IBOSecMoAttrValue
{
   /**
    * Fully qualified business object name used as the key for the ObjectType lookup in the static
    * block; changing it points every instance of this class at a different type definition.
    */
   private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMoAttr";

   /**
    * 属性类型  
    */
   public static final String S_AttrType = "ATTR_TYPE";
   /**
    * 过期时间  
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
    * 备注  
    */
   public static final String S_Remarks = "REMARKS";
   /**
    * 管理对象标识  
    */
   public static final String S_MoId = "MO_ID";
   /**
    * 机构标识  
    */
   public static final String S_OrgId = "ORG_ID";
   /**
    * 生效日期  
    */
   public static final String S_ValidDate = "VALID_DATE";
   /**
    * 完成时间  
    */
   public static final String S_DoneDate = "DONE_DATE";
   /**
    * 创建时间  
    */
   public static final String S_CreateDate = "CREATE_DATE";
   /**
    * 会话标识  
    */
   public static final String S_DoneCode = "DONE_CODE";
   /**
    * 属性标识  
    */
   public static final String S_AttrId = "ATTR_ID";
   /**
    * 所属地市 
    */
   public static final String S_DomainId = "DOMAIN_ID";
   /**
    * 标题   
    */
   public static final String S_Title = "TITLE";
   
   /**
    * Shared by every instance and by getObjectTypeStatic; it is set in the static block below,
    * which runs before any constructor of this class can run.
    */
   public static ObjectType S_TYPE = null;

   static
   {
    	try {
			// Runs once, when the class is initialised, so the factory lookup is paid once for all
			// beans rather than per instance.
			S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    	} catch ( Exception e ) {
    		// Wrapping in an unchecked exception is what lets the failure leave a static
    		// initializer; the JVM then raises ExceptionInInitializerError and the class cannot be
    		// used, so no bean is built after a failed lookup.
    		throw new RuntimeException(e);
    	}
	}

   public BOSecMoAttrBean() throws AIException
   {
      // The superclass receives the type resolved at class load, so all beans of this class hold
      // the same ObjectType reference.
      super(S_TYPE);
   }
   
   /**
    * Returns the same reference the constructor passes to the superclass, without needing an
    * instance; the throws clause is declared although this body does not throw.
    */
   public static ObjectType getObjectTypeStatic() throws AIException
   {
      return S_TYPE;
   }

   public void setObjectType(ObjectType value) throws AIException
   {
      // Always throws, so the type given in the constructor cannot be replaced through this
      // method.
      throw new AIException("Cannot reset ObjectType");
   }



   /**
    * The column key here is a string literal rather than S_AttrType, so renaming a column means
    * editing both the constant and every accessor that repeats the literal.
    */
   public void initAttrType(String value)
   {
       initProperty("ATTR_TYPE", value);
   }

   public void setAttrType(String value)
   {
       set("ATTR_TYPE", value);
   }

   public void setAttrTypeNull()
   {
       set("ATTR_TYPE", null);
   }

   /**
    * DataType.getAsString converts whatever object get returns for "ATTR_TYPE" into the String
    * handed back.
    */
   public String getAttrType()
   {
       return DataType.getAsString(get("ATTR_TYPE"));
   }

   /**
    * Same conversion as getAttrType, but the value comes from getOldObj instead of get.
    */
   public String getAttrTypeInitialValue()
   {
       return DataType.getAsString(getOldObj("ATTR_TYPE"));
   }

 

   /**
    * Timestamp columns do no conversion on the way in; the value goes straight to initProperty.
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

   /**
    * The stored object is converted with DataType.getAsDateTime to produce the Timestamp returned.
    */
   public Timestamp getExpireDate()
   {
       return DataType.getAsDateTime(get("EXPIRE_DATE"));
   }

   public Timestamp getExpireDateInitialValue()
   {
       return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
   }

 

   /**
    * Long columns take a primitive and box it, e.g. initOpId(42) passes new Long(42) under
    * "OP_ID".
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
    * Because setOpId accepts only a primitive long, this separate method is the only accessor here
    * that stores null in the column.
    */
   public void setOpIdNull()
   {
       set("OP_ID", null);
   }

   /**
    * Returns a primitive via DataType.getAsLong; after setOpId(42), get yields Long 42 and this
    * returns 42.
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
    * STATE is an int column, so it is boxed as Integer rather than Long.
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

   /**
    * DataType.getAsInt turns the stored object back into an int; after setState(1) this returns 1.
    */
   public int getState()
   {
       return DataType.getAsInt(get("STATE"));
   }

   public int getStateInitialValue()
   {
       return DataType.getAsInt(getOldObj("STATE"));
   }

 

   public void initRemarks(String value)
   {
       initProperty("REMARKS", value);
   }

   public void setRemarks(String value)
   {
       set("REMARKS", value);
   }

   public void setRemarksNull()
   {
       set("REMARKS", null);
   }

   public String getRemarks()
   {
       return DataType.getAsString(get("REMARKS"));
   }

   public String getRemarksInitialValue()
   {
       return DataType.getAsString(getOldObj("REMARKS"));
   }

 

   /**
    * Follows the OP_ID pattern, boxing the id as a Long.
    */
   public void initMoId(long value)
   {
       initProperty("MO_ID", new Long(value));
   }

   public void setMoId(long value)
   {
       set("MO_ID", new Long(value));
   }

   public void setMoIdNull()
   {
       set("MO_ID", null);
   }

   public long getMoId()
   {
       return DataType.getAsLong(get("MO_ID"));
   }

   public long getMoIdInitialValue()
   {
       return DataType.getAsLong(getOldObj("MO_ID"));
   }



   /**
    * ORG_ID is a long column, unlike DOMAIN_ID further down, which is int.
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
       return DataType.getAsLong(getOldObj("ORG_ID"));
   }

  

   /**
    * VALID_DATE and EXPIRE_DATE use the same Timestamp pattern; this class enforces no ordering
    * between them.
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
    * DONE_CODE is a long column with the same boxing as OP_ID.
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
    * ATTR_ID follows the long pattern; its literal key matches S_AttrId.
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
    * DOMAIN_ID is boxed as Integer, so only values in int range can be stored through these
    * methods.
    */
   public void initDomainId(int value)
   {
       initProperty("DOMAIN_ID", new Integer(value));
   }

   public void setDomainId(int value)
   {
       set("DOMAIN_ID", new Integer(value));
   }

   public void setDomainIdNull()
   {
       set("DOMAIN_ID", null);
   }

   /**
    * Converted with DataType.getAsInt, matching the Integer boxing in setDomainId.
    */
   public int getDomainId()
   {
       return DataType.getAsInt(get("DOMAIN_ID"));
   }

   public int getDomainIdInitialValue()
   {
       return DataType.getAsInt(getOldObj("DOMAIN_ID"));
   }
   
   /**
    * TITLE follows the ATTR_TYPE pattern: no conversion on write, DataType.getAsString on read.
    */
   public void initTitle(String value)
   {
       initProperty("TITLE", value);
   }

   public void setTitle(String value)
   {
       set("TITLE", value);
   }

   public void setTitleNull()
   {
       set("TITLE", null);
   }

   public String getTitle()
   {
       return DataType.getAsString(get("TITLE"));
   }

   /**
    * Reads through getOldObj, so it can differ from getTitle whenever get and getOldObj return
    * different objects for "TITLE".
    */
   public String getTitleInitialValue()
   {
       return DataType.getAsString(getOldObj("TITLE"));
   }
   
}
