/*
 * Holds one BOSecMoPermission record on top of the generic DataContainer, with typed accessors for
 * fifteen columns, among them ROLE_ID, MO_ID, PERMISSION_ID and CONDITION_EXPRESSION. Values go in
 * through init methods calling initProperty or set methods calling set. They come out through
 * plain getters reading get or InitialValue getters reading getOldObj, each converted by DataType
 * to the column's Java type. The ObjectType is fetched once at class load and shared by all
 * instances, and the constructor relies on that lookup having succeeded.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoPermissionValue;

import java.sql.Timestamp;

public class BOSecMoPermissionBean extends DataContainer implements DataContainerInterface, IBOSecMoPermissionValue
{

    /**
     * Type name handed to the object-type factory; it determines the metadata that every
     * permission bean is built with.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMoPermission";

    /**
     * Key constants for the fifteen columns; the accessors use matching string literals rather
     * than these fields, so the two must be kept in step.
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_RecOptTypeId = "REC_OPT_TYPE_ID";
    public static final String S_MoId = "MO_ID";
    public static final String S_RoleId = "ROLE_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_ExtendObject = "EXTEND_OBJECT";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_ConditionExpression = "CONDITION_EXPRESSION";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_PermissionId = "PERMISSION_ID";
    /**
     * Set once at class load and shared by every instance through the constructor and
     * getObjectTypeStatic.
     */
    public static ObjectType S_TYPE = null;

    /**
     * Resolves the type before any instance can exist, so the constructor always sees the
     * looked-up value.
     */
    static
    {
         try
         {
             S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
         }
         catch (Exception e)
         {
             // A failed lookup becomes an unchecked exception during class initialization, which
             // leaves the class unusable: every later attempt to load it fails with
             // NoClassDefFoundError.
             throw new RuntimeException(e);
         }
    }

    public BOSecMoPermissionBean() throws AIException
    {
        // All permission beans share the single S_TYPE object as their metadata.
        super(S_TYPE);
    }

    /**
     * Static access to the same metadata, for callers that need the column definitions without a
     * bean.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

  /**
   * Always throws, so the object type fixed by the constructor stays in place for the life of the
   * bean.
   */
  public void setObjectType(ObjectType value) throws AIException
  {
    throw new AIException("Cannot reset ObjectType");
  }

    /**
     * Init methods go through initProperty, while the setter below goes through set; the pairing
     * is the same for every column in this class.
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
    return DataType.getAsDateTime(get("EXPIRE_DATE"));
  }

  /**
   * Reads getOldObj, not get; every InitialValue getter here takes that route, while the plain
   * getters read the current value.
   */
  public Timestamp getExpireDateInitialValue()
  {
    return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
  }
    /**
     * Boxes the primitive into a Long; initOpId(7) stores Long 7, which getOpId turns back into 7
     * through DataType.getAsLong.
     */
    public void initOpId(long value)
    {
        initProperty("OP_ID", new Long(value));
    }

    public void setOpId(long value)
    {
        set("OP_ID", new Long(value));
    }

    public void setOpIdNull()
    {
        set("OP_ID", null);
    }


  public long getOpId()
  {
    return DataType.getAsLong(get("OP_ID"));
  }

  public long getOpIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("OP_ID"));
  }
    /**
     * STATE is kept as an Integer, and its getters convert it with DataType.getAsInt.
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
     * REC_OPT_TYPE_ID is int-typed and boxed to Integer like STATE and DOMAIN_ID, unlike the
     * columns stored as Long.
     */
    public void initRecOptTypeId(int value)
    {
        initProperty("REC_OPT_TYPE_ID", new Integer(value));
    }

    public void setRecOptTypeId(int value)
    {
        set("REC_OPT_TYPE_ID", new Integer(value));
    }

    public void setRecOptTypeIdNull()
    {
        set("REC_OPT_TYPE_ID", null);
    }


  public int getRecOptTypeId()
  {
    return DataType.getAsInt(get("REC_OPT_TYPE_ID"));
  }

  public int getRecOptTypeIdInitialValue()
  {
    return DataType.getAsInt(getOldObj("REC_OPT_TYPE_ID"));
  }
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
     * ROLE_ID is a long column, boxed to Long like MO_ID, ORG_ID and PERMISSION_ID, and read back
     * through DataType.getAsLong.
     */
    public void initRoleId(long value)
    {
        initProperty("ROLE_ID", new Long(value));
    }

    public void setRoleId(long value)
    {
        set("ROLE_ID", new Long(value));
    }

    public void setRoleIdNull()
    {
        set("ROLE_ID", null);
    }


  public long getRoleId()
  {
    return DataType.getAsLong(get("ROLE_ID"));
  }

  public long getRoleIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("ROLE_ID"));
  }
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
     * EXTEND_OBJECT is a String column stored exactly as given; this class does not parse or check
     * its content.
     */
    public void initExtendObject(String value)
    {
        initProperty("EXTEND_OBJECT", value);
    }

    public void setExtendObject(String value)
    {
        set("EXTEND_OBJECT", value);
    }

    public void setExtendObjectNull()
    {
        set("EXTEND_OBJECT", null);
    }


  public String getExtendObject()
  {
    return DataType.getAsString(get("EXTEND_OBJECT"));
  }

  public String getExtendObjectInitialValue()
  {
    return DataType.getAsString(getOldObj("EXTEND_OBJECT"));
  }
    /**
     * Timestamp columns are stored as the passed object and converted back with
     * DataType.getAsDateTime.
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
     * CONDITION_EXPRESSION is held as a plain String; nothing in this class evaluates or validates
     * it.
     */
    public void initConditionExpression(String value)
    {
        initProperty("CONDITION_EXPRESSION", value);
    }

    public void setConditionExpression(String value)
    {
        set("CONDITION_EXPRESSION", value);
    }

    public void setConditionExpressionNull()
    {
        set("CONDITION_EXPRESSION", null);
    }


  public String getConditionExpression()
  {
    return DataType.getAsString(get("CONDITION_EXPRESSION"));
  }

  public String getConditionExpressionInitialValue()
  {
    return DataType.getAsString(getOldObj("CONDITION_EXPRESSION"));
  }
    /**
     * DOMAIN_ID is int-typed, so a caller holding a long value must narrow it before calling.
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


  public int getDomainId()
  {
    return DataType.getAsInt(get("DOMAIN_ID"));
  }

  public int getDomainIdInitialValue()
  {
    return DataType.getAsInt(getOldObj("DOMAIN_ID"));
  }
    /**
     * PERMISSION_ID is boxed to Long like the other long columns; setPermissionIdNull stores null
     * in its place.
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


  public long getPermissionId()
  {
    return DataType.getAsLong(get("PERMISSION_ID"));
  }

  /**
   * Last InitialValue getter; it converts the getOldObj value with DataType.getAsLong, the same
   * method getPermissionId applies to the current value.
   */
  public long getPermissionIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("PERMISSION_ID"));
  }

}
