/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

public class BusinessException extends Exception {
    public BusinessException(String msg) {
        super(msg);
    }
}
