/*
 * Exercises the bean and engine layer against an in-memory H2 database in Oracle mode: saving
 * roles by row state, binding named query parameters, and writing operate-log rows. newRole
 * inserts an active role under a new id from the engine, so each test works on rows of its own.
 */
package com.ai.secframe.sysmgr.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.secframe.common.bo.BOSecOperateLogBean;
import com.ai.secframe.common.bo.BOSecOperateLogEngine;
import com.ai.secframe.common.bo.SysOperateLog;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class BOLayerTest {

    @BeforeClass
    public static void database() {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so rows saved by one engine call remain for the next. The property is set before any
        // test runs.
        System.setProperty("db.url", "jdbc:h2:mem:bolayer;MODE=Oracle;DB_CLOSE_DELAY=-1");
    }

    private static BOSecRoleBean newRole(String name) throws Exception {
        BOSecRoleBean role = new BOSecRoleBean();
        role.setRoleId(BOSecRoleEngine.getNewId().longValue());
        role.setRoleName(name);
        role.setRoleType(1);
        role.setState(1);
        BOSecRoleEngine.save(role);
        return role;
    }

    @Test
    public void saveInsertsUpdatesTheChangedColumnsAndDeletesByRowState() throws Exception {
        BOSecRoleBean role = newRole("auditor");
        BOSecRoleBean loaded = BOSecRoleEngine.getBean(role.getRoleId());
        assertEquals("auditor", loaded.getRoleName());
        // A bean read back from the database is neither new nor modified.
        assertFalse(loaded.isNew() || loaded.isModified());

        // Two beans of the same row each change a different column. Both changes survive only if
        // each save writes just the columns changed on its own bean, so the second save does not
        // put back the old name.
        BOSecRoleBean other = BOSecRoleEngine.getBean(role.getRoleId());
        loaded.setRoleName("chief auditor");
        other.setNotes("kept");
        BOSecRoleEngine.save(loaded);
        BOSecRoleEngine.save(other);
        BOSecRoleBean both = BOSecRoleEngine.getBean(role.getRoleId());
        assertEquals("chief auditor", both.getRoleName());
        assertEquals("kept", both.getNotes());

        // delete() only marks the bean; the following save removes the row, after which getBean
        // returns null.
        both.delete();
        BOSecRoleEngine.save(both);
        assertNull(BOSecRoleEngine.getBean(role.getRoleId()));
    }

    @Test
    public void queryObjectBindsOnlyTheParametersItNames() throws Exception {
        BOSecRoleBean a = newRole("role a");
        BOSecRoleBean b = newRole("role b");
        Map params = new HashMap();
        params.put("roleId", a.getRoleId());
        // Only roleId appears in the query. newRoleId and the long[] under "unused" must be left
        // unbound, or the query would not run as written.
        params.put("newRoleId", a.getRoleId());
        params.put("unused", new long[] {1, 2});
        QBOSecRoleNotExcludeBean[] rows = QBOSecRoleNotExcludeEngine.getBeansFromQueryBO(
                "com.ai.secframe.sysmgr.bo.QBOSecRoleNotExclude", params);
        boolean seesB = false;
        for (QBOSecRoleNotExcludeBean row : rows) {
            // No returned row is role a, and role b, created in this test, must appear.
            assertTrue(row.getRoleId() != a.getRoleId());
            seesB |= row.getRoleId() == b.getRoleId();
        }
        assertTrue(seesB);
    }

    @Test
    public void operateLogWritesOneRowPerChangeWithTableRecordAndOperation() throws Exception {
        BOSecRoleBean role = newRole("logged");
        // Operation type 1 and then type 2 give two log rows; the second records the rename as
        // "COLUMN:old->new".
        SysOperateLog.saveSecRoleLog(role, 1);
        role.setRoleName("logged again");
        SysOperateLog.saveSecRoleLog(role, 2);
        Map params = new HashMap();
        params.put("recordId", role.getRoleId());
        BOSecOperateLogBean[] logs = BOSecOperateLogEngine.getBeans(null,
                "TABLE_NAME_OP = 'SEC_ROLE' AND RECORD_ID = :recordId ORDER BY OPERATE_LOG_ID", params, -1, -1, false, null);
        assertEquals(2, logs.length);
        assertEquals("1", logs[0].getOperateType());
        assertEquals("2", logs[1].getOperateType());
        assertTrue(logs[1].getContent().contains("ROLE_NAME:logged->logged again"));
    }
}
