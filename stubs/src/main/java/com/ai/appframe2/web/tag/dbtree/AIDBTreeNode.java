/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web.tag.dbtree;

import java.util.ArrayList;
import java.util.List;

/** A tree node: value, label, icons, leaf and check state, a payload and its children. */
public class AIDBTreeNode implements AIDBTreeNodeInterface {
    private String value;
    private String label;
    private String foldOpenPicUrl;
    private String foldClosePicUrl;
    private boolean leaf;
    private boolean checked;
    private Object userObj;
    private final List<AIDBTreeNodeInterface> children = new ArrayList<AIDBTreeNodeInterface>();

    public AIDBTreeNode() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFoldOpenPicUrl() {
        return foldOpenPicUrl;
    }

    public void setFoldOpenPicUrl(String url) {
        this.foldOpenPicUrl = url;
    }

    public String getFoldClosePicUrl() {
        return foldClosePicUrl;
    }

    public void setFoldClosePicUrl(String url) {
        this.foldClosePicUrl = url;
    }

    public boolean isLeaf() {
        return leaf;
    }

    public void setLeaf(boolean leaf) {
        this.leaf = leaf;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Object getUserObj() {
        return userObj;
    }

    public void setUserObj(Object userObj) {
        this.userObj = userObj;
    }

    public void addChild(AIDBTreeNodeInterface child) {
        children.add(child);
    }

    public List<AIDBTreeNodeInterface> getChildren() {
        return children;
    }
}
