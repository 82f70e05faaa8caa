/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.web.action;

/** Base of the web actions; the web start calls their public methods by name. */
public class BaseAction {
    public BaseAction() {
    }
}
