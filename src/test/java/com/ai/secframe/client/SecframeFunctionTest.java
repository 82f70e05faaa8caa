/*
 * Checks which functions the client reports for operators and stations, all against one database
 * loaded once for the class. The subjects are checked through plain grant queries, parent and
 * child menu lookups, module-type filters, login menus, id filters and function lookups. The
 * expected ids are fixed by the loaded data, so most assertions compare exact id arrays in the
 * order the query returns them; where that order is not pinned down, the ids are sorted first. One
 * test turns operator 7 into an admin and undoes it in a finally block, because every test of the
 * class shares that setting.
 */
package com.ai.secframe.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.service.interfaces.ISecframeFSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecFunctionSV;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The functions a subject may use (C3-C8) and the function lookups (C14, C16), over sec-test-data.sql:
 * operator 7 holds role 1 (functions 100, 101, 103; it extends role 3, function 102), operator 8 and
 * station 9 hold role 2 (function 200; its grant of 101 has expired).
 */
public class SecframeFunctionTest {

    /**
     * Runs once for the whole class rather than before each test, so every test reads the same
     * database and must leave shared settings as it found them.
     */
    @BeforeClass
    public static void load() throws Exception {
        SecTestData.load("secframe_function");
    }

    /**
     * Keeps the order the query returned, so an assertion built on it also checks row order, e.g.
     * 100, 101, 103 for role 1's grants.
     */
    private static long[] ids(IBOSecFunctionValue[] functions) {
        long[] ids = new long[functions.length];
        for (int i = 0; i < functions.length; i++) {
            ids[i] = functions[i].getFuncId();
        }
        return ids;
    }

    /**
     * Sorts a fresh array, for queries whose row order the test does not rely on.
     */
    private static long[] sortedIds(IBOSecFunctionValue[] functions) {
        long[] ids = ids(functions);
        Arrays.sort(ids);
        return ids;
    }

    @Test
    public void functionsGrantedToASubject() throws Exception {
        // Role 1's own grants, by parent and sequence; this query does not follow role 3.
        assertArrayEquals(new long[]{100, 101, 103}, ids(SecframeClient.getFunctionsByOperatorId(7)));
        // Station 9 sees only function 200; role 2's expired grant of 101 is left out.
        assertArrayEquals(new long[]{200}, ids(SecframeClient.getFunctionsByObjIdAndType(9, "OpStation")));
        // The raw map binds the :funcType name used in the condition string below; of operator 7's
        // functions only 100 and 101 match M.
        HashMap params = new HashMap();
        params.put("funcType", "M");
        assertArrayEquals(new long[]{100, 101},
                sortedIds(SecframeClient.getFunctionsByOperIdAndCond(7, "FUNC_TYPE = :funcType", params)));
        assertArrayEquals(new long[]{103}, ids(SecframeClient.getFunctionsByOperIdAndFuncCode(7, "ROLE_SAVE")));
        assertArrayEquals(new long[]{200}, ids(SecframeClient.getFunctionsByObjIdAndtypeAndFuncCode(8, "Operator", "LOG")));
    }

    @Test
    public void aSubjectWithoutAuthorEntityGetsNull() throws Exception {
        // Operator 99 has no author entity, and each of these forms answers null rather than an
        // empty array; a known subject with no match gets an empty array instead, as in the
        // child-menu test.
        assertNull(SecframeClient.getFunctionsByOperatorId(99));
        assertNull(SecframeClient.getFunctionsByOperIdAndParentId(99, 100, -1));
        assertNull(SecframeClient.getFunctionsByOpIdAndModuleType(99, 1, 1));
        assertNull(SecframeClient.getFuncIdsByOperId(new long[]{100}, 99));
        assertNull(SecframeClient.loginMenuList(99, "M", -1));
    }

    @Test
    public void childMenusUnderAParent() throws Exception {
        // The third argument narrows the children: under parent 100, 1 gives 101 and 2 gives
        // nothing, while -1 under 101 gives 103.
        assertArrayEquals(new long[]{101}, ids(SecframeClient.getFunctionsByOperIdAndParentId(7, 100, 1)));
        assertArrayEquals(new long[]{103}, ids(SecframeClient.getFunctionsByOperIdAndParentId(7, 101, -1)));
        assertEquals(0, SecframeClient.getFunctionsByOperIdAndParentId(7, 100, 2).length);
        assertArrayEquals(new long[]{200}, ids(SecframeClient.getFunctionsByObjIdAndType(9, "OpStation", -1, 2)));
    }

    @Test
    public void loginMenuList() throws Exception {
        // The login menus follow role 1's extension to role 3 (function 102).
        assertArrayEquals(new long[]{100, 101, 102}, sortedIds(SecframeClient.loginMenuList(7, "M", -1)));
        // With type F and 1, only the button-level function 103 comes back.
        assertArrayEquals(new long[]{103}, ids(SecframeClient.loginMenuList(7, "F", 1)));
        // Operator 8's function 200 is seen in domain 2 but not in domain 1.
        assertArrayEquals(new long[]{200}, ids(SecframeClient.getFunctionsByOperatorIdAndDomainId(8, 2, "M")));
        assertEquals(0, SecframeClient.getFunctionsByOperatorIdAndDomainId(8, 1, "M").length);
    }

