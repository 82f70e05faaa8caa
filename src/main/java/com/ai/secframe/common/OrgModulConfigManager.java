/*
 * Looks up configuration values by key, loading the bundled properties resource only once, on
 * first use, and letting a JVM system property with the same key override the file entry. Both
 * public lookups build the key from a fixed prefix plus the given type and go through the one
 * synchronized loader.
 */
package com.ai.secframe.common;

import java.io.InputStream;
import java.util.Properties;

/**
 * 主体类型配置: 对象类型对应的主体实现类(IEntity)和授权页面的url,
 * 配置在com/ai/secframe/Security.properties中:
 * entity.impl.<类型>=实现类, entity.url.<类型>=页面url
 *
 */
public class OrgModulConfigManager {
    private static final String CONFIG_FILE = "com/ai/secframe/Security.properties";

    private static Properties config = null;

    private static synchronized String getConfig(String key) throws Exception {
        if (config == null) {
            Properties p = new Properties();
            InputStream in = OrgModulConfigManager.class.getClassLoader().getResourceAsStream(CONFIG_FILE);
            try {
                p.load(in);
            } finally {
                in.close();
            }
            config = p;
        }
        // The system property is checked first, so -Dentity.impl.X=Y wins over the file's entry
        // for that key.
        String value = System.getProperty(key);
        return value != null ? value : config.getProperty(key);
    }

    /**
     * 对象类型对应的主体实现类, 未配置时为null
     */
    public static String getImplByType(String objectType) throws Exception {
        return getConfig("entity.impl." + objectType);
    }

    /**
     * 对象类型对应的授权申请、授权维护页面的url, 未配置时为null
     */
    public static String getPageUrlByType(String type) throws Exception {
        return getConfig("entity.url." + type);
    }
}
