/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values that an action hands to HttpUtil.showInfo. */
public class CustomProperty {
    private final Map<String, String> values = new LinkedHashMap<String, String>();

    public static CustomProperty getInstance() {
        return new CustomProperty();
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    Map<String, String> getValues() {
        return values;
    }
}
