/*
 * Tests SecRoleAction's role listing, saving, deleting, exclusion and extension actions over HTTP
 * as demo operator 0. freshData loads a new numbered database before each test, so inserts and
 * writes do not carry over from one test to the next. Small helpers shape each call. get returns
 * the raw answer, info and post parse retVal and message maps, roleIds reads a sorted ROLE_ID
 * column, and rows wraps rows built by WebTestClient.row in the DataSets envelope the save actions
 * read. Relations are mostly checked by reading them back through the refresh actions.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.execute;
import static com.ai.secframe.SecTestData.query;
import static com.ai.secframe.WebTestClient.enc;
import static com.ai.secframe.WebTestClient.row;
import static org.junit.Assert.assertEquals;

import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Roles over HTTP (SecRoleAction): listing (J1), saving and deleting (J2), exclusion (J3) and
 * extension (J4), as the demo operator 0, who holds role 1 (author entity 53; role 1 extends 3).
 */
public class SecRoleActionRoleTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecRoleAction";
    /**
     * The message the action puts in retMsg when an extension would break the two-level rule; the
     * tests compare it exactly.
     */
    private static final String TWO_LEVELS = "角色只允许两级继承，且不能循环继承";

    private static WebTestClient web;
    private static int database;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secroleactionrole");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** Each test writes roles or relations: a fresh database for each. */
    @Before
    public void freshData() throws Exception {
        // Incremented before the load, so every test gets a distinct name: secroleactionrole1,
        // secroleactionrole2 and so on.
        SecTestData.load("secroleactionrole" + (++database));
    }

    private static String get(String query) throws Exception {
        return web.get(ACTION, query);
    }

    private static Map<String, String> post(String query, String xml) throws Exception {
        return WebTestClient.info(web.post(ACTION, query, xml));
    }

    private static Map<String, String> info(String query) throws Exception {
        return WebTestClient.info(get(query));
    }

    /** The ROLE_ID column of a grid answer, sorted. */
    private static List<Long> roleIds(String xml) throws Exception {
        return WebTestClient.ids(xml, "ROLE_ID");
    }

    private static String rows(String... rows) {
        // String.join with an empty separator joins the rows in the given order inside one
        // DataSet.
        return "<DataSets><DataSet>" + String.join("", rows) + "</DataSet></DataSets>";
    }

    // J1 -------------------------------------------------------------------------------------

    @Test
    public void listsTheRolesTheOperatorHoldsOrInheritsWithPrefixFilters() throws Exception {
        // Operator 0 holds role 1, which extends role 3; an inherited role is listed only while someone holds it.
        execute("INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID,"
                + " AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES (900, 50, 3, 'A', -1, SYSDATE - 1, SYSDATE + 30, 1)");
        // Author row 900 lets entity 50 hold role 3, so role 3 is listed beside the held role 1.
        assertEquals(Arrays.asList(1L, 3L), roleIds(get("action=refreshRoles")));
        // roleType=2 picks role 3 alone from that set.
        assertEquals(Arrays.asList(3L), roleIds(get("action=refreshRoleByOper&roleType=2")));
        // roleName and regionCode are prefix filters: 57 also matches 571.
        assertEquals(Arrays.asList(1L), roleIds(get("action=refreshRoles&roleName=" + enc("管理") + "&regionCode=57")));
    }

    @Test
    public void onlyAuthorRowsInTheirWindowCountForANonAdmin() throws Exception {
        // Three author rows for operator 0's entity 53: 900 ended yesterday, 902 starts tomorrow,
        // and only 901 for role 4 is current.
        execute("INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID,"
                + " AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES"
                + " (900, 53, 2, 'A', -1, SYSDATE - 30, SYSDATE - 1, 1),"
                + " (901, 53, 4, 'A', -1, SYSDATE - 1, SYSDATE + 30, 1),"
                + " (902, 53, 2, 'A', -1, SYSDATE + 1, SYSDATE + 30, 1)");
        // Role 3, extended by role 1 but held by nobody, is not listed.
        assertEquals(Arrays.asList(1L, 4L), roleIds(get("action=refreshRoles")));
    }

    @Test
    public void anAdminSeesEveryActiveRoleByPrefixFilters() throws Exception {
        // Role 5 is inactive (STATE 0) in region 571, and it must stay out even for an admin.
        execute("INSERT INTO SEC_ROLE (ROLE_ID, ROLE_NAME, ROLE_TYPE, REGION_CODE, DOMAIN_ID, STATE)"
                + " VALUES (5, '停用角色', 1, '571', 1, 0)");
        SecTestData.admins("Operator", 0);
        try {
            assertEquals(Arrays.asList(1L, 2L, 3L), roleIds(get("action=refreshRoles&regionCode=571")));
            // Role 4 drops out under region 571 but appears under 57, and role 3 drops out under
            // roleType=1.
            assertEquals(Arrays.asList(1L, 2L, 4L), roleIds(get("action=refreshRoleByOper&roleType=1&regionCode=57")));
            assertEquals(Arrays.asList(2L), roleIds(get("action=refreshRoles&roleName=" + enc("审"))));
        } finally {
            SecTestData.noAdmins();
        }
    }

    // J2 -------------------------------------------------------------------------------------

    @Test
    public void savesNewAndModifiedRoles() throws Exception {
        // Two new rows and one modified row. The modified row keeps ROLE_ID 4, and the new rows
        // get ids from the action, which the query below expects at 1000 or above.
        Map<String, String> info = post("action=saveRole", rows(
                row("new", "ROLE_NAME", "新角色甲", "ROLE_TYPE", "1"),
                row("new", "ROLE_NAME", "新角色乙", "ROLE_TYPE", "2"),
                row("modified", "ROLE_ID", "4", "ROLE_NAME", "改名角色", "ROLE_TYPE", "1")));
        assertEquals("0", info.get("retVal"));
        // Every row gets region "10" and domain 0; new roles are active and held (type B) by operator 0's entity 53.
        assertEquals(Arrays.asList("2|审计角色|1|571|1", "4|改名角色|1|10|0"), query(
                "SELECT ROLE_ID, ROLE_NAME, ROLE_TYPE, REGION_CODE, DOMAIN_ID FROM SEC_ROLE WHERE ROLE_ID IN (2, 4) ORDER BY 1"));
        // The join proves each new role has an active author row for entity 53. ROLE_ID >= 1000
        // keeps the fixture roles out, and role 2 above shows it was untouched.
        assertEquals(Arrays.asList("新角色甲|1|10|0|1|B", "新角色乙|2|10|0|1|B"), query(
                "SELECT R.ROLE_NAME, R.ROLE_TYPE, R.REGION_CODE, R.DOMAIN_ID, R.STATE, A.AUTHOR_TYPE FROM SEC_ROLE R, SEC_AUTHOR A"
                + " WHERE R.ROLE_ID >= 1000 AND A.ROLE_ID = R.ROLE_ID AND A.AUTHOR_ENTITY_ID = 53 AND A.STATE = 1 ORDER BY R.ROLE_ID"));
    }

    @Test
    public void refusesADuplicateRoleNameInTheSameRegionAndType() throws Exception {
        // Role 2 is in region 571; saved roles go to region 10, so the first save is no duplicate.
        String role = rows(row("new", "ROLE_NAME", "审计角色", "ROLE_TYPE", "1"));
        assertEquals("0", post("action=saveRole", role).get("retVal"));
        Map<String, String> info = post("action=saveRole", role);
        // The second save meets the first save's role in region 10 with type 1, and msg puts the
        // name before the message.
        assertEquals("-2", info.get("retVal"));
        assertEquals("审计角色:该角色已存在", info.get("msg"));
        // A count of 2 means fixture role 2 plus the first save; the refused save wrote nothing.
        assertEquals(Arrays.asList("2"), query("SELECT COUNT(*) FROM SEC_ROLE WHERE ROLE_NAME = '审计角色'"));
    }

    @Test
    public void deletesARoleWithItsGrantsAndAuthorRows() throws Exception {
        // Role 2 is kept, with STATE 0, and its active grants and author rows are switched off.
        assertEquals("0", info("action=delRole&delRoleId=2").get("retVal"));
        assertEquals(Arrays.asList("0"), query("SELECT STATE FROM SEC_ROLE WHERE ROLE_ID = 2"));
        // Grants 5, 7, 9 and author rows 2, 3 of role 2.
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SEC_ROLE_GRANT WHERE ROLE_ID = 2 AND STATE = 1"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM SEC_AUTHOR WHERE ROLE_ID = 2 AND STATE = 1"));
        // Role 4 stays active, so only the named role is touched.
        assertEquals(Arrays.asList("1"), query("SELECT STATE FROM SEC_ROLE WHERE ROLE_ID = 4"));
    }

    @Test
    public void refusesABlankOrUnknownRoleIdToDelete() throws Exception {
        Map<String, String> blank = info("action=delRole&delRoleId=");
        assertEquals("-2", blank.get("retVal"));
        assertEquals("传入的参数有误", blank.get("msg"));
        // An unknown id is refused with the same -2 but a different msg from the blank id.
        Map<String, String> unknown = info("action=delRole&delRoleId=999");
        assertEquals("-2", unknown.get("retVal"));
        assertEquals("该功能集不存在！", unknown.get("msg"));
    }

    // J3 -------------------------------------------------------------------------------------

    @Test
    public void listsTheRolesNotYetExcluded() throws Exception {
        // Role 2 excludes role 4.
        assertEquals(Arrays.asList(1L, 3L), roleIds(get("action=refresh&roleId=2")));
        // Role 2's refresh list lacks 4, which it excludes, and 2 itself; the name prefix narrows
        // the list to 3.
        assertEquals(Arrays.asList(3L), roleIds(get("action=refreshNotExcludRoles&roleId=2&roleName=" + enc("基"))));
        // Role 4's list lacks role 2 and role 4 itself.
        assertEquals(Arrays.asList(1L, 3L), roleIds(get("action=refreshNotExcludRoles&roleId=4")));
        assertEquals(Collections.emptyList(), roleIds(get("action=refresh&roleId=")));
    }

    @Test
    public void saveRoleExcludeAddsAndRemovesOneDirection() throws Exception {
        // Role 1 adds exclusions of 3 and 4, and role 2's exclusion of 4 is removed.
        Map<String, String> info = post("action=saveRoleExclude", rows(
                row("new", "ROLE_ID", "1", "RELAT_ROLE_ID", "3"),
                row("new", "ROLE_ID", "1", "RELAT_ROLE_ID", "4"),
                row("deleted", "ROLE_ID", "2", "RELAT_ROLE_ID", "4")));
        assertEquals("0", info.get("retVal"));
        assertEquals(Arrays.asList(2L), roleIds(get("action=refresh&roleId=1")));
        // Role 2 gets 4 back after the deleted row.
        assertEquals(Arrays.asList(1L, 3L, 4L), roleIds(get("action=refresh&roleId=2")));
        // The reverse rows are neither written nor removed.
        assertEquals(Arrays.asList(1L, 3L), roleIds(get("action=refresh&roleId=4")));
        // Role 3 still lists role 1 even though 1 now excludes 3, since no 3-to-1 row was written.
        assertEquals(Arrays.asList(1L, 2L, 4L), roleIds(get("action=refresh&roleId=3")));
    }

    @Test
    public void saveAddDelRoleExcludeWritesBothDirections() throws Exception {
        // Comma lists, applied in both directions: role 2 now excludes 1 and 3 and no longer
        // excludes 4.
        Map<String, String> info = info("action=saveAddDelRoleExclude&roleId=2&addRoleIds=1,3&delRoleIds=4");
        assertEquals("0", info.get("retVal"));
        assertEquals(Arrays.asList(4L), roleIds(get("action=refresh&roleId=2")));
        // Role 1 loses 2 through the reverse row, and role 4 gets 2 back because that reverse row
        // was removed.
        assertEquals(Arrays.asList(3L, 4L), roleIds(get("action=refresh&roleId=1")));
        assertEquals(Arrays.asList(1L, 2L, 3L), roleIds(get("action=refresh&roleId=4")));
    }

    @Test
    public void aRelationRemovedAddedAgainAndRemovedAgainIsGone() throws Exception {
        // For both relation kinds, the pair 4 and 3 is added, removed, added again and removed
        // again. Each step must answer 0, and no active row of either type may remain, so adding
        // after a removal and removing again both take effect.
        for (String action : new String[] {"saveRoleExclude", "saveRoleExtend"}) {
            for (String status : new String[] {"new", "deleted", "new", "deleted"}) {
                assertEquals("0", post("action=" + action, rows(row(status, "ROLE_ID", "4", "RELAT_ROLE_ID", "3"))).get("retVal"));
            }
        }
        assertEquals(Collections.emptyList(), query("SELECT ROLE_RELAT_TYPE FROM SEC_ROLE_ROLE_RELAT"
                + " WHERE ROLE_ID = 4 AND RELAT_ROLE_ID = 3 AND STATE = 1"));
    }

    // J4 -------------------------------------------------------------------------------------

    @Test
    public void listsTheRolesNotYetExtended() throws Exception {
        // Role 1 extends role 3.
        assertEquals(Arrays.asList(2L, 4L), roleIds(get("action=refreshRoleExtend&roleId=1")));
        // Role 3 still lists role 1 although 1 extends 3, while role 1's list leaves 3 out.
        assertEquals(Arrays.asList(1L, 2L, 4L), roleIds(get("action=refreshRoleExtend&roleId=3")));
        // The name prefix narrows role 1's list to role 2.
        assertEquals(Arrays.asList(2L), roleIds(get("action=refreshNotExtendRoles&roleId=1&roleName=" + enc("审"))));
    }

    @Test
    public void saveRoleExtendAddsAndRemovesLinks() throws Exception {
        Map<String, String> info = post("action=saveRoleExtend", rows(
                row("new", "ROLE_ID", "2", "RELAT_ROLE_ID", "4"),
                row("new", "ROLE_ID", "3", "RELAT_ROLE_ID", "4"),
                row("deleted", "ROLE_ID", "1", "RELAT_ROLE_ID", "3")));
        assertEquals("0", info.get("retVal"));
        // Role 1 dropped its link to 3, so 3 is listed again.
        assertEquals(Arrays.asList(2L, 3L, 4L), roleIds(get("action=refreshRoleExtend&roleId=1")));
        assertEquals(Arrays.asList(1L, 3L), roleIds(get("action=refreshRoleExtend&roleId=2")));
        // Role 3 now extends 4 and lists only 1 and 2.
        assertEquals(Arrays.asList(1L, 2L), roleIds(get("action=refreshRoleExtend&roleId=3")));
    }

    @Test
    public void saveAddDelRoleExtendAddsAndRemovesLinks() throws Exception {
        // addRoleIds and delRoleIds are both optional, and each call carries one of them.
        assertEquals("0", info("action=saveAddDelRoleExtend&roleId=2&addRoleIds=3,4").get("retVal"));
        assertEquals("0", info("action=saveAddDelRoleExtend&roleId=1&delRoleIds=3").get("retVal"));
        // Role 2 now extends 3 and 4, leaving only 1.
        assertEquals(Arrays.asList(1L), roleIds(get("action=refreshRoleExtend&roleId=2")));
        assertEquals(Arrays.asList(2L, 3L, 4L), roleIds(get("action=refreshRoleExtend&roleId=1")));
    }

    @Test
    public void refusesAThirdInheritanceLevel() throws Exception {
        // 3 extends 2 under 1 extends 3: two levels, allowed.
        assertEquals("0", post("action=saveRoleExtend", rows(row("new", "ROLE_ID", "3", "RELAT_ROLE_ID", "2"))).get("retVal"));
        // 4 extending 1 would make 4 > 1 > 3 > 2.
        Map<String, String> info = post("action=saveRoleExtend", rows(row("new", "ROLE_ID", "4", "RELAT_ROLE_ID", "1")));
        // Refused with -2, and the message comes in retMsg, not in msg as for saveRole.
        assertEquals("-2", info.get("retVal"));
        assertEquals(TWO_LEVELS, info.get("retMsg"));
        // Role 4's list is unchanged, so nothing was written.
        assertEquals(Arrays.asList(1L, 2L, 3L), roleIds(get("action=refreshRoleExtend&roleId=4")));
    }

    @Test
    public void saveAddDelRoleExtendAllowsOneLevelOnEitherSide() throws Exception {
        // Role 3 is a parent (of 1), role 1 a child (of 3): neither may take a link on the other side.
        Map<String, String> parentGetsParent = info("action=saveAddDelRoleExtend&roleId=3&addRoleIds=2");
        // Role 3 already has a child (1), so it may not also take a parent.
        assertEquals("-2", parentGetsParent.get("retVal"));
        assertEquals(TWO_LEVELS, parentGetsParent.get("retMsg"));
        // Role 4 adding 2 and 1 would make it the parent of role 1, which is already a child of 3.
        Map<String, String> childGetsChild = info("action=saveAddDelRoleExtend&roleId=4&addRoleIds=2,1");
        assertEquals("-2", childGetsChild.get("retVal"));
        assertEquals(TWO_LEVELS, childGetsChild.get("retMsg"));
        // Type '2' rows hold the extension links, and only 1 extending 3 is active, so neither
        // refused call wrote a row.
        assertEquals(Arrays.asList("1|3"), query("SELECT ROLE_ID, RELAT_ROLE_ID FROM SEC_ROLE_ROLE_RELAT"
                + " WHERE ROLE_RELAT_TYPE = '2' AND STATE = 1"));
    }
}
