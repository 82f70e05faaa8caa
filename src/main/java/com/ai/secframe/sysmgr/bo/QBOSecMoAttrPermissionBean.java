/*
 * Holds one attribute-permission record as a generic data container whose values are keyed by
 * column name, and gives typed access to its six columns. Each column has five accessors. The init
 * and set methods store a value under the column key, and the null setter stores null. The getter
 * converts the current value from get, and the initial-value getter converts the value from
 * getOldObj. The object type is resolved once when the class loads and is shared by every
 * instance.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoAttrPermissionValue;

public class QBOSecMoAttrPermissionBean extends DataContainer implements DataContainerInterface,IQBOSecMoAttrPermissionValue
{
    /**
     * Name that the object type factory looks up in the static block; if that lookup throws, the
     * class cannot be initialized.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecMoAttrPermission";
    /**
     * Column keys used by every get, set, initProperty and getOldObj call below; changing a value
     * changes which stored column the accessors read and write.
     */
    public static final String S_AttrType="ATTR_TYPE";
    public static final String S_AttrOptTypeId="ATTR_OPT_TYPE_ID";
    public static final String S_AttrPermissionId="ATTR_PERMISSION_ID";
    public static final String S_AttrId="ATTR_ID";
    public static final String S_Title="TITLE";
    public static final String S_PermissionId="PERMISSION_ID";
    static public ObjectType S_TYPE=null;
    static
    {
    	// Runs once at class load. Any exception from the factory is rethrown unchecked, so class
    	// initialization fails instead of leaving S_TYPE null.
    	try {
    		S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	} 
    }
     
    /**
     * 缺省构造方法
     */
    public QBOSecMoAttrPermissionBean() throws AIException
    {
        // Every instance is bound to the one S_TYPE resolved in the static block.
        super(S_TYPE);
    }
    
    /**
     * Lets callers reach the type metadata without building an instance.
     */
    public static ObjectType getObjectTypeStatic() throws AIException {
      return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type passed to the constructor cannot be replaced later.
        throw new AIException("Cannot reset ObjectType");
    }
 
    
    public void initAttrType(String value)
    {
        // Stores through initProperty, while the set methods use set; the InitialValue getters
        // read back through getOldObj.
        initProperty(S_AttrType,value);
    }   
    public void setAttrType(String value)
    {
        set(S_AttrType,value);
    }
    public void setAttrTypeNull()
    {
        set(S_AttrType,null);
    }
    
    public String getAttrType()
    {
        // Passes the current object under the key to DataType.getAsString for conversion.
        return DataType.getAsString(get(S_AttrType));
    }
    public String getAttrTypeInitialValue()
    {
        // Same conversion as getAttrType, but applied to the object returned by getOldObj instead
        // of get.
        return DataType.getAsString(getOldObj(S_AttrType));
    }
    
    public void initAttrOptTypeId(long value)
    {
        // The primitive is boxed before storing, so initAttrOptTypeId(5) records new Long(5) under
        // ATTR_OPT_TYPE_ID.
        initProperty(S_AttrOptTypeId,new Long(value));
    }   
    public void setAttrOptTypeId(long value)
    {
        set(S_AttrOptTypeId,new Long(value));
    }
    /**
     * A long parameter cannot carry null, so this is the only way to store null in this numeric
     * column.
     */
    public void setAttrOptTypeIdNull()
    {
        set(S_AttrOptTypeId,null);
    }
    
    public long getAttrOptTypeId()
    {
        // Converts the stored object back to a primitive with DataType.getAsLong; after
        // setAttrOptTypeId(5) this returns 5.
        return DataType.getAsLong(get(S_AttrOptTypeId));
    }
    public long getAttrOptTypeIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_AttrOptTypeId));
    }
    
    public void initAttrPermissionId(long value)
    {
        initProperty(S_AttrPermissionId,new Long(value));
    }   
    public void setAttrPermissionId(long value)
    {
        set(S_AttrPermissionId,new Long(value));
    }
    public void setAttrPermissionIdNull()
    {
        set(S_AttrPermissionId,null);
    }
    
    public long getAttrPermissionId()
    {
        return DataType.getAsLong(get(S_AttrPermissionId));
    }
    public long getAttrPermissionIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_AttrPermissionId));
    }
    
    public void initAttrId(long value)
    {
        initProperty(S_AttrId,new Long(value));
    }   
    public void setAttrId(long value)
    {
        set(S_AttrId,new Long(value));
    }
    public void setAttrIdNull()
    {
        set(S_AttrId,null);
    }
    
    public long getAttrId()
    {
        return DataType.getAsLong(get(S_AttrId));
    }
    public long getAttrIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_AttrId));
    }
    
    public void initTitle(String value)
    {
        initProperty(S_Title,value);
    }   
    public void setTitle(String value)
    {
        set(S_Title,value);
    }
    public void setTitleNull()
    {
        set(S_Title,null);
    }
    
    public String getTitle()
    {
        return DataType.getAsString(get(S_Title));
    }
    public String getTitleInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Title));
    }
    
    public void initPermissionId(long value)
    {
        initProperty(S_PermissionId,new Long(value));
    }   
    public void setPermissionId(long value)
    {
        set(S_PermissionId,new Long(value));
    }
    public void setPermissionIdNull()
    {
        set(S_PermissionId,null);
    }
    
    public long getPermissionId()
    {
        return DataType.getAsLong(get(S_PermissionId));
    }
    public long getPermissionIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_PermissionId));
    }
}
