/*
 * Exercises writes through the client: authorizing roles to operators and stations, rewriting and
 * retiring those authorizations, and adding and removing function and entity grants of roles,
 * singly and in batches. Every test writes rows, so each one loads its own numbered database,
 * which is also why the first new author id is 1000 each time. Batch calls return a map whose
 * STATUS of 0 is asserted. Results are then read back through client queries and turned into
 * sorted strings, so comparisons ignore row order. The helpers build role values whose validity
 * window opened a day ago, so new authorizations count at once.
 */
package com.ai.secframe.client;

import static com.ai.secframe.SecTestData.execute;
import static com.ai.secframe.SecTestData.roleIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.secframe.SecTestData;
import com.ai.secframe.sysmgr.bo.QBOSecAuthorableRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecAuthoredRoleBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthoredRoleValue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** Authorizations of roles to subjects, and grants of functions and entities to roles, through SecframeClient. */
public class SecframeGrantTest {

    /**
     * Milliseconds in a day, 24 × 60 × 60 × 1000 = 86400000, used to start windows a day back and
     * end them 365 days ahead.
     */
    private static final long DAY = 86400000L;

    /**
     * Static, because JUnit makes a new instance for each test; the counter gives database names
     * secframeGrant0, secframeGrant1 and so on.
     */
    private static int db;

    @Before
    public void load() throws Exception {
        SecTestData.load("secframeGrant" + (db++));
    }

    @Test
    public void saveAuthoritiesWritesOnlyRolesNotYetHeld() throws Exception {
        // Operator 7 already holds role 1: only roles 2 and 3 are written, their ids first.
        long[] ids = SecframeClient.saveAuthorities(7, "Operator",
                new IQBOSecAuthorableRoleValue[] {authorable(1), authorable(2), authorable(3)});
        assertEquals(1000L, ids[0]);
        assertEquals(1001L, ids[1]);
        // Three roles went in but only two were written, so the last slot holds 0.
        assertEquals(0L, ids[2]);
        // roleIds renders the held role ids as a sorted list string.
        assertEquals("[1, 2, 3]", roleIds(SecframeClient.getSecRolesByObjIdAndType(7, "Operator")));
        // Nothing new at all: nothing is written.
        assertEquals(0L, SecframeClient.saveAuthorities(7, "Operator", new IQBOSecAuthorableRoleValue[] {authorable(2)})[0]);
    }

    @Test
    public void saveAuthoritiesBatchCreatesTheMissingAuthorEntity() throws Exception {
        // Operator 20 has no author entity yet; station 9 holds role 2.
        Map result = SecframeClient.saveAuthoritiesBatch(new long[] {20, 9}, new String[] {"Operator", "OpStation"},
                new IQBOSecAuthorableRoleValue[] {authorable(4), authorable(3)});
        assertEquals(Integer.valueOf(0), result.get("STATUS"));
        // The batch made operator 20's author entity, which now holds role 4; both arrays are read
        // pairwise by position.
        assertEquals("[4]", roleIds(SecframeClient.getSecRolesByObjIdAndType(20, "Operator")));
        assertEquals("[2, 3]", roleIds(SecframeClient.getSecRolesByOpStationId(9)));
    }

    @Test
    public void updateAuthoritiesAndTheirBatchRewriteTypeAndDates() throws Exception {
        // A fixed timestamp, so the stored expiry can be compared exactly when it is read back.
        Timestamp expire = Timestamp.valueOf("2040-01-01 00:00:00");
        // Arguments are author id 1, role 1, type B and the fixed expiry.
        SecframeClient.updateAuthorities(7, "Operator", new IQBOSecAuthoredRoleValue[] {authored(1, 1, "B", expire)});
        IBOSecAuthorValue first = SecframeClient.getAuthorById(1);
        assertEquals("B", first.getAuthorType());
        assertEquals(expire, first.getAuthorExpireDate());
        // Type B authorizes passing the role on; it no longer counts as held.
        assertEquals(0, SecframeClient.getSecRolesByObjIdAndType(7, "Operator").length);

        // An entry without an author id (0) is passed over.
        Map result = SecframeClient.updateAuthoritiesBatch(new long[] {7, 8, 8}, new String[] {"Operator", "Operator", "Operator"},
                new IQBOSecAuthoredRoleValue[] {authored(1, 1, "A", expire), authored(2, 2, "B", expire), authored(0, 4, "A", expire)});
        assertEquals(Integer.valueOf(0), result.get("STATUS"));
        // Authorization 1 went back to A and authorization 2 became B; the third entry, with
        // author id 0, changed nothing.
        assertEquals("A", SecframeClient.getAuthorById(1).getAuthorType());
        assertEquals("B", SecframeClient.getAuthorById(2).getAuthorType());
    }

