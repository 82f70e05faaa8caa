/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

/** An attribute of a managed object type. */
public interface Property {
    String getJavaDataType();
}
