/*
 * Holds one BOSecFunctionHide row as a DataContainer whose ObjectType is loaded once in the static
 * block. There are four columns: a long FUNC_ID and three Strings, FUNC_NAME, HIDE_URL and NOTES.
 * Each column has the same five accessors. Two store a value, through initProperty or set, and one
 * stores null through set. Two read it back through DataType, from get or from getOldObj. The type
 * cannot be changed after construction, because setObjectType always throws.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionHideValue;

public class BOSecFunctionHideBean extends DataContainer implements DataContainerInterface, IBOSecFunctionHideValue
{
	/**
	 * Looked up by the object type factory during class initialisation; a failed lookup makes the
	 * class unusable.
	 */
	private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecFunctionHide";
	/**
	 * Column keys; the accessors repeat them as literals, so renaming one requires editing both
	 * places.
	 */
	public static final String S_FuncName = "FUNC_NAME"; 
	public static final String S_FuncId = "FUNC_ID"; 
	public static final String S_HideUrl = "HIDE_URL"; 
	public static final String S_Notes = "NOTES"; 
    static public ObjectType S_TYPE = null;
    static
    {
         try
         { 
            // Failures are rethrown as RuntimeException, which surfaces as
            // ExceptionInInitializerError and leaves S_TYPE never used as null.
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
         }
         catch(Exception e){
            throw new RuntimeException(e);
         }
       }
		
	public BOSecFunctionHideBean() throws AIException
	{
	     super(S_TYPE);
	}
	
	public static ObjectType getObjectTypeStatic() throws AIException
	{
			return S_TYPE;
	}
	
	public  void setObjectType(ObjectType value) throws AIException
	{
		// Always throws, keeping the constructor's type fixed.
		throw new AIException("Cannot reset ObjectType");
	}
	/** FUNC_NAME finalNull  */
	public void initFuncName(String value)
	{
		// Strings are stored as given; setFuncName(null) makes the same set call that
		// setFuncNameNull makes.
		initProperty("FUNC_NAME",value);
	}
	public void setFuncName(String value)
	{
		set("FUNC_NAME",value);
	}
	public void setFuncNameNull()
	{
		set("FUNC_NAME",null);
	}
	public String getFuncName()
	{
		return  DataType.getAsString(get("FUNC_NAME"));
	}
	public String getFuncNameInitialValue()
	{
		return  DataType.getAsString(getOldObj("FUNC_NAME"));
	}
	/** FUNC_ID finalNull  */
	public void initFuncId(long value)
	{
		// FUNC_ID is the only numeric column here; the long is boxed, so only setFuncIdNull writes
		// null.
		initProperty("FUNC_ID",new Long(value));
	}
	public void setFuncId(long value)
	{
		set("FUNC_ID",new Long(value));
	}
	public void setFuncIdNull()
	{
		set("FUNC_ID",null);
	}
	public long getFuncId()
	{
		return  DataType.getAsLong(get("FUNC_ID"));
	}
	public long getFuncIdInitialValue()
	{
		// Same conversion as getFuncId, applied to getOldObj rather than get.
		return  DataType.getAsLong(getOldObj("FUNC_ID"));
	}
	/** HIDE_URL finalNull 前台屏蔽地址 */
	public void initHideUrl(String value)
	{
		initProperty("HIDE_URL",value);
	}
	public void setHideUrl(String value)
	{
		set("HIDE_URL",value);
	}
	public void setHideUrlNull()
	{
		set("HIDE_URL",null);
	}
	public String getHideUrl()
	{
		return  DataType.getAsString(get("HIDE_URL"));
	}
	public String getHideUrlInitialValue()
	{
		return  DataType.getAsString(getOldObj("HIDE_URL"));
	}
	/** NOTES finalNull 备注 */
	public void initNotes(String value)
	{
		initProperty("NOTES",value);
	}
	public void setNotes(String value)
	{
		set("NOTES",value);
	}
	public void setNotesNull()
	{
		set("NOTES",null);
	}
	public String getNotes()
	{
		return  DataType.getAsString(get("NOTES"));
	}
	public String getNotesInitialValue()
	{
		// Last accessor; each new column needs all five accessors added in this same shape.
		return  DataType.getAsString(getOldObj("NOTES"));
	}
}
