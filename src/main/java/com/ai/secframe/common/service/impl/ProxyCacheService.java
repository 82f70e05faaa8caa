package com.ai.secframe.common.service.impl;

import com.ai.secframe.common.service.interfaces.ISecCacheFSV;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 缓存服务的代理处理器：把每个调用交给所代理的缓存服务。
 * <p>
 * The method comes from the proxy's interface, so each overload arrives as its own Method and is
 * invoked as it is. An exception thrown by the target reaches the caller unchanged, not wrapped in
 * InvocationTargetException.
 */
public class ProxyCacheService implements InvocationHandler {

    private static transient Log log = LogFactory.getLog(ProxyCacheService.class);

    private ISecCacheFSV cache;

    public ProxyCacheService(ISecCacheFSV cache) {
        this.cache = cache;
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (log.isDebugEnabled()) {
            log.debug("cache call: " + method.getName());
        }
        try {
            return method.invoke(cache, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
