/*
 * Holds one record of seven named columns (STATE, NAME, PRIV_ID, PRIV_DESC, ENT_CLASS_ID,
 * PRIV_NAME, CLASSREMARKS) in a DataContainer, with typed accessors that turn each column key into
 * the container's generic property calls. The static block resolves the ObjectType once through
 * ServiceManager's factory using m_boName, and the constructor hands that shared S_TYPE to the
 * superclass. For each column, init* goes through initProperty, set* and set*Null go through set,
 * get* reads get, and get*InitialValue reads getOldObj. Values are converted back to Java types
 * with DataType.
 */
package com.ai.secframe.sysmgr.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.sysmgr.ivalues.IQBOSecPrivValue;

public class QBOSecPrivBean extends DataContainer implements DataContainerInterface, IQBOSecPrivValue
{

    /**
     * Lookup key for the object type factory; if resolving it throws, the static block rethrows
     * and the class cannot be initialized at all.
     */
    private static String m_boName = "com.ai.secframe.sysmgr.bo.QBOSecPriv";
	public static final String S_State = "STATE";
	public static final String S_Name = "NAME";
	public static final String S_PrivId = "PRIV_ID";
	public static final String S_PrivDesc = "PRIV_DESC";
	public static final String S_EntClassId = "ENT_CLASS_ID";
	public static final String S_PrivName = "PRIV_NAME";
	public static final String S_Classremarks = "CLASSREMARKS";
    /**
     * Filled once during class initialization and shared by every instance; the constructor and
     * getObjectTypeStatic both hand out this same reference.
     */
    public static ObjectType S_TYPE = null;
    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance( m_boName);
        }
        catch (Exception e)
        {
            // A static initializer cannot throw checked exceptions, so the lookup failure is
            // wrapped unchecked; the JVM then surfaces it as an ExceptionInInitializerError on
            // first use of the class.
            throw new RuntimeException(e);
        }
    }

    public QBOSecPrivBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // Always refuses, so the type given by the constructor stays S_TYPE for the object's whole
        // life.
        throw new AIException("Cannot reset ObjectType");
    }

public void initState(long state)
{
    // The primitive is boxed because the container stores Object values; a separate setStateNull
    // exists because a long parameter cannot carry null.
    initProperty("STATE",new Long(state));
}
public void setState(long state)
{
    set("STATE",new Long(state));
}
public void setStateNull()
{
    set("STATE",null);
}

public long getState()
{
	return DataType.getAsLong(get("STATE"));
}
public long getStateInitialValue()
{
	// Reads through getOldObj instead of get, so it returns what the container holds as the old
	// value of STATE rather than the current one.
	return DataType.getAsLong(getOldObj("STATE"));
}
public void initName(String name)
{
    initProperty("NAME",name);
}
public void setName(String name)
{
    set("NAME",name);
}
public void setNameNull()
{
    set("NAME",null);
}

public String getName()
{
	return DataType.getAsString(get("NAME"));
}
public String getNameInitialValue()
{
	return DataType.getAsString(getOldObj("NAME"));
}
public void initPrivId(long priv_id)
{
    initProperty("PRIV_ID",new Long(priv_id));
}
public void setPrivId(long priv_id)
{
    set("PRIV_ID",new Long(priv_id));
}
public void setPrivIdNull()
{
    set("PRIV_ID",null);
}

public long getPrivId()
{
	return DataType.getAsLong(get("PRIV_ID"));
}
public long getPrivIdInitialValue()
{
	return DataType.getAsLong(getOldObj("PRIV_ID"));
}
public void initPrivDesc(String priv_desc)
{
    initProperty("PRIV_DESC",priv_desc);
}
public void setPrivDesc(String priv_desc)
{
    set("PRIV_DESC",priv_desc);
}
public void setPrivDescNull()
{
    set("PRIV_DESC",null);
}

public String getPrivDesc()
{
	return DataType.getAsString(get("PRIV_DESC"));
}
public String getPrivDescInitialValue()
{
	return DataType.getAsString(getOldObj("PRIV_DESC"));
}
public void initEntClassId(long ent_class_id)
{
    initProperty("ENT_CLASS_ID",new Long(ent_class_id));
}
public void setEntClassId(long ent_class_id)
{
    set("ENT_CLASS_ID",new Long(ent_class_id));
}
public void setEntClassIdNull()
{
    set("ENT_CLASS_ID",null);
}

public long getEntClassId()
{
	return DataType.getAsLong(get("ENT_CLASS_ID"));
}
public long getEntClassIdInitialValue()
{
	return DataType.getAsLong(getOldObj("ENT_CLASS_ID"));
}
public void initPrivName(String priv_name)
{
    initProperty("PRIV_NAME",priv_name);
}
public void setPrivName(String priv_name)
{
    set("PRIV_NAME",priv_name);
}
public void setPrivNameNull()
{
    set("PRIV_NAME",null);
}

public String getPrivName()
{
	return DataType.getAsString(get("PRIV_NAME"));
}
public String getPrivNameInitialValue()
{
	return DataType.getAsString(getOldObj("PRIV_NAME"));
}
public void initClassremarks(String classremarks)
{
    initProperty("CLASSREMARKS",classremarks);
}
public void setClassremarks(String classremarks)
{
    set("CLASSREMARKS",classremarks);
}
public void setClassremarksNull()
{
    set("CLASSREMARKS",null);
}

public String getClassremarks()
{
	return DataType.getAsString(get("CLASSREMARKS"));
}
public String getClassremarksInitialValue()
{
	return DataType.getAsString(getOldObj("CLASSREMARKS"));
}
}
