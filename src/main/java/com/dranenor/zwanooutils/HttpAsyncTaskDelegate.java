/*
 * Declares the three result callbacks of an HttpAsyncTask; each one receives the task itself, so
 * one delegate can tell apart several tasks it serves.
 */
package com.dranenor.zwanooutils;

/**
 * Told how an {@link HttpAsyncTask} ended: success with the response text, or failure, and then
 * complete in both cases. Called on the thread that finishes the task.
 */
public interface HttpAsyncTaskDelegate {

    void onHttpAsyncTaskSuccess(HttpAsyncTask task, String response);

    void onHttpAsyncTaskFail(HttpAsyncTask task, Throwable error);

    void onHttpAsyncTaskComplete(HttpAsyncTask task);
}
