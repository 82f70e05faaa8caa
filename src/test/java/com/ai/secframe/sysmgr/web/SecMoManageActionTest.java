/*
 * Drives the MO management web action end to end against one shared database: start() boots a
 * WebTestClient and inserts MO, attribute, permission and attribute-permission rows, and then each
 * test sends a request and checks both the reply and the table rows it left behind. Writes
 * (saveSecMo, updateSecMoAttr and so on) post DataSets XML with Row status "new" or "modified",
 * while the J20 count and revoke actions are plain GETs that carry their ids in the query string.
 * No test restores what it changed, so a test that reused another test's ids would depend on run
 * order. The three helpers at the end turn replies into strings: message() for Error-text answers,
 * count() for the MSG value, and query() for sorted SQL rows.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.execute;
import static org.junit.Assert.assertEquals;

import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Managed objects over HTTP (SecMoManageAction): maintaining MOs (J18) and their attributes (J19), and counting and
 * revoking the permissions that use them (J20). Each test works on its own MO rows.
 */
public class SecMoManageActionTest {
    /**
     * Every request in this class goes to this action class. The action name is passed as the
     * action parameter of the query string.
     */
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecMoManageAction";

    /**
     * Set once in start() and shared by all tests; stop() shuts it down after the last test.
     */
    private static WebTestClient web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secMoManageAction");
        // The MO ids are grouped by test: 120 to 124 for the J18 updates, 122 for the soft delete,
        // 130 to 137 for the J19 attribute tests, and 90, 97, 100, 110 and 140 for the J20
        // permission tests.
        execute("INSERT INTO SEC_MO (MO_ID, CODE, NAME, MO_TYPE, ENT_CLASS_ID, DOMAIN_ID, STATE) VALUES"
                + " (120, 'UPD_A', 'A', '1', 10, 1, 1), (121, 'UPD_B', 'B', '1', 10, 1, 1), (122, 'DEL_MO', 'D', '1', 10, 1, 1),"
                + " (123, 'UPD_C', 'C', '1', 10, 1, 1), (124, 'UPD_D', 'D', '1', 10, 1, 1),"
                + " (130, 'ATTR_MO', 'N', '1', 10, 1, 1), (131, 'EDIT_MO', 'E', '1', 10, 1, 1),"
                + " (134, 'DROP_MO', 'P', '1', 10, 1, 1), (137, 'CASCADE_MO', 'C', '1', 10, 1, 1),"
                + " (90, 'COUNT_MO', 'U', '1', 10, 1, 1), (97, 'EMPTY_MO', 'Z', '1', 10, 1, 1),"
                + " (100, 'REVOKE_MO', 'R', '1', 10, 1, 1), (110, 'REVOKE_ATTR_MO', 'T', '1', 10, 1, 1),"
                + " (140, 'GRANT_MO', 'G', '1', 10, 1, 1)");
        // MO 97 gets a single attribute (98) and no permissions, so it is the "Zero" case for both
        // the MO count and the attribute count. MO 131's, 134's and 137's attributes are the
        // targets of the update, single delete and cascade delete.
        execute("INSERT INTO SEC_MO_ATTR (ATTR_ID, MO_ID, TITLE, ATTR_TYPE, DOMAIN_ID, STATE) VALUES"
                + " (132, 131, 'T_A', 'String', 1, 1), (133, 131, 'T_B', 'String', 1, 1),"
                + " (135, 134, 'P_A', 'String', 1, 1), (136, 134, 'P_B', 'String', 1, 1),"
                + " (138, 137, 'C_A', 'String', 1, 1), (139, 137, 'C_B', 'String', 1, 1),"
                + " (91, 90, 'U_A', 'String', 1, 1), (92, 90, 'U_B', 'String', 1, 1), (98, 97, 'Z_A', 'String', 1, 1),"
                + " (111, 110, 'T_A', 'String', 1, 1), (112, 110, 'T_B', 'String', 1, 1), (141, 140, 'G_A', 'String', 1, 1)");
        // MO 90 has two permissions (93 and 94) so that its counts are non-zero. Permission 142 on
        // MO 140 starts with no attribute permissions, which the role-action test then grants.
        execute("INSERT INTO SEC_MO_PERMISSION (PERMISSION_ID, MO_ID, ROLE_ID, REC_OPT_TYPE_ID, DOMAIN_ID, STATE) VALUES"
                + " (93, 90, 1, 1, 1, 1), (94, 90, 2, 2, 1, 1), (103, 100, 1, 1, 1, 1), (104, 100, 2, 1, 1, 1),"
                + " (113, 110, 1, 1, 1, 1), (142, 140, 1, 1, 1, 1)");
        // Attribute 111 has two attribute permissions (114 and 115, with option types 1 and 2) and
        // attribute 112 has one (116), all under permission 113. Revoking attribute 111 alone must
        // therefore leave 112 still counted.
        execute("INSERT INTO SEC_MO_ATTR_PERMISSION (ATTR_PERMISSION_ID, PERMISSION_ID, ATTR_ID, ATTR_OPT_TYPE_ID, STATE) VALUES"
                + " (95, 93, 91, 1, 1), (96, 94, 92, 1, 1), (114, 113, 111, 1, 1), (115, 113, 111, 2, 1), (116, 113, 112, 1, 1)");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    // ---- J18 ----

