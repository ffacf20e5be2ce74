/*
 * Runs a natively implemented command loop on its own Java thread. The constructor calls
 * initializeNative, start launches a daemon thread whose run calls runNative, and shutdown calls
 * shutdownNative. Two atomic flags make start a one-time call and shutdown idempotent. This lets
 * finalize call shutdown again harmlessly.
 */
package com.dranenor.speedtest.v3suite;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.framework.Exposed;

import java.util.concurrent.atomic.AtomicBoolean;

@NativeCallable
public class JniCommandLoop implements NativeHybrid, Runnable {
    private final AtomicBoolean mIsStarted = new AtomicBoolean(false);
    private final AtomicBoolean mIsShutdown = new AtomicBoolean(false);
    private final NativeHybrid.NativeHybridMixin mHybrid;
    private Thread mThread;

    public JniCommandLoop() {
        // Assigned before initializeNative runs, so getNativeInstance and setNativeInstance
        // already have a target during that call.
        mHybrid = new NativeHybrid.NativeHybridMixin();
        initializeNative();
    }

    public void start() {
        // compareAndSet lets exactly one caller pass, even across threads. Any later start throws,
        // including one after shutdown.
        if (!mIsStarted.compareAndSet(false, true)) {
            throw new IllegalStateException("Already started");
        }
        mThread = new Thread(this, "JniCommandLoop " + System.identityHashCode(this));
        // As a daemon thread, a loop still blocked in runNative does not keep the JVM alive.
        mThread.setDaemon(true);
        mThread.start();
    }

    @Override
    public void run() {
        runNative();
    }

    public void shutdown() {
        // After the first call, later calls return before shutdownNative, so an explicit shutdown
        // followed by finalize reaches native code once.
        if (!mIsShutdown.compareAndSet(false, true)) {
            return;
        }
        shutdownNative();
    }

    @Override
    public long getNativeInstance() {
        return mHybrid.getNativeInstance();
    }

    @Override
    public long setNativeInstance(long instance) {
        return mHybrid.setNativeInstance(instance);
    }

    @Override
    protected void finalize() throws Throwable {
        shutdown();
        super.finalize();
    }

    native private void initializeNative();

    @Exposed
    protected boolean isShutdown() {
        return mIsShutdown.get();
    }

    native private void runNative();
    native private void shutdownNative();
}
