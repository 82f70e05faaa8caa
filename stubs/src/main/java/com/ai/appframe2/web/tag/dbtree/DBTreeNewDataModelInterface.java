/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web.tag.dbtree;

import javax.servlet.ServletRequest;

/** A tree model: init with the request, then the root node, then the children of a node. */
public interface DBTreeNewDataModelInterface {
    void init(ServletRequest req) throws Exception;

    AIDBTreeNodeInterface getRootNode();

    /** Adds the children of the node, down to the given number of levels, to the node. */
    void getChildren(AIDBTreeNodeInterface parent, int level) throws Exception;
}