    @Test
    public void savesAnMoActiveAndStampedWithTheSessionUser() throws Exception {
        // The posted row carries no STATE, OP_ID or ORG_ID, so the values "1 0 1" checked below
        // must be filled in by the action from its defaults and the session.
        assertEquals("保存成功", message(web.post(ACTION, "action=saveSecMo", "<DataSets><DataSet>"
                + "<Row status=\"new\"><Col name=\"CODE\">NEW_MO</Col><Col name=\"NAME\">新对象</Col>"
                + "<Col name=\"MO_TYPE\">1</Col><Col name=\"ENT_CLASS_ID\">10</Col><Col name=\"DOMAIN_ID\">1</Col></Row>"
                + "</DataSet></DataSets>")));
        assertEquals("[新对象 1 0 1]", query("SELECT NAME || ' ' || STATE || ' ' || OP_ID || ' ' || ORG_ID FROM SEC_MO"
                + " WHERE CODE = 'NEW_MO'"));
    }

    @Test
    public void anMoCodeAlreadyUsedIsRefused() throws Exception {
        // The duplicate-code check covers both paths. A new row reusing ROLE_MO is refused, and so
        // is renaming MO 120 to ROLE_MO, whose "old" attribute marks CODE as the changed column.
        assertEquals("资源编码已被使用", message(web.post(ACTION, "action=saveSecMo", "<DataSets><DataSet>"
                + "<Row status=\"new\"><Col name=\"CODE\">ROLE_MO</Col><Col name=\"NAME\">重复</Col></Row>"
                + "</DataSet></DataSets>")));
        assertEquals("资源编码已被使用", message(web.post(ACTION, "action=updateSecMo", "<DataSets><DataSet>"
                + "<Row status=\"modified\"><Col name=\"MO_ID\">120</Col><Col name=\"CODE\" old=\"UPD_A\">ROLE_MO</Col></Row>"
                + "</DataSet></DataSets>")));
        // Only MO 60 still carries ROLE_MO, which shows that neither refused request wrote a row.
        assertEquals("[60]", query("SELECT MO_ID FROM SEC_MO WHERE CODE = 'ROLE_MO'"));
    }

    @Test
    public void updatesEveryPostedMo() throws Exception {
        // Both modified rows are saved in one request. Each row's "old" value on NAME marks the
        // column being changed.
        assertEquals("修改成功", message(web.post(ACTION, "action=updateSecMo", "<DataSets><DataSet>"
                + "<Row status=\"modified\"><Col name=\"MO_ID\">120</Col><Col name=\"CODE\">UPD_A</Col>"
                + "<Col name=\"NAME\" old=\"A\">甲</Col></Row>"
                + "<Row status=\"modified\"><Col name=\"MO_ID\">121</Col><Col name=\"CODE\">UPD_B</Col>"
                + "<Col name=\"NAME\" old=\"B\">乙</Col></Row>"
                + "</DataSet></DataSets>")));
        assertEquals("[120 甲, 121 乙]", query("SELECT MO_ID || ' ' || NAME FROM SEC_MO WHERE MO_ID IN (120, 121)"));
    }

    @Test
    public void aFailedSaveInTheBatchIsReported() throws Exception {
        // A 300-character NAME in the first row makes the batch fail. The test then checks only
        // that row 123 keeps its name "C"; row 124 is not asserted.
        assertEquals("批量保存资源出错", message(web.post(ACTION, "action=updateSecMo", "<DataSets><DataSet>"
                + "<Row status=\"modified\"><Col name=\"MO_ID\">123</Col><Col name=\"NAME\" old=\"C\">" + "x".repeat(300) + "</Col></Row>"
                + "<Row status=\"modified\"><Col name=\"MO_ID\">124</Col><Col name=\"NAME\" old=\"D\">丁</Col></Row>"
                + "</DataSet></DataSets>")));
        assertEquals("[C]", query("SELECT NAME FROM SEC_MO WHERE MO_ID = 123"));
    }

