/*
 * Offers static factories only; the private constructor blocks instances. Each call makes a new
 * executor: either a fresh main-looper Handler or a new single-thread pool.
 */
package com.dranenor.framework.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Executors shared by the app's code.
 */
public final class O2Executors {

    private O2Executors() {
    }

    /**
     * Posts each task to the main thread's looper, also when called on the main thread.
     */
    public static Executor mainThreadExecutor() {
        final Handler handler = new Handler(Looper.getMainLooper());
        // post never runs a task inline, so a task submitted on the main thread runs after the
        // current message.
        return handler::post;
    }

    /**
     * Runs tasks one at a time, in the order given, on one thread named {@code name}.
     */
    public static ExecutorService serialExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
    }
}
