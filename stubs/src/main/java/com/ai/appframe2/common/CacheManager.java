/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Named in-memory maps, one live map per name. */
public class CacheManager {
    private final Map<String, Map> maps = new ConcurrentHashMap<String, Map>();

    public Map getMap(String name) {
        return maps.computeIfAbsent(name, n -> new ConcurrentHashMap());
    }

    public void put(String name, Object key, Object value) {
        getMap(name).put(key, value);
    }

    public Object get(String name, Object key) {
        return getMap(name).get(key);
    }
}
