/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web.tag.dbtree;

import java.util.List;

/** A node of a tree that a tree model builds. */
public interface AIDBTreeNodeInterface {
    String getValue();

    String getLabel();

    boolean isLeaf();

    boolean isChecked();

    Object getUserObj();

    String getFoldOpenPicUrl();

    String getFoldClosePicUrl();

    void addChild(AIDBTreeNodeInterface child);

    List<AIDBTreeNodeInterface> getChildren();
}
