/*
 * Calls SecRoleAction's read-only entity-grant actions over HTTP and compares sorted grid columns
 * with expected lists. The server starts once for the class. The setup adds one privilege and four
 * role-4 grants before any test runs. No test writes, so every test sees the same state and the
 * tests may run in any order. Each check goes through rows, which issues the GET, joins the chosen
 * columns of each grid row with "|" and sorts the strings, so the order of the server's rows never
 * affects a result.
 */
package com.ai.secframe.sysmgr.web;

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
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reading entity grants over HTTP (SecRoleAction): a role's entity grants (refreshRoleEntity,
 * refreshRoleEntityByRoles, refreshRoleEntitys, refreshAllRelateTable, refreshPrivEntityByRole),
 * the entity/privilege pairs a role does not hold yet (refreshPrivEntity,
 * refreshPrivEntityByEntityClass, refreshPrivEntityByRoleGrant) and the entities and privileges
 * of a class and its sub-classes (refreshEntity, refreshPriv).
 * Besides the test data: privilege 21 of class 11, and role 4 holding 30/20, 31/20, 32/21 and 30/1.
 */
public class SecRoleActionEntityTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecRoleAction";

    /**
     * Shared by every test; created in start and stopped in stop.
     */
    private static WebTestClient web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secroleactionentity");
        // Grants 20 to 23 give role 4 privilege 20 on entities 30 and 31, privilege 21 on 32 and
        // privilege 1 on 30. All are active, with a window from yesterday to a year ahead, so
        // checks against SYSDATE accept them whenever the tests run. The expectations for role 4
        // below depend on exactly these four rows.
        SecTestData.execute("INSERT INTO SEC_PRIV (PRIV_ID, ENT_CLASS_ID, PRIV_NAME, PRIV_DESC, STATE) VALUES (21, 11, '审核', '审核部门', 1)",
                "INSERT INTO SEC_ROLE_GRANT (ROLE_GRANT_ID, ROLE_ID, ENT_TYPE, ENT_ID, PRIV_ID, ENT_VALID_DATE,"
                + " ENT_EXPIRE_DATE, LOWER_LIMIT, UPPER_LIMIT, STATE) VALUES"
                + " (20, 4, 'D', 30, 20, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),"
                + " (21, 4, 'D', 31, 20, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),"
                + " (22, 4, 'D', 32, 21, SYSDATE - 1, SYSDATE + 365, 0, 0, 1),"
                + " (23, 4, 'D', 30, 1, SYSDATE - 1, SYSDATE + 365, 0, 0, 1)");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** The rows of a grid answer as "COL1|COL2|…", sorted. */
    private static List<String> rows(String query, String... cols) throws Exception {
        List<String> values = new ArrayList<String>();
        for (Map<String, String> row : WebTestClient.rows(web.get(ACTION, query))) {
            StringBuilder b = new StringBuilder();
            for (String col : cols) {
                // The separator goes before each column after the first, so ENT_ID 30 and PRIV_ID
                // 20 give "30|20". A column the row lacks is appended as "null", because row.get
                // returns null and StringBuilder writes that as text.
                b.append(b.length() == 0 ? "" : "|").append(row.get(col));
            }
            values.add(b.toString());
        }
        // Sorting is by String order, so an expected list must be written that way too: "10" sorts
        // before "9".
        Collections.sort(values);
        return values;
    }

    // J9

    @Test
    public void readsTheEntityGrantsOfOneOrMoreRoles() throws Exception {
        assertEquals(Arrays.asList("30|1", "30|20", "31|20", "32|21"),
                rows("action=refreshRoleEntity&roleId=4", "ENT_ID", "PRIV_ID"));
        // roleIds takes a comma-separated list; each row also carries the joined entity and
        // privilege names.
        assertEquals(Arrays.asList("1|30|20|总部|修改", "2|32|1|财务部|查看"),
                rows("action=refreshRoleEntityByRoles&roleIds=1,2", "ROLE_ID", "ENT_ID", "PRIV_ID", "ENT_NAME", "PRIV_NAME"));
        // Only a privilege-name filter here. Role 4 keeps 30 and 31, both held with privilege 20,
        // while its grants 32/21 and 30/1 are filtered out.
        assertEquals(Arrays.asList("1|30", "3|31", "4|30", "4|31"),
                rows("action=refreshRoleEntitys&roleId=1,3,4&entName=&privName=" + enc("修"), "ROLE_ID", "ENT_ID"));
        // Only an entity-name filter here. Role 4 keeps both of its privileges on entity 30 (1 and
        // 20), and its grants on 31 and 32 drop out.
        assertEquals(Arrays.asList("1|30|20", "4|30|1", "4|30|20"),
                rows("action=refreshRoleEntitys&roleId=1,4&entName=" + enc("总") + "&privName=", "ROLE_ID", "ENT_ID", "PRIV_ID"));
        // With no parameters there is one row per grant across all roles, and role 4 adds its
        // four.
        assertEquals(Arrays.asList("1", "2", "3", "4", "4", "4", "4"), rows("action=refreshAllRelateTable", "ROLE_ID"));
    }

    @Test
    public void aBlankRoleIdReadsNoGrants() throws Exception {
        // A blank role id gives an empty grid, not an error answer.
        assertEquals(0, WebTestClient.rows(web.get(ACTION, "action=refreshRoleEntity&roleId=")).size());
        assertEquals(0, WebTestClient.rows(web.get(ACTION, "action=refreshRoleEntityByRoles&roleIds=")).size());
        assertEquals(0, WebTestClient.rows(web.get(ACTION, "action=refreshPrivEntityByRole&roleId=&entClassId=10&entName=&privName=")).size());
    }

    @Test
    public void grantsByRoleWalkSubClassesAndFallBackToTheViewPrivilege() throws Exception {
        // FLAG is 1 on each row here. Privilege 21 belongs to class 11, yet it is listed for
        // entClassId=10, so the lookup also covers class 10's sub-classes.
        assertEquals(Arrays.asList("30|20|1", "31|20|1", "32|21|1"),
                rows("action=refreshPrivEntityByRole&roleId=4&entClassId=10&entName=&privName=", "ENT_ID", "PRIV_ID", "FLAG"));
        assertEquals(Arrays.asList("30|10|100"),
                rows("action=refreshPrivEntityByRole&roleId=1&entClassId=10&entName=&privName=", "ENT_ID", "LOWER_LIMIT", "UPPER_LIMIT"));
        // role 2 holds only 32 with privilege 1 (of class 1): found by the fallback, a blank class meaning every class
        assertEquals(Arrays.asList("32|1|部门"),
                rows("action=refreshPrivEntityByRole&roleId=2&entClassId=&entName=&privName=", "ENT_ID", "PRIV_ID", "NAME"));
    }

    // J10

    @Test
    public void offersTheEntitiesAndPairsARoleDoesNotHold() throws Exception {
        // Role 2, which holds only entity 32, is offered 30 and 31 of class 10; role 1 is offered
        // 31 alone.
        assertEquals(Arrays.asList("30", "31"), rows("action=refreshPrivEntity&roleId=2&entClassId=10", "ENT_ID"));
        assertEquals(Arrays.asList("31"), rows("action=refreshPrivEntity&roleId=1&entClassId=10", "ENT_ID"));
        // FLAG is 0 on these offered pairs, against 1 on the held rows of refreshPrivEntityByRole.
        assertEquals(Arrays.asList("30|20|0", "31|20|0", "32|21|0"),
                rows("action=refreshPrivEntityByEntityClass&roleId=2&entClassId=10&entName=&privName=", "ENT_ID", "PRIV_ID", "FLAG"));
        // A privilege-name filter narrows the offer to privilege 21.
        assertEquals(Arrays.asList("32|21"),
                rows("action=refreshPrivEntityByEntityClass&roleId=2&entClassId=10&entName=&privName=" + enc("审"), "ENT_ID", "PRIV_ID"));
        // Here a blank class gives nothing, whereas refreshPrivEntityByRole reads a blank class as
        // every class.
        assertEquals(0, WebTestClient.rows(web.get(ACTION, "action=refreshPrivEntity&roleId=2&entClassId=")).size());
    }

    @Test
    public void withNoPairLeftTheViewPrivilegeIsOfferedForTheClassAndItsSubClasses() throws Exception {
        // role 4 holds every pair of classes 10 and 11 and 30 with privilege 1 (the CONNECT BY fallback)
        assertEquals(Arrays.asList("31|1|0", "32|1|0"),
                rows("action=refreshPrivEntityByEntityClass&roleId=4&entClassId=10&entName=&privName=", "ENT_ID", "PRIV_ID", "FLAG"));
        // With class 11 alone, entity 32 is the only one left, matching refreshEntity's answer for
        // class 11 below.
        assertEquals(Arrays.asList("32|1"),
                rows("action=refreshPrivEntityByEntityClass&roleId=4&entClassId=11&entName=&privName=", "ENT_ID", "PRIV_ID"));
    }

    @Test
    public void pairsNotHeldByAnyOfTheRolesAreLimitedToTheOperatorsEntitiesUnlessAdmin() throws Exception {
        String query = "action=refreshPrivEntityByRoleGrant&roleId=2,3&entClassId=10&entName=&privName=";
        // op0 holds role 1, granted entity 30 only
        assertEquals(Arrays.asList("30|20"), rows(query, "ENT_ID", "PRIV_ID"));
        // Making operator 0 an admin lifts the limit to its own entities and adds 32|21. The
        // finally block clears admins even when the assertion fails, so later tests still run as a
        // non-admin.
        SecTestData.admins("Operator", 0);
        try {
            assertEquals(Arrays.asList("30|20|0", "32|21|0"), rows(query, "ENT_ID", "PRIV_ID", "FLAG"));
        } finally {
            SecTestData.noAdmins();
        }
    }

    // J14

    @Test
    public void searchesEntitiesAndPrivilegesOfAClassAndItsSubClasses() throws Exception {
        // A blank entName lists class 10 and its sub-classes, which brings in 32 of class 11.
        assertEquals(Arrays.asList("30", "31", "32"), rows("action=refreshEntity&entClassId=10&entName=", "ENT_ID"));
        assertEquals(Arrays.asList("30"), rows("action=refreshEntity&entClassId=10&entName=" + enc("总"), "ENT_ID"));
        // Leaving out entName acts like a blank one.
        assertEquals(Arrays.asList("32|部门"), rows("action=refreshEntity&entClassId=11", "ENT_ID", "NAME"));
        assertEquals(Arrays.asList("20|机构", "21|部门"), rows("action=refreshPriv&entClassId=10&privName=", "PRIV_ID", "NAME"));
        // A blank class together with a name filter searches privileges of every class.
        assertEquals(Arrays.asList("21"), rows("action=refreshPriv&entClassId=&privName=" + enc("审"), "PRIV_ID"));
    }
}
