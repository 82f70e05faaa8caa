/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.util;

/** A flat row that knows its id, parent and sort key, so that SortTreeNode can build a tree. */
public interface ITreeNodeInfo {
    long getId();

    long getParentId();

    long getSortId();

    int getLevel();

    void setLevel(int level);

    int getChildCount();

    void setChildCount(int count);

    String getChildRowIndexs();

    void setChildRowIndexs(String indexs);
}
