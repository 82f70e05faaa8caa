/*
 * Each test requests the tree model with a query string, takes the outermost Node of the parsed
 * reply as root, and renders it with shape() as one string, so a single assertion checks the whole
 * hierarchy and its checked marks.
 */
package com.ai.secframe.sysmgr.web;

import static org.junit.Assert.assertEquals;

import com.ai.secframe.WebTestClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The function tree model over HTTP (the web start answers a tree model requested without an action
 * with its whole tree): every active function by parent, and the functions granted to a role checked.
 */
public class SecRoleFunctionTreeModelTest {
    private static final String MODEL = "com.ai.secframe.sysmgr.web.SecRoleFunctionTreeModel";

    private static WebTestClient web;

    @BeforeClass
    public static void start() throws Exception {
        web = WebTestClient.start("secrolefunctiontreemodel");
    }

    @AfterClass
    public static void stop() throws Exception {
        web.stop();
    }

    /** The tree as value[children…], a checked node marked with *. */
    private static String shape(Element node) {
        StringBuilder sb = new StringBuilder(node.getAttribute("value"));
        // Only the exact text "true" adds the mark; a missing checked attribute gives "" and no
        // mark.
        if ("true".equals(node.getAttribute("checked"))) {
            sb.append('*');
        }
        StringBuilder children = new StringBuilder();
        for (Node n = node.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only element children recurse, so whitespace text between elements adds no entries.
            if (n instanceof Element) {
                children.append(children.length() == 0 ? "" : ",").append(shape((Element) n));
            }
        }
        // A leaf prints its bare value, and a parent wraps its children: node 101 with only child
        // 103 prints "101[103]".
        return children.length() == 0 ? sb.toString() : sb.append('[').append(children).append(']').toString();
    }

    private static Element root(String query) throws Exception {
        return (Element) WebTestClient.parse(web.get(MODEL, query)).getElementsByTagName("Node").item(0);
    }

    @Test
    public void withoutARoleTheWholeTreeOfActiveFunctions() throws Exception {
        Element root = root("");
        assertEquals("-1[100[101[103],102],200]", shape(root));
        assertEquals("功能列表", root.getAttribute("label"));
        // In document order the root's descendants are 100, 101, 103, 102, 200, so item(1) is 101
        // and its first child is 103.
        Element save = (Element) root.getElementsByTagName("Node").item(1).getFirstChild();
        assertEquals("保存角色|ROLE_SAVE|true", save.getAttribute("label") + "|" + save.getAttribute("userObj") + "|"
                + save.getAttribute("leaf"));
        // loadAll=loadAll is expected to give the same tree as no parameters.
        assertEquals("-1[100[101[103],102],200]", shape(root("loadAll=loadAll")));
    }

    @Test
    public void withARoleItsGrantedFunctionsAreChecked() throws Exception {
        // Role 1 checks 100, 101 and 103; role 3 checks 102 alone while its parent 100 stays
        // unchecked.
        assertEquals("-1[100*[101*[103*],102],200]", shape(root("roleId=1")));
        assertEquals("-1[100[101[103],102*],200]", shape(root("roleId=3&loadAll=loadAll")));
    }
}
