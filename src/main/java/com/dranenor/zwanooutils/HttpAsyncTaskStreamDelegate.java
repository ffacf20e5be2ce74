/*
 * Declares one callback that may throw any Exception, so an implementation can read and parse the
 * stream without catching errors itself.
 */
package com.dranenor.zwanooutils;

import java.io.InputStream;

/**
 * Reads the response body of an {@link HttpAsyncTask} itself, instead of the task reading it as
 * text. The stream must be read before this call returns: the connection is closed right after.
 */
public interface HttpAsyncTaskStreamDelegate {

    void onHttpAsyncTaskStreamReady(HttpAsyncTask task, InputStream stream) throws Exception;
}
