/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

/** A business object's definition: a table with its key and id sequence, or a query's SELECT. */
public interface ObjectType {
    String getFullName();

    /** The table of a table object, null for a query object. */
    String getTableName();

    /** The key column of a table object. */
    String getKeyName();

    /** The sequence that gives new keys. */
    String getSequenceName();

    /** The SELECT of a query object, null for a table object. */
    String getSql();
}
