/*
 * Runs permission checks and function lookups on ISecCacheFSV with arrays of author entity ids, so
 * a result covers what any listed entity holds. No test writes, so the data is loaded once and the
 * service is kept in a static field. ids keeps the service's order, so assertArrayEquals also
 * checks that order, except where the result is sorted first.
 */
package com.ai.secframe.common.service.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Permission checks (K2) and functions by author entity (K3) through ISecCacheFSV, with several author
 * entities at once: 50 holds role 1 (which extends role 3), 51 holds role 2.
 */
public class CachePermissionAndFunctionTest {

    private static ISecCacheFSV cache;

    @BeforeClass
    public static void load() throws Exception {
        SecTestData.load("cache_permission_function");
        cache = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
    }

    private static long[] ids(IBOSecFunctionValue[] functions) {
        long[] ids = new long[functions.length];
        for (int i = 0; i < functions.length; i++) {
            ids[i] = functions[i].getFuncId();
        }
        return ids;
    }

    @Test
    public void permissionChecks() throws Exception {
        // The order of ids does not matter. Entity 31 is reached through 50's role 1, which
        // extends role 3.
        long[] both = {51, 50};
        assertTrue(cache.checkEntityPermission(both, 31, 20));
        // Neither 51 nor 52 holds role 1, the only source of entity 30 with privilege 20.
        assertFalse(cache.checkEntityPermission(new long[]{51, 52}, 30, 20));
        // An empty id array gives false, not an error.
        assertFalse(cache.checkEntityPermission(new long[0], 30, 20));
        // Entity id 0 drops the entity filter: role 2 holds privilege 1 on entity 32.
        assertTrue(cache.checkEntityPermission(new long[]{51}, 0, 1));
        assertTrue(cache.checkEntityPermission(both, 30, 20, 10f));
        assertFalse(cache.checkEntityPermission(both, 30, 20, 9f));
        assertTrue(cache.checkMenuPermission(both, 2, 200));
        assertFalse(cache.checkMenuPermission(both, 2, 101));
    }

    @Test
    public void functionsByAuthorEntities() throws Exception {
        long[] both = {50, 51};
        assertArrayEquals(new long[]{100, 200, 101, 103}, ids(cache.queryFunctionsByAuthorEntId(both)));
        HashMap params = new HashMap();
        params.put("domainId", 2L);
        assertArrayEquals(new long[]{200}, ids(cache.getFunctionsByAuIdsAndCond(both, "DOMAIN_ID = :domainId", params)));
        assertArrayEquals(new long[]{100, 200}, ids(cache.getFunctionsByAuthorEntityIdAndParentId(both, -1)));
        assertArrayEquals(new long[]{200}, ids(cache.getFunctionsByAuthorEntityIdAndParentId(both, -1, 2)));
        assertArrayEquals(new long[]{200}, ids(cache.getFunctionsByAuthorEntityIdAndFuncCode(both, "LOG")));
        // Keeps only the given function ids the entities hold, in input order: 102 is dropped and
        // 200, 101 remain.
        assertArrayEquals(new Long[]{200L, 101L}, cache.getFuncIdsByAuthorEntityId(new long[]{200, 102, 101}, both));
        assertArrayEquals(new long[]{200}, ids(cache.getFunctionsByAuthorIdAndModuleType(both, 2, 0)));
        // Sorted before comparing because this method's order is not relied on.
        long[] menus = ids(cache.loginMenuListById(50, "M", 1));
        Arrays.sort(menus);
        assertArrayEquals(new long[]{100, 101, 102}, menus);
        long[] parents = ids(cache.getParentFunctionsByCond(new long[]{51, 50}, 11));
        Arrays.sort(parents);
        assertArrayEquals(new long[]{100, 101, 103}, parents);
    }
}
