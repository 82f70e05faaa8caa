/*
 * Typed access to a web-view row with a single integer VIEW_ID column, stored in the framework's
 * DataContainer under that name. The static block resolves the object type once, and a failure
 * there stops the class from loading.
 */
package com.ai.secframe.common.bo;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;

/**
 * Value object for the BOSecWebView business object; every field is kept in the DataContainer under its column name.
 */
public class BOSecWebViewBean extends DataContainer implements DataContainerInterface, IBOSecWebViewValue
{

    private static String m_boName = "com.ai.secframe.common.bo.BOSecWebView";

    public static final String S_ViewId = "VIEW_ID";

    public static ObjectType S_TYPE = null;

    static
    {
        try
        {
            S_TYPE = ServiceManager.getObjectTypeFactory().getInstance(m_boName);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public BOSecWebViewBean() throws AIException
    {
        super(S_TYPE);
    }

    public static ObjectType getObjectTypeStatic() throws AIException
    {
        return S_TYPE;
    }

    public void setObjectType(ObjectType value) throws AIException
    {
        throw new AIException("Cannot reset ObjectType");
    }

    /**
     * The engine's getBean takes a long, but the column is held as an Integer here, so IDs outside
     * the int range cannot be stored through these setters.
     */
    public void initViewId(int value)
    {
        initProperty("VIEW_ID", new Integer(value));
    }

    public void setViewId(int value)
    {
        set("VIEW_ID", new Integer(value));
    }

    public void setViewIdNull()
    {
        set("VIEW_ID", null);
    }

    public int getViewId()
    {
        return DataType.getAsInt(get("VIEW_ID"));
    }

    public int getViewIdInitialValue()
    {
        // Reads the container's old value rather than the current one; DataType.getAsInt converts
        // it to an int.
        return DataType.getAsInt(getOldObj("VIEW_ID"));
    }

}
