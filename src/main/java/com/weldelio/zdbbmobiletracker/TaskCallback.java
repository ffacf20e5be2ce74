/*
 * Generic two-step contract that pairs a background computation with the delivery of its result.
 */
package com.weldelio.zdbbmobiletracker;

/**
 * Work for one CallbackTask: process runs on the executor, onComplete on the main thread with its
 * result.
 */
public interface TaskCallback<I, O> {
    O process(I input);

    void onComplete(O result);
}
