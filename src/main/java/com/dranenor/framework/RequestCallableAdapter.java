/*
 * Runs a Callable on an ExecutorService and reports its outcome back through an IHandler. execute
 * moves the request from Idle to Active and submits execute_bg. That step stores either the call's
 * value or the thrown exception in a Pair and posts complete_fg from a finally block. complete_fg
 * then picks Done_Ok or Done_Error by whether the exception half is null, and notifies the
 * listener. mResult is volatile because it is written on the executor thread and read on the
 * handler's thread.
 */
package com.dranenor.framework;

import android.util.Log;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class RequestCallableAdapter<V> implements Request<RequestCallableAdapter<V>, Pair<V, Exception>> {
    private static final String TAG = RequestCallableAdapter.class.getSimpleName();
    private State mState = State.Idle;
    private final Callable<V> mCallable;
    private volatile Pair<V, Exception> mResult;
    private EventListener<RequestCallableAdapter<V>> mListener;
    private final ExecutorService mExecutor;
    private final IHandler mHandler;
    private final Runnable mExecuteInBackground = new Runnable() {
        @Override
        public void run() {
            execute_bg();
        }
    };

    private final Runnable mCompleteOnForeground = new Runnable() {
        @Override
        public void run() {
            complete_fg();
        }
    };

    public RequestCallableAdapter(ExecutorService executor, IHandler handler, Callable<V> callable) {
        mExecutor = executor;
        mHandler = handler;
        mCallable = callable;
    }

    private void complete_fg() {
        // A null second half means success, so a Callable that returns null still ends in Done_Ok.
        mState = mResult.second == null ? State.Done_Ok : State.Done_Error;
        if (mListener != null) {
            mListener.onEvent(this);
        }
    }

    private void execute_bg() {
        try {
            if (mCallable == null) {
                mResult = Pair.create(null,
                        new IllegalArgumentException("No callable given"));
            }
            else {
                mResult = Pair.create(mCallable.call(), null);
            }
        }
        catch (Exception e) {
            Log.d(TAG, "Request failed: ", e);
            mResult = Pair.create(null, e);
        }
        finally {
            mHandler.post(mCompleteOnForeground);
        }
    }

    @Override
    public void execute() {
        // Any state other than Idle throws, even after completion, so each adapter runs its
        // callable at most once.
        if (mState != State.Idle) {
            throw new IllegalStateException("No idle");
        }
        mState = State.Active;
        mExecutor.execute(mExecuteInBackground);
    }

    @Override
    public Request.State getState() {
        return mState;
    }

    @Override
    public void setCompleteListener(EventListener<RequestCallableAdapter<V>> listener) {
        mListener = listener;
    }

    @Override
    public Pair<V, Exception> getResult() {
        if (mState != State.Done_Ok && mState != State.Done_Error) {
            throw new IllegalStateException("Request not complete");
        }
        return mResult;
    }
}
