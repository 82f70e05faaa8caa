/*
 * Tests role reads, role saving and deletion, role relation queries, and the exclusion and
 * two-level extension rules through SecframeClient, ISecframeFSV and ISecRoleSV. Each test first
 * loads its own database under a new name, so rows one test writes (role 1000, retired roles, new
 * extensions) never reach another test. Some tests add rows with execute before calling the
 * service. Results are checked as id strings from roleIds or sorted, or by direct SQL through
 * count. The helpers authorable and extension build the value beans that the save calls take.
 */
package com.ai.secframe.client;

import static com.ai.secframe.SecTestData.execute;
import static com.ai.secframe.SecTestData.roleIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.appframe2.db.Database;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecAuthorableRoleBean;
import com.ai.secframe.sysmgr.bo.QBOSecRoleExtendBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecAuthorableRoleValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecRoleExtendValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/** Roles through SecframeClient and ISecframeFSV: reading, CRUD, relations, and the exclusion and extension rules. */
public class SecframeRoleTest {

    /**
     * Suffix for the database name. It is static because JUnit makes a new instance for each test,
     * and a static counter keeps counting across them, giving secframeRole0, secframeRole1 and so
     * on.
     */
    private static int db;

    @Before
    public void load() throws Exception {
        SecTestData.load("secframeRole" + (db++));
    }

    @Test
    public void rolesOfASubjectInTheirThreeForms() throws Exception {
        // Role 3 reaches operator 7 through role 1's extension; the stand-in row makes it held by somebody (type B).
        execute("INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID,"
                + " AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES (5, 52, 3, 'B', -1, SYSDATE - 1, SYSDATE + 365, 1)");
        // The expected "[1, 3]" depends on the row inserted just above, which gives role 3 a
        // holder (author entity 52, type B).
        assertEquals("[1, 3]", roleIds(SecframeClient.getSecRolesByObjIdAndType(7, "Operator")));
        assertEquals("[2]", roleIds(SecframeClient.getSecRolesByOpStationId(9)));
        assertEquals("[2]", roleIds(SecframeClient.getOperRolesByOperId(8)));
    }

    @Test
    public void rolesOfASubjectWithoutAuthorEntityAreNull() throws Exception {
        // A subject with no author entity yields null rather than an empty array, so callers must
        // check for null before using the result.
        assertNull(SecframeClient.getSecRolesByObjIdAndType(99, "Operator"));
        assertNull(SecframeClient.getOperRolesByOperId(99));
    }

    @Test
    public void querySecRoleFiltersAndGetSecRoleValueReadsOne() throws Exception {
        assertEquals("[1, 2]", roleIds(SecframeClient.querySecRole(null, 1, 1, "571")));
        assertEquals("[4]", roleIds(SecframeClient.querySecRole("互斥", 0, 0, "")));
        assertEquals("基础角色", SecframeClient.getSecRoleValue(3).getRoleName());
    }

    @Test
    public void getSecRoleValueOfAnUnknownIdIsNull() throws Exception {
        // An unknown id gives null rather than an exception.
        assertNull(SecframeClient.getSecRoleValue(999));
    }

    /**
     * saveRole acts on each row by its row state. Per the assertions, the new bean is inserted,
     * the renamed role 1 is updated, and role 2, passed back unchanged, ends retired (state 0)
     * with its function grants removed.
     */
    @Test
    public void saveRoleAddsModifiesAndDeletesByRowState() throws Exception {
        // The bean carries no id; the save assigns 1000, which is read back from DATA at index 0.
        BOSecRoleBean added = new BOSecRoleBean();
        added.setRoleName("稽核角色");
        added.setRegionCode("571");
        added.setRoleType(1);
        added.setDomainId(1);
        IBOSecRoleValue renamed = SecframeClient.getSecRoleValue(1);
        renamed.setRoleName("超级管理员");
        IBOSecRoleValue unchanged = SecframeClient.getSecRoleValue(2);

        // The result map has STATUS (0 here) and DATA, whose first entry is the added role.
        Map result = SecframeClient.saveRole(new IBOSecRoleValue[] {added, renamed, unchanged});

        assertEquals(Integer.valueOf(0), result.get("STATUS"));
        assertEquals(1000L, ((IBOSecRoleValue[]) result.get("DATA"))[0].getRoleId());
        assertEquals("稽核角色", SecframeClient.getSecRoleValue(1000).getRoleName());
        // The creator (the demo login's operator 0, author entity 53) may hand the new role on.
        assertEquals(1, count("SELECT COUNT(*) FROM SEC_AUTHOR WHERE AUTHOR_ENTITY_ID = 53 AND ROLE_ID = 1000"
                + " AND AUTHOR_TYPE = 'B' AND STATE = 1"));
        assertEquals("超级管理员", SecframeClient.getSecRoleValue(1).getRoleName());
        assertEquals(0, SecframeClient.getSecRoleValue(2).getState());
        assertEquals(0, SecframeClient.getRoleFuncValue(2).length);
    }

