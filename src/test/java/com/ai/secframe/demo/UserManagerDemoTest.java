package com.ai.secframe.demo;

import static org.junit.Assert.assertEquals;

import com.ai.secframe.SecTestData;
import com.ai.secframe.sysmgr.ivalues.IBOSecFunctionValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The demo login plug-in's session menu list (job L2).
 */
public class UserManagerDemoTest {

    @BeforeClass
    public static void load() throws Exception {
        SecTestData.load("userManagerDemo");
    }

    @Test
    public void sessionMenuListIsEveryActiveFunctionWhateverTheArguments() throws Exception {
        // Function 201 is inactive; the user, type and domain are not used.
        List menu = new UserManagerDemoImpl().getUserMenuNodeList("nobody", "F", 2L);
        List<Long> ids = new ArrayList<Long>();
        for (Object function : menu) {
            ids.add(((IBOSecFunctionValue) function).getFuncId());
        }
        assertEquals(Arrays.asList(100L, 101L, 102L, 103L, 200L), ids);
    }
}
