/*
 * Drives the author action over HTTP: listing the roles that may be given to author entities,
 * listing the roles already given, saving, changing and revoking author rows, and finding or
 * creating the author entity of an object. One WebTestClient, logged in as the demo operator 0,
 * serves the whole class, and each test reloads a numbered database. authors inserts extra
 * SEC_AUTHOR rows valid from yesterday for 30 days. asAdmin and notAdmin switch whether operators
 * 0 and 8 count as administrators; every test that calls asAdmin calls notAdmin in a finally.
 * marks and ids reduce grid answers to sortable values.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.execute;
import static com.ai.secframe.SecTestData.query;
import static com.ai.secframe.WebTestClient.enc;
import static com.ai.secframe.WebTestClient.ids;
import static com.ai.secframe.WebTestClient.row;
import static org.junit.Assert.assertEquals;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;
import com.ai.secframe.common.UserInfo;
import com.ai.secframe.demo.UserManagerDemoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Authorizing roles to author entities over HTTP (SecAuthorAction): the roles that may be
 * authorized (J21), the roles already authorized (J22), authorizing, changing and revoking (J23)
 * and the author entity of an object (J24), as the demo operator 0 (author entity 53, holding
 * role 1 with author type C, author row 4).
 */
public class SecAuthorActionTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecAuthorAction";
    private static final String DB = "secauthoraction";

    private static WebTestClient web;
    private static int database;

    /** A login as operator 8 (author entity 51), where the demo login always gives operator 0. */
    public static class Operator8Login extends UserManagerDemoImpl {
        /**
         * Returns a user with id 8, the given code and domain, and org 1, whatever password is
         * passed. A test installs this class under login.userManager before starting a second
         * client.
         */
        public UserInfoInterface loginIn(String userCode, String password, long domainId, int curLoginNum,
                HttpServletRequest request) throws Exception {
            UserInfo user = new UserInfo() {
                public long getID() {
                    return 8;
                }
            };
            user.setCode(userCode);
            user.setDomainId(domainId);
            user.setOrgId(1L);
            return user;
        }
    }

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start(DB);
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** Most tests write author rows: a fresh database for each. */
    @Before
    public void freshData() throws Exception {
        // The names run "secauthoraction1", "secauthoraction2", and so on: one fresh database per
        // test.
        SecTestData.load(DB + (++database));
    }

    private static String get(String query) throws Exception {
        return web.get(ACTION, query);
    }

    private static Map<String, String> info(String query) throws Exception {
        return WebTestClient.info(get(query));
    }

    private static Map<String, String> post(String query, String xml) throws Exception {
        return WebTestClient.info(web.post(ACTION, query, xml));
    }

    /** "ROLE_ID|NOTES|AUTHOR_ID|AUTHOR_TYPE" of each row of an authorable-role grid, by role id. */
    private static List<String> marks(String xml) throws Exception {
        List<String> marks = new ArrayList<String>();
        for (Map<String, String> row : WebTestClient.rows(xml)) {
            // A missing column prints as "null", so a row without AUTHOR_ID reads like
            // "1||null|A", while an empty NOTES gives nothing between the bars.
            marks.add(row.get("ROLE_ID") + "|" + row.get("NOTES") + "|" + row.get("AUTHOR_ID") + "|" + row.get("AUTHOR_TYPE"));
        }
        // Sorted as strings, so the expected lists must be written in string order.
        Collections.sort(marks);
        return marks;
    }

    private static String rows(String... rows) {
        // Wraps the given Row elements in a single DataSet.
        return "<DataSets><DataSet>" + String.join("", rows) + "</DataSet></DataSets>";
    }

    /** A role to authorize, as the candidate grid gives it back (AUTHOR_ID: the parent authorization). */
    private static String role(long roleId, long authorId) {
        // A "new" row with author type A, a fixed validity window, state 1 and empty notes.
        // AUTHOR_ID names the granting author row, which saveAuthor stores as
        // PARENT_ROLE_AUTHOR_ID.
        return row("new", "ROLE_ID", String.valueOf(roleId), "AUTHOR_TYPE", "A", "AUTHOR_VALID_DATE", "2024-01-01",
                "AUTHOR_EXPIRE_DATE", "2030-01-01", "STATE", "1", "NOTES", "", "AUTHOR_ID", String.valueOf(authorId));
    }

    /** Author rows in their window: "(id, entity, role, type, parent)" values. */
    private static void authors(String... rows) throws Exception {
        StringBuilder sql = new StringBuilder("INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE,"
                + " PARENT_ROLE_AUTHOR_ID, AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES ");
        for (int i = 0; i < rows.length; i++) {
            // "900, 53, 2, 'B', -1" becomes (900, 53, 2, 'B', -1, SYSDATE - 1, SYSDATE + 30, 1):
            // already valid, expiring in 30 days, and active. All rows go into one INSERT,
            // separated by commas.
            sql.append(i > 0 ? ", " : "").append("(").append(rows[i]).append(", SYSDATE - 1, SYSDATE + 30, 1)");
        }
        execute(sql.toString());
    }

    /** Operators 0 and 8, the logins of these tests, as administrators. */
    private static void asAdmin() {
        // Operators 0 and 8 are the ids returned by the two logins these tests use.
        SecTestData.admins("Operator", 0, 8);
    }

    private static void notAdmin() {
        SecTestData.noAdmins();
    }

    // J21 ------------------------------------------------------------------------------------

    @Test
    public void listsTheRolesTheGrantingEntityMayAuthorizeAndMarksTheOnesItPassedDown() throws Exception {
        // Entity 53 may also authorize roles 2 and 4; target 51 holds role 2 (which excludes 4) and role 1
        // from 53's author row 4.
        authors("900, 53, 2, 'B', -1", "901, 53, 4, 'C', -1", "902, 51, 1, 'A', 4");
        // auEntId is the target and curAuEntId the granting entity. Role 1 is marked with NOTES 1
        // and AUTHOR_ID 902 because 51 holds it from 53's row 4. Role 2 shows 900, 53's own row
        // for it, and is unmarked, because 51's copy did not come from 53. Role 4 is left out,
        // since 51's role 2 excludes it.
        String all = get("action=refreshAuthorableRole&auEntId=51&curAuEntId=53&objectId=8&type=Operator");
        assertEquals(Arrays.asList("1|1|902|A", "2||900|A"), marks(all));
        // The roleName filter narrows the list to role 2.
        assertEquals(Arrays.asList(2L), ids(get("action=refreshAuthorableRole&auEntId=51&curAuEntId=53&objectId=8"
                + "&type=Operator&roleName=" + enc("审")), "ROLE_ID"));
        // Without curAuEntId no role is listed.
        assertEquals(Collections.emptyList(), ids(get("action=refreshAuthorableRole&auEntId=51&objectId=8&type=Operator"),
                "ROLE_ID"));
    }

    @Test
    public void anAdminMayAuthorizeEveryActiveRoleButTheExcludedOnes() throws Exception {
        asAdmin();
        try {
            // Target 51 holds role 2 (author row 2, type C), which excludes role 4; the list of all roles
            // carries no AUTHOR_ID.
            String all = get("action=refreshAuthorableRole&auEntId=51&curAuEntId=53&objectId=8&type=Operator");
            // As an administrator every active role is listed except role 4. Role 2 carries the
            // target's own row 2 with type C and is marked; the other roles have no AUTHOR_ID.
            // roleType=1 with regionCode=571 narrows the list to roles 1 and 2.
            assertEquals(Arrays.asList("1||null|A", "2|1|2|C", "3||null|A"), marks(all));
            assertEquals(Arrays.asList(1L, 2L), ids(get("action=refreshAuthorableRole&auEntId=51&curAuEntId=53"
                    + "&objectId=8&type=Operator&roleType=1&regionCode=571"), "ROLE_ID"));
        } finally {
            notAdmin();
        }
    }

    @Test
    public void listsForSeveralTargetsTheRolesNoneOfThemHolds() throws Exception {
        // Operator 0 gets nothing: the loader requires a non-zero operator id.
        assertEquals(Collections.emptyList(), ids(get("action=refreshAllAuthorableRole&objectId=7&type=Operator"), "ROLE_ID"));
        // The property is read when the second client starts, and it is cleared in the finally, so
        // the property does not outlive the start even if the start fails.
        System.setProperty("login.userManager", Operator8Login.class.getName());
        WebTestClient operator8;
        try {
            operator8 = WebTestClient.start(DB + "op8");
        } finally {
            System.clearProperty("login.userManager");
        }
        try {
            // Operator 8 (entity 51) holds role 2 (type C) and role 4 (type B); operator 7 (entity 50) holds role 1,
            // station 9 (entity 52) role 2; operator 9 has no author entity.
            authors("900, 51, 4, 'B', -1");
            String query = "action=refreshAllAuthorableRole&type=Operator&objectId=";
            // Operator 8 may pass down roles 2 and 4, and neither operator 7 nor operator 9 holds
            // them, so both are listed.
            assertEquals(Arrays.asList(2L, 4L), ids(operator8.get(ACTION, query + "7,9"), "ROLE_ID"));
            // The roleName filter keeps only role 4.
            assertEquals(Arrays.asList(4L), ids(operator8.get(ACTION, query + "7&roleName=" + enc("互")), "ROLE_ID"));
            // Station 9 already holds role 2, so only role 4 remains.
            assertEquals(Arrays.asList(4L), ids(operator8.get(ACTION,
                    "action=refreshAllAuthorableRole&type=OpStation&objectId=9"), "ROLE_ID"));
            asAdmin();
            try {
                // As an administrator the candidates are every active role that operator 7 does
                // not hold: 2, 3 and 4; regionCode 571 drops role 4.
                assertEquals(Arrays.asList(2L, 3L, 4L), ids(operator8.get(ACTION, query + "7"), "ROLE_ID"));
                assertEquals(Arrays.asList(2L, 3L), ids(operator8.get(ACTION, query + "7&regionCode=571"), "ROLE_ID"));
            } finally {
                notAdmin();
            }
        } finally {
            // The second client is stopped even when an assertion fails.
            operator8.stop();
        }
    }

    // J22 ------------------------------------------------------------------------------------

    @Test
    public void listsTheAuthorizedRolesTheOperatorPassedDown() throws Exception {
        // 900 and 901 come from operator 0's author row 4, 902 from operator 7's author row 1.
        authors("900, 50, 2, 'A', 4", "901, 51, 3, 'B', 4", "902, 51, 4, 'A', 1");
        // Only rows whose parent is operator 0's row 4 are listed, 900 and 901. Row 902 hangs
        // under operator 7's row 1 and is not.
        assertEquals(Arrays.asList(900L, 901L), ids(get("action=refreshAuthoredRoles&objectId=7,8&type=Operator"), "AUTHOR_ID"));
        assertEquals(Arrays.asList(901L), ids(get("action=refreshAuthoredRoles&objectId=7,8&type=Operator&roleName="
                + enc("基")), "AUTHOR_ID"));
        // An empty objectId list gives no rows.
        assertEquals(Collections.emptyList(), ids(get("action=refreshAuthoredRoles&objectId=&type=Operator"), "AUTHOR_ID"));
    }

    @Test
    public void anAdminSeesEveryAuthorizedRoleOfTheTargets() throws Exception {
        authors("900, 50, 2, 'A', 4", "901, 51, 3, 'B', 4", "902, 51, 4, 'A', 1");
        asAdmin();
        try {
            // As an administrator every author row of entities 50 and 51 is listed, including
            // data-set rows 1 and 2 and row 902; roleType=1 drops 901, which is role 3.
            assertEquals(Arrays.asList(1L, 2L, 900L, 901L, 902L),
                    ids(get("action=refreshAuthoredRoles&objectId=7,8&type=Operator"), "AUTHOR_ID"));
            assertEquals(Arrays.asList(1L, 2L, 900L, 902L),
                    ids(get("action=refreshAuthoredRoles&objectId=7,8&type=Operator&roleType=1"), "AUTHOR_ID"));
        } finally {
            notAdmin();
        }
    }

    @Test
    public void listsEveryActiveRoleAuthorizedToAnAuthorEntity() throws Exception {
        authors("901, 51, 3, 'B', 4", "902, 51, 4, 'A', 1");
        // Row 902 is deactivated, so only data-set row 2 (role 2) and row 901 (role 3) remain.
        execute("UPDATE SEC_AUTHOR SET STATE = 0 WHERE AUTHOR_ID = 902");
        String xml = get("action=refreshAllAuthoredRoles&auEntId=51&objId=8&type=Operator");
        assertEquals(Arrays.asList(2L, 3L), ids(xml, "ROLE_ID"));
        assertEquals(Arrays.asList(2L, 901L), ids(xml, "AUTHOR_ID"));
    }

    // J23 ------------------------------------------------------------------------------------

    @Test
    public void authorizesRolesToSeveralTargetsUnderTheGrantingAuthorRows() throws Exception {
        // Entity 53 holds role 3 through row 900, which becomes the parent row for role 3 below.
        authors("900, 53, 3, 'B', -1");
        // Every posted role is written for every target entity: 2 roles times 2 entities give 4
        // rows from id 1000. Each row gets its parent row, type A, state 1 and the posted expiry;
        // retVal 1 signals success.
        Map<String, String> info = post("action=saveAuthor&auEntId=51,52&objId=0&type=Operator", rows(role(1, 4), role(3, 900)));
        assertEquals("1", info.get("retVal"));
        assertEquals(Arrays.asList("51|1|4|A|1|2030-01-01", "51|3|900|A|1|2030-01-01", "52|1|4|A|1|2030-01-01",
                "52|3|900|A|1|2030-01-01"), query("SELECT AUTHOR_ENTITY_ID, ROLE_ID, PARENT_ROLE_AUTHOR_ID, AUTHOR_TYPE,"
                + " STATE, TO_CHAR(AUTHOR_EXPIRE_DATE, 'YYYY-MM-DD') FROM SEC_AUTHOR WHERE AUTHOR_ID >= 1000 ORDER BY 1, 2"));
    }

    @Test
    public void skipsTheRolesTheTargetAlreadyHolds() throws Exception {
        String query = "action=saveAuthor&auEntId=51&objId=0&type=Operator";
        // Target 51 holds role 2 already: nothing to write.
        assertEquals("1", post(query, rows(role(2, 4))).get("retVal"));
        // No row was written, so the count of rows from id 1000 on is zero.
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SEC_AUTHOR WHERE AUTHOR_ID >= 1000"));
        // Role 2 is skipped again and only role 3 is written, once.
        assertEquals("1", post(query, rows(role(2, 4), role(3, 4))).get("retVal"));
        assertEquals(Arrays.asList("51|3"), query("SELECT AUTHOR_ENTITY_ID, ROLE_ID FROM SEC_AUTHOR WHERE AUTHOR_ID >= 1000"));
    }

    @Test
    public void refusesToAuthorizeTwoMutuallyExclusiveRolesAtOnce() throws Exception {
        // Roles 2 and 4 exclude each other, so retVal is 0, the message names both roles, and
        // neither role is written.
        Map<String, String> info = post("action=saveAuthor&auEntId=50&objId=0&type=Operator", rows(role(2, 4), role(4, 4)));
        assertEquals("0", info.get("retVal"));
        assertEquals("角色【审计角色】与角色【互斥角色】互斥，不能同时授予", info.get("retMsg"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SEC_AUTHOR WHERE AUTHOR_ID >= 1000"));
    }

    @Test
    public void changesTheTypeAndWindowOfAuthorizations() throws Exception {
        authors("900, 50, 3, 'A', -1");
        // Both data-set row 1 and inserted row 900 take the posted type and window, while entity,
        // role and state stay as they were.
        Map<String, String> info = post("action=updateAuthorities&auEntId=50", rows(
                row("modified", "AUTHOR_ID", "1", "ROLE_ID", "1", "AUTHOR_TYPE", "C",
                        "AUTHOR_VALID_DATE", "2025-01-01", "AUTHOR_EXPIRE_DATE", "2031-06-30"),
                row("modified", "AUTHOR_ID", "900", "ROLE_ID", "3", "AUTHOR_TYPE", "B",
                        "AUTHOR_VALID_DATE", "2025-02-01", "AUTHOR_EXPIRE_DATE", "2032-06-30")));
        assertEquals("1", info.get("retVal"));
        assertEquals(Arrays.asList("1|50|1|C|2025-01-01|2031-06-30|1", "900|50|3|B|2025-02-01|2032-06-30|1"), query(
                "SELECT AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, TO_CHAR(AUTHOR_VALID_DATE, 'YYYY-MM-DD'),"
                + " TO_CHAR(AUTHOR_EXPIRE_DATE, 'YYYY-MM-DD'), STATE FROM SEC_AUTHOR WHERE AUTHOR_ENTITY_ID = 50 ORDER BY 1"));
    }

    @Test
    public void revokesAuthorizationsPairedByIndex() throws Exception {
        // auEntId and roleIdStr pair by position: (50, 1) and (51, 2). Rows 1 and 2 get state 0,
        // while row 3 (station 52, role 2) and row 4 stay active.
        assertEquals("1", info("action=delAuthor&auEntId=50,51&roleIdStr=1,2").get("retVal"));
        // Author row 3 (station 52, role 2) stays.
        assertEquals(Arrays.asList("1|0", "2|0", "3|1", "4|1"), query("SELECT AUTHOR_ID, STATE FROM SEC_AUTHOR ORDER BY 1"));
    }

    @Test
    public void savesNewAndChangedAuthorRows() throws Exception {
        // The save action takes grid rows as they are. The new row gets id 1000 and state 1. The
        // modified row changes only its author type and keeps entity 52 and role 2.
        Map<String, String> info = post("action=save", rows(
                row("new", "AUTHOR_ENTITY_ID", "52", "ROLE_ID", "3", "AUTHOR_TYPE", "A", "PARENT_ROLE_AUTHOR_ID", "-1",
                        "AUTHOR_VALID_DATE", "2024-01-01", "AUTHOR_EXPIRE_DATE", "2030-01-01"),
                "<Row status=\"modified\"><Col name=\"AUTHOR_ID\">3</Col><Col name=\"AUTHOR_TYPE\" old=\"A\">B</Col></Row>"));
        assertEquals("1", info.get("retVal"));
        assertEquals(Arrays.asList("3|52|2|B|1", "1000|52|3|A|1"), query(
                "SELECT AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, STATE FROM SEC_AUTHOR WHERE AUTHOR_ENTITY_ID = 52 ORDER BY 1"));
    }

    // J24 ------------------------------------------------------------------------------------

    @Test
    public void findsTheAuthorEntityOfAnObject() throws Exception {
        // Operator 7 maps to entity 50 and station 9 to 52. Operator 9 has no author entity and
        // gives "0", and an empty objectId gives "-1".
        assertEquals("50", info("action=getAuthorEntityId&objectId=7&type=Operator").get("retVal"));
        assertEquals("52", info("action=getAuthorEntityId&objectId=9&type=OpStation").get("retVal"));
        assertEquals("0", info("action=getAuthorEntityId&objectId=9&type=Operator").get("retVal"));
        assertEquals("-1", info("action=getAuthorEntityId&objectId=&type=Operator").get("retVal"));
    }

    @Test
    public void createsTheMissingAuthorEntitiesOnce() throws Exception {
        // Operator 7 already has entity 50, while 98 and 99 get 1000 and 1001. The second call
        // returns the same ids, and the query finds only these two new rows.
        assertEquals("50,1000,1001", info("action=addAuthorEntity&objectId=7,98,99&type=Operator").get("retVal"));
        assertEquals("50,1000,1001", info("action=addAuthorEntity&objectId=7,98,99&type=Operator").get("retVal"));
        assertEquals(Arrays.asList("1000|98|Operator|1", "1001|99|Operator|1"), query(
                "SELECT AUTHOR_ENTITY_ID, OBJ_ID, OBJ_TYPE, STATE FROM SEC_AUTHOR_ENTITY WHERE AUTHOR_ENTITY_ID >= 1000 ORDER BY 1"));
    }
}
