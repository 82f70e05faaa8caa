package com.ai.secframe.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.appframe2.service.ServiceFactory;
import com.ai.secframe.SecTestData;
import com.ai.secframe.common.ivalues.IBOSecOperateLogValue;
import com.ai.secframe.common.ivalues.IBOSecStaticDataValue;
import com.ai.secframe.common.ivalues.IBOSecWebViewValue;
import com.ai.secframe.common.service.interfaces.ISecLogSV;
import com.ai.secframe.sysmgr.bo.BOSecRoleBean;
import com.ai.secframe.sysmgr.ivalues.IBOSecRoleValue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * Static data, web views and the database check through SecframeClient (jobs C25-C27), and the
 * operation log that the DAO writes leave.
 */
public class SecframeCommonTest {
    private static int databases = 0;

    @Before
    public void load() throws Exception {
        // The log test writes rows; each test gets its own database.
        SecTestData.load("secframeCommon" + (databases++));
    }

    @Test
    public void staticDataOfAType() throws Exception {
        IBOSecStaticDataValue[] data = SecframeClient.getSecStaticData(1);
        assertEquals(2, data.length);
        assertEquals(1L, data[0].getDataId());
        assertEquals("有效", data[0].getDataName());
        assertEquals("无效", data[1].getDataName());
        assertEquals(0, SecframeClient.getSecStaticData(9).length);
    }

    @Test
    public void allWebViews() throws Exception {
        IBOSecWebViewValue[] views = SecframeClient.getAllWebViews();
        int[] ids = new int[views.length];
        for (int i = 0; i < views.length; i++) {
            ids[i] = views[i].getViewId();
        }
        Arrays.sort(ids);
        assertArrayEquals(new int[] {1, 2}, ids);
    }

    @Test
    public void securityDatabaseIsReachable() throws Exception {
        assertTrue(SecframeClient.isSecDBNomal());
    }

    @Test
    public void aSavedRoleLeavesAnAddLogFoundByTypeAndTable() throws Exception {
        BOSecRoleBean role = new BOSecRoleBean();
        role.setRoleName("日志角色");
        role.setRoleType(1);
        role.setRegionCode("571");
        role.setDomainId(1);
        SecframeClient.saveRole(new IBOSecRoleValue[] {role});

        ISecLogSV log = (ISecLogSV) ServiceFactory.getService(ISecLogSV.class);
        // The new role takes the first id of SEC_ROLE_SEQ; the demo user is operator 0 of org 1.
        IBOSecOperateLogValue[] added = log.querySecOperateLog("0", "1", "1", "SEC_ROLE", null, null, -1, -1);
        assertEquals(1, added.length);
        assertEquals(1000L, added[0].getRecordId());
        // The creator's authorization of the role is logged under its own table; nothing was modified.
        assertEquals(1, log.querySecOperateLog(null, null, "1", "SEC_AUTHOR", null, null, -1, -1).length);
        assertEquals(0, log.querySecOperateLog(null, null, "2", "SEC_ROLE", null, null, -1, -1).length);
    }
}
