/*
 * Holds one permission record for an object as a generic data container keyed by column name, with
 * typed accessors for its five columns. For each column, the init and set methods store a value
 * under the column key, and the null setter stores null. The getter converts the value from get,
 * and the initial-value getter converts the value from getOldObj. All instances share one object
 * type, which is resolved when the class loads.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissValue;

public class QBOSecMoPermissBean extends DataContainer implements DataContainerInterface,IQBOSecMoPermissValue
{
    /**
     * Name resolved by the object type factory in the static block below.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecMoPermiss";
    /**
     * Column keys shared by all accessors of this class; each string must match the key the
     * container stores the value under.
     */
    public static final String S_Name="NAME";
    public static final String S_MoType="MO_TYPE";
    public static final String S_RecOptTypeId="REC_OPT_TYPE_ID";
    public static final String S_MoId="MO_ID";
    public static final String S_PermissionId="PERMISSION_ID";
    static public ObjectType S_TYPE=null;
    static
    {
    	try {
    		// Executed once per class load. A failing lookup becomes a RuntimeException, so the
    		// class never initializes with a null type.
    		S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	} 
    }
     
    /**
     * 缺省构造方法
     */
    public QBOSecMoPermissBean() throws AIException
    {
        // Binds the new container to the shared S_TYPE.
        super(S_TYPE);
    }
    
    public static ObjectType getObjectTypeStatic() throws AIException {
      return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, which keeps the type fixed after construction.
        throw new AIException("Cannot reset ObjectType");
    }
 
    
    public void initName(String value)
    {
        initProperty(S_Name,value);
    }   
    public void setName(String value)
    {
        set(S_Name,value);
    }
    public void setNameNull()
    {
        set(S_Name,null);
    }
    
    public String getName()
    {
        return DataType.getAsString(get(S_Name));
    }
    public String getNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Name));
    }
    
    public void initMoType(String value)
    {
        // Uses initProperty, unlike setMoType, which goes through set.
        initProperty(S_MoType,value);
    }   
    public void setMoType(String value)
    {
        set(S_MoType,value);
    }
    public void setMoTypeNull()
    {
        set(S_MoType,null);
    }
    
    public String getMoType()
    {
        return DataType.getAsString(get(S_MoType));
    }
    public String getMoTypeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_MoType));
    }
    
    public void initRecOptTypeId(long value)
    {
        // Boxes the primitive: initRecOptTypeId(3) stores new Long(3) under REC_OPT_TYPE_ID.
        initProperty(S_RecOptTypeId,new Long(value));
    }   
    public void setRecOptTypeId(long value)
    {
        set(S_RecOptTypeId,new Long(value));
    }
    /**
     * The long setter cannot pass null, so clearing this column needs this separate method.
     */
    public void setRecOptTypeIdNull()
    {
        set(S_RecOptTypeId,null);
    }
    
    public long getRecOptTypeId()
    {
        // DataType.getAsLong turns the stored object back into a long.
        return DataType.getAsLong(get(S_RecOptTypeId));
    }
    public long getRecOptTypeIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_RecOptTypeId));
    }
    
    public void initMoId(long value)
    {
        initProperty(S_MoId,new Long(value));
    }   
    public void setMoId(long value)
    {
        set(S_MoId,new Long(value));
    }
    public void setMoIdNull()
    {
        set(S_MoId,null);
    }
    
    public long getMoId()
    {
        return DataType.getAsLong(get(S_MoId));
    }
    public long getMoIdInitialValue()
    {
        // Reads the value from getOldObj rather than get, then converts it the same way as
        // getMoId.
        return DataType.getAsLong(getOldObj(S_MoId));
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
    /**
     * The PERMISSION_ID key has the same string value as the key in QBOSecMoAttrPermissionBean.
     */
    public long getPermissionIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_PermissionId));
    }
}
