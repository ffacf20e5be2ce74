/*
 * Traces the route to the selected server's host and then to each configured extra endpoint, one
 * host at a time. performTraceRoute cancels earlier work, stores the settings and server, and
 * starts once the native library has loaded; enterJniCommandLoopReady then fills the pending queue
 * and performNextTrace runs the first host. Each runner gets an InternalTraceRouteListener that
 * forwards events only while its runner is mActiveTrace, and a completion or error moves on to the
 * next host. A "tracerouteStarted" setting is kept true while tracing, so
 * checkForIncompleteTraceroute can report a run that never finished.
 */
package com.dranenor.speedtestengine;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.sharedsuite.SuiteError;
import com.dranenor.sharedsuite.TraceRouteHop;
import com.dranenor.sharedsuite.TraceRouteListener;
import com.dranenor.sharedsuite.TraceRouteRunner;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.tools.logging.O2DevMetrics;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Traceroute manager to perform traceroute command
 */
public class TraceRouteManagerImpl implements TraceRouteManager
{
    private final TraceRouteReportBuilder mReport;
    private TraceRouteRunner mActiveTrace;
    private List<String> mPendingTraces = new LinkedList<String>();
    private TraceRouteConfig mConfig;
    private ServerConfig mTraceRouteHost;
    private SettingsDb mSettingsDb;
    private final AtomicBoolean mIsTraceSuccessful = new AtomicBoolean(false);
    private final NativeLibraryLoader mNativeLibraryLoader;
    private final Executor mCallbackExecutor;

    public TraceRouteManagerImpl(NativeLibraryLoader nativeLibraryLoader,
            TraceRouteReportBuilder report,
            SettingsDb settingsDb,
            Executor callbackExecutor)
    {
        mNativeLibraryLoader = nativeLibraryLoader;
        mReport = report;
        mSettingsDb = settingsDb;
        mCallbackExecutor = callbackExecutor;
    }

    /**
     * Call at app start to potentially catch a failure to complete traceroute
     *
     * @param settings the settings holding the traceroute started flag
     */
    public static void checkForIncompleteTraceroute(SettingsDb settings)
    {
        // If traceroute was started but didn't complete, report it
        if (settings.getSettingBoolean("tracerouteStarted", false)) {
            // Reports the abandoned run once, with device brand, manufacturer, model, product,
            // release and SDK level joined into one comma-separated string.
            O2DevMetrics.watch("Traceroute Abandoned!", Build.DEVICE, String.format("%s, %s, %s, " +
                    "%s, %s, %s", Build.BRAND, Build.MANUFACTURER, Build.MODEL, Build.PRODUCT,
                    Build.VERSION.RELEASE, String.valueOf(Build.VERSION.SDK_INT)));
            // Clearing the flag keeps the same abandonment from being reported again on the next
            // start.
            settings.setSettingBoolean("tracerouteStarted", false);
        }
    }

    /**
     * Cancels all tracerotues active and pending
     * <p/>
     * No more traceroute hop created or complete notices will be sent after this.
     */
    private void cancelAllTraces()
    {
        mPendingTraces.clear();
        setTraceRouteStartedFlag(false);
        // mActiveTrace is cleared before cancel, so any callback from the canceled runner fails
        // isActiveTraceRoute and is dropped.
        TraceRouteRunner trace = mActiveTrace;
        mActiveTrace = null;
        if (trace != null) {
            trace.cancel();
        }
    }

    private TraceRouteRunner createTraceRoute(String hostname, TraceRouteListener listener)
    {
        // The long timeout is narrowed to int; the 60000 ms default fits, while values above
        // Integer.MAX_VALUE would wrap.
        return createTraceRoute(hostname,
                (int) mConfig.getHopTimeoutMillis(),
                mConfig.getPingsPerHop(),
                listener);
    }