    /**
     * Role 2 already has this name in region 571 with type 1, so this bean collides with it.
     */
    @Test
    public void saveRoleRefusesANameAlreadyUsedInTheRegionAndType() throws Exception {
        BOSecRoleBean twin = new BOSecRoleBean();
        twin.setRoleName("审计角色");
        twin.setRegionCode("571");
        twin.setRoleType(1);
        try {
            SecframeClient.saveRole(new IBOSecRoleValue[] {twin});
            // fail throws an AssertionError, which is not an Exception, so the catch below cannot
            // swallow it.
            fail("a second active role of that name, region and type must be refused");
        } catch (Exception e) {
            assertEquals("审计角色:该角色已存在", e.getMessage());
        }
        // Still one row of that name, so the refusal wrote nothing.
        assertEquals(1, count("SELECT COUNT(*) FROM SEC_ROLE WHERE ROLE_NAME = '审计角色'"));
    }

    @Test
    public void delRoleAndDelRoleBatchRetireRolesWithTheirGrantsAndAuthorizations() throws Exception {
        // delRole sets role 1 to state 0, removes its function grants, and leaves no author row 1.
        SecframeClient.delRole(1);
        assertEquals(0, SecframeClient.getSecRoleValue(1).getState());
        assertEquals(0, SecframeClient.getRoleFuncValue(1).length);
        assertNull(SecframeClient.getAuthorById(1));

        // The batch stops at the unknown id: role 2 stays deleted, role 4 is untouched.
        Map result = SecframeClient.delRoleBatch(new long[] {2, 999, 4});
        // STATUS 1 reports that the batch stopped at id 999. Role 2, handled before it, stays
        // retired, and role 4, after it, keeps state 1.
        assertEquals(Integer.valueOf(1), result.get("STATUS"));
        assertEquals(0, SecframeClient.getSecRoleValue(2).getState());
        assertEquals(1, SecframeClient.getSecRoleValue(4).getState());
    }

    @Test
    public void delRoleOfAnUnknownIdIsRefused() throws Exception {
        try {
            SecframeClient.delRole(999);
            fail("an unknown role must be refused");
        } catch (Exception e) {
            assertEquals("该功能集不存在！", e.getMessage());
        }
    }

    @Test
    public void getObjIdByRoleIdAndTypeGivesTheFunctionOrEntityIds() throws Exception {
        // Type "F" yields function ids and "D" yields entity ids. Both are sorted first so the
        // check does not depend on the service's order.
        assertEquals("[100, 101, 103]", sorted(SecframeClient.getObjIdByRoleIdAndType(1, "F")));
        assertEquals("[30]", sorted(SecframeClient.getObjIdByRoleIdAndType(1, "D")));
    }

    @Test
    public void roleRelationsExtensionsSharedEntitiesAndExclusionsOfAnOperator() throws Exception {
        // Relation type '2' makes role 4 extend role 3, which is why "4>3" appears beside the
        // fixture's "1>3".
        execute("INSERT INTO SEC_ROLE_ROLE_RELAT (ROLE_RELAT_ID, ROLE_ID, RELAT_ROLE_ID, ROLE_RELAT_TYPE, STATE) VALUES (4, 4, 3, '2', 1)");
        // Grants 10 (role 1, entity 31) and 11 (role 3, entity 30), both privilege 20 and valid
        // now. They give roles 1 and 3 two entity/privilege pairs in common.
        execute("INSERT INTO SEC_ROLE_GRANT (ROLE_GRANT_ID, ROLE_ID, ENT_TYPE, ENT_ID, PRIV_ID, ENT_VALID_DATE, ENT_EXPIRE_DATE, STATE)"
                + " VALUES (10, 1, 'D', 31, 20, SYSDATE - 1, SYSDATE + 365, 1), (11, 3, 'D', 30, 20, SYSDATE - 1, SYSDATE + 365, 1)");
        // Gives author entity 51 (operator 8) role 4 as well as role 2, so both roles of the
        // mutual exclusion are held by one operator.
        execute("INSERT INTO SEC_AUTHOR (AUTHOR_ID, AUTHOR_ENTITY_ID, ROLE_ID, AUTHOR_TYPE, PARENT_ROLE_AUTHOR_ID,"
                + " AUTHOR_VALID_DATE, AUTHOR_EXPIRE_DATE, STATE) VALUES (5, 51, 4, 'A', -1, SYSDATE - 1, SYSDATE + 365, 1)");
        ISecframeFSV fsv = (ISecframeFSV) ServiceFactory.getService(ISecframeFSV.class);

        List<String> extensions = new ArrayList<String>();
        for (IQBOSecRoleExtendValue v : fsv.getSecRoleExtend()) {
            extensions.add(v.getRoleId() + ">" + v.getRelatRoleId());
        }
        Collections.sort(extensions);
        assertEquals("[1>3, 4>3]", extensions.toString());

        List<Long> shared = new ArrayList<Long>();
        for (Object g : fsv.getSameEntPrivByRoleIds(1, 3)) {
            shared.add(((IBOSecRoleGrantValue) g).getRoleGrantId());
        }
        Collections.sort(shared);
        // Only role 1's side is returned. Grant 6 (entity 30, privilege 20) matches new grant 11,
        // and grant 10 (entity 31, privilege 20) matches role 3's grant 8.
        assertEquals("[6, 10]", shared.toString());

        // Operator 8 holds roles 2 and 4, which exclude each other both ways.
        List<String> pairs = new ArrayList<String>();
        // Each entry is a two-element list of role values. The exclusion is reported in both
        // directions.
        for (List pair : fsv.getExcludeRoleByOperId(8)) {
            pairs.add(((IBOSecRoleValue) pair.get(0)).getRoleId() + "x" + ((IBOSecRoleValue) pair.get(1)).getRoleId());
        }
        Collections.sort(pairs);
        assertEquals("[2x4, 4x2]", pairs.toString());
    }

