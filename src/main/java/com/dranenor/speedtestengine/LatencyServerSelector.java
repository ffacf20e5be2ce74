/*
 * Picks the lowest-latency server by pinging candidates one after another. selectServer starts the
 * chain: pingForClosestServerNext takes the next unchecked server from ServerListSelector and runs
 * a fresh latency checker on it. Each checker callback records a PingedServer in mReport before
 * asking for the next server. When no server is left, the best one goes to the listener, or
 * onError is called if no check succeeded. Only the current WorkerListener can advance the chain,
 * and cancel stops it without any completion callback.
 */
package com.dranenor.speedtestengine;

import android.util.Log;

import com.dranenor.framework.ValueOrFailure;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class LatencyServerSelector implements ServerSelector
{
    private final static String TAG = "ServerSelector";
    private final ExecutorService mExecutorService;
    private final EngineConfig mConfig;
    private final ServerListSelector mServerListSelector;
    private final HashSet<ServerConfig> mCheckServers = new HashSet<>();

    private Listener mListener;
    private boolean mIsRun = false;
    private boolean mIsCanceled = false;
    private ServerLatencyChecker mCurrentLatencyChecker;
    private WorkerListener mWorkerListener;
    private long mClosestServerMinimumLatency = Long.MAX_VALUE;
    private ServerConfig mClosestServerByPing = null;
    private boolean mDebug = false;
    private final List<PingedServer> mReport = new ArrayList<>();

    public LatencyServerSelector(ExecutorService executor, EngineConfig config,
                                 List<ServerConfig> configList)
    {
        mExecutorService = executor;
        mConfig = config;
        mServerListSelector = new ServerListSelector(config.getSelectServerPoolSize(), configList);
    }

    private void cancelLatencyChecker()
    {
        if (mCurrentLatencyChecker != null) {
            mCurrentLatencyChecker.cancel();
            mCurrentLatencyChecker = null;
        }
    }

    private void onCheckServerError(ServerConfig server, Exception error)
    {
        mReport.add(new PingedServer(server, ValueOrFailure.createFail(error)));
        pingForClosestServerNext();
    }

    /**
     * Latency is truncated to whole milliseconds. Forced selection candidates subtract their
     * adjustment for the comparison only; the report keeps the raw value. For 25,600 µs with a 10
     * ms adjustment, 25 ms is reported and 15 ms compared. Jitter is rounded, so 1,500 µs gives 2
     * ms.
     */
    private void onCheckServerOk(ServerConfig server, Reading reading)
    {
        long latencyMillis = reading.latencyMicros() / 1000;
        long adjustedLatencyMillis = latencyMillis;
        if (server.isForcedSelectionCandidate()) {
            adjustedLatencyMillis -= server.getSelectionLatencyAdjustmentMillis();
        }

        int jitterMillis = Math.round(reading.jitterMicros() / 1000f);

        PingedServer.PingedServerResult result =
                PingedServer.PingedServerResult.create(reading.latencyMicros() / 1000, jitterMillis);
        mReport.add(new PingedServer(server, ValueOrFailure.createOk(result)));

        // The strict comparison keeps the earlier server on a tie. The first success always beats
        // the Long.MAX_VALUE start.
        if (adjustedLatencyMillis < mClosestServerMinimumLatency) {
            mClosestServerMinimumLatency = adjustedLatencyMillis;
            mClosestServerByPing = server;

            Log.v(TAG, String.format("New server chosen based on ping: %s with ping %d",
                    server.getUrl(), mClosestServerMinimumLatency));
        }
        pingForClosestServerNext();
    }

    /**
     * Does nothing after cancel or without a listener; a found server is delivered as a
     * one-element list.
     */
    private void onCheckingComplete()
    {
        if (mIsCanceled)
            return;

        if (mListener == null)
            return;

        if (mClosestServerByPing != null) {
            mListener.onComplete(Arrays.asList(mClosestServerByPing), null);
        } else {
            mListener.onError();
        }
    }

    private void pingForClosestServerNext()
    {
        if (mIsCanceled) {
            if (mDebug) {
                Log.v(TAG, "pingForClosestServerNext cancelled");
            }
            return;
        }

        ServerConfig server = mServerListSelector.getNextServerToCheck(mCheckServers);
        if (server == null) {
            onCheckingComplete();
            return;
        }
        // Joins the checked set before its run, so the next lookup sees it as tried. Any previous
        // checker is cancelled first.
        mCheckServers.add(server);
        cancelLatencyChecker();

        // prepareChecker makes this checker's listener the current one, so callbacks from any
        // earlier checker are ignored.
        mCurrentLatencyChecker = prepareChecker(server);
        mCurrentLatencyChecker.run(server);
    }

    /**
     * The server argument is not used. Each call builds a new fallback checker on the shared
     * executor and config, and subclasses can override this.
     */
    protected ServerLatencyChecker createChecker(ServerConfig serverConfig)
    {
        return new ServerLatencyCheckerFallback(mExecutorService, mConfig);
    }

    private ServerLatencyChecker prepareChecker(ServerConfig server)
    {
        ServerLatencyChecker checker = createChecker(server);
        mWorkerListener = new WorkerListener(checker, server);
        checker.setListener(mWorkerListener);

        return checker;
    }

    @Override
    public void cancel()
    {
        // A callback that still arrives from the running check is recorded in the report. The
        // chain then stops at the cancel flag, and the listener hears nothing.
        mIsCanceled = true;
        cancelLatencyChecker();
    }

    /**
     * Returns the live list in check order, failures included; it keeps growing while selection
     * runs.
     */
    public List<PingedServer> getReport()
    {
        return mReport;
    }

    @Override
    public void selectServer()
    {
        // Selection runs once per instance; a second call throws.
        if (mIsRun) {
            throw new IllegalStateException("Already run");
        }
        mIsRun = true;
        if (mDebug) {
            Log.v(TAG, String.format("Select server based on ping"));
        }
        pingForClosestServerNext();
    }

    @Override
    public void setListener(Listener listener)
    {
        mListener = listener;
    }

    private class WorkerListener implements ServerLatencyChecker.Listener
    {
        private final ServerLatencyChecker mObserved;
        private final ServerConfig mWorkerServer;

        public WorkerListener(ServerLatencyChecker observed, ServerConfig workerServer)
        {
            mObserved = observed;
            mWorkerServer = workerServer;
        }

        @Override
        public void error(Exception e)
        {
            // Only the current worker may report, and it clears itself first, so a second callback
            // from the same checker is dropped.
            if (mWorkerListener != this) {
                return;
            }
            mWorkerListener = null;
            onCheckServerError(mWorkerServer, e);
        }

        @Override
        public void onComplete(Reading reading)
        {
            if (mWorkerListener != this) {
                return;
            }
            mWorkerListener = null;
            onCheckServerOk(mWorkerServer, reading);
        }
    }
}
