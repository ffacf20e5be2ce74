package com.dranenor.framework;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <p>
 * Marks code that runs on a thread created via Android's own
 * {@link android.os.HandlerThread} or via
 * {@link java.util.concurrent.Executors#newSingleThreadExecutor()} or any execution
 * substrate that guarantees only a single thread will be used to execute
 * tasks and that execution is guaranteed to happen in the order they were
 * submitted.
 * </p>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SerialBackgroundWorkerThread {
}