    private void enterJniCommandLoopReady()
    {
        // A null or disabled config does nothing, not even starting the report; this also drops a
        // late library-loaded notice that arrives after onTestRunDone.
        if (mConfig != null && mConfig.isTraceRouteEnabled()) {
            mReport.onBeginTraceRoute(mConfig);
            // Replaces the queue with a fresh list built from the current server and settings.
            mPendingTraces = getTestEndpoints(mTraceRouteHost);
            performNextTrace();
        }
    }

    private String getEndpointFromServerConfig(ServerConfig config)
    {
        // A parsable v3 host takes priority; otherwise the host part of the server URL is used,
        // which may be null or empty.
        Pair<String, Integer> parseResult = ServerConfig.parseV3Host(config.getV3Host());
        if (parseResult != null) {
            return parseResult.first;
        }

        return Uri.parse(config.getUrl()).getHost();
    }

    private List<String> getTestEndpoints(ServerConfig config)
    {
        List<String> list = new LinkedList<String>();

        String serverHostname = getEndpointFromServerConfig(config);
        // A null or empty server host is left out rather than traced.
        if (!TextUtils.isEmpty(serverHostname)) {
            list.add(serverHostname);
        }

        // Extra endpoints follow the server host in their list order, and empty ones are skipped;
        // duplicates stay. For example, host "a" with endpoints ["", "b"] gives ["a", "b"].
        for (String endpoint : mConfig.getAdditionalEndpoints()) {
            if (!TextUtils.isEmpty(endpoint)) {
                list.add(endpoint);
            }
        }

        return list;
    }

    private boolean isActiveTraceRoute(TraceRouteRunner runner)
    {
        // Identity comparison, so only the exact runner that is current counts.
        return mActiveTrace == runner;
    }

    private void onTraceRouteComplete(TraceRouteRunner runner)
    {
        // A completion from a runner that is no longer current is alarmed and ignored, so the
        // queue does not advance twice.
        if (mActiveTrace != runner) {
            O2DevMetrics.alarm(new Exception("Not active trace to host"));
            return;
        }

        TraceRouteRunner traceRoute = mActiveTrace;
        mActiveTrace = null;

        // Release the finished runner
        if (traceRoute != null) {
            // The finished runner is canceled to release it.
            traceRoute.cancel();
        }

        performNextTrace();
    }

    private void performNextTrace()
    {
        // An empty queue ends the chain.
        if (mPendingTraces.isEmpty()) {
            return;
        }

        // Set before each trace so a crash mid-trace leaves the flag on for the next start.
        setTraceRouteStartedFlag(true);

        // Pull the next host off the set and run a test against it
        final String hostname = mPendingTraces.remove(0);

        TraceRouteListener report = mReport.createRouteReportForHost(hostname);

        InternalTraceRouteListener listener = new InternalTraceRouteListener(report, mSettingsDb,
                mIsTraceSuccessful);

        // the listener needs to have the trace route runner for various cancel conditions which
        // results in a trace route runner dependency cycle so this is necessary
        TraceRouteRunner traceRoute = createTraceRoute(hostname, listener);
        // The listener must know its runner before begin, or its active-trace check would compare
        // against null.
        listener.setTraceRoute(traceRoute);

        // Set before begin so the earliest callbacks already pass the active-trace check.
        mActiveTrace = traceRoute;

        traceRoute.begin();
    }

    private void setTraceRouteStartedFlag(boolean flag)
    {
        // Once a trace has reported progress, the shared success flag stays true here, and the
        // setting is no longer written.
        if (!mIsTraceSuccessful.get()) {
            mSettingsDb.setSettingBoolean("tracerouteStarted", flag);
        }
    }

    @VisibleForTesting
    protected TraceRouteRunner peekActiveTrace()
    {
        return mActiveTrace;
    }

    @VisibleForTesting
    protected List<String> peekPendingTraces()
    {
        // Read-only view for tests.
        return Collections.unmodifiableList(mPendingTraces);
    }

