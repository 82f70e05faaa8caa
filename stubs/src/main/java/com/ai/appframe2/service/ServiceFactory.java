/* Stand-in for the host framework (com.ai.appframe2), written from its callers in this project. */
package com.ai.appframe2.service;

import com.ai.appframe2.common.ServiceManager;
import com.ai.appframe2.db.Session;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds a service or DAO by the project's naming (…service.interfaces.IFooSV → …service.impl.FooSVImpl,
 * …dao.interfaces.IFooDAO → …dao.impl.FooDAOImpl), keeps one instance, and returns a proxy that
 * begins a transaction on the outermost call, commits on return and rolls back on an exception.
 */
public class ServiceFactory {
    private static final Map<Class, Object> SERVICES = new ConcurrentHashMap<Class, Object>();

    public static Object getService(Class iface) {
        Object service = SERVICES.get(iface);
        if (service == null) {
            String name = iface.getName();
            int dot = name.lastIndexOf('.');
            String impl = name.substring(0, dot).replaceFirst("\\.interfaces$", ".impl") + "."
                    + name.substring(dot + 2) + "Impl";
            try {
                final Object target = Class.forName(impl).getDeclaredConstructor().newInstance();
                service = Proxy.newProxyInstance(iface.getClassLoader(), new Class[] {iface}, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                        Session session = ServiceManager.getSession();
                        session.begin();
                        boolean ok = false;
                        try {
                            Object result = m.invoke(target, args);
                            ok = true;
                            return result;
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        } finally {
                            session.end(ok);
                        }
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException("No implementation " + impl + " for " + name, e);
            }
            SERVICES.put(iface, service);
        }
        return service;
    }
}
