package com.ai.secframe.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Entity and menu permission checks (C1, C2), the admin check (C29) and the rules they rest on, over
 * sec-test-data.sql: operator 7 holds role 1 (which extends role 3), operator 8 and station 9 hold role 2.
 */
public class SecframePermissionTest {

    @BeforeClass
    public static void load() throws Exception {
        SecTestData.load("secframe_permission");
        // Operator 10 holds role 1 through an authorization whose window has passed.
        SecTestData.execute("INSERT INTO SEC_AUTHOR_ENTITY (AUTHOR_ENTITY_ID, OBJ_ID, OBJ_TYPE, STATE) VALUES (54, 10, 'Operator', 1)",
                "INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID,"
                + " AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES (5, 54, 1, 'A', -1, SYSDATE - 30, SYSDATE - 1, 1)");
    }

    @Test
    public void checkEntityPermission() throws Exception {
        assertTrue(SecframeClient.checkEntityPermission(7, 30, 20));
        assertFalse(SecframeClient.checkEntityPermission(7, 32, 1));
        assertTrue(SecframeClient.checkEntityPermission(9, "OpStation", 32, 1));
        assertTrue(SecframeClient.checkEntityPermission(7, 30, 20, true));
        assertFalse(SecframeClient.checkEntityPermission(8, 30, 20, true));
    }

    @Test
    public void checkEntityPermissionWithinTheGrantLimits() throws Exception {
        // Grant 6 (entity 30, privilege 20) limits the value to 10..100; grant 8 (entity 31) has no limits.
        assertTrue(SecframeClient.checkEntityPermission(7, "Operator", 30, 20, 100f));
        assertFalse(SecframeClient.checkEntityPermission(7, "Operator", 30, 20, 9.5f));
        assertFalse(SecframeClient.checkEntityPermission(7, "Operator", 30, 20, 100.5f));
        assertTrue(SecframeClient.checkEntityPermission(7, "Operator", 31, 20, 5000f));
    }

    @Test
    public void checkMenuPermission() throws Exception {
        assertTrue(SecframeClient.checkMenuPermission(7, 1, 100));
        assertFalse(SecframeClient.checkMenuPermission(7, 2, 100));
        assertTrue(SecframeClient.checkMenuPermission(8, -1, 200));
        assertTrue(SecframeClient.checkMenuPermission(9, "OpStation", 2, 200));
    }

    @Test
    public void aSubjectWithoutAuthorEntityHasNoPermission() throws Exception {
        assertFalse(SecframeClient.checkEntityPermission(99, 30, 20));
        assertFalse(SecframeClient.checkEntityPermission(99, 30, 20, true));
        assertFalse(SecframeClient.checkMenuPermission(99, -1, 100));
    }

    @Test
    public void onlyGrantsAndAuthorizationsInsideTheirWindowCountAndExtendedRolesDo() throws Exception {
        // Grant 9 (role 2, menu 101) has expired.
        assertFalse(SecframeClient.checkMenuPermission(8, -1, 101));
        // Operator 10's authorization of role 1 has expired.
        assertFalse(SecframeClient.checkEntityPermission(10, 30, 20));
        assertFalse(SecframeClient.checkMenuPermission(10, 1, 100));
        assertEquals(0, SecframeClient.getFunctionsByOperatorId(10).length);
        // Grants 8 (entity 31) and 4 (menu 102) belong to role 3, which role 1 extends.
        assertTrue(SecframeClient.checkEntityPermission(7, 31, 20));
        assertTrue(SecframeClient.checkMenuPermission(7, 1, 102));
    }

    @Test
    public void anAdminPassesEveryCheckUnlessTheAdminShortcutIsSkipped() throws Exception {
        // Operator 7 as an administrator; every other subject as EntityDefaultImpl has it.
        SecTestData.admins("Operator", 7);
        try {
            assertTrue(SecframeClient.checkEntityPermission(7, 32, 1));
            assertTrue(SecframeClient.checkEntityPermission(7, "Operator", 30, 20, 5f));
            assertTrue(SecframeClient.checkMenuPermission(7, 2, 200));
            // checkAdmin true judges the admin by the grants of his own author entity.
            assertFalse(SecframeClient.checkEntityPermission(7, 32, 1, true));
            // Operator 8 is no admin under the same implementation.
            assertFalse(SecframeClient.checkMenuPermission(8, 1, 100));
        } finally {
            SecTestData.noAdmins();
        }
    }

    @Test
    public void checkAdminUserAsksTheOpStationEntity() throws Exception {
        ISecframeFSV fsv = (ISecframeFSV) ServiceFactory.getService(ISecframeFSV.class);
        assertFalse(fsv.checkAdminUser(7));
        SecTestData.admins("OpStation", 7);
        try {
            assertTrue(fsv.checkAdminUser(7));
            assertFalse(fsv.checkAdminUser(8));
        } finally {
            SecTestData.noAdmins();
        }
    }
}
