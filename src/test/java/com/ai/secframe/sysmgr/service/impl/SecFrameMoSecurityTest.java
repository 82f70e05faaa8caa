/*
 * Tests the managed-object security service: building one Permission object per managed object,
 * permission checks with and without an object, operator names and ids, query conditions, and two
 * services that write permission rows. fixture loads a separately numbered data set for each test,
 * because several tests insert or update rows. It also empties the service's history of Permission
 * objects and two ManagerObject caches, so nothing built in one test is seen by the next. user is
 * the session user from ServiceManager; operator8 gives a second operator whose role holds no
 * permission on ROLE_MO.
 */
package com.ai.secframe.sysmgr.service.impl;

import static com.ai.secframe.SecTestData.execute;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ai.appframe2.common.AIException;
import com.ai.appframe2.common.ManagerObject;
import com.ai.appframe2.common.Permission;
import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.privilege.QueryCondition;
import com.ai.appframe2.privilege.UserInfoInterface;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.UserInfo;
import com.ai.secframe.sysmgr.bean.PermissionBean;
import com.ai.secframe.sysmgr.bean.PermissionUrlBean;
import com.ai.secframe.sysmgr.service.interfaces.ISecFrameMoSecuritySV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoPrivilegeSV;
import com.ai.secframe.sysmgr.service.interfaces.ISecMoSV;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

public class SecFrameMoSecurityTest {

    /**
     * Counter that gives each test its own data set name.
     */
    private static int db;

    private ISecFrameMoSecuritySV sv;

    private UserInfoInterface user;

    @Before
    public void fixture() throws Exception {
        // The names run "secframemosecurity1", "secframemosecurity2", and so on: one fresh data
        // set per test.
        SecTestData.load("secframemosecurity" + (++db));
        sv = SecFrameMoSecuritySVImpl.getInstance();
        sv.clearAllHistoryObj();
        ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.ManagerObject").clear();
        ServiceManager.getCacheManager().getMap("com.ai.secframe.sysmgr.mo.keyAndEntClass").clear();
        user = ServiceManager.getUser();
    }

    /** Operator 8: author entity 51, role 2, which holds no permission on ROLE_MO. */
    private static UserInfoInterface operator8() {
        // Only getID is overridden; every other value of the user keeps the UserInfo default.
        return new UserInfo() {
            public long getID() {
                return 8;
            }
        };
    }

    /**
     * Pairs alternate arguments into keys and values: obj("a", "1", "b", "2") maps a to 1 and b to
     * 2, and obj() maps nothing. An odd argument count throws at keyValues[i + 1]. The returned
     * ManagerObject looks each key up in the map, so an absent key gives null.
     */
    private static ManagerObject obj(String... keyValues) {
        Map<String, Object> m = new HashMap<String, Object>();
        for (int i = 0; i < keyValues.length; i += 2) {
            m.put(keyValues[i], keyValues[i + 1]);
        }
        return m::get;
    }

    /** A Permission class named in Security.properties for a managed object. */
    public static class ConfiguredPermission extends PermissionBean {
        /**
         * The managed-object name passed to the constructor.
         */
        public final String moName;

        public ConfiguredPermission(String mo) throws Exception {
            super(mo);
            moName = mo;
        }
    }

    @Test
    public void getPermissionBuildsTheConfiguredOrDefaultClassOncePerManagedObject() throws Exception {
        Permission p = sv.getPermission("ROLE_MO");
        // With no class configured for ROLE_MO, PermissionBean itself is built. A second call
        // returns the same instance, and an unknown name still gets a Permission, one with a null
        // ManagerObject.
        assertEquals(PermissionBean.class, p.getClass());
        assertEquals("角色管理对象", p.getManagerObject().getName());
        assertSame(p, sv.getPermission("ROLE_MO"));
        assertNull(sv.getPermission("NO_SUCH_MO").getManagerObject());

        // Reads the static Properties field p by reflection and adds a mapping from OTHER_MO to
        // ConfiguredPermission. The finally removes the mapping again, because the static
        // Properties outlive this test.
        Field f = SecFrameMoSecuritySVImpl.class.getDeclaredField("p");
        f.setAccessible(true);
        Properties config = (Properties) f.get(null);
        config.setProperty("OTHER_MO", ConfiguredPermission.class.getName());
        try {
            Permission other = sv.getPermission("OTHER_MO");
            assertEquals("OTHER_MO", ((ConfiguredPermission) other).moName);
        } finally {
            config.remove("OTHER_MO");
        }
    }