    @Test
    public void twoMutuallyExclusiveRolesInOneGrantAreRefused() throws Exception {
        try {
            // Author entity 50 belongs to operator 7; granting roles 2 and 4 together breaks their
            // exclusion.
            SecframeClient.saveAuthorities(7, "Operator", new IQBOSecAuthorableRoleValue[] {authorable(2), authorable(4)});
            fail("roles 2 and 4 exclude each other");
        } catch (Exception e) {
            assertEquals("角色【审计角色】与角色【互斥角色】互斥，不能同时授予", e.getMessage());
        }
        // No author row for either role was left, so the refusal covered the whole grant.
        assertEquals(0, count("SELECT COUNT(*) FROM SEC_AUTHOR WHERE AUTHOR_ENTITY_ID = 50 AND ROLE_ID IN (2, 4)"));
    }

    @Test
    public void roleExtensionIsLimitedToTwoLevels() throws Exception {
        ISecRoleSV sv = (ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class);
        // Both save forms below throw this same message.
        String refusal = "角色只允许两级继承，且不能循环继承";
        // 4 > 1 > 3 is two levels; 2 > 4 would make it three.
        sv.saveRoleExtend(new IQBOSecRoleExtendValue[] {extension(4, 1)});
        try {
            // Role 4 now extends 1, which extends 3, so 2 > 4 would make a chain three levels
            // deep.
            sv.saveRoleExtend(new IQBOSecRoleExtendValue[] {extension(2, 4)});
            fail("a third level must be refused");
        } catch (Exception e) {
            assertEquals(refusal, e.getMessage());
        }
        // The add/delete form refuses a parent that itself extends another role.
        try {
            // Adds role 4 as a parent of role 2, with null as the third argument. Role 4 already
            // extends role 1, so it is refused.
            sv.saveAddDelRoleExtend(2, new String[] {"4"}, null);
            fail("a parent that extends another role must be refused");
        } catch (Exception e) {
            assertEquals(refusal, e.getMessage());
        }
        // Two active extensions remain: the fixture's 1>3 and the new 4>1. Neither refused call
        // wrote a row.
        assertEquals(2, count("SELECT COUNT(*) FROM SEC_ROLE_ROLE_RELAT WHERE ROLE_RELAT_TYPE = '2' AND STATE = 1"));
    }

    /**
     * Builds an active type 'A' assignable role whose window runs from one day ago (86400000 ms)
     * to 365 days ahead, so the grant is in force at the time of the check.
     */
    private static IQBOSecAuthorableRoleValue authorable(long roleId) throws Exception {
        QBOSecAuthorableRoleBean v = new QBOSecAuthorableRoleBean();
        v.setRoleId(roleId);
        v.setAuthorType("A");
        v.setState(1);
        v.setAuthorValidDate(new Timestamp(System.currentTimeMillis() - 86400000L));
        v.setAuthorExpireDate(new Timestamp(System.currentTimeMillis() + 86400000L * 365));
        return v;
    }

    /**
     * Builds an extension value in which roleId extends relatRoleId.
     */
    private static IQBOSecRoleExtendValue extension(long roleId, long parentRoleId) throws Exception {
        QBOSecRoleExtendBean v = new QBOSecRoleExtendBean();
        v.setRoleId(roleId);
        v.setRelatRoleId(parentRoleId);
        return v;
    }

    private static String sorted(Long[] ids) {
        // Sorts a clone so the array returned by the service keeps its order.
        Long[] copy = ids.clone();
        Arrays.sort(copy);
        return Arrays.toString(copy);
    }

    /**
     * Opens a fresh connection for one single-value query. Try-with-resources closes the result
     * set, statement and connection. The single rs.next() is enough because COUNT(*) always
     * returns one row.
     */
    private static int count(String sql) throws Exception {
        try (Connection c = Database.open(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
            rs.next();
            return rs.getInt(1);
        }
    }
}
