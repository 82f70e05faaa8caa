/*
 * Tests the role and grant reads of ISecCacheFSV. Each test loads its own database because one
 * test retires a role through ISecRoleSV and another inserts a grant. Results are reduced to
 * sorted id strings through roleIds and grantIds, so the order of returned arrays does not matter.
 */
package com.ai.secframe.common.service.impl;

import static com.ai.secframe.SecTestData.execute;
import static com.ai.secframe.SecTestData.roleIds;
import static org.junit.Assert.assertEquals;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleGrantValue;
import com.ai.secframe.sysmgr.ivalues.IQBOSecOpEntPrivValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecRoleSV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The role (K4) and grant (K5) reads of ISecCacheFSV. */
public class CacheRoleAndGrantTest {

    /**
     * Static counter that gives each test its own database name despite a new instance per test.
     */
    private static int db;

    private ISecCacheFSV cache;

    @Before
    public void load() throws Exception {
        SecTestData.load("cacheRoleAndGrant" + (db++));
        cache = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
    }

    @Test
    public void rolesOfSeveralAuthorEntitiesAndRoleQueriesReadThrough() throws Exception {
        // Author entity 50 holds role 1 (which extends 3, held by nobody), 52 holds role 2.
        assertEquals("[1, 2]", roleIds(cache.getSecRolesByAuthorEntId(new long[] {50, 52})));
        // Only role 4 has region 572.
        assertEquals("[4]", roleIds(cache.querySecRole(null, 0, 0, "572")));
        // Nothing is kept between calls: a role deleted through the service is gone from the next read.
        ((ISecRoleSV) ServiceFactory.getService(ISecRoleSV.class)).delRole(4);
        // The read right after delRole no longer sees role 4, so no earlier result was reused.
        assertEquals("[]", roleIds(cache.querySecRole(null, 0, 0, "572")));
    }

    @Test
    public void grantsOfAuthorEntitiesByClassAndTheirHolders() throws Exception {
        execute("INSERT INTO SEC_ROLE_GRANT (ROLE_GRANT_ID, ROLE_ID, ENT_TYPE, ENT_ID, PRIV_ID, ENT_VALID_DATE, ENT_EXPIRE_DATE, STATE)"
                + " VALUES (10, 4, 'D', 32, 1, SYSDATE - 1, SYSDATE + 365, 1)");
        long[] ids = {50, 52};
        assertEquals("[6, 7, 8, 10]", grantIds(cache.getAllSecRoleGrant()));
        assertEquals("[6, 7, 8]", grantIds(cache.getEntitysByAuthorEntId(ids)));
        // Class 10 keeps grants 6 and 8 and drops grant 7.
        assertEquals("[6, 8]", grantIds(cache.getEntitysByCond(ids, 10)));
        // Grant 3 is of function 103 in class 11, grant 9 has expired.
        assertEquals("[1, 2, 4, 5]", grantIds(cache.getFunctionsByCond(ids, 10)));
        // An unknown type gives an empty array, not null.
        assertEquals(0, cache.getObjIdByRoleIdAndType(1, "X").length);

        List<Long> holders = new ArrayList<Long>();
        // For entity -1, privilege 20 and type D, the holders are objects 0 and 7. They are sorted
        // before comparing.
        for (IQBOSecOpEntPrivValue v : cache.getObjsByEntIdAndPrivId(-1, 20, "D")) {
            holders.add(v.getObjId());
        }
        Collections.sort(holders);
        assertEquals("[0, 7]", holders.toString());
    }

    private static String grantIds(IBOSecRoleGrantValue[] grants) {
        // Passes the id getter so sortedIds can pull each grant's id.
        return SecTestData.sortedIds(grants, IBOSecRoleGrantValue::getRoleGrantId);
    }
}
