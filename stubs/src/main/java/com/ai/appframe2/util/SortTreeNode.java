/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.util;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A tree built from flat rows by id and parent id. Children are ordered by sort id (then id);
 * a row whose parent is not among the rows is a top-level node.
 */
public class SortTreeNode {
    private final ITreeNodeInfo data;
    private final List<SortTreeNode> children = new ArrayList<SortTreeNode>();

    private SortTreeNode(ITreeNodeInfo data) {
        this.data = data;
    }

    public static SortTreeNode buildTree(ITreeNodeInfo[] nodes) {
        SortTreeNode root = new SortTreeNode(null);
        if (nodes == null) {
            return root;
        }
        Map<Long, SortTreeNode> byId = new HashMap<Long, SortTreeNode>();
        List<SortTreeNode> all = new ArrayList<SortTreeNode>();
        for (ITreeNodeInfo n : nodes) {
            SortTreeNode t = new SortTreeNode(n);
            all.add(t);
            if (!byId.containsKey(n.getId())) {
                byId.put(n.getId(), t);
            }
        }
        for (SortTreeNode t : all) {
            SortTreeNode parent = byId.get(t.data.getParentId());
            (parent == null || parent == t ? root : parent).children.add(t);
        }
        root.sort(0);
        return root;
    }

    private void sort(int level) {
        Collections.sort(children, new Comparator<SortTreeNode>() {
            public int compare(SortTreeNode a, SortTreeNode b) {
                int c = Long.compare(a.data.getSortId(), b.data.getSortId());
                return c != 0 ? c : Long.compare(a.data.getId(), b.data.getId());
            }
        });
        for (SortTreeNode c : children) {
            c.data.setLevel(level + 1);
            c.data.setChildCount(c.children.size());
            c.sort(level + 1);
        }
    }

    /** Adds the children in tree order; each node gets the row indexes of its direct children. */
    private void flatten(List<Object> out) {
        StringBuilder rows = new StringBuilder();
        for (SortTreeNode c : children) {
            rows.append(rows.length() > 0 ? "," : "").append(out.size());
            out.add(c.data);
            c.flatten(out);
        }
        if (data != null) {
            data.setChildRowIndexs(rows.toString());
        }
    }

    /** The rows in tree order, in an array of the same run-time type as proto. */
    public Object[] toArrayOfData(Object[] proto) {
        List<Object> out = new ArrayList<Object>();
        flatten(out);
        Object[] result = (Object[]) Array.newInstance(proto.getClass().getComponentType(), out.size());
        return out.toArray(result);
    }
}
