/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Object types read from their BO definitions: the resource <full/name>.bo, a properties file with
 * table, key and sequence (a table object) or sql (a query object).
 */
public class ObjectTypeFactory {
    private final Map<String, ObjectType> types = new ConcurrentHashMap<String, ObjectType>();

    public ObjectType getInstance(String boName) throws Exception {
        ObjectType t = types.get(boName);
        if (t == null) {
            Properties p = new Properties();
            String res = boName.replace('.', '/') + ".bo";
            try (InputStream in = ObjectTypeFactory.class.getClassLoader().getResourceAsStream(res)) {
                if (in == null) {
                    throw new AIException("No BO definition " + res);
                }
                p.load(new java.io.InputStreamReader(in, "UTF-8"));
            }
            t = new Definition(boName, p);
            types.put(boName, t);
        }
        return t;
    }

    private static class Definition implements ObjectType {
        private final String name;
        private final Properties p;

        Definition(String name, Properties p) {
            this.name = name;
            this.p = p;
        }

        public String getFullName() {
            return name;
        }

        public String getTableName() {
            return p.getProperty("table");
        }

        public String getKeyName() {
            return p.getProperty("key");
        }

        public String getSequenceName() {
            return p.getProperty("sequence");
        }

        public String getSql() {
            return p.getProperty("sql");
        }
    }
}
