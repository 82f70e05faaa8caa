/*
 * Tests SecRoleAction's function-grant actions over HTTP. They write 'F' grants to SEC_ROLE_GRANT
 * and read them back both through the action's answers and through direct SQL. The server starts
 * once per class, but freshData loads a new numbered copy of the test data before each test, so
 * one test's writes never reach another and the tests may run in any order. Answers are parsed by
 * WebTestClient into grid columns, rows or info maps; SecTestData.query returns one string per
 * result row for comparison.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.query;
import static com.ai.secframe.WebTestClient.enc;
import static org.junit.Assert.assertEquals;

import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Granting functions to roles and reading them back over HTTP (SecRoleAction): saveRoleFunction,
 * delRoleFuncRelat, saveAuthor; getFuncIds, getEntIdsByRoleId, refreshTree, searchTree,
 * refreshAllRelateFuncTable; refreshAuthorTree and searchAuthorTree for a non-admin and an admin.
 */
public class SecRoleActionFunctionTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecRoleAction";

    private static WebTestClient web;
    /**
     * Counts the loaded copies. It is incremented before each load, so every test gets its own
     * name: secroleactionfunction1, secroleactionfunction2 and so on.
     */
    private static int databases;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secroleactionfunction");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** A fresh copy of the test data for each test, as several tests write grants. */
    @Before
    public void freshData() throws Exception {
        SecTestData.load("secroleactionfunction" + (++databases));
    }

    /** The functions the role holds through active 'F' grants, by function id. */
    private static List<String> activeFunctions(long roleId) throws Exception {
        // There is no DISTINCT, so a function granted twice would appear twice. The save tests
        // rely on this to show that a held function is not granted again.
        return query("SELECT ENT_ID FROM SEC_ROLE_GRANT WHERE ROLE_ID = " + roleId
                + " AND ENT_TYPE = 'F' AND STATE = 1 ORDER BY ENT_ID, ROLE_GRANT_ID");
    }

    // J5

    @Test
    public void saveRoleFunctionRevokesAndGrantsSkippingHeldFunctions() throws Exception {
        // Ids are separated by colons, and the answer is the plain text OK. Role 1 starts with
        // 100, 101 and 103. The call revokes 101 and 103, grants 102 and 200, and leaves the held
        // 100 as a single row.
        assertEquals("OK", web.get(ACTION, "action=saveRoleFunction&roleId=1&DEL_FUNC_IDS=101:103&INC_FUNC_IDS=100:102:200"));
        assertEquals(Arrays.asList("100", "102", "200"), activeFunctions(1));
        // The revoked grant rows stay in the table with STATE set to 0.
        assertEquals(Arrays.asList("0", "0"), query("SELECT STATE FROM SEC_ROLE_GRANT WHERE ROLE_GRANT_ID IN (2, 3)"));
    }

    @Test
    public void delRoleFuncRelatRevokesEachRoleFunctionPair() throws Exception {
        // Both lists are comma-separated, and each role loses each listed function it holds: role
        // 1 loses 103, and role 3 loses 102, its only function.
        Map<String, String> info = WebTestClient.info(web.get(ACTION, "action=delRoleFuncRelat&roleId=1,3&entStr=103,102"));
        assertEquals("0", info.get("retVal"));
        assertEquals(Arrays.asList("100", "101"), activeFunctions(1));
        assertEquals(Arrays.asList(), activeFunctions(3));
    }

    @Test
    public void saveAuthorGrantsThePostedFunctionsToEachRole() throws Exception {
        String body = "<DataSets><DataSet>"
                + "<Row><Col name=\"FUNC_ID\">100</Col><Col name=\"NAME\">系统管理</Col>"
                + "<Col name=\"ENT_VALID_DATE\">2024-01-01 00:00:00</Col><Col name=\"ENT_EXPIRE_DATE\">2034-01-01 00:00:00</Col></Row>"
                + "<Row><Col name=\"FUNC_ID\">103</Col><Col name=\"NAME\">保存角色</Col>"
                + "<Col name=\"ENT_VALID_DATE\">2024-01-01 00:00:00</Col><Col name=\"ENT_EXPIRE_DATE\">2034-01-01 00:00:00</Col></Row>"
                + "</DataSet></DataSets>";
        // saveAuthor answers retVal 1, and it does so even for a blank role id (see
        // aBlankRoleIdChangesNoGrant). So only the table checks below show what was written.
        assertEquals("1", WebTestClient.info(web.post(ACTION, "action=saveAuthor&roleId=4,3", body)).get("retVal"));
        // The posted NAME is stored in NOTES, PRIV_ID is 1, and the posted window is kept to the
        // second.
        assertEquals(Arrays.asList("100|1|系统管理|2024-01-01 00:00:00|2034-01-01 00:00:00",
                "103|1|保存角色|2024-01-01 00:00:00|2034-01-01 00:00:00"),
                query("SELECT ENT_ID || '|' || PRIV_ID || '|' || NOTES || '|' || TO_CHAR(ENT_VALID_DATE, 'YYYY-MM-DD HH24:MI:SS')"
                        + " || '|' || TO_CHAR(ENT_EXPIRE_DATE, 'YYYY-MM-DD HH24:MI:SS') FROM SEC_ROLE_GRANT"
                        + " WHERE ROLE_ID = 4 AND ENT_TYPE = 'F' AND STATE = 1 ORDER BY ENT_ID"));
        // Role 3 already held 102 and gains 100 and 103.
        assertEquals(Arrays.asList("100", "102", "103"), activeFunctions(3));
    }

    @Test
    public void aBlankRoleIdChangesNoGrant() throws Exception {
        // For a blank role, saveRoleFunction answers a bare XML element whose text is the message,
        // not an info map.
        assertEquals("传入的参数有误", WebTestClient.parse(
                web.get(ACTION, "action=saveRoleFunction&roleId=&DEL_FUNC_IDS=100&INC_FUNC_IDS=102"))
                .getDocumentElement().getTextContent());
        assertEquals("-2", WebTestClient.info(web.get(ACTION, "action=delRoleFuncRelat&roleId=&entStr=100")).get("retVal"));
        assertEquals("1", WebTestClient.info(web.post(ACTION, "action=saveAuthor&roleId=",
                "<DataSet><Row><Col name=\"FUNC_ID\">102</Col><Col name=\"NAME\">授权管理</Col></Row></DataSet>"))
                .get("retVal"));
        assertEquals(Arrays.asList("100", "101", "103"), activeFunctions(1));
        // Six 'F' rows in all, the same number refreshAllRelateFuncTable lists on fresh data, so
        // none of the three calls inserted a row.
        assertEquals(Arrays.asList("6"), query("SELECT COUNT(*) FROM SEC_ROLE_GRANT WHERE ENT_TYPE = 'F'"));
    }

    // J6

    @Test
    public void getFuncIdsAndGetEntIdsByRoleIdListTheRolesFunctions() throws Exception {
        // The ids are joined with colons after a leading "::" and end with a colon: 100, 101 and
        // 103 give "::100:101:103:".
        assertEquals("::100:101:103:", WebTestClient.info(web.get(ACTION, "action=getFuncIds&roleId=1")).get("retVal"));
        assertEquals("100,101,103", WebTestClient.info(web.get(ACTION, "action=getEntIdsByRoleId&ROLE_ID=1")).get("entIds"));
        // A role without functions gives "none", while a blank ROLE_ID gives "" (see
        // aBlankRoleIdGivesNoGrants).
        assertEquals("none", WebTestClient.info(web.get(ACTION, "action=getEntIdsByRoleId&ROLE_ID=4")).get("entIds"));
    }

    @Test
    public void refreshTreeAndSearchTreeGiveTheRolesGrantsInTreeOrder() throws Exception {
        String tree = web.get(ACTION, "action=refreshTree&roleId=1,3");
        // Rows are grouped by role: role 1's 100, 101 and 103 come before role 3's 102, so ROLE_ID
        // reads 1, 1, 1, 3.
        assertEquals(Arrays.asList("100", "101", "103", "102"), WebTestClient.column(tree, "ENT_ID"));
        assertEquals(Arrays.asList("1", "1", "1", "3"), WebTestClient.column(tree, "ROLE_ID"));
        assertEquals(Arrays.asList("102"),
                WebTestClient.column(web.get(ACTION, "action=searchTree&roleId=1,3&name=" + enc("授权")), "ENT_ID"));
    }

    @Test
    public void refreshAllRelateFuncTableGivesEveryActiveFunctionGrant() throws Exception {
        List<String> pairs = new ArrayList<String>();
        // Pairs are sorted as strings because the grid's row order is not part of what is checked.
        for (Map<String, String> row : WebTestClient.rows(web.get(ACTION, "action=refreshAllRelateFuncTable"))) {
            pairs.add(row.get("ROLE_ID") + ":" + row.get("ENT_ID"));
        }
        Collections.sort(pairs);
        assertEquals(Arrays.asList("1:100", "1:101", "1:103", "2:101", "2:200", "3:102"), pairs);
    }

    @Test
    public void aBlankRoleIdGivesNoGrants() throws Exception {
        assertEquals(0, WebTestClient.rows(web.get(ACTION, "action=refreshTree&roleId=")).size());
        assertEquals("", WebTestClient.info(web.get(ACTION, "action=getEntIdsByRoleId&ROLE_ID=")).get("entIds"));
    }

    // J7

    @Test
    public void aNonAdminIsOfferedOnlyUngrantedFunctionsOfTheRolesItHolds() throws Exception {
        // Operator 0 holds role 1 (100, 101, 103) through author entity 53.
        assertEquals(Arrays.asList("100", "103"),
                WebTestClient.column(web.get(ACTION, "action=refreshAuthorTree&roleId=2"), "FUNC_ID"));
        // Candidates come only from functions of the operator's role 1, and the name filter leaves
        // 101.
        assertEquals(Arrays.asList("101"), WebTestClient.column(
                web.get(ACTION, "action=searchAuthorTree&roleId=3,4&name=" + enc("角色")), "FUNC_ID"));
        // No function of role 1 matches this name, so a non-admin gets an empty column; an admin
        // gets 102 for the same query below.
        assertEquals(Arrays.asList(), WebTestClient.column(
                web.get(ACTION, "action=searchAuthorTree&roleId=2,4&name=" + enc("授权")), "FUNC_ID"));
    }

    @Test
    public void anAdminIsOfferedEveryActiveFunctionNotYetGranted() throws Exception {
        SecTestData.admins("Operator", 0);
        try {
            String tree = web.get(ACTION, "action=refreshAuthorTree&roleId=2");
            // Role 2 holds 101 and 200, so an admin is offered the remaining active functions,
            // 100, 102 and 103.
            assertEquals(Arrays.asList("100", "102", "103"), WebTestClient.column(tree, "FUNC_ID"));
            // A new grant's window: from now for ten years.
            Map<String, String> first = WebTestClient.rows(tree).get(0);
            // Only the first four characters, the year, are compared: a window starting in year Y
            // must end in year Y + 10.
            assertEquals(Integer.parseInt(first.get("ENT_VALID_DATE").substring(0, 4)) + 10,
                    Integer.parseInt(first.get("ENT_EXPIRE_DATE").substring(0, 4)));
            assertEquals(Arrays.asList("102"), WebTestClient.column(
                    web.get(ACTION, "action=searchAuthorTree&roleId=2,4&name=" + enc("授权")), "FUNC_ID"));
        } finally {
            SecTestData.noAdmins();
        }
    }
}
