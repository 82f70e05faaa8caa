/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import com.ai.appframe2.privilege.UserInfoInterface;

/**
 * Hands a permission check to the security plug-in that the setting security.plugin names: a
 * class with a static getInstance() whose result has checkPermission(String, String,
 * UserInfoInterface, ManagerObject).
 */
public class SecurityFactory {
    public boolean checkPermission(String mo, String op, UserInfoInterface user, ManagerObject obj) throws Exception {
        Class<?> c = Class.forName(HostConfig.get("security.plugin", ""));
        Object plugin = c.getMethod("getInstance").invoke(null);
        try {
            return (Boolean) plugin.getClass().getMethod("checkPermission", String.class, String.class,
                    UserInfoInterface.class, ManagerObject.class).invoke(plugin, mo, op, user, obj);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }
}