    @Test
    public void deletingAnMoMarksItInactiveAndFreesItsCode() throws Exception {
        // The row for a delete has no status attribute, only the MO_ID.
        assertEquals("删除成功", message(web.post(ACTION, "action=delSecMo",
                "<DataSets><DataSet><Row><Col name=\"MO_ID\">122</Col></Row></DataSet></DataSets>")));
        // Deleting is a soft delete: the row remains, with STATE 0.
        assertEquals("[0]", query("SELECT STATE FROM SEC_MO WHERE MO_ID = 122"));
        // Saving the same code again succeeds once the old row is inactive, so the duplicate-code
        // check ignores rows with STATE 0.
        assertEquals("保存成功", message(web.post(ACTION, "action=saveSecMo", "<DataSets><DataSet>"
                + "<Row status=\"new\"><Col name=\"CODE\">DEL_MO</Col><Col name=\"NAME\">新D</Col></Row>"
                + "</DataSet></DataSets>")));
        // Two rows now share DEL_MO: the deleted one (STATE 0) and the new one (STATE 1).
        assertEquals("[0, 1]", query("SELECT STATE FROM SEC_MO WHERE CODE = 'DEL_MO'"));
    }

    // ---- J19 ----

    @Test
    public void savesNewAttributesUnderTheMo() throws Exception {
        // The owning MO comes from the MO_ID query parameter rather than from the rows. The reply
        // is a key/value answer, so success is read as retVal "0" instead of message text.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=saveSecMoAttr&MO_ID=130", "<DataSets><DataSet>"
                + "<Row status=\"new\"><Col name=\"TITLE\">CODE</Col><Col name=\"ATTR_TYPE\">String</Col></Row>"
                + "<Row status=\"new\"><Col name=\"TITLE\">SIZE</Col><Col name=\"ATTR_TYPE\">Long</Col></Row>"
                + "</DataSet></DataSets>")).get("retVal"));
        // STATE and DOMAIN_ID were not posted; the action sets both to 1 on every new attribute.
        assertEquals("[CODE String 1 1, SIZE Long 1 1]", query("SELECT TITLE || ' ' || ATTR_TYPE || ' ' || STATE"
                + " || ' ' || DOMAIN_ID FROM SEC_MO_ATTR WHERE MO_ID = 130"));
    }

    @Test
    public void aDuplicateTitleAndTypeIsRefused() throws Exception {
        // MO 60 already has a String attribute titled ROLE_NAME (ATTR_ID 61), so the same title
        // and type is refused with retVal -2.
        Map<String, String> info = WebTestClient.info(web.post(ACTION, "action=saveSecMoAttr&MO_ID=60",
                "<DataSets><DataSet><Row status=\"new\"><Col name=\"TITLE\">ROLE_NAME</Col>"
                + "<Col name=\"ATTR_TYPE\">String</Col></Row></DataSet></DataSets>"));
        assertEquals("-2", info.get("retVal"));
        assertEquals("该权限集下已存在同名同类型的属性", info.get("msg"));
        // Only attribute 61 remains under MO 60, so the refused row was not inserted.
        assertEquals("[61]", query("SELECT ATTR_ID FROM SEC_MO_ATTR WHERE MO_ID = 60"));
    }

    @Test
    public void updatesEveryPostedAttribute() throws Exception {
        // Title and type change together: attribute 133 also moves from String to Long.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=updateSecMoAttr&MO_ID=131", "<DataSets><DataSet>"
                + "<Row status=\"modified\"><Col name=\"ATTR_ID\">132</Col><Col name=\"TITLE\" old=\"T_A\">名称</Col>"
                + "<Col name=\"ATTR_TYPE\">String</Col></Row>"
                + "<Row status=\"modified\"><Col name=\"ATTR_ID\">133</Col><Col name=\"TITLE\" old=\"T_B\">编码</Col>"
                + "<Col name=\"ATTR_TYPE\">Long</Col></Row>"
                + "</DataSet></DataSets>")).get("retVal"));
        assertEquals("[132 名称 String 1, 133 编码 Long 1]", query("SELECT ATTR_ID || ' ' || TITLE || ' ' || ATTR_TYPE"
                + " || ' ' || STATE FROM SEC_MO_ATTR WHERE MO_ID = 131"));
    }

    @Test
    public void deletesOneAttributeByItsState() throws Exception {
        // Only the posted ATTR_ID is affected; its sibling 136 stays active.
        assertEquals("0", WebTestClient.info(web.post(ACTION, "action=delSecMoAttr&MO_ID=134",
                "<DataSets><DataSet><Row><Col name=\"ATTR_ID\">135</Col></Row></DataSet></DataSets>")).get("retVal"));
        assertEquals("[135 0, 136 1]", query("SELECT ATTR_ID || ' ' || STATE FROM SEC_MO_ATTR WHERE MO_ID = 134"));
    }

    @Test
    public void cascadeDeletesEveryAttributeOfTheMo() throws Exception {
        // A GET with only MO_ID deactivates every attribute of that MO and answers with an empty
        // body.
        assertEquals("", web.get(ACTION, "action=deleteSecMoAttrOnCascade&MO_ID=137"));
        assertEquals("[138 0, 139 0]", query("SELECT ATTR_ID || ' ' || STATE FROM SEC_MO_ATTR WHERE MO_ID = 137"));
    }

    // ---- J20 ----

    @Test
    public void countsWhetherMosAndAttributesAreGranted() throws Exception {
        // MO 90 counts through permissions 93 and 94. Attribute 92 counts through attribute
        // permission 96. The MO-wide attribute count follows MO 90, then its permissions, then 95
        // and 96.
        assertEquals("More than zero", count("getMoPermissionCount&MO_ID=90"));
        assertEquals("Zero", count("getMoPermissionCount&MO_ID=97"));
        assertEquals("More than zero", count("getMoAttrPermissionCount&ATTR_ID=92"));
        assertEquals("Zero", count("getMoAttrPermissionCount&ATTR_ID=98"));
        assertEquals("More than zero", count("getMoMoAttrPermissionCount&MO_ID=90"));
        assertEquals("Zero", count("getMoMoAttrPermissionCount&MO_ID=97"));
    }

    @Test
    public void revokesEveryPermissionOnAnMo() throws Exception {
        // The MO revoke answers "Delete success" and sets both permissions 103 and 104 to STATE 0
        // rather than removing them.
        assertEquals("Delete success", count("delMoPermission&MO_ID=100"));
        assertEquals("Zero", count("getMoPermissionCount&MO_ID=100"));
        assertEquals("[103 0, 104 0]", query("SELECT PERMISSION_ID || ' ' || STATE FROM SEC_MO_PERMISSION WHERE MO_ID = 100"));
    }

    @Test
    public void revokesTheAttributePermissionsOfAnAttributeAndOfAnMo() throws Exception {
        // Unlike the MO-level revokes, the attribute revoke answers in Chinese. It removes 114 and
        // 115, but 116 on attribute 112 survives until the MO-wide revoke on MO 110 reaches it
        // through permission 113.
        assertEquals("删除成功", count("delMoAttrPermission&ATTR_ID=111"));
        assertEquals("Zero", count("getMoAttrPermissionCount&ATTR_ID=111"));
        assertEquals("More than zero", count("getMoAttrPermissionCount&ATTR_ID=112"));
        assertEquals("Delete success", count("delMoMoAttrPermission&MO_ID=110"));
        assertEquals("Zero", count("getMoMoAttrPermissionCount&MO_ID=110"));
        assertEquals("[114 0, 115 0, 116 0]", query("SELECT ATTR_PERMISSION_ID || ' ' || STATE FROM SEC_MO_ATTR_PERMISSION"
                + " WHERE PERMISSION_ID = 113"));
    }

    @Test
    public void attributePermissionsGrantedByTheRoleActionAreCountedAndRevoked() throws Exception {
        assertEquals("Zero", count("getMoAttrPermissionCount&ATTR_ID=141"));
        // SecRoleAction writes an attribute permission for attribute 141 under permission 142. The
        // counts before and after show that this action reads the rows the role action writes.
        web.get("com.ai.secframe.sysmgr.web.SecRoleAction",
                "action=saveSecMoAttrPermissions&permissionId=142&moAttrIds=141&moAttrOptTypes=1");
        assertEquals("More than zero", count("getMoAttrPermissionCount&ATTR_ID=141"));
        // The reply is not checked here; the count on the next line verifies the revoke.
        count("delMoAttrPermission&ATTR_ID=141");
        assertEquals("Zero", count("getMoAttrPermissionCount&ATTR_ID=141"));
    }

    /** The MSG of a J20 action (action name and its parameters). */
    private static String count(String actionAndParams) throws Exception {
        return WebTestClient.info(web.get(ACTION, "action=" + actionAndParams)).get("MSG");
    }

    /** The text of an <Error> answer, which the MO actions write for success too. */
    private static String message(String xml) throws Exception {
        return WebTestClient.parse(xml).getDocumentElement().getTextContent();
    }

    /** The rows of a one-column query, sorted. */
    private static String query(String sql) throws Exception {
        // Sorting makes the expected strings independent of the order in which the database
        // returns rows.
        List<String> values = SecTestData.query(sql);
        Collections.sort(values);
        return values.toString();
    }
}
