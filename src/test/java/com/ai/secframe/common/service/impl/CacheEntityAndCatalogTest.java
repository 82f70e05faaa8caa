/*
 * Tests ISecCacheFSV's author-entity lookup by subject, its function lookup and queries, and its
 * static data read. Before each test, a new database is loaded and the service is taken from
 * ServiceFactory, so each test sees only the fixture plus its own inserts. funcIds sorts ids so
 * function query results compare regardless of the order they are returned in.
 */
package com.ai.secframe.common.service.impl;

import static com.ai.secframe.SecTestData.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.service.interfaces.ISecCacheFSV;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The cache facade's subject lookup (K1), catalog lookups (K6) and static data (K7), through
 * ISecCacheFSV as the program gets it.
 */
public class CacheEntityAndCatalogTest {
    /**
     * Static so the count survives JUnit's new instance per test. Each test gets
     * cacheEntityAndCatalog0, 1 and so on.
     */
    private static int databases = 0;

    private ISecCacheFSV cache;

    @Before
    public void load() throws Exception {
        // Some tests write rows; each test gets its own database.
        SecTestData.load("cacheEntityAndCatalog" + (databases++));
        cache = (ISecCacheFSV) ServiceFactory.getService(ISecCacheFSV.class);
    }

    private static List<Long> funcIds(IBOSecFunctionValue[] functions) {
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < functions.length; i++) {
            ids.add(functions[i].getFuncId());
        }
        Collections.sort(ids);
        return ids;
    }

    @Test
    public void findsTheAuthorEntityOfASubject() throws Exception {
        assertEquals(50L, cache.getAuthorEntityByObjIdAndType(7, "Operator").getAuthorEntityId());
        assertEquals(52L, cache.getAuthorEntityByObjIdAndType(9, "OpStation").getAuthorEntityId());
        // The subject type is part of the key: id 9 has an OpStation entity but no Operator
        // entity, so the lookup gives null.
        assertNull(cache.getAuthorEntityByObjIdAndType(9, "Operator"));
    }

    @Test
    public void anInactiveSecondAuthorEntityIsIgnoredAndAnActiveOneRefused() throws Exception {
        // Entity 54 is a second, inactive entity for operator 8. Entity 55 is a second, active
        // entity for operator 7.
        execute("INSERT INTO SEC_AUTHOR_ENTITY (AUTHOR_ENTITY_ID, OBJ_ID, OBJ_TYPE, STATE) VALUES"
                + " (54, 8, 'Operator', 0), (55, 7, 'Operator', 1)");
        // The inactive row is skipped, so operator 8 still resolves to 51.
        assertEquals(51L, cache.getAuthorEntityByObjIdAndType(8, "Operator").getAuthorEntityId());
        try {
            cache.getAuthorEntityByObjIdAndType(7, "Operator");
            fail("two active author entities for one subject must be refused");
        } catch (Exception e) {
            assertEquals("该对象对应了多个授权实体", e.getMessage());
        }
    }

    @Test
    public void looksUpAndQueriesFunctions() throws Exception {
        assertEquals("ROLE_SAVE", cache.getFuncByFuncId(103).getFuncCode());
        // Function 201 is inactive.
        assertNull(cache.getFuncByFuncId(201));
        // Active functions of domain 1 and class 10: not 103 (class 11), 200 (domain 2) or 201.
        assertEquals(Arrays.asList(100L, 101L, 102L), funcIds(cache.querySecFunction("", "", 1, 10)));
        // Zero domain and class with a name and code filter narrow the result to function 103.
        assertEquals(Arrays.asList(103L), funcIds(cache.querySecFunction("保存", "ROLE_SAVE", 0, 0)));
        Map params = new HashMap();
        params.put("parentId", 100L);
        // The condition uses the named parameter :parentId, bound from the map. The children of
        // function 100 are 101 and 102.
        assertEquals(Arrays.asList(101L, 102L), funcIds(cache.querySecFunction("PARENT_ID = :parentId", params)));
    }

    @Test
    public void staticDataOfATypeAreTheActiveRowsInIdOrder() throws Exception {
        // Type 2 holds data 1; data 3 is inactive and data 0 comes first.
        execute("INSERT INTO SEC_STATIC_DATA (DATA_TYPE, DATA_ID, DATA_NAME, STATE) VALUES (2, 3, '停用', 0), (2, 0, '首项', 1)");
        IBOSecStaticDataValue[] data = cache.getSecStaticData(2);
        // Three rows of type 2 exist; inactive data 3 is left out, leaving 2.
        assertEquals(2, data.length);
        // Rows come in data id order, so the new data 0 precedes the fixture's data 1.
        assertEquals("首项", data[0].getDataName());
        assertEquals("其他", data[1].getDataName());
    }
}