    @Test
    public void checkPermissionWithoutObjectMatchesTheOperationOfTheUsersRoles() throws Exception {
        // Operation "1" is held by the user's roles on ROLE_MO and "2" is not. The empty string
        // and operator 8 are refused, while an unknown managed object passes any operation.
        assertTrue(sv.checkPermission("ROLE_MO", "1", user, null));
        assertFalse(sv.checkPermission("ROLE_MO", "2", user, null));
        assertFalse(sv.checkPermission("ROLE_MO", "", user, null));
        assertFalse(sv.checkPermission("ROLE_MO", "1", operator8(), null));
        assertTrue(sv.checkPermission("NO_SUCH_MO", "3", user, null));
    }

    /**
     * Operation "4" is outside 0 to 3, so the check throws instead of returning false.
     */
    @Test(expected = AIException.class)
    public void checkPermissionRejectsAnOperationOutsideZeroToThree() throws Exception {
        sv.checkPermission("ROLE_MO", "4", user, null);
    }

    @Test
    public void checkPermissionOfTypeEntityAsksForTheOperatorsEntityGrant() throws Exception {
        // role 1 holds entity 30 with privilege 20, role 3 (extended by role 1) entity 31, role 2 entity 32.
        assertTrue(sv.checkPermission("ROLE_MO", "1", user,
                obj("permission_type", "entity", "entity", "30", "priv", "20", "operter_id", "0")));
        // Entity 31 passes because role 1 extends role 3, which holds that entity.
        assertTrue(sv.checkPermission("ROLE_MO", "1", user,
                obj("permission_type", "entity", "entity", "31", "priv", "20", "operter_id", "0")));
        // Entity 32 belongs only to role 2, so operter_id 0, whose role is 1, is refused.
        assertFalse(sv.checkPermission("ROLE_MO", "1", user,
                obj("permission_type", "entity", "entity", "32", "priv", "1", "operter_id", "0")));
        // The same entity passes with operter_id 8 although user is unchanged, so the object's
        // operter_id, not the user argument, chooses whose grants are checked; operator 8 holds
        // role 2.
        assertTrue(sv.checkPermission("ROLE_MO", "1", user,
                obj("permission_type", "entity", "entity", "32", "priv", "1", "operter_id", "8")));
        // An object without a permission type is checked against the operations of the user's roles.
        assertTrue(sv.checkPermission("ROLE_MO", "1", user, obj("CODE", "ROLE_MO")));
        // Without a permission type, operation "2" fails as it does when no object is given.
        assertFalse(sv.checkPermission("ROLE_MO", "2", user, obj("CODE", "ROLE_MO")));
    }