    @Test
    public void delAuthorAndDelAuthorBatchRetireAuthorizations() throws Exception {
        // Adds a second authorization of role 2 to author entity 50, operator 7's, with a window
        // already open.
        execute("INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID,"
                + " AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES (5, 50, 2, 'A', -1, SYSDATE - 1, SYSDATE + 365, 1)");
        // The array holds role ids, not author ids: authorization 5 of role 2 goes along with
        // authorization 1 of role 1.
        SecframeClient.delAuthor(7, "Operator", new long[] {1, 2});
        assertNull(SecframeClient.getAuthorById(1));
        assertNull(SecframeClient.getAuthorById(5));
        assertEquals(0, SecframeClient.getSecRolesByObjIdAndType(7, "Operator").length);

        // Pairs are taken by position: operator 8 with role 2 and station 9 with role 2, which
        // retires authorizations 2 and 3.
        Map result = SecframeClient.delAuthorBatch(new long[] {8, 9}, new String[] {"Operator", "OpStation"}, new long[] {2, 2});
        assertEquals(Integer.valueOf(0), result.get("STATUS"));
        assertNull(SecframeClient.getAuthorById(2));
        assertNull(SecframeClient.getAuthorById(3));
        // Operator 0 (author entity 53) keeps its authorization 4.
        assertEquals(1L, SecframeClient.getAuthorById(4).getRoleId());
    }

    @Test
    public void roleFunctionGrantsAreSavedAndDeletedSingleAndInBatches() throws Exception {
        // Function ids are passed as strings; role 4 now has grants of 100 and 102.
        SecframeClient.saveRoleFunction(4, new String[] {"100", "102"});
        SecframeClient.delRoleFunction(4, 100);
        assertEquals("[102]", entIds(SecframeClient.getRoleFuncValue(4)));

        // (4, 102) and (1, 100) are already granted and skipped; only (4, 103) is new.
        Map saved = SecframeClient.saveRoleFunctionBatch(new long[] {4, 4, 1}, new String[] {"103", "102", "100"});
        assertEquals(Integer.valueOf(0), saved.get("STATUS"));
        assertEquals("[102, 103]", entIds(SecframeClient.getRoleFuncValue(4)));
        assertEquals("[100, 101, 103]", entIds(SecframeClient.getRoleFuncValue(1)));

        // Position pairs role 4 with 102 and role 1 with 100.
        Map deleted = SecframeClient.delRoleFunctionBatch(new long[] {4, 1}, new String[] {"102", "100"});
        assertEquals(Integer.valueOf(0), deleted.get("STATUS"));
        assertEquals("[103]", entIds(SecframeClient.getRoleFuncValue(4)));
        assertEquals("[101, 103]", entIds(SecframeClient.getRoleFuncValue(1)));
    }

