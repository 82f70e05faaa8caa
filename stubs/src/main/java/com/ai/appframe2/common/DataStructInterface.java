/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

/** A row of named values with a row state: new, modified, deleted or unchanged. */
public interface DataStructInterface {
    Object get(String col);

    boolean isNew();

    boolean isModified();

    boolean isDeleted();

    void delete();

    void setStsToNew();

    void setStsToOld();

    String[] getPropertyNames();
}
