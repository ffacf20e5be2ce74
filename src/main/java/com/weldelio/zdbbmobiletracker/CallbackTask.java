/*
 * The background half and the main-thread half both delegate to the same TaskCallback instance.
 */
package com.weldelio.zdbbmobiletracker;

import android.os.AsyncTask;

/**
 * AsyncTask that hands its single parameter to a TaskCallback and delivers the result back to it.
 */
public class CallbackTask<I, O> extends AsyncTask<I, Void, O> {
    private final TaskCallback<I, O> callback;

    public CallbackTask(TaskCallback<I, O> callback) {
        this.callback = callback;
    }

    @SafeVarargs
    @Override
    protected final O doInBackground(I... params) {
        // Only the first argument is used; execute must be given at least one, or params[0]
        // throws.
        return callback.process(params[0]);
    }

    @Override
    protected void onPostExecute(O result) {
        callback.onComplete(result);
    }
}
