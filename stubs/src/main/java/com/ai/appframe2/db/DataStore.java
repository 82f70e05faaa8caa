/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.db;

import com.ai.appframe2.bo.DataContainer;
import com.ai.appframe2.common.DataContainerInterface;
import com.ai.appframe2.common.ObjectType;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes rows of object types. A query runs SELECT * FROM <table> or
 * SELECT * FROM (<query object's SQL>) with the caller's condition appended as is; :name parameters
 * are bound from the map. Rows come back as an array of the bean class.
 */
public class DataStore {
    private final Map<String, Set<String>> columns = new HashMap<String, Set<String>>();

    /** rows start..end (counted from 1, both included); -1 means all rows. */
    public DataContainerInterface[] retrieve(Connection c, Class beanClass, ObjectType t, String[] cols, String cond,
            Map params, int start, int end, boolean b1, boolean b2, String[] ext) throws Exception {
        StringBuilder sql = new StringBuilder("SELECT ");
        sql.append(cols == null || cols.length == 0 ? "*" : String.join(", ", cols));
        sql.append(" FROM ").append(from(t)).append(where(cond));
        try (PreparedStatement ps = prepare(c, sql.toString(), params); ResultSet rs = ps.executeQuery()) {
            return read(beanClass, rs, start, end);
        }
    }

    /** The count of rows that the condition selects. */
    public int retrieveCount(Connection c, ObjectType t, String cond, Map params) throws Exception {
        String sql = cond != null && cond.trim().toUpperCase().startsWith("SELECT")
                ? "SELECT COUNT(*) FROM (" + cond + ") Q"
                : "SELECT COUNT(*) FROM " + from(t) + where(cond);
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getInt(1);
        }
    }

    /** The caller's condition as it is, after WHERE unless it is blank or only an ORDER BY. */
    private static String where(String cond) {
        if (cond == null || cond.trim().length() == 0) {
            return "";
        }
        return (cond.trim().toUpperCase().startsWith("ORDER BY") ? " " : " WHERE ") + cond;
    }

    private static String from(ObjectType t) {
        return t.getSql() != null ? "(" + t.getSql() + ") Q" : t.getTableName();
    }

    public ResultSet retrieve(Connection c, String sql, Map params) throws Exception {
        return prepare(c, sql, params).executeQuery();
    }

    public DataContainerInterface[] crateDtaContainerFromResultSet(Class beanClass, ObjectType t, ResultSet rs,
            String[] x, boolean b) throws Exception {
        try {
            return read(beanClass, rs, -1, -1);
        } finally {
            rs.close();
        }
    }

    /** Rows of any SELECT, with columns mapped to properties by name. */
    public DataContainerInterface[] retrieveBySql(Connection c, Class beanClass, String sql, Map params) throws Exception {
        try (PreparedStatement ps = prepare(c, sql, params); ResultSet rs = ps.executeQuery()) {
            return read(beanClass, rs, -1, -1);
        }
    }

    private static DataContainerInterface[] read(Class beanClass, ResultSet rs, int start, int end) throws Exception {
        ResultSetMetaData md = rs.getMetaData();
        List<DataContainerInterface> rows = new ArrayList<DataContainerInterface>();
        int n = 0;
        while (rs.next()) {
            n++;
            if (start >= 0 && end >= 0 && (n < start || n > end)) {
                continue;
            }
            DataContainerInterface row = (DataContainerInterface) beanClass.getDeclaredConstructor().newInstance();
            Set<String> read = new HashSet<String>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                String name = md.getColumnLabel(i).toUpperCase();
                if (read.add(name)) {
                    row.initProperty(name, value(rs.getObject(i)));
                }
            }
            row.setStsToOld();
            rows.add(row);
        }
        return rows.toArray((DataContainerInterface[]) Array.newInstance(beanClass, rows.size()));
    }

    private static Object value(Object v) throws SQLException {
        if (v instanceof BigDecimal && ((BigDecimal) v).scale() <= 0 && ((BigDecimal) v).toBigInteger().bitLength() < 64) {
            return ((BigDecimal) v).longValue();
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof java.sql.Clob) {
            java.sql.Clob clob = (java.sql.Clob) v;
            return clob.getSubString(1, (int) clob.length());
        }
        if (v instanceof java.time.LocalDateTime) {
            return java.sql.Timestamp.valueOf((java.time.LocalDateTime) v);
        }
        return v;
    }

    /** Prepares the statement with :name parameters bound from the map (absent names bind null). */
    public static PreparedStatement prepare(Connection c, String sql, Map params) throws SQLException {
        List<String> names = new ArrayList<String>();
        StringBuilder out = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < sql.length(); i++) {
            char ch = sql.charAt(i);
            if (ch == '\'') {
                quoted = !quoted;
            }
            if (!quoted && ch == ':' && i + 1 < sql.length() && Character.isJavaIdentifierStart(sql.charAt(i + 1))
                    && (i == 0 || sql.charAt(i - 1) != ':')) {
                int j = i + 1;
                while (j < sql.length() && Character.isJavaIdentifierPart(sql.charAt(j))) {
                    j++;
                }
                names.add(sql.substring(i + 1, j));
                out.append('?');
                i = j - 1;
                continue;
            }
            out.append(ch);
        }
        PreparedStatement ps = c.prepareStatement(out.toString());
        for (int i = 0; i < names.size(); i++) {
            Object v = params == null ? null : params.get(names.get(i));
            if (v instanceof java.util.Date && !(v instanceof java.sql.Timestamp)) {
                v = new java.sql.Timestamp(((java.util.Date) v).getTime());
            }
            ps.setObject(i + 1, v);
        }
        return ps;
    }

    /** Saves each row by its state: deleted ones are deleted, new ones inserted, modified ones updated. */
    public void save(Connection c, ObjectType t, DataContainerInterface[] rows) throws Exception {
        if (rows == null) {
            return;
        }
        String table = t.getTableName();
        String key = t.getKeyName().toUpperCase();
        Set<String> cols = columns(c, table);
        for (DataContainerInterface row : rows) {
            if (row == null) {
                continue;
            }
            Object id = row.getOldObj(key) != null ? row.getOldObj(key) : row.get(key);
            List<Object> values = new ArrayList<Object>();
            String sql;
            if (row.isDeleted()) {
                sql = "DELETE FROM " + table + " WHERE " + key + " = ?";
                values.add(id);
            } else if (row.isNew()) {
                StringBuilder names = new StringBuilder();
                StringBuilder marks = new StringBuilder();
                for (String p : row.getPropertyNames()) {
                    if (cols.contains(p)) {
                        names.append(names.length() == 0 ? "" : ", ").append(p);
                        marks.append(marks.length() == 0 ? "?" : ", ?");
                        values.add(row.get(p));
                    }
                }
                sql = "INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")";
            } else if (row.isModified()) {
                StringBuilder sets = new StringBuilder();
                for (String p : ((DataContainer) row).getChangedPropertyNames()) {
                    if (cols.contains(p)) {
                        sets.append(sets.length() == 0 ? "" : ", ").append(p).append(" = ?");
                        values.add(row.get(p));
                    }
                }
                if (sets.length() == 0) {
                    continue;
                }
                sql = "UPDATE " + table + " SET " + sets + " WHERE " + key + " = ?";
                values.add(id);
            } else {
                continue;
            }
            try (PreparedStatement ps = c.prepareStatement(sql)) {
                for (int i = 0; i < values.size(); i++) {
                    ps.setObject(i + 1, values.get(i));
                }
                ps.executeUpdate();
            }
            if (!row.isDeleted()) {
                row.setStsToOld();
            }
        }
    }

    private synchronized Set<String> columns(Connection c, String table) throws SQLException {
        Set<String> cols = columns.get(table.toUpperCase());
        if (cols == null) {
            cols = new LinkedHashSet<String>();
            try (ResultSet rs = c.getMetaData().getColumns(null, null, table.toUpperCase(), null)) {
                while (rs.next()) {
                    cols.add(rs.getString("COLUMN_NAME").toUpperCase());
                }
            }
            columns.put(table.toUpperCase(), cols);
        }
        return cols;
    }
}
