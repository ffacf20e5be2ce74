package com.dranenor.framework.concurrent;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Executor;

/**
 * Provides a means to execute into the delegate type methods onto the provided Executor.
 *
 */

public class ProxyThreadDispatcher<T> implements InvocationHandler {
    private final Executor mDispatch;
    private final T mTarget;

    /**
     * Creates a dispatching proxy for type I onto type T. Methods invoked on I will be proxied onto Executor and invoked on type T.
     *
     * @param dispatch Executor running the invocations
     * @param classType Class type of I
     * @param target Object receiving the invocations
     * @param <I> Interface type dispatching onto type T
     * @param <T> Concrete type
     * @return Proxy implementing type I
     */
    public static <I,T extends I> I create(final Executor dispatch, final Class<I> classType, final T target) {
        ProxyThreadDispatcher<T> returnValueDispatcher = new ProxyThreadDispatcher<>(dispatch, target);
        // Proxy.newProxyInstance accepts only interfaces, so classType must be one. The proxy uses
        // this class's loader.
        return (I) Proxy.newProxyInstance(ProxyThreadDispatcher.class.getClassLoader(), new Class[]{ classType }, returnValueDispatcher);
    }

    public ProxyThreadDispatcher(Executor dispatch, T target) {
        mDispatch = dispatch;
        mTarget = target;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            if ("equals".equals(method.getName())) return proxy == args[0];
            if ("hashCode".equals(method.getName())) return System.identityHashCode(proxy);
            return method.invoke(mTarget, args);
        }
        mDispatch.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from the target, wrapped by reflection, are rethrown on the
                    // executor thread and never reach the original caller.
                    method.invoke(mTarget, args);
                } catch (Exception ex) {
                    throw new RuntimeException("target=" + mTarget + " method=" + method, ex);
                }
            }
        });
        Class<?> type = method.getReturnType();
        return type.isPrimitive() && type != void.class ? Array.get(Array.newInstance(type, 1), 0) : null;
    }
}
