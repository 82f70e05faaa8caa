/*
 * Base for serializers: subclasses implement writeObject to write one object to an
 * AbstractHessianOutput, and all share one java.util.logging logger named after this class.
 */
package com.ai.secframe.mem.driver.io.serialization.hessian.io;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Abstract base implementation for basic serializers.
 */
public abstract class AbstractSerializer implements Serializer {
    protected static final Logger log
        = Logger.getLogger(AbstractSerializer.class.getName());

    public abstract void writeObject(Object obj, AbstractHessianOutput out)
        throws IOException;
}
