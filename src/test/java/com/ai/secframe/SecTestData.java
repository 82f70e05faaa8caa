package com.ai.secframe;

import com.ai.appframe2.common.SessionManager;
import com.ai.appframe2.db.Database;
import com.ai.secframe.demo.UserManagerDemoImpl;

import java.sql.Connection;
import java.sql.Statement;

/** Loads sec-test-data.sql into a fresh in-memory database and logs in the demo user (operator 0). */
public class SecTestData {

    public static void load(String database) throws Exception {
        System.setProperty("db.url", "jdbc:h2:mem:" + database + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        try (Connection c = Database.open(); Statement s = c.createStatement()) {
            s.execute("RUNSCRIPT FROM 'classpath:/sec-test-data.sql' CHARSET 'UTF-8'");
        }
        SessionManager.setUser(new UserManagerDemoImpl().loginIn("op0", "", 1L, 0, null));
    }
}