    @Test
    public void getOperatorNamesGivesTheVersionMarkOrTheOperationsOfTheUsersRoles() throws Exception {
        // Role 1 gets operation 2 and role 2 gets operation 3 on managed object 60. Together with
        // operation 1 from the data set, the user's roles hold operations 1 and 2, and operator 8
        // holds only 3.
        execute("INSERT INTO SEC_MO_PERMISSION (PERMISSION_ID, MO_ID, ROLE_ID, REC_OPT_TYPE_ID, DOMAIN_ID, STATE)"
                + " VALUES (64, 60, 1, 2, 1, 1), (65, 60, 2, 3, 1, 1)");
        // With isNeedCheckOperator "true" only the version mark comes back, not the operations.
        assertArrayEquals(new String[] {"SECFRAME_VERSION:4"},
                sv.getOperatorNames("ROLE_MO", user, obj("isNeedCheckOperator", "true")));
        // Sorted first, so the comparison does not depend on the order the service returns.
        String[] names = sv.getOperatorNames("ROLE_MO", user, obj("isNeedCheckOperator", "false"));
        Arrays.sort(names);
        assertArrayEquals(new String[] {"1", "2"}, names);
        // A null object, and an object without isNeedCheckOperator, give the same answer as
        // "false".
        names = sv.getOperatorNames("ROLE_MO", user, null);
        Arrays.sort(names);
        assertArrayEquals(new String[] {"1", "2"}, names);
        assertEquals(2, sv.getOperatorNames("ROLE_MO", user, obj()).length);
        // getOperatorIds gives the same operations as Long ids.
        Long[] ids = ((PermissionBean) sv.getPermission("ROLE_MO")).getOperatorIds(user, null);
        Arrays.sort(ids);
        assertArrayEquals(new Long[] {1L, 2L}, ids);
        assertArrayEquals(new String[] {"3"},
                sv.getOperatorNames("ROLE_MO", operator8(), obj("isNeedCheckOperator", "false")));
    }

    @Test
    public void getQueryConditionCollectsReadableAndModifiableAttributesOfTheUsersRoles() throws Exception {
        // Adds attributes 64 (ROLE_CODE) and 65 (NOTES). Role 2 gets permission 66 with attribute
        // operation 1 on NOTES, and the user's permission 62 gets attribute operation 2 on
        // ROLE_CODE. NOTES therefore appears in neither list: only the user's own roles count.
        execute("INSERT INTO SEC_MO_ATTR (ATTR_ID, MO_ID, TITLE, ATTR_TYPE, DOMAIN_ID, STATE) VALUES"
                + " (64, 60, 'ROLE_CODE', 'String', 1, 1), (65, 60, 'NOTES', 'String', 1, 1)",
                "INSERT INTO SEC_MO_PERMISSION (PERMISSION_ID, MO_ID, ROLE_ID, REC_OPT_TYPE_ID, DOMAIN_ID, STATE)"
                + " VALUES (66, 60, 2, 1, 1, 1)",
                "INSERT INTO SEC_MO_ATTR_PERMISSION (ATTR_PERMISSION_ID, PERMISSION_ID, ATTR_ID, ATTR_OPT_TYPE_ID, STATE)"
                + " VALUES (67, 62, 64, 2, 1), (68, 66, 65, 1, 1)");
        // ROLE_NAME is readable through the data set's permission, and ROLE_CODE is modifiable
        // through attribute operation 2. Asking for operation "1" instead makes the service throw
        // a SecurityException.
        QueryCondition q = sv.getQueryCondition("ROLE_MO", user, "0");
        assertEquals(Arrays.asList("ROLE_NAME"), q.getPropertyNameList());
        assertEquals(Arrays.asList("ROLE_CODE"), q.getModifyPropertyNameList());
        // When the permission has no condition expression, the condition buffer stays empty.
        assertEquals("", q.getConditionBuffer().toString());
        try {
            sv.getQueryCondition("ROLE_MO", user, "1");
            fail();
        } catch (SecurityException e) {
        }
    }

    @Test
    public void getQueryConditionFillsThePermissionsConditionWithTheRolesValues() throws Exception {
        // Role$ID in the expression is replaced by the id of the user's role, here 1, and the
        // result is wrapped in parentheses. Whitespace is collapsed because the exact spacing is
        // not asserted.
        execute("UPDATE SEC_MO_PERMISSION SET CONDITION_EXPRESSION = 'ROLE_ID = Role$ID' WHERE PERMISSION_ID = 62");
        QueryCondition q = sv.getQueryCondition("ROLE_MO", user, "0");
        assertEquals("( ROLE_ID = 1 )", q.getConditionBuffer().toString().replaceAll("\\s+", " "));
    }

