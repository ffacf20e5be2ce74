/*
 * start submits the loop to a shared pool, and cancel sets the flag, tears down the worker now
 * playing and interrupts the thread. The collector field is the only link from the cancelling
 * thread to the running worker, so it is set before measure and cleared after release.
 */
package com.obrazo.sdk.workers;

import android.content.Context;

import com.obrazo.sdk.networking.beans.response.Settings;
import com.obrazo.sdk.networking.beans.response.ShortFormVideoSource;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.ThreadPoolProvider;

import java.util.UUID;
import java.util.concurrent.Future;

/**
 * One measurement run on a pool thread: a short video measurement for each configured source, all
 * under one sequence id, then the stored metrics and ping reports are sent. A cancelled run stops
 * the current playback and sends nothing.
 */
public class MeasurementRunner {
    /**
     * Never reset, so once cancelled this instance sends nothing on any later start.
     */
    private volatile boolean cancelled;
    private volatile CollectShortVideoMetricsWorker collector;
    private Future<?> future;

    public synchronized void start(Context context) {
        // Each start replaces future, so isRunning and cancel see only the latest run.
        future = ThreadPoolProvider.getInstance().submit(() -> run(context));
    }

    public synchronized boolean isRunning() {
        return future != null && !future.isDone();
    }

    /**
     * Interrupting the run thread ends the wait inside measure.
     */
    public synchronized void cancel() {
        cancelled = true;
        CollectShortVideoMetricsWorker current = collector;
        if (current != null) {
            // This release runs on the cancelling thread while measure may still be running on the
            // pool thread.
            current.release(true);
        }
        if (future != null) {
            future.cancel(true);
        }
    }

    private void run(Context context) {
        Settings settings = SettingsManager.getInstance().getSettings();
        if (settings == null) {
            return;
        }
        // With three sources, all three workers carry this same id.
        String sequenceId = UUID.randomUUID().toString();
        for (ShortFormVideoSource source : settings.videoSources) {
            if (cancelled) {
                return;
            }
            CollectShortVideoMetricsWorker worker = new CollectShortVideoMetricsWorker();
            worker.sequenceId = sequenceId;
            worker.fileUrl = source.url;
            worker.videoSource = source;
            worker.userAgent = settings.userAgent;
            worker.timeoutSeconds = settings.timeoutSeconds;
            worker.stallTimeoutFactor = settings.stallTimeoutFactor;
            worker.fixedTimeout = settings.fixedTimeout;
            collector = worker;
            worker.measure(context);
            // release gets the flag as it stands when measure returns.
            worker.release(cancelled);
            collector = null;
        }
        // An empty source list still reaches this send step.
        if (!cancelled) {
            new SendShortFormVideoMetricsWorker().execute(context);
            new SendPingDetailsReportWorker().execute(context);
        }
    }
}