    @Test
    public void functionsByModuleType() throws Exception {
        assertArrayEquals(new long[]{100, 101, 103}, ids(SecframeClient.getFunctionsByOpIdAndModuleType(7, 1, 1)));
        assertEquals(0, SecframeClient.getFunctionsByOpIdAndModuleType(7, 0, 2).length);
        assertArrayEquals(new long[]{200}, ids(SecframeClient.getFunctionsByOpIdAndModuleType(8, 0, 0)));
    }

    @Test
    public void funcIdsTheOperatorMayUse() throws Exception {
        // The answer keeps the input order and duplicates (103 twice) and drops 102, reached only
        // through role 3, and 200, which operator 7 is not granted.
        Long[] granted = SecframeClient.getFuncIdsByOperId(new long[]{103, 102, 100, 103, 200}, 7);
        assertArrayEquals(new Long[]{103L, 100L, 103L}, granted);
    }

    @Test
    public void ancestorFunctionsOfTheGrantsInAnEntityClass() throws Exception {
        // Function 103 is the only one of class 11; its ancestors are 101 and 100.
        assertArrayEquals(new long[]{100, 101, 103},
                sortedIds(SecframeClient.getParentFunctionsByCond(7, "Operator", 11)));
        // Class 10: 100 and 101 of role 1, 102 of role 3, each with its ancestors, once each.
        assertArrayEquals(new long[]{100, 101, 102},
                sortedIds(SecframeClient.getParentFunctionsByCond(7, "Operator", 10)));
        // Operator 8 holds nothing of class 11, so the answer is an empty array.
        assertEquals(0, SecframeClient.getParentFunctionsByCond(8, "Operator", 11).length);
    }

    @Test
    public void functionById() throws Exception {
        IBOSecFunctionValue function = SecframeClient.getFuncByFuncId(103);
        assertEquals("保存角色", function.getName());
        assertEquals(101L, function.getParentId());
        // Function 201 exists but is deleted, and it is looked up as null just like the missing
        // 999.
        assertNull(SecframeClient.getFuncByFuncId(201));
        assertNull(SecframeClient.getFuncByFuncId(999));
    }

    @Test
    public void queryFunctions() throws Exception {
        assertArrayEquals(new long[]{100, 101, 102}, ids(SecframeClient.querySecFunction(null, null, 1, 10)));
        assertArrayEquals(new long[]{101}, ids(SecframeClient.querySecFunction("角色", "", 0, 0)));
        assertArrayEquals(new long[]{200}, ids(SecframeClient.querySecFunction(null, "LOG", 2, 0)));
        HashMap params = new HashMap();
        params.put("parentId", 100L);
        // A bound condition on parent 100 gives only the direct children 101 and 102, whereas
        // getAllSubSecFunctions also walks down to grandchild 103.
        assertArrayEquals(new long[]{101, 102}, ids(SecframeClient.querySecFunction("PARENT_ID = :parentId", params)));
    }

    @Test
    public void allSubmenusLeaveOutDeletedOnes() throws Exception {
        ISecFunctionSV sv = (ISecFunctionSV) ServiceFactory.getService(ISecFunctionSV.class);
        // The whole subtree below 100 comes back, without 100 itself.
        assertArrayEquals(new long[]{101, 102, 103}, sortedIds(sv.getAllSubSecFunctions(100)));
        // Menu 201 under the root is deleted (state 0).
        assertArrayEquals(new long[]{100, 101, 102, 103, 200}, sortedIds(sv.getAllSubSecFunctions(-1)));
    }

    @Test
    public void anAdminGetsEveryActiveFunction() throws Exception {
        // Operator 7 counts as an admin only until noAdmins in the finally block, so the class's
        // other tests still see it as a plain subject.
        SecTestData.admins("Operator", 7);
        try {
            assertArrayEquals(new long[]{100, 101, 102, 103, 200}, ids(SecframeClient.getFunctionsByOperatorId(7)));
            assertArrayEquals(new long[]{100, 101, 102}, ids(SecframeClient.loginMenuList(7, "M", 1)));
            // For an admin, any active id is kept in input order, and the unknown 999 is dropped.
            assertArrayEquals(new Long[]{103L, 100L}, SecframeClient.getFuncIdsByOperId(new long[]{103, 999, 100}, 7));
            // The FSV form without domain ignores the parent for an admin.
            ISecframeFSV fsv = (ISecframeFSV) ServiceFactory.getService(ISecframeFSV.class);
            // Parent 101 has fewer children than this, so all five active functions come back.
            assertEquals(5, fsv.getFunctionsByOperIdAndParentId(7, 101).length);
            // Operator 8 is no admin under the same implementation.
            assertArrayEquals(new long[]{200}, ids(SecframeClient.getFunctionsByOperatorId(8)));
        } finally {
            SecTestData.noAdmins();
        }
    }
}
