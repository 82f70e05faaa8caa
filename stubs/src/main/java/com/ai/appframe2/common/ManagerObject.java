/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

/** A managed object handed to a permission check. */
public interface ManagerObject {
    Object get(String name);
}
