/*
 * Builds one aggregating observer over all sockets at construction and turns its results into a
 * timed stream. start and stop only forward to that observer and do not affect getData's timer.
 */
package com.dranenor.speedtest.live.report;

import com.zentevik.slsdk.LiveSDK;
import com.dranenor.speedtest.live.AggregatorEventObserver;
import com.dranenor.speedtest.live.LiveAggregator;
import com.dranenor.speedtest.live.LiveSDKEventAggregatorModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Aggregates socket events per app and connection for the server reports: bytes sent and
 * received are summed over samples of the given age in seconds.
 */
public class ServerReportEventsAggregator {
    private final AggregatorEventObserver mEventObserver;

    public ServerReportEventsAggregator(LiveSDK liveSDK, int eventsAgeSeconds) {
        HashMap<String, String> signals = new HashMap<String, String>(2);
        signals.put("tx.size", "sum");
        signals.put("rx.size", "sum");

        HashMap<String, String> codes = new HashMap<String, String>(2);
        codes.put("app", null);
        codes.put("connection", null);

        // The age window is passed in milliseconds, so 30 seconds becomes 30000. The codes map to
        // null and the signals to "sum".
        mEventObserver = new AggregatorEventObserver(
                liveSDK,
                LiveSDKEventAggregatorModel.createForAllSockets(new LiveAggregator(
                        codes,
                        signals,
                        "server_report_config",
                        TimeUnit.SECONDS.toMillis(eventsAgeSeconds)
                ))
        );
    }

    /**
     * One aggregated snapshot per period, starting one period after subscribe. Each snapshot holds
     * only what arrived since the previous one.
     */
    public Observable<JSONArray> getData(int period, TimeUnit timeUnit) {
        // interval runs on RxJava's computation scheduler, and flatMapSingle does not keep tick
        // order, so a slow snapshot can arrive after a later one. Each subscriber gets its own
        // timer.
        return Observable.interval(period, timeUnit)
                .flatMapSingle((tick) -> mEventObserver.getAggregatedJSONObservable());
    }

    public void start() {
        mEventObserver.startListening();
    }

    public void stop() {
        mEventObserver.stopListening();
    }
}
