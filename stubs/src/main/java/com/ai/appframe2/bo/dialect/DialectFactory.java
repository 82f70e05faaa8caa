/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.bo.dialect;

import com.ai.appframe2.common.HostConfig;

/** The database dialect, named by the setting db.type. */
public class DialectFactory {
    public static Dialect getDialect() {
        return new Dialect(HostConfig.get("db.type", "DB2"));
    }

    public static class Dialect {
        private final String type;

        Dialect(String type) {
            this.type = type;
        }

        public String getDatabaseType() {
            return type;
        }
    }
}
