/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.common;

import com.ai.appframe2.db.DataStore;
import com.ai.appframe2.db.IdGenerator;
import com.ai.appframe2.db.Session;
import com.ai.appframe2.privilege.UserInfoInterface;

/** Static entry to the stand-in's services: object types, sessions, ids, data store, caches, user. */
public class ServiceManager {
    private static final ObjectTypeFactory OBJECT_TYPES = new ObjectTypeFactory();
    private static final CacheManager CACHE = new CacheManager();
    private static final Session SESSION = new Session();
    private static final IdGenerator IDS = new IdGenerator();
    private static final DataStore STORE = new DataStore();

    public static ObjectTypeFactory getObjectTypeFactory() {
        return OBJECT_TYPES;
    }

    public static Session getSession() {
        return SESSION;
    }

    public static IdGenerator getIdGenerator() {
        return IDS;
    }

    public static DataStore getDataStore() {
        return STORE;
    }

    public static CacheManager getCacheManager() {
        return CACHE;
    }

    public static SecurityFactory getSecurityFactory() {
        return new SecurityFactory();
    }

    public static UserInfoInterface getUser() {
        return SessionManager.getUser();
    }

    public static void setServiceUserInfo(UserInfoInterface u) {
        SessionManager.setUser(u);
    }
}
