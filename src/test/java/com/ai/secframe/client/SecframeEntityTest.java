package com.ai.secframe.client;

import static com.ai.secframe.SecTestData.execute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ai.appframe2.common.DataStructInterface;
import com.ai.appframe2.common.DataType;
import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.sysmgr.bo.BOSecEntityBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecEntityValue;
import com.ai.secframe.sysmgr.service.interfaces.ISecAuthorEntitySV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Entity grants, entity lookups and saves, entity and privilege queries and the holders of an
 * entity privilege, through SecframeClient (jobs C10-C13, C17, C18, C24).
 */
public class SecframeEntityTest {
    private static int databases = 0;

    @Before
    public void load() throws Exception {
        // Some tests write rows; each test gets its own database.
        SecTestData.load("secframeEntity" + (databases++));
    }

    @After
    public void restoreOperatorType() {
        SecTestData.noAdmins();
    }

    /** The values of one column of the rows, sorted. */
    private static List<Long> ids(Object[] rows, String column) {
        List<Long> ids = new ArrayList<Long>();
        for (int i = 0; i < rows.length; i++) {
            ids.add(DataType.getAsLong(((DataStructInterface) rows[i]).get(column)));
        }
        Collections.sort(ids);
        return ids;
    }

    private static List<Long> list(long... values) {
        List<Long> list = new ArrayList<Long>();
        for (long v : values) {
            list.add(v);
        }
        return list;
    }

    @Test
    public void entityGrantsOfASubjectInEveryForm() throws Exception {
        // Operator 7 holds role 1, which extends role 3: grants 6 and 8. Operator 0 holds role 1 as
        // type C. Operator 8 and station 9 hold role 2: grant 7.
        assertEquals(list(6, 8), ids(SecframeClient.getEntitysByOperatorId(7), "ROLE_GRANT_ID"));
        assertEquals(list(6, 8), ids(SecframeClient.getSecEntitysByOperId(0), "ROLE_GRANT_ID"));
        assertEquals(list(7), ids(SecframeClient.getEntitysByOpStationId(9), "ROLE_GRANT_ID"));
        assertEquals(list(7), ids(SecframeClient.getEntitysByObjIdAndType(8, "Operator"), "ROLE_GRANT_ID"));
        assertEquals(list(6, 8), ids(SecframeClient.getSecEntitysByObjIdAndType(7, "Operator"), "ROLE_GRANT_ID"));
    }

    @Test
    public void entityGrantsOfAnAdminAreAllGrantsAndOfASubjectWithoutAuthorEntityNull() throws Exception {
        // Operator 99 is an admin; the others are default subjects.
        SecTestData.admins("Operator", 99);
        assertEquals(list(6, 7, 8), ids(SecframeClient.getEntitysByOperatorId(99), "ROLE_GRANT_ID"));
        assertEquals(list(6, 7, 8), ids(SecframeClient.getEntitysByObjIdAndType(99, "Operator"), "ROLE_GRANT_ID"));
        assertNull(SecframeClient.getEntitysByOperatorId(98));
    }

    @Test
    public void entityGrantsOutsideTheirWindowOrInactiveAreNotSeen() throws Exception {
        // Role 2 gets an expired grant, a grant that starts tomorrow and an inactive one.
        execute("INSERT INTO SEC_ROLE_GRANT (ROLE_GRANT_ID, ROLE_ID, ENT_TYPE, ENT_ID, PRIV_ID, ENT_VALID_DATE,"
                + " ENT_EXPIRE_DATE, STATE) VALUES (10, 2, 'D', 30, 20, SYSDATE - 30, SYSDATE - 1, 1),"
                + " (11, 2, 'D', 31, 20, SYSDATE + 1, SYSDATE + 30, 1), (12, 2, 'D', 31, 1, SYSDATE - 1, SYSDATE + 30, 0)");
        assertEquals(list(7), ids(SecframeClient.getEntitysByOpStationId(9), "ROLE_GRANT_ID"));
    }

    @Test
    public void grantsOfASubjectInsideOneEntityClass() throws Exception {
        // Entity grants whose entity and privilege are of class 10: grants 6 and 8 of roles 1 and 3;
        // grant 7 joins entity 32 (class 11) with privilege 1 (class 1) and is in neither class.
        assertEquals(list(6, 8), ids(SecframeClient.getEntitysByCond(7, "Operator", 10), "ROLE_GRANT_ID"));
        assertEquals(0, SecframeClient.getEntitysByCond(9, "OpStation", 11).length);
        // Function grants on functions of class 10 (100, 101 and, through role 3, 102) and 11 (103).
        assertEquals(list(1, 2, 4), ids(SecframeClient.getFunctionsByCond(7, "Operator", 10), "ROLE_GRANT_ID"));
        assertEquals(list(3), ids(SecframeClient.getFunctionsByCond(0, "Operator", 11), "ROLE_GRANT_ID"));
        assertNull(SecframeClient.getFunctionsByCond(98, "Operator", 10));
    }

