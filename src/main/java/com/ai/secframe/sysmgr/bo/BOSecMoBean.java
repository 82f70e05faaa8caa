/*
 * Holds one BOSecMo record on top of the generic DataContainer, with typed accessors for each of
 * its fifteen columns, each stored under its upper-case key string. Values go in through init
 * methods, which call initProperty, or set methods, which call set. They come out through plain
 * getters, which read get, or InitialValue getters, which read getOldObj; each result is converted
 * by a DataType method to the column's Java type. The ObjectType is looked up once when the class
 * loads and shared by every instance, so the constructor depends on that lookup having succeeded.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IBOSecMoValue;

import java.sql.Timestamp;

public class BOSecMoBean extends DataContainer implements DataContainerInterface, IBOSecMoValue
{

    /**
     * Object-type name passed to the factory in the static block; it selects the metadata that
     * every bean of this class is built with.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.BOSecMo";

    /**
     * Column key constants; the accessors below repeat the same strings as literals instead of
     * using these fields, so a renamed column must be changed in both places.
     */
    public static final String S_ExpireDate = "EXPIRE_DATE";
    public static final String S_OpId = "OP_ID";
    public static final String S_State = "STATE";
    public static final String S_Name = "NAME";
    public static final String S_Remarks = "REMARKS";
    public static final String S_MoType = "MO_TYPE";
    public static final String S_EntClassId = "ENT_CLASS_ID";
    public static final String S_MoId = "MO_ID";
    public static final String S_OrgId = "ORG_ID";
    public static final String S_ValidDate = "VALID_DATE";
    public static final String S_DoneDate = "DONE_DATE";
    public static final String S_CreateDate = "CREATE_DATE";
    public static final String S_DoneCode = "DONE_CODE";
    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_Code = "CODE";
    /**
     * Shared metadata for all instances, filled once by the static block below and handed to the
     * DataContainer constructor.
     */
    public static ObjectType S_TYPE = null;

    /**
     * Runs at class load, before any constructor can read S_TYPE.
     */
    static
    {
         try
         {
             S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
         }
         catch (Exception e)
         {
             // Any lookup failure is rethrown unchecked; from a static initializer it surfaces as
             // ExceptionInInitializerError, later uses of the class fail with
             // NoClassDefFoundError, and no bean can be created.
             throw new RuntimeException(e);
         }
    }

    public BOSecMoBean() throws AIException
    {
        // Every instance is built on the same S_TYPE, so all beans of this class describe the same
        // columns.
        super(S_TYPE);
    }

    /**
     * Gives callers the metadata without creating a bean; it only returns the value set at class
     * load, so the declared AIException is never thrown here.
     */
    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

  /**
   * Always refuses, so the type given at construction cannot be swapped afterwards.
   */
  public void setObjectType(ObjectType value) throws AIException
  {
    throw new AIException("Cannot reset ObjectType");
  }

    /**
     * Loads EXPIRE_DATE through initProperty, while the setter just below goes through set; the
     * same init/set pairing repeats for every column.
     */
    public void initExpireDate(Timestamp value)
    {
        initProperty("EXPIRE_DATE", value);
    }

    public void setExpireDate(Timestamp value)
    {
        set("EXPIRE_DATE", value);
    }

    /**
     * Null setters store null under the key; what the matching getter then returns is decided by
     * the DataType conversion, not by this class.
     */
    public void setExpireDateNull()
    {
        set("EXPIRE_DATE", null);
    }


  public Timestamp getExpireDate()
  {
    return DataType.getAsDateTime(get("EXPIRE_DATE"));
  }

  /**
   * Reads getOldObj instead of get; every InitialValue getter takes this route, while the plain
   * getters read the current value through get.
   */
  public Timestamp getExpireDateInitialValue()
  {
    return DataType.getAsDateTime(getOldObj("EXPIRE_DATE"));
  }
    public void initOpId(long value)
    {
        // The primitive is boxed into a Long before storage; for example initOpId(42) stores Long
        // 42, and getOpId turns it back into 42 through DataType.getAsLong.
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
     * STATE is handled as an int and boxed into Integer, unlike the long-typed columns.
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
     * String columns are stored exactly as given, with no trimming or length check in this class.
     */
    public void initName(String value)
    {
        initProperty("NAME", value);
    }

    public void setName(String value)
    {
        set("NAME", value);
    }

    public void setNameNull()
    {
        set("NAME", null);
    }


  public String getName()
  {
    return DataType.getAsString(get("NAME"));
  }

  public String getNameInitialValue()
  {
    return DataType.getAsString(getOldObj("NAME"));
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
    public void initMoType(String value)
    {
        initProperty("MO_TYPE", value);
    }

    public void setMoType(String value)
    {
        set("MO_TYPE", value);
    }

    public void setMoTypeNull()
    {
        set("MO_TYPE", null);
    }


  public String getMoType()
  {
    return DataType.getAsString(get("MO_TYPE"));
  }

  public String getMoTypeInitialValue()
  {
    return DataType.getAsString(getOldObj("MO_TYPE"));
  }
    /**
     * ENT_CLASS_ID, MO_ID, ORG_ID and DONE_CODE follow the same long pattern: boxed to Long on the
     * way in and read back through DataType.getAsLong.
     */
    public void initEntClassId(long value)
    {
        initProperty("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassId(long value)
    {
        set("ENT_CLASS_ID", new Long(value));
    }

    public void setEntClassIdNull()
    {
        set("ENT_CLASS_ID", null);
    }


  public long getEntClassId()
  {
    return DataType.getAsLong(get("ENT_CLASS_ID"));
  }

  public long getEntClassIdInitialValue()
  {
    return DataType.getAsLong(getOldObj("ENT_CLASS_ID"));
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
     * Timestamp columns are stored as the object passed in, without boxing, and read back through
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
     * DOMAIN_ID is int-typed here, so values outside the int range cannot be passed through these
     * accessors.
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
    public void initCode(String value)
    {
        initProperty("CODE", value);
    }

    public void setCode(String value)
    {
        set("CODE", value);
    }

    public void setCodeNull()
    {
        set("CODE", null);
    }


  public String getCode()
  {
    return DataType.getAsString(get("CODE"));
  }

  /**
   * Last InitialValue getter; like the others, it converts the getOldObj value with the same
   * DataType method that its current-value getter uses.
   */
  public String getCodeInitialValue()
  {
    return DataType.getAsString(getOldObj("CODE"));
  }

}
