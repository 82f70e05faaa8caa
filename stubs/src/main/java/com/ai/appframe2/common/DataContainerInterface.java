/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

public interface DataContainerInterface extends DataStructInterface {
    void set(String col, Object v);

    void initProperty(String col, Object v);

    Object getOldObj(String col);

    ObjectType getObjectType();
}
