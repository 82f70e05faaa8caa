/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.express;

/** Holds the operators an expression may use. */
public class OperatorManager {
    public OperatorManager() {
    }
}
