/*
 * Shares one executor for the SDK's background work.
 */
package com.obrazo.sdk.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's shared background threads.
 */
public class ThreadPoolProvider {
    /**
     * A cached pool starts threads as needed, with no upper limit, and reuses idle ones; nothing
     * here shuts it down.
     */
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    public static ExecutorService getInstance() {
        return POOL;
    }
}
