/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.set.SetFactory;

/** The user of the current request, bound to the thread (null when none). */
public class SessionManager {
    private static final ThreadLocal<UserInfoInterface> USER = new ThreadLocal<UserInfoInterface>();

    public static UserInfoInterface getUser() {
        return USER.get();
    }

    public static void setUser(UserInfoInterface u) {
        if (u == null) {
            USER.remove();
        } else {
            USER.set(u);
        }
    }

    public static SetFactory getSetFactory() {
        return new SetFactory();
    }

    public static ObjectTypeFactory getObjectTypeFactory() {
        return ServiceManager.getObjectTypeFactory();
    }
}
