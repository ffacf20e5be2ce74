/*
 * TCP latency check for one server through SuiteRunner. run converts the V3 suite config with
 * SuiteRunnerCompat.V3.convertLatencyConfig for a list holding only this server, then starts the
 * first test, with callbacks sent through mCallbackExecutor. The first stage completion or error
 * is passed to the listener, which is cleared beforehand so only one outcome reaches it, and the
 * remaining progress callbacks are ignored. cancel stops the runner and drops it.
 */
package com.dranenor.speedtestengine;

import android.util.Log;

import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.sharedsuite.AggregatedMeasurement;
import com.dranenor.sharedsuite.DeviceIpInfo;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteProgressListener;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Server latency checker class that pings a single server for latency and any other characteristic
 * that helps to identify a servers availability. States of interest are communicated back
 * through a Listener. States include error and complete.
 */
public class ServerLatencyCheckerV3 implements ServerLatencyChecker, SuiteProgressListener {
    private static final String TAG = "ServerLatencyCheckerV3";
    private final SuiteConfigV3 mSuiteConfig;
    private final Executor mCallbackExecutor;
    private Listener mListener;
    private SuiteRunner mSuiteRunner;
    private boolean mIsRun = false;

    public ServerLatencyCheckerV3(SuiteConfigV3 config) {
        // By default, callbacks go through the executor from O2Executors.mainThreadExecutor.
        this(config, O2Executors.mainThreadExecutor());
    }

    /**
     * Package-private so code in the same package can supply a different callback executor.
     */
    ServerLatencyCheckerV3(SuiteConfigV3 config, Executor executor) {
        mSuiteConfig = config;
        mCallbackExecutor = executor;
    }

    @Override
    public void cancel() {
        // The runner is nulled after cancelling, so a second cancel, or a cancel before run, does
        // nothing.
        if (mSuiteRunner != null) {
            mSuiteRunner.cancel();
            mSuiteRunner = null;
        }
    }

    private void onError(final Exception error) {
        Listener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        listener.error(error);
    }

    @Override
    public void loadedLatencySample(AggregatedMeasurement.Type type, AggregatedMeasurement sample) {
    }

    /**
     * The tag and failure limit are ignored; any error reported by the suite ends this check.
     */
    @Override
    public void onError(int tag, int sampleFailureCountMax, Exception cause) {
        onError(cause);
    }

    @Override
    public void onIPLookupComplete(int tag, String connectionType, DeviceIpInfo ipInfo) {
    }

    @Override
    public void onNotice(int type, String message) {
    }

    @Override
    public void onProgress(int tag, Reading reading) {
    }

    @Override
    public void onStageBegin(int tag) {
    }

    /**
     * The first stage to complete is taken as the result. The stage tag is not checked, and later
     * stages find no listener.
     */
    @Override
    public void onStageComplete(int tag, Reading reading) {
        Listener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        listener.onComplete(reading);
    }

    @Override
    public void onSuiteComplete() {
    }

    @Override
    public void run(ServerConfig serverConfig) {
        if (mIsRun) {
            throw new IllegalStateException("Already run");
        }
        mIsRun = true;
        try {
            // null is passed for the final cancel argument, so stopping the run relies on this
            // class's cancel method.
            mSuiteRunner = SuiteRunner.create(mCallbackExecutor, // executor
                    SuiteRunnerCompat.V3.convertLatencyConfig(
                            mSuiteConfig, Collections.singletonList(serverConfig)), // config
                    this, // listener
                    null); // cancel
            Log.d(TAG, String.format("Preparing Latency Test. Uri: %s",
                    serverConfig.getV3Host()));
            // Starts the first test. Exceptions from creating or starting the runner land in the
            // catch below and are reported as an error.
            mSuiteRunner.nextTest();
        } catch (Exception e) {
            Log.e(TAG, "Error pinging closest servers", e);
            onError(e);
        }
    }

    @Override
    public void setListener(Listener listener) {
        mListener = listener;
    }
}
