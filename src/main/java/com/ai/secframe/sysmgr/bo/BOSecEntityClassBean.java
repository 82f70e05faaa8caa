/*
 * Holds one BOSecEntityClass row as a DataContainer tied to a single ObjectType that the static
 * block loads when the class is initialised. Every column named by the S_ constants has five
 * accessors. Two write a value, one through initProperty and one through set. One writes null
 * through set, and two read the value back, converting it through DataType from either get or
 * getOldObj. Long and int arguments are boxed before storage, while Timestamp and String arguments
 * are passed as given.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;

public class BOSecEntityClassBean extends DataContainer implements DataContainerInterface, IBOSecEntityClassValue
{
	/**
	 * Name handed to the object type factory; a failing lookup stops the class from initialising.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecEntityClass";
	/**
	 * Column keys; the accessors use matching string literals rather than these constants, so both
	 * must change together.
	 */
	public static final String S_ExpireDate = "EXPIRE_DATE"; 
	public static final String S_OpId = "OP_ID"; 
	public static final String S_State = "STATE"; 
	public static final String S_Name = "NAME"; 
	public static final String S_Remarks = "REMARKS"; 
	public static final String S_ValidDate = "VALID_DATE"; 
	public static final String S_DoneDate = "DONE_DATE"; 
	public static final String S_EntClassId = "ENT_CLASS_ID"; 
	public static final String S_DoneCode = "DONE_CODE"; 
	public static final String S_CreateDate = "CREATE_DATE"; 
	public static final String S_ParentId = "PARENT_ID"; 
	public static final String S_OrgId = "ORG_ID"; 
    /**
     * Public and not final, and read again on every construction.
     */
    static public ObjectType S_TYPE = null;
    static
    {
         try
         { 
            // Any exception here becomes a RuntimeException thrown from the static block, which
            // the JVM turns into ExceptionInInitializerError, so later construction attempts fail
            // instead of proceeding with a null type.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
       }
		
	public BOSecEntityClassBean() throws AIException
	{
	     // Passes the single shared type to DataContainer for each new instance.
	     super(S_TYPE);
	}
	
	/**
	 * Static access to the same type, with no instance needed.
	 */
	public static ObjectType getObjectTypeStatic() throws AIException
	{
			return S_TYPE;
	}
	
	public  void setObjectType(ObjectType value) throws AIException
	{
		// Unconditionally throws, so the type fixed by the constructor stays in place.
		throw new AIException("Cannot reset ObjectType");
	}
	/** EXPIRE_DATE finalNull 失效日期 */
	public void initExpireDate(java.sql.Timestamp value)
	{
		// The Timestamp is stored unchanged; passing null here leads to the same set call that
		// setExpireDateNull uses.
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
		// Uses the same conversion as getExpireDate but reads getOldObj, giving callers the value
		// to compare against the current one.
		return  DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
	}
	/** OP_ID finalNull 操作人 */
	public void initOpId(long value)
	{
		// The primitive parameter always produces a boxed Long; only setOpIdNull stores null in
		// OP_ID.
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
		// STATE is the one int column in this class: Integer on the way in, DataType.getAsInt on
		// the way out.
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
	/** NAME finalNull 名称 */
	public void initName(String value)
	{
		// NAME is stored exactly as given, so an empty string and null remain different values.
		initProperty("NAME",value);
	}
	public void setName(String value)
	{
		set("NAME",value);
	}
	public void setNameNull()
	{
		set("NAME",null);
	}
	public String getName()
	{
		return  DataType.getAsString(get("NAME"));
	}
	public String getNameInitialValue()
	{
		return  DataType.getAsString(getOldObj("NAME"));
	}
	/** REMARKS finalNull 备注 */
	public void initRemarks(String value)
	{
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
	/** ENT_CLASS_ID finalNull  */
	public void initEntClassId(long value)
	{
		// ENT_CLASS_ID uses the same long pattern as the other id columns.
		initProperty("ENT_CLASS_ID",new Long(value));
	}
	public void setEntClassId(long value)
	{
		set("ENT_CLASS_ID",new Long(value));
	}
	public void setEntClassIdNull()
	{
		set("ENT_CLASS_ID",null);
	}
	public long getEntClassId()
	{
		return  DataType.getAsLong(get("ENT_CLASS_ID"));
	}
	public long getEntClassIdInitialValue()
	{
		return  DataType.getAsLong(getOldObj("ENT_CLASS_ID"));
	}
	/** DONE_CODE finalNull 最后操作人 */
	public void initDoneCode(long value)
	{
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
		return  DataType.getAsDateTime(getOldObj("CREATE_DATE"));
	}
	/** PARENT_ID finalNull 父类 */
	public void initParentId(long value)
	{
		// PARENT_ID holds a long like the other ids; setParentIdNull is the only way to clear it.
		initProperty("PARENT_ID",new Long(value));
	}
	public void setParentId(long value)
	{
		set("PARENT_ID",new Long(value));
	}
	public void setParentIdNull()
	{
		set("PARENT_ID",null);
	}
	public long getParentId()
	{
		// Converts the result of get with DataType.getAsLong and returns it as a primitive long.
		return  DataType.getAsLong(get("PARENT_ID"));
	}
	public long getParentIdInitialValue()
	{
		return  DataType.getAsLong(getOldObj("PARENT_ID"));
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
		return  DataType.getAsLong(get("ORG_ID"));
	}
	public long getOrgIdInitialValue()
	{
		// Final column; any new one needs the same five accessors and a matching S_ constant.
		return  DataType.getAsLong(getOldObj("ORG_ID"));
	}
}
