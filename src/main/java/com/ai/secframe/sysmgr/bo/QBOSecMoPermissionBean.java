/*
 * Holds one permission record for an object as a generic data container keyed by column name, with
 * typed accessors for fourteen columns. These columns cover ids and names for the object, role,
 * author entity and operator, along with remarks, condition, extend-object and property text. Each
 * column follows the same five-method pattern. The init and set methods write under the column key
 * through initProperty and set, and the null setter writes null. The getter converts the result of
 * get, and the initial-value getter converts the result of getOldObj. Numeric ids are boxed into
 * Long on the way in and converted back with DataType.getAsLong on the way out. The object type is
 * resolved once at class load and shared by all instances.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecMoPermissionValue;

public class QBOSecMoPermissionBean extends DataContainer implements DataContainerInterface,IQBOSecMoPermissionValue
{
    /**
     * Name passed to the object type factory in the static block; the resolved type backs every
     * instance of this class.
     */
    private static String m_boName="com.ai.secframe.sysmgr.bo.QBOSecMoPermission";
    /**
     * Column keys for all accessors below. Each accessor reads and writes only its own key, so a
     * changed string silently points that accessor at another column.
     */
    public static final String S_AuthorEntityId="AUTHOR_ENTITY_ID";
    public static final String S_OperatorId="OPERATOR_ID";
    public static final String S_Remarks="REMARKS";
    public static final String S_MoName="MO_NAME";
    public static final String S_AuthorEntityName="AUTHOR_ENTITY_NAME";
    public static final String S_Propertys="PROPERTYS";
    public static final String S_RoleName="ROLE_NAME";
    public static final String S_OperatorName="OPERATOR_NAME";
    public static final String S_MoId="MO_ID";
    public static final String S_RoleId="ROLE_ID";
    public static final String S_ExtendObject="EXTEND_OBJECT";
    public static final String S_ModifyPeopertys="MODIFY_PEOPERTYS";
    public static final String S_Condition="CONDITION";
    public static final String S_PermissionId="PERMISSION_ID";
    /**
     * Public static field shared across instances, assigned once by the static block.
     */
    static public ObjectType S_TYPE=null;
    static
    {
    	try {
    		// The lookup happens during class initialization. Wrapping its exception in
    		// RuntimeException makes class loading fail at once, instead of leaving instances
    		// built on a null type.
    		S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
    	} catch (Exception e) {
    		throw new RuntimeException(e);
    	} 
    }
     
    /**
     * 缺省构造方法
     */
    public QBOSecMoPermissionBean() throws AIException
    {
        // Every instance starts from the same shared S_TYPE.
        super(S_TYPE);
    }
    
    public static ObjectType getObjectTypeStatic() throws AIException {
      // Returns the shared type without needing an instance.
      return S_TYPE;
    }
    
    public void setObjectType(ObjectType value) throws AIException
    {
        // Always throws, so the object type chosen at construction cannot be swapped.
        throw new AIException("Cannot reset ObjectType");
    }
 
    
    public void initAuthorEntityId(long value)
    {
        // Boxes the primitive before storing, so initAuthorEntityId(42) records new Long(42) under
        // AUTHOR_ENTITY_ID.
        initProperty(S_AuthorEntityId,new Long(value));
    }   
    public void setAuthorEntityId(long value)
    {
        set(S_AuthorEntityId,new Long(value));
    }
    /**
     * A long argument cannot be null, so this setter is the way to store null in AUTHOR_ENTITY_ID.
     */
    public void setAuthorEntityIdNull()
    {
        set(S_AuthorEntityId,null);
    }
    
    public long getAuthorEntityId()
    {
        // DataType.getAsLong converts the stored object back to a primitive; after
        // setAuthorEntityId(42) this returns 42.
        return DataType.getAsLong(get(S_AuthorEntityId));
    }
    public long getAuthorEntityIdInitialValue()
    {
        // Converts the object from getOldObj instead of get, and otherwise works like
        // getAuthorEntityId.
        return DataType.getAsLong(getOldObj(S_AuthorEntityId));
    }
    
    /**
     * Unlike the other id columns here, OPERATOR_ID is handled as a String, so callers pass and
     * receive text rather than a long.
     */
    public void initOperatorId(String value)
    {
        initProperty(S_OperatorId,value);
    }   
    public void setOperatorId(String value)
    {
        set(S_OperatorId,value);
    }
    public void setOperatorIdNull()
    {
        set(S_OperatorId,null);
    }
    
    public String getOperatorId()
    {
        // Converts the stored object through DataType.getAsString rather than getAsLong, matching
        // the String type of this column.
        return DataType.getAsString(get(S_OperatorId));
    }
    public String getOperatorIdInitialValue()
    {
        return DataType.getAsString(getOldObj(S_OperatorId));
    }
    
    public void initRemarks(String value)
    {
        initProperty(S_Remarks,value);
    }   
    public void setRemarks(String value)
    {
        set(S_Remarks,value);
    }
    public void setRemarksNull()
    {
        set(S_Remarks,null);
    }
    
    public String getRemarks()
    {
        // Passes whatever is stored under REMARKS to DataType.getAsString.
        return DataType.getAsString(get(S_Remarks));
    }
    public String getRemarksInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Remarks));
    }
    
    public void initMoName(String value)
    {
        initProperty(S_MoName,value);
    }   
    public void setMoName(String value)
    {
        set(S_MoName,value);
    }
    public void setMoNameNull()
    {
        set(S_MoName,null);
    }
    
    public String getMoName()
    {
        return DataType.getAsString(get(S_MoName));
    }
    public String getMoNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_MoName));
    }
    
    public void initAuthorEntityName(String value)
    {
        initProperty(S_AuthorEntityName,value);
    }   
    public void setAuthorEntityName(String value)
    {
        set(S_AuthorEntityName,value);
    }
    public void setAuthorEntityNameNull()
    {
        set(S_AuthorEntityName,null);
    }
    
    public String getAuthorEntityName()
    {
        return DataType.getAsString(get(S_AuthorEntityName));
    }
    public String getAuthorEntityNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_AuthorEntityName));
    }
    
    public void initPropertys(String value)
    {
        // Stores the text under the PROPERTYS key through initProperty; setPropertys uses set
        // instead.
        initProperty(S_Propertys,value);
    }   
    public void setPropertys(String value)
    {
        set(S_Propertys,value);
    }
    public void setPropertysNull()
    {
        set(S_Propertys,null);
    }
    
    public String getPropertys()
    {
        return DataType.getAsString(get(S_Propertys));
    }
    public String getPropertysInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Propertys));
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
        // Reads from get, while getRoleNameInitialValue reads from getOldObj.
        return DataType.getAsString(get(S_RoleName));
    }
    public String getRoleNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_RoleName));
    }
    
    public void initOperatorName(String value)
    {
        initProperty(S_OperatorName,value);
    }   
    public void setOperatorName(String value)
    {
        set(S_OperatorName,value);
    }
    public void setOperatorNameNull()
    {
        set(S_OperatorName,null);
    }
    
    public String getOperatorName()
    {
        return DataType.getAsString(get(S_OperatorName));
    }
    public String getOperatorNameInitialValue()
    {
        return DataType.getAsString(getOldObj(S_OperatorName));
    }
    
    public void initMoId(long value)
    {
        // Boxed before storing: initMoId(7) puts new Long(7) under MO_ID.
        initProperty(S_MoId,new Long(value));
    }   
    public void setMoId(long value)
    {
        set(S_MoId,new Long(value));
    }
    /**
     * The only way to put null into MO_ID, since setMoId takes a primitive.
     */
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
        return DataType.getAsLong(getOldObj(S_MoId));
    }
    
    public void initRoleId(long value)
    {
        // ROLE_ID is numeric and goes through the same Long boxing as MO_ID.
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
        // Converts the object under ROLE_ID with DataType.getAsLong.
        return DataType.getAsLong(get(S_RoleId));
    }
    public long getRoleIdInitialValue()
    {
        return DataType.getAsLong(getOldObj(S_RoleId));
    }
    
    public void initExtendObject(String value)
    {
        initProperty(S_ExtendObject,value);
    }   
    public void setExtendObject(String value)
    {
        set(S_ExtendObject,value);
    }
    public void setExtendObjectNull()
    {
        set(S_ExtendObject,null);
    }
    
    public String getExtendObject()
    {
        return DataType.getAsString(get(S_ExtendObject));
    }
    public String getExtendObjectInitialValue()
    {
        return DataType.getAsString(getOldObj(S_ExtendObject));
    }
    
    public void initModifyPeopertys(String value)
    {
        // Writes under the key MODIFY_PEOPERTYS, spelled exactly as in the constant.
        initProperty(S_ModifyPeopertys,value);
    }   
    public void setModifyPeopertys(String value)
    {
        set(S_ModifyPeopertys,value);
    }
    public void setModifyPeopertysNull()
    {
        set(S_ModifyPeopertys,null);
    }
    
    public String getModifyPeopertys()
    {
        return DataType.getAsString(get(S_ModifyPeopertys));
    }
    public String getModifyPeopertysInitialValue()
    {
        return DataType.getAsString(getOldObj(S_ModifyPeopertys));
    }
    
    public void initCondition(String value)
    {
        // Stores the condition text as a plain String; nothing here parses or checks it.
        initProperty(S_Condition,value);
    }   
    public void setCondition(String value)
    {
        set(S_Condition,value);
    }
    public void setConditionNull()
    {
        set(S_Condition,null);
    }
    
    public String getCondition()
    {
        return DataType.getAsString(get(S_Condition));
    }
    public String getConditionInitialValue()
    {
        return DataType.getAsString(getOldObj(S_Condition));
    }
    
    public void initPermissionId(long value)
    {
        // Boxes to Long under PERMISSION_ID, the same key string used by the other permission
        // beans.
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
        // Same conversion as getPermissionId, but applied to the object from getOldObj.
        return DataType.getAsLong(getOldObj(S_PermissionId));
    }
}
