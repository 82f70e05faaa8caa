/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.privilege;

public class LoginException extends Exception {
    public LoginException(String msg) {
        super(msg);
    }
}