    @Override
    public void onTestRunDone()
    {
        // Only an enabled run has anything to stop; nulling mConfig also blocks a pending
        // library-loaded callback from starting traces.
        if (mConfig != null && mConfig.isTraceRouteEnabled()) {
            mConfig = null;
            mTraceRouteHost = null;
            mReport.stopTraceRouteReporting();
            cancelAllTraces();
        }
    }

    @Override
    public void performTraceRoute(TraceRouteConfig settings, ServerConfig config)
    {
        // Cancels earlier traces first, so a new request replaces rather than queues behind the
        // old one.
        cancelAllTraces();
        mConfig = settings;
        mTraceRouteHost = config;

        // If the library has already been loaded, we can start the command loop
        // immediately. If not, ask to be notified when the library is done loading.
        if (mNativeLibraryLoader.isLoadSuccess()) {
            enterJniCommandLoopReady();
        } else {
            // The callback reads mConfig when it fires, so it uses the latest settings, and it
            // starts nothing if loading failed.
            mNativeLibraryLoader.requestLoadedNotice((loader) -> {
                if (loader.isLoadSuccess()) {
                    enterJniCommandLoopReady();
                }
            });
        }
    }

    @VisibleForTesting
    protected TraceRouteRunner createTraceRoute(String hostname, int timeoutMilli, int count,
            TraceRouteListener listener)
    {
        // The runner is handed mCallbackExecutor along with the host, timeout, count and listener.
        return TraceRouteRunner.create(hostname,
                timeoutMilli,
                count,
                listener,
                mCallbackExecutor);
    }

    /**
     * Wraps the per-host report listener, filtering out events from runners that are no longer
     * active and driving the queue forward.
     */
    protected class InternalTraceRouteListener implements TraceRouteListener
    {
        private final TraceRouteListener mWrapped;
        private final SettingsDb mSettingsDb;
        private final AtomicBoolean mIsTraceSuccessful;
        private TraceRouteRunner mTraceRoute;

        public InternalTraceRouteListener(TraceRouteListener wrapped, SettingsDb settingsDb,
                AtomicBoolean isTraceSuccessful)
        {
            mWrapped = wrapped;
            mSettingsDb = settingsDb;
            mIsTraceSuccessful = isTraceSuccessful;
        }

        private void resetTracerouteStarted()
        {
            // The first hop, completion or error across all listeners clears the started setting
            // and marks success in the shared flag.
            if (!mIsTraceSuccessful.get()) {
                mSettingsDb.setSettingBoolean("tracerouteStarted", false);
                mIsTraceSuccessful.set(true);
            }
        }

        @Override
        public void onBegin(String host, String ip)
        {
            if (!isActiveTraceRoute(mTraceRoute)) {
                return;
            }
            mWrapped.onBegin(host, ip);
        }

        @Override
        public void onComplete(long timeMillis)
        {
            if (!isActiveTraceRoute(mTraceRoute)) {
                return;
            }
            // The flag is cleared and the next host is started before the report hears of this
            // host's completion.
            resetTracerouteStarted();
            onTraceRouteComplete(mTraceRoute);
            mWrapped.onComplete(timeMillis);
        }

        @Override
        public void onError(long timeMillis, SuiteError error)
            {
                if (!isActiveTraceRoute(mTraceRoute)) {
                    return;
                }
                resetTracerouteStarted();
                onTraceRouteComplete(mTraceRoute);
                mWrapped.onError(timeMillis, error);
            }

        @Override
        public void onTraceHopCreated(TraceRouteHop hop)
        {
            if (!isActiveTraceRoute(mTraceRoute)) {
                return;
            }
            // A created hop already counts as progress, so the started setting is cleared here
            // too.
            resetTracerouteStarted();
            mWrapped.onTraceHopCreated(hop);
        }

        void setTraceRoute(TraceRouteRunner traceRoute)
        {
            // Must be called before the runner begins, as performNextTrace does.
            mTraceRoute = traceRoute;
        }
    }
}
