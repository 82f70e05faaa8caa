/*
 * Holds one BOSecAuthorEntity row as a DataContainer built on the ObjectType that the static block
 * loads once per class. Each column named by the S_ constants gets the same five accessors. initX
 * hands the value to initProperty and setX hands it to set, both under the column name. setXNull
 * stores null, getX converts the result of get through DataType, and getXInitialValue applies that
 * same conversion to getOldObj. Numeric setters box their primitive argument into Long or Integer
 * before storing it.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;

public class BOSecAuthorEntityBean extends DataContainer implements DataContainerInterface, IBOSecAuthorEntityValue
{
	/**
	 * Business-object name passed to the object type factory in the static block; if that lookup
	 * throws for this name, the class cannot load at all.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecAuthorEntity";
	/**
	 * Column keys for this object; the accessors below repeat these strings as literals instead of
	 * using the constants, so renaming a column means editing both places.
	 */
	public static final String S_ExpireDate = "EXPIRE_DATE"; 
	public static final String S_AuthorEntityId = "AUTHOR_ENTITY_ID"; 
	public static final String S_OpId = "OP_ID"; 
	public static final String S_State = "STATE"; 
	public static final String S_ObjId = "OBJ_ID"; 
	public static final String S_Remarks = "REMARKS"; 
	public static final String S_ValidDate = "VALID_DATE"; 
	public static final String S_ObjType = "OBJ_TYPE"; 
	public static final String S_DoneDate = "DONE_DATE"; 
	public static final String S_DoneCode = "DONE_CODE"; 
	public static final String S_CreateDate = "CREATE_DATE"; 
	public static final String S_OrgId = "ORG_ID"; 
    /**
     * Public and not final; each constructor call reads whatever it holds at that moment.
     */
    static public ObjectType S_TYPE = null;
    static
    {
         try
         { 
            // Runs once at class initialisation. Wrapping any lookup failure in RuntimeException
            // makes the JVM raise ExceptionInInitializerError, and later uses of the class then
            // fail with NoClassDefFoundError instead of working with a null S_TYPE.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
       }
		
	public BOSecAuthorEntityBean() throws AIException
	{
	     // Every instance is built on the one shared type loaded above.
	     super(S_TYPE);
	}
	
	/**
	 * Lets callers obtain the type without creating an instance.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException
	{
			return S_TYPE;
	}
	
	public  void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, so the type passed to the constructor cannot be swapped through this
		// method.
		throw new AIException("Cannot reset ObjectType");
	}
	/** EXPIRE_DATE finalNull 失效日期 */
	public void initExpireDate(java.sql.Timestamp value)
	{
		// Timestamp columns store the argument unchanged; setExpireDate(null) makes the same set
		// call that setExpireDateNull makes.
		initProperty("EXPIRE_DATE",value);
	}
	public void setExpireDate(java.sql.Timestamp value)
	{
		set("EXPIRE_DATE",value);
	}
	public void setExpireDateNull()
	{
		set("EXPIRE_DATE",null);
	}
	public java.sql.Timestamp getExpireDate()
	{
		return  DataType.getAsDateTime(get("EXPIRE_DATE"));
	}
	public java.sql.Timestamp getExpireDateInitialValue()
	{
		// Same DataType conversion as getExpireDate, but it reads getOldObj instead of get, so
		// callers can compare the two values of this column.
		return  DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
	}
	/** AUTHOR_ENTITY_ID finalNull  */
	public void initAuthorEntityId(long value)
	{
		// A long parameter can never be null, so this method and setAuthorEntityId always store a
		// boxed number; setAuthorEntityIdNull is the only accessor here that stores null in this
		// column.
		initProperty("AUTHOR_ENTITY_ID",new Long(value));
	}
	public void setAuthorEntityId(long value)
	{
		set("AUTHOR_ENTITY_ID",new Long(value));
	}
	public void setAuthorEntityIdNull()
	{
		set("AUTHOR_ENTITY_ID",null);
	}
	public long getAuthorEntityId()
	{
		// Returns a primitive long produced by DataType.getAsLong from whatever get yields for the
		// column.
		return  DataType.getAsLong(get("AUTHOR_ENTITY_ID"));
	}
	public long getAuthorEntityIdInitialValue()
	{
		return  DataType.getAsLong(getOldObj("AUTHOR_ENTITY_ID"));
	}
	/** OP_ID finalNull 操作人 */
	public void initOpId(long value)
	{
		initProperty("OP_ID",new Long(value));
	}
	public void setOpId(long value)
	{
		set("OP_ID",new Long(value));
	}
	public void setOpIdNull()
	{
		set("OP_ID",null);
	}
	public long getOpId()
	{
		return  DataType.getAsLong(get("OP_ID"));
	}
	public long getOpIdInitialValue()
	{
		return  DataType.getAsLong(getOldObj("OP_ID"));
	}
	/** STATE finalNull 状态 */
	public void initState(int value)
	{
		// STATE is the only int column in this class: it is boxed as Integer rather than Long, and
		// its getters go through DataType.getAsInt.
		initProperty("STATE",new Integer(value));
	}
	public void setState(int value)
	{
		set("STATE",new Integer(value));
	}
	public void setStateNull()
	{
		set("STATE",null);
	}
	public int getState()
	{
		return  DataType.getAsInt(get("STATE"));
	}
	public int getStateInitialValue()
	{
		return  DataType.getAsInt(getOldObj("STATE"));
	}
	/** OBJ_ID finalNull  */
	public void initObjId(long value)
	{
		initProperty("OBJ_ID",new Long(value));
	}
	public void setObjId(long value)
	{
		set("OBJ_ID",new Long(value));
	}
	public void setObjIdNull()
	{
		set("OBJ_ID",null);
	}
	public long getObjId()
	{
		return  DataType.getAsLong(get("OBJ_ID"));
	}
	public long getObjIdInitialValue()
	{
		return  DataType.getAsLong(getOldObj("OBJ_ID"));
	}
	/** REMARKS finalNull 备注 */
	public void initRemarks(String value)
	{
		// String columns are stored as given, so an empty string and null stay distinct values at
		// this point.
		initProperty("REMARKS",value);
	}
	public void setRemarks(String value)
	{
		set("REMARKS",value);
	}
	public void setRemarksNull()
	{
		set("REMARKS",null);
	}
	public String getRemarks()
	{
		return  DataType.getAsString(get("REMARKS"));
	}
	public String getRemarksInitialValue()
	{
		return  DataType.getAsString(getOldObj("REMARKS"));
	}
	/** VALID_DATE finalNull 有效日期 */
	public void initValidDate(java.sql.Timestamp value)
	{
		initProperty("VALID_DATE",value);
	}
	public void setValidDate(java.sql.Timestamp value)
	{
		set("VALID_DATE",value);
	}
	public void setValidDateNull()
	{
		set("VALID_DATE",null);
	}
	public java.sql.Timestamp getValidDate()
	{
		return  DataType.getAsDateTime(get("VALID_DATE"));
	}
	public java.sql.Timestamp getValidDateInitialValue()
	{
		return  DataType.getAsDateTime(getOldObj("VALID_DATE"));
	}
	/** OBJ_TYPE finalNull 对象类型 */
	public void initObjType(String value)
	{
		initProperty("OBJ_TYPE",value);
	}
	public void setObjType(String value)
	{
		set("OBJ_TYPE",value);
	}
	public void setObjTypeNull()
	{
		set("OBJ_TYPE",null);
	}
	public String getObjType()
	{
		return  DataType.getAsString(get("OBJ_TYPE"));
	}
	public String getObjTypeInitialValue()
	{
		return  DataType.getAsString(getOldObj("OBJ_TYPE"));
	}
	/** DONE_DATE finalNull 最后更新日期 */
	public void initDoneDate(java.sql.Timestamp value)
	{
		initProperty("DONE_DATE",value);
	}
	public void setDoneDate(java.sql.Timestamp value)
	{
		set("DONE_DATE",value);
	}
	public void setDoneDateNull()
	{
		set("DONE_DATE",null);
	}
	public java.sql.Timestamp getDoneDate()
	{
		return  DataType.getAsDateTime(get("DONE_DATE"));
	}
	public java.sql.Timestamp getDoneDateInitialValue()
	{
		return  DataType.getAsDateTime(getOldObj("DONE_DATE"));
	}
	/** DONE_CODE finalNull 最后操作人 */
	public void initDoneCode(long value)
	{
		// DONE_CODE follows the same long pattern: boxed on the way in, converted with getAsLong
		// on the way out.
		initProperty("DONE_CODE",new Long(value));
	}
	public void setDoneCode(long value)
	{
		set("DONE_CODE",new Long(value));
	}
	public void setDoneCodeNull()
	{
		set("DONE_CODE",null);
	}
	public long getDoneCode()
	{
		return  DataType.getAsLong(get("DONE_CODE"));
	}
	public long getDoneCodeInitialValue()
	{
		return  DataType.getAsLong(getOldObj("DONE_CODE"));
	}
	/** CREATE_DATE finalNull 创建日期 */
	public void initCreateDate(java.sql.Timestamp value)
	{
		initProperty("CREATE_DATE",value);
	}
	public void setCreateDate(java.sql.Timestamp value)
	{
		set("CREATE_DATE",value);
	}
	public void setCreateDateNull()
	{
		set("CREATE_DATE",null);
	}
	public java.sql.Timestamp getCreateDate()
	{
		return  DataType.getAsDateTime(get("CREATE_DATE"));
	}
	public java.sql.Timestamp getCreateDateInitialValue()
	{
		// Reads getOldObj, like every other InitialValue getter in the class.
		return  DataType.getAsDateTime(getOldObj("CREATE_DATE"));
	}
	/** ORG_ID finalNull  */
	public void initOrgId(long value)
	{
		initProperty("ORG_ID",new Long(value));
	}
	public void setOrgId(long value)
	{
		set("ORG_ID",new Long(value));
	}
	public void setOrgIdNull()
	{
		set("ORG_ID",null);
	}
	public long getOrgId()
	{
		// Last column in the class; a new column needs all five accessors added in this same
		// shape.
		return  DataType.getAsLong(get("ORG_ID"));
	}
	public long getOrgIdInitialValue()
	{
		return  DataType.getAsLong(getOldObj("ORG_ID"));
	}
}
