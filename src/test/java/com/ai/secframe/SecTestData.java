package com.ai.secframe;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.db.Database;
import com.ai.secframe.demo.UserManagerDemoImpl;
import com.ai.secframe.model.EntityDefaultImpl;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.ToLongFunction;

/**
 * Loads sec-test-data.sql into a fresh in-memory database and logs in the demo user (operator 0);
 * with the tests' shared readers and writers of that database and their administrators.
 */
public class SecTestData {

    /** The subject ids that Admin counts as administrators (set by admins). */
    private static volatile Set<Long> adminIds = Collections.emptySet();

    /** A subject that is an administrator for the ids given to admins; otherwise as EntityDefaultImpl. */
    public static class Admin extends EntityDefaultImpl {
        public Admin(long objectId, String objectType) {
            super(objectId, objectType);
        }

        public boolean isAdmin(long opId) {
            return adminIds.contains(opId);
        }
    }

    public static void load(String database) throws Exception {
        System.setProperty("db.url", "jdbc:h2:mem:" + database + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        execute("RUNSCRIPT FROM 'classpath:/sec-test-data.sql' CHARSET 'UTF-8'");
        SessionManager.setUser(new UserManagerDemoImpl().loginIn("op0", "", 1L, 0, null));
    }

    /** Runs the statements, in order, on one connection to the current database. */
    public static void execute(String... sql) throws Exception {
        try (Connection c = Database.open(); Statement s = c.createStatement()) {
            for (String q : sql) {
                s.execute(q);
            }
        }
    }

    /** Each row of the query's answer as its column values joined by "|". */
    public static List<String> query(String sql) throws Exception {
        List<String> values = new ArrayList<String>();
        try (Connection c = Database.open(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            while (rs.next()) {
                StringBuilder sb = new StringBuilder();
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) {
                    sb.append(i > 1 ? "|" : "").append(rs.getString(i));
                }
                values.add(sb.toString());
            }
        }
        return values;
    }

    /** The ids of the values, sorted, as "[1, 2]". */
    public static <T> String sortedIds(T[] values, ToLongFunction<T> id) {
        List<Long> ids = new ArrayList<Long>();
        for (T v : values) {
            ids.add(id.applyAsLong(v));
        }
        Collections.sort(ids);
        return ids.toString();
    }

    /** The role ids of the roles, sorted, as "[1, 2]". */
    public static String roleIds(IBOSecRoleValue[] roles) {
        return sortedIds(roles, IBOSecRoleValue::getRoleId);
    }

    /** Points entity.impl.<objectType> at Admin, with these ids as the administrators. */
    public static void admins(String objectType, long... ids) {
        Set<Long> set = new HashSet<Long>();
        for (long id : ids) {
            set.add(id);
        }
        adminIds = set;
        System.setProperty("entity.impl." + objectType, Admin.class.getName());
    }

    /** Undoes admins: the Operator and OpStation types back to their configured class, no administrators. */
    public static void noAdmins() {
        System.clearProperty("entity.impl.Operator");
        System.clearProperty("entity.impl.OpStation");
        adminIds = Collections.emptySet();
    }
}
