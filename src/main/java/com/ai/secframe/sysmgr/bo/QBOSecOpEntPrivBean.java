/*
 * Holds one privilege record as a generic data container keyed by column name, with typed
 * accessors for ten columns. These columns include entity, object, privilege and role ids, names,
 * and types. Each column has init, set, null-set, get and initial-value get methods. Writes go
 * through initProperty or set under the column key, and reads convert the result of get or
 * getOldObj with DataType. The object type is looked up once when the class loads and is shared by
 * every instance.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;

public class QBOSecOpEntPrivBean extends DataContainer implements DataContainerInterface,IQBOSecOpEntPrivValue
{
    /**
     * Name resolved by the object type factory in the static block.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecOpEntPriv";
    /**
     * Column keys used by all accessors; each accessor touches only its own key.
     */
    public static final String S_EntType="ENT_TYPE";
    public static final String S_AuthorEntityId="AUTHOR_ENTITY_ID";
    public static final String S_ObjId="OBJ_ID";
    public static final String S_EntName="ENT_NAME";
    public static final String S_PrivId="PRIV_ID";
    public static final String S_ObjType="OBJ_TYPE";
    public static final String S_RoleName="ROLE_NAME";
    public static final String S_PrivName="PRIV_NAME";
    public static final String S_RoleId="ROLE_ID";
    public static final String S_EntId="ENT_ID";
    static public ObjectType S_TYPE=null;
    static
    {
    	try {
    		// Runs once at class load. A failing lookup is rethrown as RuntimeException, so the
    		// class cannot initialize with a null type.
    		S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	} 
    }
     
    /**
     * 缺省构造方法
     */
    public QBOSecOpEntPrivBean() throws AIException
    {
        // Binds each new container to the shared S_TYPE.
        super(S_TYPE);
    }
    
    public static ObjectType getObjectTypeStatic() throws AIException {
      // Returns the shared type without an instance.
      return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the type given at construction stays fixed.
        throw new AIException("Cannot reset ObjectType");
    }
 
    
    public void initEntType(String value)
    {
        // Stores through initProperty; setEntType uses set for the same key.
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
    
    public String getEntType()
    {
        return DataType.getAsString(get(S_EntType));
    }
    public String getEntTypeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_EntType));
    }
    
    public void initAuthorEntityId(long value)
    {
        // Boxes the primitive: initAuthorEntityId(9) stores new Long(9) under AUTHOR_ENTITY_ID.
        initProperty(S_AuthorEntityId,new Long(value));
    }   
    public void setAuthorEntityId(long value)
    {
        set(S_AuthorEntityId,new Long(value));
    }
    /**
     * Needed because setAuthorEntityId takes a long and cannot pass null.
     */
    public void setAuthorEntityIdNull()
    {
        set(S_AuthorEntityId,null);
    }
    
    public long getAuthorEntityId()
    {
        return DataType.getAsLong(get(S_AuthorEntityId));
    }
    public long getAuthorEntityIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_AuthorEntityId));
    }
    
    public void initObjId(long value)
    {
        // OBJ_ID is numeric and is boxed to Long like the other id columns.
        initProperty(S_ObjId,new Long(value));
    }   
    public void setObjId(long value)
    {
        set(S_ObjId,new Long(value));
    }
    public void setObjIdNull()
    {
        set(S_ObjId,null);
    }
    
    public long getObjId()
    {
        // DataType.getAsLong converts the stored object back to a long.
        return DataType.getAsLong(get(S_ObjId));
    }
    public long getObjIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_ObjId));
    }
    
    public void initEntName(String value)
    {
        initProperty(S_EntName,value);
    }   
    public void setEntName(String value)
    {
        set(S_EntName,value);
    }
    public void setEntNameNull()
    {
        set(S_EntName,null);
    }
    
    public String getEntName()
    {
        return DataType.getAsString(get(S_EntName));
    }
    public String getEntNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_EntName));
    }
    
    public void initPrivId(long value)
    {
        // Boxes to Long under PRIV_ID.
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
    
    public long getPrivId()
    {
        return DataType.getAsLong(get(S_PrivId));
    }
    public long getPrivIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_PrivId));
    }
    
    public void initObjType(String value)
    {
        initProperty(S_ObjType,value);
    }   
    /**
     * Writes the OBJ_TYPE column. It is a different method from setObjectType, which always
     * throws.
     */
    public void setObjType(String value)
    {
        set(S_ObjType,value);
    }
    public void setObjTypeNull()
    {
        set(S_ObjType,null);
    }
    
    public String getObjType()
    {
        // Converts the object under OBJ_TYPE with DataType.getAsString.
        return DataType.getAsString(get(S_ObjType));
    }
    public String getObjTypeInitialValue()
    {
        return DataType.getAsString(getOldObj(S_ObjType));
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
    
    public String getRoleName()
    {
        return DataType.getAsString(get(S_RoleName));
    }
    public String getRoleNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_RoleName));
    }
    
    public void initPrivName(String value)
    {
        initProperty(S_PrivName,value);
    }   
    public void setPrivName(String value)
    {
        set(S_PrivName,value);
    }
    public void setPrivNameNull()
    {
        set(S_PrivName,null);
    }
    
    public String getPrivName()
    {
        return DataType.getAsString(get(S_PrivName));
    }
    public String getPrivNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_PrivName));
    }
    
    public void initRoleId(long value)
    {
        // ROLE_ID is stored boxed, so initRoleId(4) records new Long(4).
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
    
    public long getRoleId()
    {
        return DataType.getAsLong(get(S_RoleId));
    }
    public long getRoleIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_RoleId));
    }
    
    public void initEntId(long value)
    {
        initProperty(S_EntId,new Long(value));
    }   
    public void setEntId(long value)
    {
        set(S_EntId,new Long(value));
    }
    /**
     * The only way to store null under ENT_ID, since setEntId takes a primitive.
     */
    public void setEntIdNull()
    {
        set(S_EntId,null);
    }
    
    public long getEntId()
    {
        // DataType.getAsLong converts the stored object to a long; after setEntId(4) this returns
        // 4.
        return DataType.getAsLong(get(S_EntId));
    }
    public long getEntIdInitialValue()
    {
        // Converts the object from getOldObj instead of get, and otherwise works like getEntId.
        return DataType.getAsLong(getOldObj(S_EntId));
    }
}
