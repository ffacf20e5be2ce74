/*
 * Gathers traceroute events into a per-run Report of RouteReport listeners, one per host, and
 * turns them into JSON. onBeginTraceRoute swaps in a fresh Report stamped from the clock, and
 * createRouteReportForHost then registers a listener on that Report. Every listener keeps the
 * Report it was made for and checks that Report's stopped flag, so stopTraceRouteReporting freezes
 * only the current run. Lists shared with listener threads are synchronized and copied before
 * reading, and single values are volatile.
 */
package com.dranenor.speedtestengine.server;

import com.dranenor.sharedsuite.SuiteError;
import com.dranenor.sharedsuite.TraceRouteHop;
import com.dranenor.sharedsuite.TraceRouteHost;
import com.dranenor.sharedsuite.TraceRouteListener;
import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.TraceRouteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects the routes of one traceroute run, a route per traced host, for the test reports. A new
 * run starts a new report; after stopTraceRouteReporting the routes take no more events.
 */
public class TraceRouteReportBuilder {
    private static final String TAG = "TraceRouteReportBuilder";

    private final Clock mClock;
    /**
     * Starts with a null start time, so a report read before any run has no "start" key.
     */
    private Report mReport = new Report(null);

    public TraceRouteReportBuilder(Clock clock) {
        mClock = clock;
    }

    public synchronized void onBeginTraceRoute(TraceRouteConfig config) {
        // The config is not read; only the start time is recorded. Listeners from the previous run
        // keep the old Report.
        mReport = new Report(mClock.currentTimeMillis());
    }

    public synchronized TraceRouteListener createRouteReportForHost(String hostname) {
        RouteReport routeReport = new RouteReport(mReport, hostname);
        mReport.mRouteReports.add(routeReport);
        return routeReport;
    }

    public synchronized void stopTraceRouteReporting() {
        mReport.mIsStopped = true;
    }

    public synchronized Report getReport() {
        return mReport;
    }

    public static class Report {
        private final Long mStartMillis;
        /**
         * Written by listener threads and read while building JSON.
         */
        private final List<RouteReport> mRouteReports = Collections.synchronizedList(new ArrayList<>());
        private volatile boolean mIsStopped;

        Report(Long startMillis) {
            mStartMillis = startMillis;
        }

        public List<RouteReport> getRouteReports() {
            synchronized (mRouteReports) {
                // Iterating a synchronizedList needs its lock held; the copy lets callers iterate
                // without it.
                return new ArrayList<>(mRouteReports);
            }
        }

        public JSONObject buildReport() {
            ToJsonMixin mixin = new ToJsonMixin(TAG);
            JSONObject json = mixin.createEmptyJson();
            mixin.jsonPutNotNullSafe(json, "start", mStartMillis);
            // An empty route list is left out, as is a null start.
            mixin.jsonPutNotNullNotEmptySafe(json, "routes",
                    mixin.convertListToJsonArray(getRouteReports(), route -> route.toJson(mixin)));
            return json;
        }
    }

    /**
     * The events of the trace to one host.
     */
    public static class RouteReport implements TraceRouteListener {
        private final Report mReport;
        private final String mHost;
        private final List<TraceRouteHop> mHops = Collections.synchronizedList(new ArrayList<>());
        private volatile String mIp;
        private volatile Long mCompleteMicros;
        private volatile SuiteError mError;

        RouteReport(Report report, String host) {
            mReport = report;
            mHost = host;
        }

        public String getHost() {
            return mHost;
        }

        /**
         * The address the host resolved to when the trace began.
         */
        public String getIp() {
            return mIp;
        }

        public List<TraceRouteHop> getHops() {
            synchronized (mHops) {
                return new ArrayList<>(mHops);
            }
        }

        /**
         * The fastest ping of the hop that has an address, else its first ping; null for a hop
         * without pings.
         */
        public TraceRouteHost getBestHost(TraceRouteHop hop) {
            TraceRouteHost best = null;
            for (TraceRouteHost host : hop.pings()) {
                // A ping with an address always beats one without, and among pings with addresses
                // the lower time wins. Example: with pings (no ip, 5), (ip, 20), (ip, 10), the
                // first is taken, the second replaces it for having an address, and the third wins
                // on 10 < 20.
                if (best == null || (host.ip() != null
                        && (best.ip() == null || host.timeMicros() < best.timeMicros()))) {
                    best = host;
                }
            }
            return best;
        }

        public String getIP(TraceRouteHost host) {
            return host == null ? null : host.ip();
        }

        @Override
        public void onBegin(String hostname, String ipAddress) {
            // Events that arrive after the run is stopped are dropped; those already recorded
            // stay.
            if (!mReport.mIsStopped) {
                mIp = ipAddress;
            }
        }

        @Override
        public void onTraceHopCreated(TraceRouteHop hop) {
            if (!mReport.mIsStopped) {
                mHops.add(hop);
            }
        }

        @Override
        public void onComplete(long usec) {
            if (!mReport.mIsStopped) {
                mCompleteMicros = usec;
            }
        }

        @Override
        public void onError(long usec, SuiteError suiteError) {
            if (!mReport.mIsStopped) {
                // An error also ends the route, so its time fills the same field as onComplete.
                mCompleteMicros = usec;
                mError = suiteError;
            }
        }

        JSONObject toJson(ToJsonMixin mixin) {
            JSONObject json = mixin.createEmptyJson();
            mixin.jsonPutNotNullSafe(json, "host", mHost);
            mixin.jsonPutNotNullSafe(json, "ip", mIp);
            mixin.jsonPutNotNullSafe(json, "timeMicros", mCompleteMicros);
            if (mError != null) {
                mixin.jsonPutNotNullSafe(json, "error", mError.toString());
            }
            // "hops" is present even when empty, since the copied list is never null. Each hop's
            // pings become objects with their ip, time, state, rttl and mtu.
            mixin.jsonPutNotNullSafe(json, "hops", mixin.convertListToJsonArray(getHops(), hop -> {
                JSONObject hopJson = mixin.createEmptyJson();
                mixin.jsonPutSafe(hopJson, "ttl", hop.ttl());
                // A null pings list makes the converter return null, and putting null removes the
                // key, so such a hop has only "ttl".
                mixin.jsonPutSafe(hopJson, "pings", mixin.convertListToJsonArray(hop.pings(), host -> {
                    JSONObject hostJson = mixin.createEmptyJson();
                    mixin.jsonPutNotNullSafe(hostJson, "ip", host.ip());
                    mixin.jsonPutSafe(hostJson, "timeMicros", host.timeMicros());
                    mixin.jsonPutSafe(hostJson, "state", host.state());
                    mixin.jsonPutSafe(hostJson, "rttl", host.rttl());
                    mixin.jsonPutSafe(hostJson, "mtu", host.mtu());
                    return hostJson;
                }));
                return hopJson;
            }));
            return json;
        }
    }
}
