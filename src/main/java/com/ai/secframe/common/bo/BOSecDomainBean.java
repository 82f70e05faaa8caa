/*
 * Typed access to one domain row held in the framework's DataContainer. Each accessor reads or
 * writes a column by name, boxing primitives on the way in and converting through DataType on the
 * way out. The static block resolves the object type once at class load, and the constructor hands
 * that type to the container, so no bean can be built unless that lookup succeeded.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecDomainValue;

/**
 * Value object for the BOSecDomain business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecDomainBean extends DataContainer implements DataContainerInterface, IBOSecDomainValue
{

    /**
     * Business-object name passed to the object type factory at class load; it has to match a
     * configured definition or the static block fails.
     */
    private static String m_boName = "com.ai.secframe.common.bo.BOSecDomain";

    public static final String S_DomainId = "DOMAIN_ID";
    public static final String S_DomainName = "DOMAIN_NAME";
    public static final String S_State = "STATE";

    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            // The checked failure is rethrown unchecked, so class initialisation aborts and every
            // later use of this class fails too.
            throw new RuntimeException(e);
        }
    }

    public BOSecDomainBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        // The type is fixed at construction; any attempt to change it throws, keeping every bean
        // on S_TYPE.
        throw new AIException("Cannot reset ObjectType");
    }

    public void initDomainId(long value)
    {
        initProperty("DOMAIN_ID", new Long(value));
    }

    public void setDomainId(long value)
    {
        set("DOMAIN_ID", new Long(value));
    }

    public void setDomainIdNull()
    {
        set("DOMAIN_ID", null);
    }

    public long getDomainId()
    {
        // DataType.getAsLong converts whatever object is stored; after setDomainIdNull the stored
        // value is null, so the result then rests on that conversion.
        return DataType.getAsLong(get("DOMAIN_ID"));
    }

    public long getDomainIdInitialValue()
    {
        return DataType.getAsLong(getOldObj("DOMAIN_ID"));
    }

    public void initDomainName(String value)
    {
        initProperty("DOMAIN_NAME", value);
    }

    public void setDomainName(String value)
    {
        set("DOMAIN_NAME", value);
    }

    public void setDomainNameNull()
    {
        set("DOMAIN_NAME", null);
    }

    public String getDomainName()
    {
        return DataType.getAsString(get("DOMAIN_NAME"));
    }

    public String getDomainNameInitialValue()
    {
        return DataType.getAsString(getOldObj("DOMAIN_NAME"));
    }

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

}
