/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.bo.impl;

import com.ai.appframe2.common.Property;

public class PropertyImpl implements Property {
    private final String name;
    private final String type;

    public PropertyImpl(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getJavaDataType() {
        return type;
    }
}
