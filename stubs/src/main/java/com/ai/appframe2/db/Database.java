/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.db;

import com.ai.appframe2.common.HostConfig;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

/**
 * The database from the settings (db.url, db.user, db.password). On first use an empty database
 * gets the schema and seed rows (resources sql/schema.sql and sql/seed.sql).
 */
public class Database {
    private static final Set<String> started = new HashSet<String>();

    public static synchronized void start() throws SQLException {
        if (started.contains(url())) {
            return;
        }
        try (Connection c = connect(); Statement s = c.createStatement()) {
            ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'");
            rs.next();
            if (rs.getInt(1) == 0) {
                for (String script : new String[] {"sql/schema.sql", "sql/seed.sql"}) {
                    if (Database.class.getClassLoader().getResource(script) != null) {
                        s.execute("RUNSCRIPT FROM 'classpath:/" + script + "' CHARSET 'UTF-8'");
                    }
                }
            }
        }
        started.add(url());
    }

    static String url() {
        return HostConfig.get("db.url", "jdbc:h2:./data/security;MODE=Oracle");
    }

    private static Connection connect() throws SQLException {
        return DriverManager.getConnection(url(), HostConfig.get("db.user", "sa"), HostConfig.get("db.password", ""));
    }

    /** A new connection to the started database. */
    public static Connection open() throws SQLException {
        start();
        return connect();
    }

    /**
     * The connection that callers get: its close() leaves the transaction to the session, and each
     * statement it prepares goes through the hierarchical-query rewrite first.
     */
    static Connection shield(final Connection real) {
        return (Connection) Proxy.newProxyInstance(Database.class.getClassLoader(), new Class[] {Connection.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        String name = m.getName();
                        if (name.equals("close")) {
                            return null;
                        }
                        if (name.equals("isClosed")) {
                            return Boolean.FALSE;
                        }
                        if ((name.equals("prepareStatement") || name.equals("prepareCall")) && args[0] instanceof String) {
                            args[0] = HierarchicalQueryRewriter.rewrite(real, (String) args[0]);
                        }
                        try {
                            return m.invoke(real, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    }
                });
    }
}
