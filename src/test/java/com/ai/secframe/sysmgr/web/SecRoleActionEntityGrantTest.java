/*
 * Covers the entity-grant paths of the role action: each test calls one of the writers by GET
 * (through info()) or by POSTed DataSets XML, then reads SEC_ROLE_GRANT directly. The web client
 * is started once per class, but freshData() loads a new numbered database before every test, so
 * each test starts from the same grants. According to these assertions, that data gives role 1 the
 * grant 30|20 (ROLE_GRANT_ID 6), role 2 the grant 32|1 (7), role 3 the grant 31|20 (8), and role 4
 * no entity grants. Replies are key/value maps, and the failure text sits under either msg or
 * retMsg depending on the action.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;
import com.ai.secframe.client.SecframeClient;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Granting and revoking entities with privileges to roles over HTTP (SecRoleAction): saveRoleEntity,
 * saveEntity, saveContainRoleEntity, saveAddDelRoleEntity, delRoleEntity, delRoleEntityRelat; the
 * limits of grant rows (saveLimit); copying all rights of one role to another (copyRoleAllRight).
 */
public class SecRoleActionEntityGrantTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecRoleAction";

    private static WebTestClient web;
    /**
     * Counts the tests run so far; each increment gives freshData() a database name not used
     * before.
     */
    private static int databases;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secroleactionentitygrant");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** A fresh copy of the test data for each test, as every test writes grants. */
    @Before
    public void freshData() throws Exception {
        // The pre-increment makes the first name end in 1, for example
        // "secroleactionentitygrant1".
        SecTestData.load("secroleactionentitygrant" + (++databases));
    }

    /** The role's active 'D' grants as "entId|privId". */
    private static List<String> activeEntities(long roleId) throws Exception {
        // Sorting by ROLE_GRANT_ID last makes a duplicated pair appear twice in the list, so the
        // "once a pair" tests would catch a double grant.
        return query("SELECT ENT_ID || '|' || PRIV_ID FROM SEC_ROLE_GRANT WHERE ROLE_ID = " + roleId
                + " AND ENT_TYPE = 'D' AND STATE = 1 ORDER BY ENT_ID, PRIV_ID, ROLE_GRANT_ID");
    }

    private static Map<String, String> info(String query) throws Exception {
        return WebTestClient.info(web.get(ACTION, query));
    }

    // J11

    @Test
    public void saveRoleEntityGrantsThePrivilegeOnEachListedEntity() throws Exception {
        // The trailing comma in entIds adds no extra grant. Role 2's existing 32|1 stays beside
        // the two new pairs.
        assertEquals("0", info("action=saveRoleEntity&roleId=2&privId=20&entIds=30,31,").get("retVal"));
        assertEquals(Arrays.asList("30|20", "31|20", "32|1"), activeEntities(2));
    }

    @Test
    public void saveRoleEntityWithoutEntitiesGrantsNothing() throws Exception {
        // An empty entIds is refused with retVal -2, and this action reports the reason under msg
        // rather than retMsg.
        Map<String, String> info = info("action=saveRoleEntity&roleId=2&privId=20&entIds=");
        assertEquals("-2", info.get("retVal"));
        assertEquals("传入的参数有误", info.get("msg"));
        assertEquals(Arrays.asList("32|1"), activeEntities(2));
    }

    @Test
    public void saveEntityGrantsOnePairForTenYearsAndRefusesAHeldOne() throws Exception {
        assertEquals("0", info("action=saveEntity&roleId=4&entId=31&privId=20").get("retVal"));
        assertEquals(Arrays.asList("31|20"), activeEntities(4));
        // The grant's validity spans ten calendar years, measured as the difference of the YEAR
        // parts of its valid and expire dates.
        assertEquals(Arrays.asList("10"), query("SELECT EXTRACT(YEAR FROM ENT_EXPIRE_DATE) - EXTRACT(YEAR FROM ENT_VALID_DATE)"
                + " FROM SEC_ROLE_GRANT WHERE ROLE_ID = 4"));
        // Role 1 already holds 30|20, so saving it again is refused with -1, and activeEntities
        // shows that no second row was added.
        Map<String, String> info = info("action=saveEntity&roleId=1&entId=30&privId=20");
        assertEquals("-1", info.get("retVal"));
        assertEquals("此条实体权限已存在！", info.get("retMsg"));
        assertEquals(Arrays.asList("30|20"), activeEntities(1));
    }

    @Test
    public void saveContainRoleEntityGrantsNewRowsAndRevokesDeletedOnes() throws Exception {
        String body = "<DataSets><DataSet>"
                + "<Row status=\"new\"><Col name=\"PRIV_ID\">20</Col><Col name=\"ENT_ID\">31</Col></Row>"
                + "<Row status=\"new\"><Col name=\"PRIV_ID\">1</Col><Col name=\"ENT_ID\">32</Col></Row>"
                + "<Row status=\"deleted\"><Col name=\"PRIV_ID\">20</Col><Col name=\"ENT_ID\">30</Col></Row>"
                + "</DataSet></DataSets>";
        // For role 1, which starts with 30|20, the two new rows add 31|20 and 32|1 and the deleted
        // row revokes 30|20.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=saveContainRoleEntity&roleId=1", body)).get("retVal"));
        assertEquals(Arrays.asList("31|20", "32|1"), activeEntities(1));
        // The same body with an empty roleId is refused with -2, and role 1's grants stay as the
        // first call left them.
        assertEquals("-2", WebTestClient.info(web.post(ACTION, "action=saveContainRoleEntity&roleId=", body)).get("retVal"));
        assertEquals(Arrays.asList("31|20", "32|1"), activeEntities(1));
    }

    @Test
    public void saveAddDelRoleEntityChangesEachRoleOnceAPair() throws Exception {
        // roleId lists several roles, and addEntityPrivs holds entId,privId pairs separated by
        // ':'. The pair 30,20 is listed twice but yields one row per role, and role 3 keeps its
        // 31|20.
        assertEquals("0", info("action=saveAddDelRoleEntity&roleId=2,3&addEntityPrivs=30,20:30,20&delEntityPrivs=").get("retVal"));
        assertEquals(Arrays.asList("30|20", "32|1"), activeEntities(2));
        assertEquals(Arrays.asList("30|20", "31|20"), activeEntities(3));
        assertEquals("0", info("action=saveAddDelRoleEntity&roleId=1&addEntityPrivs=31,20:32,1&delEntityPrivs=30,20").get("retVal"));
        assertEquals(Arrays.asList("31|20", "32|1"), activeEntities(1));
    }

    @Test
    public void saveAddDelRoleEntityWithNothingToChangeSaysSo() throws Exception {
        // With both lists empty the action changes nothing and reports -1.
        Map<String, String> info = info("action=saveAddDelRoleEntity&roleId=1&addEntityPrivs=&delEntityPrivs=");
        assertEquals("-1", info.get("retVal"));
        assertEquals("功能集关联实体信息未作修改！", info.get("retMsg"));
        assertEquals(Arrays.asList("30|20"), activeEntities(1));
    }

    @Test
    public void delRoleEntityDeletesThePostedGrants() throws Exception {
        String body = "<DataSets><DataSet>"
                + "<Row><Col name=\"ROLE_ID\">2</Col><Col name=\"PRIV_ID\">1</Col><Col name=\"ENT_ID\">32</Col></Row>"
                + "<Row><Col name=\"ROLE_ID\">3</Col><Col name=\"PRIV_ID\">20</Col><Col name=\"ENT_ID\">31</Col></Row>"
                + "</DataSet></DataSets>";
        // Each posted row names its own role, so one request can revoke grants of roles 2 and 3.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=delRoleEntity", body)).get("retVal"));
        // Grants 7 and 8 are removed outright, unlike the STATE 0 left by delRoleEntityRelat, so
        // only grant 6 remains of type 'D'.
        assertEquals(Arrays.asList("6"), query("SELECT ROLE_GRANT_ID FROM SEC_ROLE_GRANT WHERE ENT_TYPE = 'D'"));
    }

    @Test
    public void aGrantRevokedGrantedAgainAndRevokedAgainIsGone() throws Exception {
        String grant = "<Col name=\"ROLE_ID\">4</Col><Col name=\"PRIV_ID\">20</Col><Col name=\"ENT_ID\">31</Col></Row></DataSet></DataSets>";
        // Grants and revokes alternate, ending on a grant, so role 4 should hold exactly one
        // active 31|20 afterwards.
        for (String status : new String[] {"new", "deleted", "new", "deleted", "new"}) {
            web.post(ACTION, "action=saveContainRoleEntity&roleId=4", "<DataSets><DataSet><Row status=\"" + status + "\">" + grant);
        }
        assertEquals(Arrays.asList("31|20"), activeEntities(4));
        // A single delRoleEntity then leaves no active 31|20, so the repeated cycles did not pile
        // up active copies.
        web.post(ACTION, "action=delRoleEntity", "<DataSets><DataSet><Row>" + grant);
        assertEquals(Arrays.asList(), activeEntities(4));
    }

    @Test
    public void delRoleEntityRelatRevokesEachRolesPair() throws Exception {
        // Pairs in entStr are separated by ';' and each pair is tried for each role. Role 3 holds
        // only 31,20 (grant 8) and role 1 only 30,20 (grant 6), so 6 and 8 go to STATE 0 while 7
        // is untouched.
        assertEquals("0", info("action=delRoleEntityRelat&roleId=3,1&entStr=31,20;30,20").get("retVal"));
        assertEquals(Arrays.asList("0", "1", "0"), query("SELECT STATE FROM SEC_ROLE_GRANT WHERE ROLE_GRANT_ID IN (6, 7, 8) ORDER BY ROLE_GRANT_ID"));
        // An empty roleId is refused with -2, and role 2's 32|1 remains.
        assertEquals("-2", info("action=delRoleEntityRelat&roleId=&entStr=32,1").get("retVal"));
        assertEquals(Arrays.asList("32|1"), activeEntities(2));
    }

    @Test
    public void entityGrantsOfEachWriterTakeEffectForTheRolesHolders() throws Exception {
        // operator 8 holds role 2 (author entity 51)
        assertFalse(SecframeClient.checkEntityPermission(8, 30, 20));
        // Each of the three writers adds one grant to role 2, so operator 8 then holds all three
        // pairs checked below.
        info("action=saveRoleEntity&roleId=2&privId=20&entIds=30");
        info("action=saveEntity&roleId=2&entId=31&privId=20");
        web.post(ACTION, "action=saveContainRoleEntity&roleId=2",
                "<DataSets><DataSet><Row status=\"new\"><Col name=\"PRIV_ID\">1</Col><Col name=\"ENT_ID\">30</Col></Row></DataSet></DataSets>");
        // The checks run just over a second after the writes; before the writes, the first check
        // returned false.
        Thread.sleep(1100);
        assertTrue(SecframeClient.checkEntityPermission(8, 30, 20));
        assertTrue(SecframeClient.checkEntityPermission(8, 31, 20));
        assertTrue(SecframeClient.checkEntityPermission(8, 30, 1));
    }

    // J12

    @Test
    public void saveLimitUpdatesTheLimitsOfGrantRows() throws Exception {
        String body = "<DataSets><DataSet>"
                + "<Row status=\"modified\"><Col name=\"ROLE_GRANT_ID\">6</Col><Col name=\"ENT_ID\">30</Col>"
                + "<Col name=\"LOWER_LIMIT\" old=\"10\">5</Col><Col name=\"UPPER_LIMIT\" old=\"100\">50</Col></Row>"
                + "<Row status=\"modified\"><Col name=\"ROLE_GRANT_ID\">8</Col><Col name=\"ENT_ID\">31</Col>"
                + "<Col name=\"UPPER_LIMIT\" old=\"0\">70</Col></Row>"
                + "</DataSet></DataSets>";
        // The two modified rows carry only the changed limit columns; retVal comes back as "1".
        assertEquals("1", WebTestClient.info(web.post(ACTION, "action=saveLimit", body)).get("retVal"));
        // Grant 6 takes both new limits, grant 8 changes only its upper limit (its lower stays 0),
        // and grant 7 was not posted.
        assertEquals(Arrays.asList("6|5|50", "7|0|0", "8|0|70"), query("SELECT ROLE_GRANT_ID || '|' || LOWER_LIMIT || '|' || UPPER_LIMIT"
                + " FROM SEC_ROLE_GRANT WHERE ENT_TYPE = 'D' ORDER BY ROLE_GRANT_ID"));
    }

    @Test
    public void saveLimitWithARowWithoutEntitySavesNothing() throws Exception {
        String body = "<DataSets><DataSet>"
                + "<Row status=\"modified\"><Col name=\"ROLE_GRANT_ID\">6</Col><Col name=\"ENT_ID\">30</Col>"
                + "<Col name=\"LOWER_LIMIT\" old=\"10\">5</Col></Row>"
                + "<Row status=\"modified\"><Col name=\"ROLE_GRANT_ID\">8</Col><Col name=\"ENT_ID\">0</Col>"
                + "<Col name=\"UPPER_LIMIT\" old=\"0\">70</Col></Row>"
                + "</DataSet></DataSets>";
        // One row with ENT_ID 0 makes the action answer "2" and save neither row, so even grant 6
        // keeps 10 and 100.
        assertEquals("2", WebTestClient.info(web.post(ACTION, "action=saveLimit", body)).get("retVal"));
        assertEquals(Arrays.asList("6|10|100", "7|0|0", "8|0|0"), query("SELECT ROLE_GRANT_ID || '|' || LOWER_LIMIT || '|' || UPPER_LIMIT"
                + " FROM SEC_ROLE_GRANT WHERE ENT_TYPE = 'D' ORDER BY ROLE_GRANT_ID"));
    }

    // J13

    @Test
    public void copyRoleAllRightCopiesEntityOrFunctionGrants() throws Exception {
        // Role 1 first gets 32|1 as well, so the copy has two pairs to add to role 3, which
        // already holds 31|20.
        info("action=saveEntity&roleId=1&entId=32&privId=1");
        assertEquals("1", info("action=copyRoleAllRight&srcRoleId=1&destRoleId=3&entType=D").get("retVal"));
        assertEquals(Arrays.asList("30|20", "31|20", "32|1"), activeEntities(3));
        // The 'F' copy brings role 1's function grants 100, 101 and 103 to role 4.
        assertEquals("1", info("action=copyRoleAllRight&srcRoleId=1&destRoleId=4&entType=F").get("retVal"));
        assertEquals(Arrays.asList("100", "101", "103"), query("SELECT ENT_ID FROM SEC_ROLE_GRANT WHERE ROLE_ID = 4"
                + " AND ENT_TYPE = 'F' AND STATE = 1 ORDER BY ENT_ID"));
    }

    @Test
    public void copyRoleAllRightOfAnotherTypeCopiesNothing() throws Exception {
        // An unknown entType answers retVal 0 with retMsg -1, and role 4 gains no grant rows of
        // any type.
        Map<String, String> info = info("action=copyRoleAllRight&srcRoleId=1&destRoleId=4&entType=X");
        assertEquals("0", info.get("retVal"));
        assertEquals("-1", info.get("retMsg"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SEC_ROLE_GRANT WHERE ROLE_ID = 4"));
    }
}
