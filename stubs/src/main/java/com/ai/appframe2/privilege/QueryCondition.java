/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.privilege;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A permission's query condition: SQL text, the object types it names, its properties and binds. */
public class QueryCondition {
    private final StringBuffer conditionBuffer = new StringBuffer();
    private final List objectTypeNameList = new ArrayList();
    private final List propertyNameList = new ArrayList();
    private final List modifyPropertyNameList = new ArrayList();
    private final Map parameters = new HashMap();

    public StringBuffer getConditionBuffer() {
        return conditionBuffer;
    }

    public List getObjectTypeNameList() {
        return objectTypeNameList;
    }

    public List getPropertyNameList() {
        return propertyNameList;
    }

    public List getModifyPropertyNameList() {
        return modifyPropertyNameList;
    }

    public Map getParameters() {
        return parameters;
    }
}