    @Test
    public void aConditionOnAnAttributeOfTheObjectTypeIsKeptAsWritten() throws Exception {
        // The doubled quotes are SQL escaping, so the stored expression is CODE = 'ROLE_MO'. It
        // comes back unchanged inside the parentheses.
        execute("UPDATE SEC_MO_PERMISSION SET CONDITION_EXPRESSION = 'CODE = ''ROLE_MO''' WHERE PERMISSION_ID = 62");
        QueryCondition q = sv.getQueryCondition("ROLE_MO", user, "0");
        assertEquals("( CODE = 'ROLE_MO' )", q.getConditionBuffer().toString().replaceAll("\\s+", " "));
    }

    @Test
    public void permissionUrlBeanGivesTheNamesOfThePermissionRowsOfTheUsersRoles() throws Exception {
        // For the user the names include ROLE_ID; operator 8 gets an empty array.
        PermissionUrlBean bean = new PermissionUrlBean("ROLE_MO");
        assertTrue(Arrays.asList(bean.getOperatorNames(user, null)).contains("ROLE_ID"));
        assertEquals(0, bean.getOperatorNames(operator8(), null).length);
    }

    @Test
    public void saveMoRoleAuthorReplacesTheRolesOperationsOnThatObjectOnly() throws Exception {
        // A second managed object, 70, shows that the rows of object 60 are left alone.
        execute("INSERT INTO SEC_MO (MO_ID, CODE, NAME, MO_TYPE, ENT_CLASS_ID, DOMAIN_ID, STATE) VALUES (70, 'OTHER_MO', 'O', '1', 10, 1, 1)");
        ISecMoSV mo = (ISecMoSV) ServiceFactory.getService(ISecMoSV.class);
        // Saving operations {2, 3} and then {1} for role 1 on object 70 leaves only operation 1
        // active there, and the row for object 60 with operation 1 is untouched.
        mo.saveMoRoleAuthor(1, 70, new long[] {2, 3});
        mo.saveMoRoleAuthor(1, 70, new long[] {1});
        assertEquals(Arrays.asList("60 1", "70 1"), SecTestData.query("SELECT MO_ID || ' ' || REC_OPT_TYPE_ID"
                + " FROM SEC_MO_PERMISSION WHERE ROLE_ID = 1 AND STATE = 1 ORDER BY MO_ID, REC_OPT_TYPE_ID"));
    }

    @Test
    public void updatingAPermissionStoresTheOperationsOfItsAttributes() throws Exception {
        // Permission 62 lets attribute 61 be read (attribute permission 63); deal type 2 makes it modifiable.
        ((ISecMoPrivilegeSV) ServiceFactory.getService(ISecMoPrivilegeSV.class)).saveSecMoPermission(
                null, "60", null, new String[0], new String[] {"61"}, "", "", "62", "2");
        // Updating permission 62 with deal type 2 changes attribute permission 63 to operation
        // type 2.
        assertEquals(Arrays.asList("2"), SecTestData.query("SELECT ATTR_OPT_TYPE_ID FROM SEC_MO_ATTR_PERMISSION WHERE ATTR_PERMISSION_ID = 63"));
    }

    @Test
    public void clearAllHistoryObjMakesTheNextGetPermissionBuildANewObject() throws Exception {
        // After clearAllHistoryObj both a configured and an unknown managed object get new
        // Permission instances.
        Permission before = sv.getPermission("ROLE_MO");
        Permission other = sv.getPermission("NO_SUCH_MO");
        sv.clearAllHistoryObj();
        Permission after = sv.getPermission("ROLE_MO");
        assertTrue(before != after);
        assertTrue(other != sv.getPermission("NO_SUCH_MO"));
    }

    @Test
    public void theHostSecurityFactoryHandsTheCheckToThePlugIn() throws Exception {
        // The host framework's security factory gives the same answers as sv.checkPermission for
        // operations 1 and 2.
        assertTrue(ServiceManager.getSecurityFactory().checkPermission("ROLE_MO", "1", user, null));
        assertFalse(ServiceManager.getSecurityFactory().checkPermission("ROLE_MO", "2", user, null));
    }
}
