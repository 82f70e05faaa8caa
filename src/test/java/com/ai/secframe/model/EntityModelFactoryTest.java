/*
 * Checks that the singleton EntityModelFactory builds an EntityDefaultImpl that carries the given
 * id and object type for the configured types Operator and OpStation, and throws for an
 * unconfigured type.
 */
package com.ai.secframe.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class EntityModelFactoryTest {

    @Test
    public void buildsTheConfiguredClassForEachTypeAndRefusesAnUnconfiguredOne() throws Exception {
        EntityModelFactory factory = EntityModelFactory.getInstance();
        IEntity operator = factory.buildEntity(42L, "Operator");
        assertTrue(operator instanceof EntityDefaultImpl);
        assertEquals(42L, operator.getObjectId());
        assertEquals("Operator", operator.getObjectType());
        assertEquals("OpStation", factory.buildEntity(7L, "OpStation").getObjectType());
        try {
            factory.buildEntity(1L, "Printer");
            fail("an unconfigured type must be refused");
        } catch (Exception e) {
            // The message ends with the name of the type that was refused.
            assertEquals("没有配置对应的实现类，对象类型:Printer", e.getMessage());
        }
    }
}