    @Test
    public void grantsInsideOneEntityClassKeepTheirOwnEmptyColumns() throws Exception {
        // The joins repeat NOTES and CREATE_DATE: the grant's own column wins, even when it is null.
        execute("UPDATE SEC_FUNCTION SET NOTES = 'menu'", "UPDATE SEC_ENTITY SET CREATE_DATE = SYSDATE");
        for (Object grant : SecframeClient.getFunctionsByCond(7, "Operator", 10)) {
            assertNull(((DataStructInterface) grant).get("NOTES"));
        }
        for (Object grant : SecframeClient.getEntitysByCond(7, "Operator", 10)) {
            assertNull(((DataStructInterface) grant).get("CREATE_DATE"));
        }
    }

    @Test
    public void looksUpAnEntityAnEntityClassAndTheEntitiesOfAClass() throws Exception {
        assertEquals("分部", SecframeClient.getEntityByEntId(31).getEntName());
        assertEquals("部门", SecframeClient.getEntityClassByEntityClassId(11).getName());
        assertEquals(list(30, 31), ids(SecframeClient.getEntitysByEntClassId(10), "ENT_ID"));
        assertNull(SecframeClient.getEntityByEntId(999));
        assertNull(SecframeClient.getEntityClassByEntityClassId(999));
    }

    @Test
    public void savesNewModifiedAndDeletedEntities() throws Exception {
        BOSecEntityBean added = new BOSecEntityBean();
        added.setEntClassId(10);
        added.setEntName("新机构");
        IBOSecEntityValue modified = SecframeClient.getEntityByEntId(31);
        modified.setEntName("分公司");
        IBOSecEntityValue deleted = SecframeClient.getEntityByEntId(30);
        deleted.delete();

        // The new entity takes the first id of SEC_ENTITY_SEQ.
        assertEquals("1000|added,31|modified,30|deleted,",
                SecframeClient.saveEntity(new IBOSecEntityValue[] {added, modified, deleted}));
        assertEquals(list(31, 1000), ids(SecframeClient.getEntitysByEntClassId(10), "ENT_ID"));
        assertEquals("分公司", SecframeClient.getEntityByEntId(31).getEntName());
        assertEquals("", SecframeClient.saveEntity(new IBOSecEntityValue[0]));
    }

    @Test
    public void queriesEntitiesByNamePrefixAndClass() throws Exception {
        assertEquals(list(30, 31), ids(SecframeClient.querySecEntity("", 10), "ENT_ID"));
        assertEquals(list(31), ids(SecframeClient.querySecEntity(" 分 ", 0), "ENT_ID"));
        assertEquals(0, SecframeClient.querySecEntity("财务", 10).length);
    }

    @Test
    public void queriesPrivilegesByConditionAndByNameAndClass() throws Exception {
        Map params = new HashMap();
        params.put("maxId", 100L);
        assertEquals(list(1, 20), ids(SecframeClient.querySecPriv("PRIV_ID < :maxId", params), "PRIV_ID"));
        assertEquals(list(20), ids(SecframeClient.querySecPriv("修", 10), "PRIV_ID"));
        assertEquals(list(1, 20), ids(SecframeClient.querySecPriv("", 0), "PRIV_ID"));
        assertEquals(0, SecframeClient.querySecPriv("查", 10).length);
    }

    @Test
    public void findsWhoHoldsAnEntityPrivilege() throws Exception {
        // Grant 6 (entity 30, privilege 20) belongs to role 1, held by operators 7 and 0.
        assertEquals(list(0, 7), ids(SecframeClient.queryOpByEntIdAndPrivId(30, 20), "OBJ_ID"));
        // Grant 7 (entity 32) belongs to role 2: operator 8, and station 9 only when any object type counts.
        assertEquals(list(8), ids(SecframeClient.queryOpByEntIdAndPrivId(32, -1), "OBJ_ID"));
        assertEquals(list(8, 9), ids(SecframeClient.getObjsByEntIdAndPrivId(32, 0, "D"), "OBJ_ID"));
        // Function 101 is granted to role 1 and, expired, to role 2.
        assertEquals(list(0, 7), ids(SecframeClient.getObjsByEntIdAndPrivId(101, 1, "F"), "OBJ_ID"));
    }

    @Test
    public void pagesTheAuthorEntitiesHoldingAnEntityPrivilege() throws Exception {
        // Grant 6 (entity 30, privilege 20) belongs to role 1, held by author entities 50 and 53.
        ISecAuthorEntitySV sv = (ISecAuthorEntitySV) ServiceFactory.getService(ISecAuthorEntitySV.class);
        assertEquals(list(50, 53), ids(sv.getAuthorEntityByEntidAndPrivid(30, 20, 1, 2, false), "AUTHOR_ENTITY_ID"));
        assertEquals(1, sv.getAuthorEntityByEntidAndPrivid(30, 20, 2, 2, false).length);
    }
}
