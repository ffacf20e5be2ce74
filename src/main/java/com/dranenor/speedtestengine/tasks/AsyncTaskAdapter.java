/*
 * Wraps an Android AsyncTask in an inner Worker that forwards each lifecycle hook to a replaceable
 * callback, and starts it on the ExecutorService given to the constructor. The executor-taking
 * execute method is found by reflection and cached in a static field that every adapter shares. A
 * caller constructs the adapter, sets the callback, then calls execute. cancel, isCancelled and
 * publishProgress all act on the same single Worker.
 */
package com.dranenor.speedtestengine.tasks;

import android.os.AsyncTask;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Allows a very specific subset of AsyncTask functions to be used while
 * controlling the execution executor and cancel behavior.
 */
public class AsyncTaskAdapter<Params, Progress, Result> {

    /**
     * Compared with the cached method's name in execute to choose between the one-argument and
     * two-argument layouts.
     */
    private final static String PRE_API11_EXECUTE = "execute";
    /**
     * Looked up with (Executor, Object[]) parameters, because a varargs method's last parameter is
     * an Object array once erased.
     */
    private final static String API11_EXECUTE = "executeOnExecutor";

    /**
     * The inner class reads the adapter's mCallback on every hook, so a callback set or replaced
     * after construction still takes effect; with no callback, each hook does nothing and
     * doInBackground returns null.
     */
    private class Worker extends AsyncTask<Params, Progress, Result> {

        @Override
        protected Result doInBackground(Params... params) {

            Result r = null;
            if (mCallback != null) {
                r = mCallback.doInBackground(params);
            }

            return r;
        }

        @Override
        protected void onCancelled() {
            if (mCallback != null) {
                mCallback.onCancelled();
            }
        }

        @Override
        protected void onPostExecute(Result result) {
            if (mCallback != null) {
                mCallback.onPostExecute(result);
            }
        }

        @Override
        protected void onPreExecute() {
            if (mCallback != null) {
                mCallback.onPreExecute();
            }
        }

        @Override
        protected void onProgressUpdate(Progress... values) {
            if (mCallback != null) {
                mCallback.onProgressUpdate(values);
            }
        }

        /**
         * AsyncTask's publishProgress is protected, so this public pass-through lets the outer
         * adapter call it.
         */
        public void publishProgressPublic(Progress... values) {
            publishProgress(values);
        }
    }

    private final ExecutorService mExecutorService;

    private final Worker mWorker;
    /**
     * Volatile because it may be set on the caller's thread and read on the background and main
     * threads that run the hooks.
     */
    private volatile AsyncTaskAdapterCallback<Params, Progress, Result> mCallback;
    /**
     * Static, so the first successful lookup serves every adapter; concurrent first calls may each
     * do the lookup, and the last write wins.
     */
    private volatile static Method mExecuteMethod;

    public AsyncTaskAdapter(ExecutorService executorService) {
        mExecutorService = executorService;
        mWorker = new Worker();
    }

    /**
     * Runs before every execute; if the lookup fails, the RuntimeException stops execute before
     * anything is invoked.
     */
    private void ensureExecuteMethod() {
        if (mExecuteMethod != null) {
            return;
        }

        try {
            // getMethod also finds public methods inherited from AsyncTask, so Worker needs no
            // declaration of its own.
            mExecuteMethod = mWorker.getClass().getMethod(
                    API11_EXECUTE,
                    Executor.class,
                    Object[].class);
        } catch (NoSuchMethodException pre) {
            throw new RuntimeException("No execute method found", pre);
        }
    }

    /**
     * AsyncTask returns false here when the task has already finished or was already cancelled.
     */
    public boolean cancel(boolean mayInterruptIfRunning) {
        return mWorker.cancel(mayInterruptIfRunning);
    }

    public void execute(Params... params) {
        ensureExecuteMethod();

        Object[] args;

        boolean isPreHoneycomb =
                mExecuteMethod.getName().equals(PRE_API11_EXECUTE);
        if (isPreHoneycomb) {
            // params stays one element, so invoke passes it as the whole varargs array rather than
            // spreading it.
            args = new Object[]{params};
        } else {
            args = new Object[]{mExecutorService, params};
        }

        try {
            // AsyncTask refuses a second start, so calling execute twice on one adapter ends in
            // the InvocationTargetException branch.
            mExecuteMethod.invoke(mWorker, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Failed to execute. Is pre 11: " +
                    isPreHoneycomb, e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to execute. Is pre 11: " +
                    isPreHoneycomb, e);
        }
    }

    public boolean isCancelled() {
        return mWorker.isCancelled();
    }

    public void publishProgress(Progress... values) {
        mWorker.publishProgressPublic(values);
    }

    /**
     * May be called at any time, because each hook checks the callback only when it fires.
     */
    public void setCallback(AsyncTaskAdapterCallback<Params, Progress, Result> callback) {
        mCallback = callback;
    }
}