    @Test
    public void roleEntityGrantsAreSavedAndDeletedSingleAndInBatches() throws Exception {
        // Each string is "entity,privilege"; delRoleEntity below instead takes the entity and the
        // privilege as two separate elements.
        SecframeClient.saveRoleEntity(4, new String[] {"30,20", "32,1"});
        SecframeClient.delRoleEntity(4, new String[] {"30", "20"});
        assertEquals("[32/1]", entPrivs(SecframeClient.getRoleEntityValue(4)));

        // Parallel arrays of role, entity and privilege, giving grants 31/20 and 30/20 to role 4.
        Map saved = SecframeClient.saveRoleEntityBatch(new long[] {4, 4}, new String[] {"31", "30"}, new String[] {"20", "20"});
        assertEquals(Integer.valueOf(0), saved.get("STATUS"));
        assertEquals("[30/20, 31/20, 32/1]", entPrivs(SecframeClient.getRoleEntityValue(4)));

        // Removes 31/20 and 32/1 by position, leaving only 30/20.
        Map deleted = SecframeClient.delRoleEntityBatch(new long[] {4, 4}, new String[] {"31", "32"}, new String[] {"20", "1"});
        assertEquals(Integer.valueOf(0), deleted.get("STATUS"));
        assertEquals("[30/20]", entPrivs(SecframeClient.getRoleEntityValue(4)));
    }

    @Test
    public void grantsWrittenNowAreSeenOnceTheirWindowOpens() throws Exception {
        // Operator 8 holds role 2, whose grant 9 of function 101 has expired.
        assertFalse(SecframeClient.checkMenuPermission(8, 1, 101));
        // Function 102 and entity 30 with privilege 20 are not yet reachable through role 2.
        assertFalse(SecframeClient.checkMenuPermission(8, 1, 102));
        assertFalse(SecframeClient.checkEntityPermission(8, 30, 20));
        SecframeClient.saveRoleFunction(2, new String[] {"102"});
        SecframeClient.saveRoleFunctionBatch(new long[] {2}, new String[] {"103"});
        SecframeClient.saveRoleEntity(2, new String[] {"30,20"});
        SecframeClient.saveRoleEntityBatch(new long[] {2}, new String[] {"31"}, new String[] {"20"});
        // Waits just over a second so that the clock is past the start of the window the new
        // grants got when they were written.
        Thread.sleep(1100);
        assertTrue(SecframeClient.checkMenuPermission(8, 1, 102));
        assertTrue(SecframeClient.checkMenuPermission(8, 1, 103));
        assertTrue(SecframeClient.checkEntityPermission(8, 30, 20));
        assertTrue(SecframeClient.checkEntityPermission(8, 31, 20));
    }

    /**
     * A type A authorization in state 1, with a window from one day ago to 365 days ahead, so the
     * role counts as held right away.
     */
    private static IQBOSecAuthorableRoleValue authorable(long roleId) throws Exception {
        QBOSecAuthorableRoleBean v = new QBOSecAuthorableRoleBean();
        v.setRoleId(roleId);
        v.setAuthorType("A");
        v.setState(1);
        v.setAuthorValidDate(new Timestamp(System.currentTimeMillis() - DAY));
        v.setAuthorExpireDate(new Timestamp(System.currentTimeMillis() + 365 * DAY));
        return v;
    }

    /**
     * An authorId of 0 marks an entry the batch update passes over.
     */
    private static IQBOSecAuthoredRoleValue authored(long authorId, long roleId, String type, Timestamp expire) throws Exception {
        QBOSecAuthoredRoleBean v = new QBOSecAuthoredRoleBean();
        v.setAuthorId(authorId);
        v.setRoleId(roleId);
        v.setAuthorType(type);
        v.setAuthorValidDate(new Timestamp(System.currentTimeMillis() - DAY));
        v.setAuthorExpireDate(expire);
        return v;
    }

    /**
     * Renders the granted entity ids sorted, e.g. "[102, 103]".
     */
    private static String entIds(IBOSecRoleGrantValue[] grants) {
        return SecTestData.sortedIds(grants, IBOSecRoleGrantValue::getEntId);
    }

    /**
     * Sorts as strings, which orders "30/20" before "31/20" before "32/1" for these ids.
     */
    private static String entPrivs(IBOSecRoleGrantValue[] grants) {
        List<String> pairs = new ArrayList<String>();
        for (IBOSecRoleGrantValue g : grants) {
            pairs.add(g.getEntId() + "/" + g.getPrivId());
        }
        Collections.sort(pairs);
        return pairs.toString();
    }
}
