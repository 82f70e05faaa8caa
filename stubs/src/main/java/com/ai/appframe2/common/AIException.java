/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

public class AIException extends Exception {
    public AIException(String msg) {
        super(msg);
    }
}
