/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.db;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns Oracle's hierarchical query, which H2 lacks, into H2's recursive WITH.
 * <p>
 * Handles one {@code SELECT cols FROM table [alias] [WHERE w] START WITH s CONNECT BY [NOCYCLE] PRIOR x = y
 * [ORDER BY o]}, either the whole statement or a subquery in parentheses; {@code PRIOR} may stand on
 * either side and names the parent row's column. That part becomes
 * {@code SELECT cols FROM (WITH RECURSIVE ... SELECT <table columns> FROM HQ_TREE) alias [WHERE w] [ORDER BY o]}:
 * the rows of {@code s} plus, level by level, the rows whose y equals a found row's x. H2 does not end a
 * cycle by UNION, so every row carries the path of (x,y) pairs above it and a pair already on its path is
 * not followed (as NOCYCLE does). Parameters ({@code ?} or {@code :name}) are moved as text and keep their
 * order. Anything else is returned unchanged. Parentheses inside string literals are not recognised.
 */
public class HierarchicalQueryRewriter {
    private static final Pattern HIERARCHY = Pattern.compile("(?is)\\bSTART\\s+WITH\\b.+\\bCONNECT\\s+BY\\b");
    private static final Pattern START_WITH = Pattern.compile("(?i)\\bSTART\\s+WITH\\b");
    private static final Pattern QUERY = Pattern.compile("(?is)\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\w+)"
            + "(?:\\s+(?!WHERE\\b|START\\b)(\\w+))?(?:\\s+WHERE\\s+(.+?))?\\s+START\\s+WITH\\s+(.+?)"
            + "\\s+CONNECT\\s+BY\\s+(?:NOCYCLE\\s+)?(.+?)(\\s+ORDER\\s+BY\\s+.+?)?\\s*");
    private static final Pattern CONNECT = Pattern.compile(
            "(?is)(PRIOR\\s+)?(?:\\w+\\.)?(\\w+)\\s*=\\s*(PRIOR\\s+)?(?:\\w+\\.)?(\\w+)");
    private static final Pattern PARAMETER = Pattern.compile("\\?|(?<!:):\\w+");

    public static String rewrite(Connection conn, String sql) throws SQLException {
        if (sql == null || !HIERARCHY.matcher(sql).find()) {
            return sql;
        }
        Matcher startWith = START_WITH.matcher(sql);
        startWith.find();
        // The query holding START WITH: inside the nearest enclosing parentheses, or the whole text.
        int begin = 0;
        int depth = 0;
        for (int i = startWith.start() - 1; i >= 0; i--) {
            char c = sql.charAt(i);
            if (c == ')') {
                depth++;
            } else if (c == '(' && depth-- == 0) {
                begin = i + 1;
                break;
            }
        }
        int end = sql.length();
        depth = 0;
        for (int i = startWith.end(); i < sql.length() && begin > 0; i++) {
            char c = sql.charAt(i);
            if (c == '(') {
                depth++;
            } else if (c == ')' && depth-- == 0) {
                end = i;
                break;
            }
        }
        Matcher query = QUERY.matcher(sql.substring(begin, end));
        if (!query.matches()) {
            return sql;
        }
        Matcher connect = CONNECT.matcher(query.group(6));
        if (!connect.matches() || (connect.group(1) == null) == (connect.group(3) == null)) {
            return sql;
        }
        String where = query.group(4);
        String start = query.group(5);
        if (where != null && PARAMETER.matcher(where).find() && PARAMETER.matcher(start).find()) {
            throw new SQLException("Parameters in both WHERE and START WITH would change order: " + sql);
        }
        String table = query.group(2).toUpperCase();
        String alias = query.group(3) != null ? query.group(3) : table;
        // The parent row's column and the child row's column that must equal it.
        String parentCol = connect.group(1) != null ? connect.group(2) : connect.group(4);
        String childCol = connect.group(1) != null ? connect.group(4) : connect.group(2);
        String key = "'/'||" + alias + "." + parentCol + "||','||" + alias + "." + childCol + "||'/'";

        List<String> columns = columnsOf(conn, table);
        String names = String.join(",", columns);
        String rowCols = alias + "." + String.join("," + alias + ".", columns);
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT ").append(query.group(1)).append(" FROM (WITH RECURSIVE HQ_TREE(").append(names)
                .append(",HQ_PATH) AS (SELECT ").append(rowCols).append(",CAST(").append(key)
                .append(" AS VARCHAR) FROM ").append(table).append(' ').append(alias).append(" WHERE ").append(start)
                .append(" UNION ALL SELECT ").append(rowCols).append(",HQ_P.HQ_PATH||").append(key)
                .append(" FROM ").append(table).append(' ').append(alias).append(" JOIN HQ_TREE HQ_P ON ")
                .append(alias).append('.').append(childCol).append("=HQ_P.").append(parentCol)
                .append(" WHERE INSTR(HQ_P.HQ_PATH,").append(key).append(")=0) SELECT ").append(names)
                .append(" FROM HQ_TREE) ").append(alias);
        if (where != null) {
            sb.append(" WHERE ").append(where);
        }
        if (query.group(7) != null) {
            sb.append(query.group(7));
        }
        return sql.substring(0, begin) + sb + sql.substring(end);
    }

    /** The table's column names in their defined order. */
    private static List<String> columnsOf(Connection conn, String table) throws SQLException {
        List<String> columns = new ArrayList<String>();
        DatabaseMetaData meta = conn.getMetaData();
        try (ResultSet rs = meta.getColumns(conn.getCatalog(), conn.getSchema(), table, null)) {
            while (rs.next()) {
                columns.add(rs.getString("COLUMN_NAME"));
            }
        }
        if (columns.isEmpty()) {
            throw new SQLException("Table not found for hierarchical query: " + table);
        }
        return columns;
    }
}
