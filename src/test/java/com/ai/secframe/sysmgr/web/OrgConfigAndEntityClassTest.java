/*
 * Drives two web actions through one WebTestClient started for the whole class: looking up the
 * page URL of an object type or of an author entity, and the entity class tree models with their
 * save and delete actions. Before each test a new numbered database is loaded and classes 12 and
 * 13 are added, so writes by one test do not reach another. Helpers reduce answers to short
 * strings: tree gives "value(child,…)" shapes, nodes gives each node's value, label and leaf flag,
 * and save posts a single DataSet row and returns reVal.
 */
package com.ai.secframe.sysmgr.web;

import static com.ai.secframe.SecTestData.query;
import static org.junit.Assert.assertEquals;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.WebTestClient;
import com.ai.secframe.sysmgr.bo.BOSecEntityClassBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityClassValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecEntitySV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Over HTTP: the page URL of an authorization object type (OrgConfigAction, J25) and the entity
 * class tree with its save and delete actions (EntityClassDataModel, EntityClassByOpModel, J26),
 * as the demo operator 0 (author entity 53, holding role 1, which is granted entity 30 of class 10).
 * Besides the test data: class 12 under the root and a deleted class 13 under class 10.
 */
public class OrgConfigAndEntityClassTest {
    private static final String ORG_CONFIG = "com.ai.secframe.sysmgr.web.OrgConfigAction";
    private static final String DATA_MODEL = "com.ai.secframe.sysmgr.web.EntityClassDataModel";
    private static final String BY_OP_MODEL = "com.ai.secframe.sysmgr.web.EntityClassByOpModel";
    private static final String DB = "orgconfigentityclass";
    private static final String OPERATOR_URL = "/secframe/sysmgr/author/OperatorAuthor.jsp";
    private static final String STATION_URL = "/secframe/sysmgr/author/OpStationAuthor.jsp";

    /**
     * Started once in start, stopped in stop, and shared by every test.
     */
    private static WebTestClient web;
    /**
     * Counter that gives each test its own database name.
     */
    private static int database;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start(DB);
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** The J26 tests write entity classes: a fresh database for each test. */
    @Before
    public void freshData() throws Exception {
        SecTestData.load(DB + (++database));
        // Class 12 is active directly under the root -1. Class 13 has state 0 under class 10, so
        // trees must leave it out.
        SecTestData.execute("INSERT INTO SEC_ENT_CLASS (ENT_CLASS_ID, PARENT_ID, NAME, STATE) VALUES (12, -1, '岗位', 1), (13, 10, '旧类', 0)");
    }

    private static String retVal(String query) throws Exception {
        // info parses the answer's fields; retVal holds the URL, or an empty string.
        return WebTestClient.info(web.get(ORG_CONFIG, query)).get("retVal");
    }

    /** A tree answer as "value(child,child…)", depth first. */
    private static String tree(String xml) throws Exception {
        // The document element wraps the tree, and its first child is the root node from which
        // shape recurses.
        return shape((Element) WebTestClient.parse(xml).getDocumentElement().getFirstChild());
    }

