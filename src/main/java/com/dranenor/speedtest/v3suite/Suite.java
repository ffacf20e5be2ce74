/*
 * Builds a speed-test suite backed by a native instance in one of two shapes: latency only, or
 * latency, download and upload, which also needs a session id. The factory methods choose the
 * shape. The constructor validates its arguments, records the stage list and then calls the
 * matching native initializer with the command loop. After construction, each public operation
 * (progress listener, next stage, cancel, resolve-host report, interface info) forwards to a
 * private native method. finalize calls shutdownNative.
 */
package com.dranenor.speedtest.v3suite;

import android.text.TextUtils;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.sharedsuite.internal.IProgressListener;
import com.dranenor.speedtest.suite.InterfaceInfo;
import com.dranenor.speedtest.suite.ResolveHostReport;
import com.dranenor.speedtestengine.SuiteStage;

import java.util.ArrayList;
import java.util.List;

@NativeCallable
public class Suite implements NativeHybrid {
    private final NativeHybrid.NativeHybridMixin mHybrid = new NativeHybrid.NativeHybridMixin();
    /**
     * Fixed at construction as [Latency] or [Latency, Download, Upload]. getStages returns this
     * same list, not a copy.
     */
    private final List<SuiteStage> mStages;

    public static Suite createLDUSuite(
            JniCommandLoop jniCommandLoop,
            String resolveHost,
            int resolveTimeoutMs,
            SuiteConfigV3 config,
            String sessionId
    ) {
        // Passing true selects the three-stage path, so sessionId must be non-empty or the
        // constructor throws IllegalArgumentException.
        return new Suite(
                jniCommandLoop,
                resolveHost,
                resolveTimeoutMs,
                config,
                true,
                sessionId
        );
    }

    public static Suite createLatencySuite(
            JniCommandLoop jniCommandLoop,
            String resolveHost,
            int resolveTimeoutMs,
            SuiteConfigV3 config
    ) {
        // A null session id is accepted here because the constructor checks it only when ldu is
        // true.
        return new Suite(
                jniCommandLoop,
                resolveHost,
                resolveTimeoutMs,
                config,
                false,
                null
        );
    }

    @Override
    protected void finalize() throws Throwable {
        shutdownNative();
        super.finalize();
    }

    protected Suite(
            JniCommandLoop jniCommandLoop,
            String resolveHost,
            int resolveTimeoutMs,
            SuiteConfigV3 config,
            boolean ldu,
            String sessionId
    ) {
        // Every check runs before any native initializer, so bad arguments throw before native
        // state is created. The config and the timeout are not checked in Java.
        if (jniCommandLoop == null) {
            throw new NullPointerException("jni loop is null");
        }

        if (resolveHost == null) {
            throw new NullPointerException("host is null");
        }

        // TextUtils.isEmpty treats null and "" alike, so both are rejected for the three-stage
        // suite.
        if (ldu && TextUtils.isEmpty(sessionId)) {
            throw new IllegalArgumentException("Session id required for ldu");
        }

        if (ldu) {
            // Capacity matches the three stages added next. The latency-only branch sizes its list
            // to one.
            mStages = new ArrayList<SuiteStage>(3);
            mStages.add(SuiteStage.Latency);
            mStages.add(SuiteStage.Download);
            mStages.add(SuiteStage.Upload);
            initializeNativeLDU(jniCommandLoop, resolveHost, resolveTimeoutMs, config, sessionId);
        } else {
            mStages = new ArrayList<SuiteStage>(1);
            mStages.add(SuiteStage.Latency);
            initializeNativeL(jniCommandLoop, resolveHost, resolveTimeoutMs, config);
        }
    }

    public void setProgressListener(IProgressListener listener) {
        setProgressListenerNative(listener);
    }

    public List<SuiteStage> getStages() {
        return mStages;
    }

    /**
     * No stage index is kept in Java. Which stage starts is left to the native side, and mStages
     * is not updated.
     */
    public void startNextStage() {
        startNextStageNative();
    }

    public void cancel() {
        cancelNative();
    }

    public ResolveHostReport getResolveHostReport() {
        return getResolveHostReportNative();
    }

    public InterfaceInfo getInterfaceInfo() {
        return getInterfaceInfoNative();
    }

    @Override
    public long getNativeInstance() {
        return mHybrid.getNativeInstance();
    }

    @Override
    public long setNativeInstance(long instance) {
        return mHybrid.setNativeInstance(instance);
    }

    native private void setProgressListenerNative(IProgressListener listener);

    native private void startNextStageNative();

    native private void cancelNative();

    native private ResolveHostReport getResolveHostReportNative();

    native private InterfaceInfo getInterfaceInfoNative();

    native protected void initializeNativeL(
            JniCommandLoop jniCommandLoop,
            String resolveHost,
            int resolveTimeoutMs,
            SuiteConfigV3 config
    );

    native protected void initializeNativeLDU(
            JniCommandLoop jniCommandLoop,
            String serverHost,
            int resolveTimeoutMs,
            SuiteConfigV3 config,
            String sessionId
    );

    native protected void shutdownNative();
}
