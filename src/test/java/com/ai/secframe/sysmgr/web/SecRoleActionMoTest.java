/*
 * Tests SecRoleAction's managed-object (MO) permission actions over HTTP. It reads a role's MO
 * permissions and attribute permissions, and grants, changes and revokes them one at a time, as
 * "|"-separated parallel lists, or as posted grid rows. The database is set up only once per
 * class, so each test keeps to its own roles or permission ids, listed in start, and does not
 * depend on the order of tests. Results are compared as sorted list strings. Success answers
 * retVal 0 or the text ok, and a blank required parameter answers -2 or false.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.execute;
import static org.junit.Assert.assertEquals;

import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A role's managed-object permissions over HTTP (SecRoleAction): reading them (J15), granting and revoking MO
 * operations (J16) and MO attribute operations (J17). Each test works on its own role or permission rows.
 */
public class SecRoleActionMoTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecRoleAction";

    private static WebTestClient web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secRoleActionMo");
        // MO 60 gets a second attribute 72; roles 5 to 7 are only used here.
        execute("INSERT INTO SEC_ROLE (ROLE_ID, ROLE_NAME, ROLE_TYPE, REGION_CODE, DOMAIN_ID, STATE) VALUES"
                + " (5, '撤销角色', 1, '571', 1, 1), (6, '属性角色', 1, '571', 1, 1), (7, '新增角色', 1, '571', 1, 1)");
        // Attribute 72 gives MO 60 a second attribute beside 61, so refreshSecMoAttr lists two
        // titles and attribute grants can come in pairs.
        execute("INSERT INTO SEC_MO_ATTR (ATTR_ID, MO_ID, TITLE, ATTR_TYPE, DOMAIN_ID, STATE) VALUES (72, 60, 'ROLE_CODE', 'String', 1, 1)");
        // REC_OPT_TYPE_ID is the operation type. STATE 0 makes 71 inactive, and refreshSecRoleMo
        // leaves it out for role 1.
        execute("INSERT INTO SEC_MO_PERMISSION (PERMISSION_ID, MO_ID, ROLE_ID, REC_OPT_TYPE_ID, DOMAIN_ID, STATE) VALUES"
                // J15: role 1 holds 62 (fixture) and 70; 71 is inactive.
                + " (70, 60, 1, 2, 1, 1), (71, 60, 1, 3, 1, 0),"
                // J16: role 4's permissions whose operation type is changed, role 5's to revoke.
                + " (81, 60, 4, 1, 1, 1), (82, 60, 4, 2, 1, 1), (83, 60, 5, 1, 1, 1), (86, 60, 5, 2, 1, 1),"
                // J17: role 6's permissions for attribute grants.
                + " (87, 60, 6, 1, 1, 1), (90, 60, 6, 2, 1, 1), (91, 60, 6, 3, 1, 1), (94, 60, 6, 4, 1, 1)");
        // Row 74 adds attribute 72 under fixture permission 62. Rows 84 and 85 hang under 83, so
        // revoking 83 shows their removal. Rows 92/93 and 95/96 serve the change and revoke tests.
        execute("INSERT INTO SEC_MO_ATTR_PERMISSION (ATTR_PERMISSION_ID, PERMISSION_ID, ATTR_ID, ATTR_OPT_TYPE_ID, STATE) VALUES"
                + " (74, 62, 72, 2, 1), (84, 83, 61, 1, 1), (85, 83, 72, 1, 1),"
                + " (92, 91, 61, 1, 1), (93, 91, 72, 1, 1), (95, 94, 61, 1, 1), (96, 94, 72, 1, 1)");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    // ---- J15 ----

    @Test
    public void readsTheMoPermissionsOfARoleAndTheirAttributes() throws Exception {
        // Role 1 gets fixture permission 62 and active 70, but not inactive 71.
        assertEquals("[62, 70]", sorted(WebTestClient.column(
                web.get(ACTION, "action=refreshSecRoleMo&roleId=1"), "PERMISSION_ID")));
        // Permission 62 has fixture attribute permission 63 and row 74 added in start.
        assertEquals("[63, 74]", sorted(WebTestClient.column(
                web.get(ACTION, "action=refreshsecMoAttrPermission&permissionId=62"), "ATTR_PERMISSION_ID")));
        assertEquals("[ROLE_CODE, ROLE_NAME]", sorted(WebTestClient.column(
                web.get(ACTION, "action=refreshSecMoAttr&moId=60"), "TITLE")));
        // A blank roleId gives an empty grid.
        assertEquals(0, WebTestClient.rows(web.get(ACTION, "action=refreshSecRoleMo&roleId=")).size());
    }

    // ---- J16 ----

    @Test
    public void grantsMoOperationsInPairsSkippingThoseHeld() throws Exception {
        // %7C is the URL-encoded "|". moIds and moOptTypes are parallel lists, so this grants MO
        // 60 with operation types 1 and 2.
        assertEquals("0", WebTestClient.info(web.get(ACTION,
                "action=saveSecMoPermissions&roleId=2&moIds=60%7C60&moOptTypes=1%7C2")).get("retVal"));
        // Posting the same pairs again stores nothing more.
        assertEquals("0", WebTestClient.info(web.get(ACTION,
                "action=saveSecMoPermissions&roleId=2&moIds=60%7C60&moOptTypes=1%7C2")).get("retVal"));
        // Only types 1 and 2 exist after two posts, so the second call added no row even though it
        // answered 0.
        assertEquals("[1, 2]", sorted(WebTestClient.column(
                web.get(ACTION, "action=refreshSecRoleMo&roleId=2"), "REC_OPT_TYPE_ID")));
        // The session's user (operator 0, org 1) is stamped on the rows.
        assertEquals("[0 1, 0 1]", query("SELECT OP_ID || ' ' || ORG_ID FROM SEC_MO_PERMISSION WHERE ROLE_ID = 2"));
        // An empty moIds list gives -2.
        assertEquals("-2", WebTestClient.info(web.get(ACTION,
                "action=saveSecMoPermissions&roleId=2&moIds=&moOptTypes=1")).get("retVal"));
    }

    @Test
    public void grantsOneMoOperationAndAnswersExistWhenHeld() throws Exception {
        // A single grant answers plain text: ok when it inserts, exist when the role already holds
        // that MO and type, and false for a blank moId.
        assertEquals("ok", web.get(ACTION, "action=saveSecMoPermission&roleId=3&moId=60&moOptType=1"));
        assertEquals("ok", web.get(ACTION, "action=saveSecMoPermission&roleId=3&moId=60&moOptType=2"));
        assertEquals("exist", web.get(ACTION, "action=saveSecMoPermission&roleId=3&moId=60&moOptType=1"));
        assertEquals("false", web.get(ACTION, "action=saveSecMoPermission&roleId=3&moId=&moOptType=1"));
        // Still two types, so neither the exist call nor the false call wrote a row.
        assertEquals("[1, 2]", sorted(WebTestClient.column(
                web.get(ACTION, "action=refreshSecRoleMo&roleId=3"), "REC_OPT_TYPE_ID")));
        // Both rows carry operator 0 and org 1, as the session user.
        assertEquals("[0 1, 0 1]", query("SELECT OP_ID || ' ' || ORG_ID FROM SEC_MO_PERMISSION WHERE ROLE_ID = 3"));
    }

    @Test
    public void postedRoleMoRowsChangeTheOperationTypeOfTheirPermissions() throws Exception {
        String body = "<DataSets><DataSet>"
                + roleMoRow(81, 3) + roleMoRow(82, 4)
                + "</DataSet></DataSets>";
        // The two modified rows set permission 81 to type 3 and 82 to type 4.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=saveSecRoleMo", body)).get("retVal"));
        assertEquals("[81 3, 82 4]", query("SELECT PERMISSION_ID || ' ' || REC_OPT_TYPE_ID FROM SEC_MO_PERMISSION"
                + " WHERE ROLE_ID = 4"));
        // Nothing left to change: every posted operation is already held.
        assertEquals("-1", WebTestClient.info(web.post(ACTION, "action=saveSecRoleMo", body)).get("retVal"));
    }

    @Test
    public void postedNewRowsAddAnMoOperationAndAnAttributeOperation() throws Exception {
        // A row with status new carries no PERMISSION_ID; the action creates the permission, and
        // the next lines read its id back.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=saveSecRoleMo", "<DataSets><DataSet><Row status=\"new\">"
                + "<Col name=\"ROLE_ID\">7</Col><Col name=\"MO_ID\">60</Col><Col name=\"REC_OPT_TYPE_ID\">4</Col>"
                + "</Row></DataSet></DataSets>")).get("retVal"));
        List<String> permission = WebTestClient.column(web.get(ACTION, "action=refreshSecRoleMo&roleId=7"), "PERMISSION_ID");
        // Role 7 is used by no other test, so the new permission is the only row.
        assertEquals(1, permission.size());
        assertEquals("[0 1]", query("SELECT OP_ID || ' ' || ORG_ID FROM SEC_MO_PERMISSION WHERE ROLE_ID = 7"));
        // The attribute permission is linked to the new permission through the id read back above.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=saveSecRoleMoAttr", "<DataSets><DataSet><Row status=\"new\">"
                + "<Col name=\"PERMISSION_ID\">" + permission.get(0) + "</Col><Col name=\"ATTR_ID\">72</Col>"
                + "<Col name=\"ATTR_OPT_TYPE_ID\">2</Col></Row></DataSet></DataSets>")).get("retVal"));
        assertEquals("[72 2]", attrGrants(Long.parseLong(permission.get(0))));
    }

    @Test
    public void revokingAnMoPermissionRemovesItsAttributePermissions() throws Exception {
        // Revoking 83 leaves role 5 with 86 only.
        assertEquals("0", WebTestClient.info(web.get(ACTION, "action=delSecMoPermission&permissionId=83")).get("retVal"));
        assertEquals("[86]", sorted(WebTestClient.column(
                web.get(ACTION, "action=refreshSecRoleMo&roleId=5"), "PERMISSION_ID")));
        // This query has no STATE filter, so an empty result means no row under 83 remains at all,
        // not that 84 and 85 were only made inactive.
        assertEquals("[]", query("SELECT ATTR_PERMISSION_ID FROM SEC_MO_ATTR_PERMISSION WHERE PERMISSION_ID = 83"));
        assertEquals("-2", WebTestClient.info(web.get(ACTION, "action=delSecMoPermission&permissionId=")).get("retVal"));
    }

    // ---- J17 ----

    @Test
    public void grantsMoAttributeOperationsInPairs() throws Exception {
        // Parallel lists under permission 87: attribute 61 with type 1, and attribute 72 with type
        // 2.
        assertEquals("0", WebTestClient.info(web.get(ACTION,
                "action=saveSecMoAttrPermissions&permissionId=87&moAttrIds=61%7C72&moAttrOptTypes=1%7C2")).get("retVal"));
        assertEquals("[61 1, 72 2]", attrGrants(87));
        // An empty type list beside one attribute id gives -2.
        assertEquals("-2", WebTestClient.info(web.get(ACTION,
                "action=saveSecMoAttrPermissions&permissionId=87&moAttrIds=61&moAttrOptTypes=")).get("retVal"));
    }

    @Test
    public void grantsOneMoAttributeOperationUnderTheRolesMoOperation() throws Exception {
        // The grant is addressed by role, MO and MO operation type, not by a permission id. Role
        // 6's operation 2 on MO 60 is permission 90, so attrGrants(90) shows the result.
        String grant = "action=saveSecMoAttrPermission&roleId=6&moId=60&moOptType=2&moAttrOptType=1&attrId=";
        assertEquals("ok", web.get(ACTION, grant + "61"));
        assertEquals("ok", web.get(ACTION, grant + "72"));
        // Attribute 61 with type 1 is already held under that permission, so the answer is exist.
        assertEquals("exist", web.get(ACTION, grant + "61"));
        // Role 6 holds no operation 5 on MO 60: the MO operation must be granted first.
        assertEquals("select", web.get(ACTION,
                "action=saveSecMoAttrPermission&roleId=6&moId=60&moOptType=5&moAttrOptType=1&attrId=61"));
        // The select answer wrote nothing, so permission 90 has just the two ok grants.
        assertEquals("[61 1, 72 1]", attrGrants(90));
    }

    @Test
    public void postedAttributeRowsChangeTheOperationTypeOfTheirAttributePermissions() throws Exception {
        String body = "<DataSets><DataSet>"
                + attrPermissionRow(92, 61) + attrPermissionRow(93, 72)
                + "</DataSet></DataSets>";
        // Rows 92 and 93 of permission 91 move from type 1 to type 2.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=saveSecRoleMoAttr", body)).get("retVal"));
        assertEquals("[61 2, 72 2]", attrGrants(91));
        // Posting the same rows again finds nothing to change and answers -1.
        assertEquals("-1", WebTestClient.info(web.post(ACTION, "action=saveSecRoleMoAttr", body)).get("retVal"));
    }

    @Test
    public void revokesOneMoAttributePermission() throws Exception {
        assertEquals("0", WebTestClient.info(web.get(ACTION,
                "action=delSecMoAttrPermission&attrPermissionId=95")).get("retVal"));
        // Revoking 95 leaves permission 94 with only 96 on attribute 72.
        assertEquals("[72 1]", attrGrants(94));
        assertEquals("-2", WebTestClient.info(web.get(ACTION,
                "action=delSecMoAttrPermission&attrPermissionId=")).get("retVal"));
    }

    /** A role-MO row of role 4 on MO 60 that gives permission id its operation type. */
    private static String roleMoRow(long permissionId, int opType) {
        // Role 4 and MO 60 are fixed because they match permissions 81 and 82 as inserted in
        // start.
        return "<Row status=\"modified\"><Col name=\"PERMISSION_ID\">" + permissionId + "</Col>"
                + "<Col name=\"ROLE_ID\">4</Col><Col name=\"MO_ID\">60</Col>"
                + "<Col name=\"REC_OPT_TYPE_ID\">" + opType + "</Col></Row>";
    }

    /** An attribute-permission row of permission 91 that gives the attribute operation 2. */
    private static String attrPermissionRow(long attrPermissionId, long attrId) {
        // Only rows 92 and 93 belong to permission 91, and both were inserted with type 1, so type
        // 2 is always a change the first time.
        return "<Row status=\"modified\"><Col name=\"ATTR_PERMISSION_ID\">" + attrPermissionId + "</Col>"
                + "<Col name=\"PERMISSION_ID\">91</Col><Col name=\"ATTR_ID\">" + attrId + "</Col>"
                + "<Col name=\"ATTR_OPT_TYPE_ID\">2</Col></Row>";
    }

    /** "attrId opType" of the attribute permissions that the grid of permission id lists. */
    private static String attrGrants(long permissionId) throws Exception {
        List<String> grants = new ArrayList<String>();
        for (Map<String, String> row : WebTestClient.rows(
                web.get(ACTION, "action=refreshsecMoAttrPermission&permissionId=" + permissionId))) {
            // Read through the action's grid, not SQL. Attribute 61 with type 1 and 72 with type 2
            // give "[61 1, 72 2]".
            grants.add(row.get("ATTR_ID") + " " + row.get("ATTR_OPT_TYPE_ID"));
        }
        return sorted(grants);
    }

    private static String sorted(List<String> values) {
        // The copy leaves the caller's list unsorted; List.toString gives the "[a, b]" form the
        // expected strings use.
        List<String> copy = new ArrayList<String>(values);
        Collections.sort(copy);
        return copy.toString();
    }

    /** The rows of a one-column query, sorted. */
    private static String query(String sql) throws Exception {
        // Unlike SecTestData.query, this sorts its rows and returns them as one "[a, b]" string.
        return sorted(SecTestData.query(sql));
    }
}
