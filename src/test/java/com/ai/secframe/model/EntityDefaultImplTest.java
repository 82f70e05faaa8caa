package com.ai.secframe.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ai.secframe.SecTestData;
import com.ai.secframe.sysmgr.ivalues.IBOSecAuthorEntityValue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The default subject (job E2): its author entities and its admin answer.
 */
public class EntityDefaultImplTest {

    @BeforeClass
    public static void load() throws Exception {
        SecTestData.load("entityDefaultImpl");
    }

    @Test
    public void aSubjectHasItsOneAuthorEntityOrNoneAndIsNoAdmin() throws Exception {
        List<IBOSecAuthorEntityValue> station = new EntityDefaultImpl(9L, "OpStation").getAuthorEntitys();
        assertEquals(1, station.size());
        assertEquals(52L, station.get(0).getAuthorEntityId());
        // Operator 9 has no author entity: an empty list.
        assertEquals(0, new EntityDefaultImpl(9L, "Operator").getAuthorEntitys().size());
        assertFalse(new EntityDefaultImpl(0L, "Operator").isAdmin(0L));
    }
}
