/*
 * HTTP latency check for one server. run builds a LatencyTestTask with 1000 ms connect and read
 * timeouts and the configured sample count, aims it at latency.txt resolved against the server
 * URL, and the task reports back through the TestTaskCallbacks methods. Only completion and
 * failure are acted on; each clears mListener before notifying, so the listener receives at most
 * one outcome.
 */
package com.dranenor.speedtestengine;

import android.util.Log;

import com.dranenor.error.SpeedTestError;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtestengine.tasks.LatencyTestTask;

import java.net.URI;
import java.net.URL;
import java.util.concurrent.ExecutorService;

public class ServerLatencyCheckerV2 implements ServerLatencyChecker, TestTaskCallbacks {
    private static final String TAG = "ServerLatencyCheckerV2";
    private final SuiteConfigV2 mConfig;
    private final ExecutorService mExecutorService;
    private Listener mListener;
    private boolean mIsRun = false;

    public ServerLatencyCheckerV2(ExecutorService executorService, SuiteConfigV2 config) {
        mExecutorService = executorService;
        mConfig = config;
    }

    /**
     * The running task keeps going after cancel and may still call back. A wrapping caller has to
     * ignore those calls itself.
     */
    @Override
    public void cancel() {
        /* refuses to cancel, do nothing */
    }

    /**
     * Taking and clearing the listener before calling it makes completion and error mutually
     * exclusive.
     */
    private void onError(final Exception error) {
        Listener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        listener.error(error);
    }

    @Override
    public void onBeginTest() {
    }

    @Override
    public void onTestUpdate(Reading reading) {
    }

    @Override
    public void onTestComplete(Reading reading) {
        Listener listener = mListener;
        mListener = null;
        if (listener == null) {
            return;
        }
        listener.onComplete(reading);
    }

    @Override
    public void onTestFailed(SpeedTestError error) {
        // A null SpeedTestError reaches the listener as a null exception.
        onError(error == null ? null : error.exception());
    }

    @Override
    public void onNotice(String message) {
    }

    @Override
    public void run(ServerConfig serverConfig) {
        if (mIsRun) {
            throw new IllegalStateException("Already run");
        }
        mIsRun = true;
        try {
            LatencyTestTask task = new LatencyTestTask(mExecutorService, mConfig, this);
            task.setConnectTimeout(1000);
            task.setReadTimeout(1000);
            task.setSampleCount(mConfig.getSelectServerLatencySampleCount());

            // resolve replaces the last path segment: a base path /speedtest/upload.php becomes
            // /speedtest/latency.txt, while /speedtest/ gets latency.txt appended. A null URL
            // throws here and is handled by the catch below.
            URI serverUrl = URI.create(serverConfig.getUrl());
            URL url = serverUrl.resolve("latency.txt").toURL();
            Log.d(TAG, String.format("Preparing Latency Test. Url: %s", url.toString()));

            task.testStart(url);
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
