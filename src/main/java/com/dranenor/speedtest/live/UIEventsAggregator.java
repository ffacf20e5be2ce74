/*
 * Turns LiveSDK events into typed data for the UI. Three AggregatorEventObservers share one
 * LiveSDK: per-socket traffic totals, per-network connection details, and per-socket ping, jitter
 * and loss figures, with the traffic and network observers sharing one LiveAggregator. Aggregated
 * JSONArrays are polled at a caller-chosen period and parsed with Gson into lists of store types,
 * while network events are parsed one at a time as they arrive. start and stop switch all three
 * observers together.
 */
package com.dranenor.speedtest.live;

import androidx.annotation.VisibleForTesting;

import com.zentevik.slsdk.LiveSDK;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dranenor.speedtest.live.store.AppConnectionPingJitterLossStats;
import com.dranenor.speedtest.live.store.AppConnectionPingJitterLossStatsTypeAdapterFactory;
import com.dranenor.speedtest.live.store.AppConnectionUsageStats;
import com.dranenor.speedtest.live.store.AppConnectionUsageStatsTypeAdapterFactory;
import com.dranenor.speedtest.live.store.ConnectionDetails;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public class UIEventsAggregator {

    private final AggregatorEventObserver mAppConnectionEventObserver;
    private final AggregatorEventObserver mNetworkEventObserver;
    private final AggregatorEventObserver mPingJitterLossEventObserver;

    /**
     * Registers the usage-stats adapter factory; getNetworkData also uses this instance to parse
     * ConnectionDetails.
     */
    private final Gson mAppConnectionUsageStatsGson =
            new GsonBuilder()
                    .registerTypeAdapterFactory(new AppConnectionUsageStatsTypeAdapterFactory())
                    .create();

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds a
     * List<AppConnectionUsageStats> rather than a list of maps.
     */
    private final Type mAppConnectionUsageStatsTypeToken =
            new TypeToken<List<AppConnectionUsageStats>>(){}
            .getType();

    private final Gson mAppConnectionPingJitterLossGson =
            new GsonBuilder()
                    .registerTypeAdapterFactory(new AppConnectionPingJitterLossStatsTypeAdapterFactory())
                    .create();

    private final Type mAppConnectionPingJitterLossTypeToken =
            new TypeToken<List<AppConnectionPingJitterLossStats>>() {
            }
            .getType();

    public UIEventsAggregator(LiveSDK liveSDK) {
        // The same aggregator instance backs both the all-sockets model and the all-networks model
        // below.
        LiveAggregator appConnectionAggregator = createAppConnectionAggregator();
        mAppConnectionEventObserver = new AggregatorEventObserver(
                liveSDK,
                LiveSDKEventAggregatorModel.createForAllSockets(appConnectionAggregator)
        );

        mNetworkEventObserver = new AggregatorEventObserver(
                liveSDK,
                LiveSDKEventAggregatorModel.createForAllNetworks(appConnectionAggregator)
        );

        LiveAggregator pingJitterLossAggregator = createPingJitterLossAggregator();

        mPingJitterLossEventObserver = new AggregatorEventObserver(
                liveSDK,
                LiveSDKEventAggregatorModel.createForAllSockets(pingJitterLossAggregator)
        );
    }

    /**
     * Sums "tx.size" and "rx.size"; the codes map holds "app" and "connection", each with a null
     * value, and is passed along with the name "app_connection_config" and 0L.
     */
    @VisibleForTesting
    LiveAggregator createAppConnectionAggregator() {

        HashMap<String, String> aggregator = new HashMap<String, String>(2);
        aggregator.put("tx.size", "sum");
        aggregator.put("rx.size", "sum");

        HashMap<String, String> codes = new HashMap<String, String>(2);
        codes.put("app", null);
        codes.put("connection", null);

        return new LiveAggregator(
                codes,
                aggregator,
                "app_connection_config",
                0L
        );
    }

    @VisibleForTesting
    LiveAggregator createPingJitterLossAggregator() {

        HashMap<String, String> aggregator = new HashMap<String, String>(2);
        aggregator.put("tx.cnt", "sum");
        aggregator.put("tcp.lost", "sum");
        aggregator.put("tcp.rtt", "last");
        aggregator.put("tcp.rttvar", "last");

        HashMap<String, String> codes = new HashMap<String, String>(2);
        codes.put("app", null);
        codes.put("connection", null);
        codes.put("id", null);
        codes.put("proto", null);

        return new LiveAggregator(
                codes,
                aggregator,
                "ping_jitter_loss_config",
                0L
        );
    }

    /**
     * The timeout argument is the polling period: interval emits first after one period and then
     * every period, and each tick fetches the current aggregated JSONArray and parses it into a
     * list. flatMapSingle lets fetches overlap, so a slow fetch's list may arrive after a later
     * one.
     */
    public Observable<List<AppConnectionUsageStats>> getAppConnectionData(int timeout, TimeUnit timeUnit) {
        return Observable.interval(timeout, timeUnit)
                .flatMapSingle((tick) -> mAppConnectionEventObserver.getAggregatedJSONObservable()
                        .map(new Function<JSONArray, List<AppConnectionUsageStats>>() {
                            @Override
                            public List<AppConnectionUsageStats> apply(JSONArray jsonArray) {
                                // Parses from the array's string form using the list type token.
                                return mAppConnectionUsageStatsGson.fromJson(jsonArray.toString(), mAppConnectionUsageStatsTypeToken);
                            }
                        })
                );
    }

    /**
     * Polls the same way as getAppConnectionData, but uses the ping/jitter/loss observer and its
     * own Gson and type token.
     */
    public Observable<List<AppConnectionPingJitterLossStats>> getAppConnectionPingJitterLoss(int timeout, TimeUnit timeUnit) {
        return Observable.interval(timeout, timeUnit)
                .flatMapSingle((tick) -> mPingJitterLossEventObserver.getAggregatedJSONObservable()
                        .map(new Function<JSONArray, List<AppConnectionPingJitterLossStats>>() {
                            @Override
                            public List<AppConnectionPingJitterLossStats> apply(JSONArray jsonArray) {
                                return mAppConnectionPingJitterLossGson.fromJson(jsonArray.toString(), mAppConnectionPingJitterLossTypeToken);
                            }
                        })
                );
    }

    public Observable<ConnectionDetails> getNetworkData() {
        // Not polled: each live event JSONObject from the network observer becomes one
        // ConnectionDetails, and a Gson parse failure ends the stream with that exception.
        return mNetworkEventObserver.getLiveEventJSONObservable()
                .flatMap((jsonobject) -> Observable.just(
                        mAppConnectionUsageStatsGson
                                .fromJson(jsonobject.toString(), ConnectionDetails.class)
                ));
    }

    /**
     * Starts all three observers, including the network observer that getNetworkData reads.
     */
    public void start() {
        mAppConnectionEventObserver.startListening();
        mNetworkEventObserver.startListening();
        mPingJitterLossEventObserver.startListening();
    }

    /**
     * Stops all three observers in the same order they were started.
     */
    public void stop() {
        mAppConnectionEventObserver.stopListening();
        mNetworkEventObserver.stopListening();
        mPingJitterLossEventObserver.stopListening();
    }
}
