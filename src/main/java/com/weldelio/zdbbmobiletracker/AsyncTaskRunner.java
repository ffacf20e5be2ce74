/*
 * Starts a wrapped AsyncTask with one input on a caller-chosen executor by calling
 * AsyncTask.executeOnExecutor through reflection. The Method is looked up once and kept in a
 * static field that all instances share, so each execute call first resolves it and then invokes
 * it.
 */
package com.weldelio.zdbbmobiletracker;

import android.os.AsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class AsyncTaskRunner<I, O> {
    private final AsyncTask<I, Void, O> asyncTask;
    private final Executor executor;
    private static volatile Method executeMethod;

    public AsyncTaskRunner(Executor executor, AsyncTask<I, Void, O> asyncTask) {
        this.executor = executor;
        this.asyncTask = asyncTask;
    }

    /**
     * Concurrent first callers may each do the lookup, but they all store the same Method.
     */
    private void resolveExecuteMethod() {
        if (executeMethod != null) {
            return;
        }
        try {
            final Class<?>[] executeParams = {Executor.class, Object[].class};
            executeMethod = AsyncTask.class.getMethod("executeOnExecutor", executeParams);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("No execute method found", e);
        }
    }

    public void execute(I param) {
        resolveExecuteMethod();
        final Object[] args;
        final boolean preFroyo = executeMethod.getName().equals("execute");
        if (preFroyo) {
            args = new Object[]{new Object[]{param}};
        } else {
            // The task's varargs parameter is passed reflectively as one nested array, so the
            // input is wrapped in its own Object[] after the executor.
            args = new Object[]{executor, new Object[]{param}};
        }
        try {
            executeMethod.invoke(asyncTask, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to execute. Is pre 11: " + preFroyo, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to execute. Is pre 11: " + preFroyo, e);
        }
    }
}
