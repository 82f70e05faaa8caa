/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

/** The type of a managed object: its attributes and operators. */
public interface ManagerObjectType {
    boolean isQueryOperator(String op) throws AIException;

    Property getProperty(String name);

    String[] getPropertyNames();

    String[] getManagerOperatorNames();

    String getName();

    String getFullName();

    String getManagerOperatorTitle(String op);
}
