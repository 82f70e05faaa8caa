/*
 * Each test sends a GET to the action through the client started once in start() and stopped in
 * stop(), parses the XML reply, and flattens it with names() and rows() into string lists, so one
 * assertion compares a whole result against the "secroleactionrowset" test data.
 */
package com.ai.secframe.sysmgr.web;

import static org.junit.Assert.assertEquals;

import com.ai.secframe.WebTestClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Function rows as grid XML through a named field-type set over HTTP (SecRoleAction.queryRowSet,
 * J28), with the set SecFunction (set/SecFunction.set: FUNC_ID, PARENT_ID, NAME, FUNC_CODE of
 * BOSecFunction). The active functions of the test data, by FUN_SEQ: 100, 101, 102, 103, 200.
 */
public class SecRoleActionRowSetTest {
    private static final String ACTION = "com.ai.secframe.sysmgr.web.SecRoleAction";

    private static WebTestClient web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secroleactionrowset");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    private static Document queryRowSet(String query) throws Exception {
        // The query is appended after "action=queryRowSet&", so callers pass the remaining
        // parameters without a leading ampersand.
        return WebTestClient.parse(web.get(ACTION, "action=queryRowSet&" + query));
    }

    /** The Name attributes of the elements of that tag (below the given element). */
    private static List<String> names(Element parent, String tag) {
        List<String> names = new ArrayList<String>();
        // getElementsByTagName finds all descendants in document order, not only direct children,
        // so callers pass the narrowest element that holds the wanted tags.
        NodeList list = parent.getElementsByTagName(tag);
        for (int i = 0; i < list.getLength(); i++) {
            names.add(((Element) list.item(i)).getAttribute("Name"));
        }
        return names;
    }

    /** Each row of the RowSet as its column values joined by "|". */
    private static List<String> rows(Document doc) {
        List<String> rows = new ArrayList<String>();
        NodeList list = doc.getElementsByTagName("Row");
        for (int i = 0; i < list.getLength(); i++) {
            // Searching from the Row element keeps each row's Col values apart from other rows and
            // from the Header.
            NodeList cols = ((Element) list.item(i)).getElementsByTagName("Col");
            List<String> values = new ArrayList<String>();
            for (int j = 0; j < cols.getLength(); j++) {
                values.add(cols.item(j).getTextContent());
            }
            // A row whose columns are 100 and 系统管理 becomes "100|系统管理".
            rows.add(String.join("|", values));
        }
        return rows;
    }

    @Test
    public void writesTheActiveFunctionsThroughTheNamedSetWithTheAskedFields() throws Exception {
        Document doc = queryRowSet("setName=SecFunction&fieldList=FUNC_ID,NAME&param=");
        Element set = (Element) doc.getElementsByTagName("FieldTypeSet").item(0);
        assertEquals("SecFunction|com.ai.secframe.sysmgr.bo.BOSecFunction", set.getAttribute("Name") + "|" + set.getAttribute("BOName"));
        // fieldList narrows the Field list to the asked names in the asked order, while the next
        // assertion expects the Header to keep all four fields of the set.
        assertEquals(Arrays.asList("FUNC_ID", "NAME"), names(set, "Field"));
        assertEquals(Arrays.asList("FUNC_ID", "PARENT_ID", "NAME", "FUNC_CODE"),
                names((Element) doc.getElementsByTagName("Header").item(0), "Col"));
        // Each row carries only the two asked columns, in FUN_SEQ order.
        assertEquals(Arrays.asList("100|系统管理", "101|角色管理", "102|授权管理", "103|保存角色", "200|日志查询"), rows(doc));
    }

    @Test
    public void writesEveryFieldOfTheSetWhenNoneIsAsked() throws Exception {
        // With no fieldList each row has all four columns in set order FUNC_ID, PARENT_ID, NAME,
        // FUNC_CODE; the top-level functions 100 and 200 have parent -1.
        assertEquals(Arrays.asList("100|-1|系统管理|SYS", "101|100|角色管理|ROLE", "102|100|授权管理|AUTH",
                "103|101|保存角色|ROLE_SAVE", "200|-1|日志查询|LOG"), rows(queryRowSet("setName=SecFunction")));
    }

    @Test
    public void anUnknownSetGivesAnEmptyRowSet() throws Exception {
        Document doc = queryRowSet("setName=NoSuchSet&fieldList=FUNC_ID");
        assertEquals(Collections.emptyList(), rows(doc));
        // An unknown set still yields one RowSet element, named Default, with no Row in it.
        assertEquals(Arrays.asList("Default"), names(doc.getDocumentElement(), "RowSet"));
    }
}