    private static String shape(Element node) {
        // For root -1 with child 10, which has child 11, and a second child 12, this gives
        // "-1(10(11),12)". Non-element children are skipped, and a node without element children
        // gets no parentheses.
        StringBuilder sb = new StringBuilder(node.getAttribute("value"));
        List<String> children = new ArrayList<String>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                children.add(shape((Element) child));
            }
        }
        if (!children.isEmpty()) {
            sb.append("(").append(String.join(",", children)).append(")");
        }
        return sb.toString();
    }

    /** "value:label:leaf" of every node of a tree answer, in document order. */
    private static List<String> nodes(String xml) throws Exception {
        List<String> nodes = new ArrayList<String>();
        // getElementsByTagName returns the Node elements in document order, so parents come before
        // their children.
        NodeList list = WebTestClient.parse(xml).getElementsByTagName("Node");
        for (int i = 0; i < list.getLength(); i++) {
            Element e = (Element) list.item(i);
            nodes.add(e.getAttribute("value") + ":" + e.getAttribute("label") + ":" + e.getAttribute("leaf"));
        }
        return nodes;
    }

    /** Posts one entity class row; the answer's reVal. */
    private static String save(String className, String query, String row) throws Exception {
        // Save answers carry reVal, while delete answers carry rtnval.
        return WebTestClient.info(web.post(className, query, "<DataSets><DataSet>" + row + "</DataSet></DataSets>")).get("reVal");
    }

    private static String newClass(String name) {
        // A "new" row with only a NAME column; the parent is taken from curid in the query.
        return "<Row status=\"new\"><Col name=\"NAME\">" + name + "</Col></Row>";
    }

    // J25 ------------------------------------------------------------------------------------

    @Test
    public void givesThePageUrlOfAnObjectType() throws Exception {
        // No page is configured for Dept, so the answer is an empty string.
        assertEquals(OPERATOR_URL, retVal("action=getUrlByType&type=Operator"));
        assertEquals(STATION_URL, retVal("action=getUrlByType&type=OpStation"));
        assertEquals("", retVal("action=getUrlByType&type=Dept"));
    }

    @Test
    public void givesThePageUrlOfTheObjectTypeOfAnAuthorEntity() throws Exception {
        // Author entity 50 belongs to an operator and 52 to a station. Entity 99 matches nothing
        // and gives an empty string.
        assertEquals(OPERATOR_URL, retVal("action=getUrlByAuthorEntityId&auEntId=50"));
        assertEquals(STATION_URL, retVal("action=getUrlByAuthorEntityId&auEntId=52"));
        assertEquals("", retVal("action=getUrlByAuthorEntityId&auEntId=99"));
    }

    // J26 ------------------------------------------------------------------------------------

    @Test
    public void theTreeListsTheActiveClassesUnderTheRoot() throws Exception {
        // An empty query returns the whole tree. Class 13 is missing because its state is 0. The
        // root and class 10 have children, so their leaf is false; 11 and 12 are leaves.
        String xml = web.get(DATA_MODEL, "");
        assertEquals("-1(10(11),12)", tree(xml));
        assertEquals(Arrays.asList("-1:实体类型列表:false", "10:机构:false", "11:部门:true", "12:岗位:true"), nodes(xml));
    }

    @Test
    public void theTreeByOperatorListsOnlyTheClassesOfEntitiesGrantedToHisRoles() throws Exception {
        // Role 1 (held with type C) is granted entity 30 of class 10; class 11 is granted to role 2 only.
        assertEquals("-1(10)", tree(web.get(BY_OP_MODEL, "")));
        // As an administrator, operator 0 sees the same full tree as the plain data model. The
        // finally turns administrators off again for later tests.
        SecTestData.admins("Operator", 0);
        try {
            assertEquals("-1(10(11),12)", tree(web.get(BY_OP_MODEL, "")));
        } finally {
            SecTestData.noAdmins();
        }
    }

    @Test
    public void savesNewClassesUnderTheCurrentNodeAndRenamesClasses() throws Exception {
        // curid 10 puts the first new class under class 10, and curid -1 puts the second under the
        // root. The modified row carries the old name in its old attribute. The new classes take
        // ids 1000 and 1001 in the order they were saved.
        assertEquals("OK", save(DATA_MODEL, "action=save&curid=10", newClass("科室")));
        assertEquals("OK", save(BY_OP_MODEL, "action=save&curid=-1", newClass("区域")));
        assertEquals("OK", save(DATA_MODEL, "action=save", "<Row status=\"modified\"><Col name=\"ENT_CLASS_ID\">12</Col>"
                + "<Col name=\"NAME\" old=\"岗位\">职位</Col></Row>"));
        assertEquals("-1(10(11,1000),12,1001)", tree(web.get(DATA_MODEL, "")));
        assertEquals(Arrays.asList("12|-1|职位|1", "1000|10|科室|1", "1001|-1|区域|1"), query(
                "SELECT ENT_CLASS_ID, PARENT_ID, NAME, STATE FROM SEC_ENT_CLASS WHERE ENT_CLASS_ID >= 12 AND STATE = 1 ORDER BY 1"));
    }

    @Test
    public void aClassSavedThroughTheServiceTakesTheNextClassId() throws Exception {
        // The class saved over the web takes 1000 and the one saved through the service takes
        // 1001, so both paths draw from the same id sequence.
        assertEquals("OK", save(DATA_MODEL, "action=save&curid=10", newClass("科室")));
        BOSecEntityClassBean added = new BOSecEntityClassBean();
        added.setParentId(-1);
        added.setName("区域");
        ((ISecEntitySV) ServiceFactory.getService(ISecEntitySV.class)).saveEntityClass(new IBOSecEntityClassValue[] {added});
        assertEquals(Arrays.asList("1000|科室", "1001|区域"),
                query("SELECT ENT_CLASS_ID, NAME FROM SEC_ENT_CLASS WHERE ENT_CLASS_ID >= 1000 ORDER BY 1"));
    }

    @Test
    public void aRenameIsLoggedWithTheOldAndNewName() throws Exception {
        // The log row has operation type 2 and content "NAME:old->new;".
        save(DATA_MODEL, "action=save", "<Row status=\"modified\"><Col name=\"ENT_CLASS_ID\">12</Col>"
                + "<Col name=\"NAME\" old=\"岗位\">职位</Col></Row>");
        assertEquals(Arrays.asList("2|NAME:岗位->职位;"), query(
                "SELECT OPERATE_TYPE, CONTENT FROM SEC_OPERATE_LOG WHERE TABLE_NAME_OP = 'SEC_ENT_CLASS' AND RECORD_ID = 12"));
    }

    @Test
    public void refusesASecondClassOfTheSameNameUnderOneParent() throws Exception {
        // Class 11 already uses this name under parent 10, so the save answers with the refusal
        // message and writes no row; the query below finds only the copies under 10 and 12.
        assertEquals("同一上级下已存在同名的实体类型，不能新增", save(DATA_MODEL, "action=save&curid=10", newClass("部门")));
        // Under another parent the name is free.
        assertEquals("OK", save(DATA_MODEL, "action=save&curid=12", newClass("部门")));
        assertEquals(Arrays.asList("10", "12"), query("SELECT PARENT_ID FROM SEC_ENT_CLASS WHERE NAME = '部门' ORDER BY 1"));
    }

    @Test
    public void deletesAClassWithItsEntitiesAndTheirGrants() throws Exception {
        // The delete answers in rtnval. Class 11 leaves the tree, and its entity 32 and that
        // entity's grant 7 are kept with state 0.
        assertEquals("OK", WebTestClient.info(web.get(DATA_MODEL, "action=delete&curid=11")).get("rtnval"));
        assertEquals("-1(10,12)", tree(web.get(DATA_MODEL, "")));
        // Entity 32 of class 11 and its grant 7.
        assertEquals(Arrays.asList("0|0"), query("SELECT E.STATE, G.STATE FROM SEC_ENTITY E, SEC_ROLE_GRANT G"
                + " WHERE E.ENT_ID = 32 AND G.ROLE_GRANT_ID = 7"));
    }

    @Test
    public void refusesToDeleteAClassThatHasChildren() throws Exception {
        // Class 10 still has child 11, so the by-operator model refuses the delete and the tree
        // stays as it was.
        assertEquals("该实体类型下还有子类型，不能删除", WebTestClient.info(web.get(BY_OP_MODEL, "action=delete&curid=10")).get("rtnval"));
        assertEquals("-1(10(11),12)", tree(web.get(DATA_MODEL, "")));
    }
}
