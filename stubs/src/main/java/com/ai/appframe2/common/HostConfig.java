/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import java.io.InputStream;
import java.util.Properties;

/** The stand-in's settings: a -D system property of the same name, else host.properties. */
public class HostConfig {
    private static Properties props;

    public static synchronized String get(String key, String def) {
        String v = System.getProperty(key);
        if (v != null) {
            return v;
        }
        if (props == null) {
            props = new Properties();
            try (InputStream in = HostConfig.class.getClassLoader().getResourceAsStream("host.properties")) {
                if (in != null) {
                    props.load(in);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return props.getProperty(key, def);
    }
}
