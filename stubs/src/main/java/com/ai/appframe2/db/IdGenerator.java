/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.db;

import com.ai.appframe2.common.ObjectType;
import com.ai.appframe2.common.ServiceManager;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

/** New ids from an object type's sequence, and the database's date. */
public class IdGenerator {
    public Timestamp getSysDate() throws Exception {
        return (Timestamp) single("SELECT SYSDATE FROM DUAL", Timestamp.class);
    }

    public Long getNewId(ObjectType t) throws Exception {
        return (Long) single("SELECT NEXT VALUE FOR " + t.getSequenceName(), Long.class);
    }

    private Object single(String sql, Class type) throws Exception {
        Connection c = ServiceManager.getSession().getConnection();
        try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            rs.next();
            return rs.getObject(1, type);
        }
    }
}
