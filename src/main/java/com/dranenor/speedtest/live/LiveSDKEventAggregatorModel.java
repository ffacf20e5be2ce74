/*
 * Pairs an aggregator with the list of SDK event type names it handles, as an AutoValue value
 * class. Factories cover the network and socket event groups.
 */
package com.dranenor.speedtest.live;

import com.zentevik.slsdk.data.Events;
import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;

@AutoValue
abstract public class LiveSDKEventAggregatorModel {

    abstract public LiveAggregator liveAggregator();

    abstract public List<String> liveEvents();

    public static LiveSDKEventAggregatorModel create(LiveAggregator iLiveAggregator,
                                                     List<String> liveEventsList) {
        return new AutoValue_LiveSDKEventAggregatorModel(iLiveAggregator, liveEventsList);
    }

    /**
     * Arrays.asList returns a fixed-size list backed by the shared static array, so these event
     * lists cannot grow or shrink.
     */
    public static LiveSDKEventAggregatorModel createForAllNetworks(LiveAggregator liveAggregator) {
        return create(liveAggregator, Arrays.asList(NETWORK_ALL));
    }

    public static LiveSDKEventAggregatorModel createForAllSockets(LiveAggregator liveAggregator) {
        return create(liveAggregator, Arrays.asList(SOCKET_ALL));
    }

    /**
     * The socket group holds two event types and the network group three. LOG_ALL is public so the
     * service's log observer can use it directly.
     */
    private static final String[] SOCKET_ALL = {Events.EventTypes.SOCKET_INIT, Events.EventTypes.SOCKET_UPDATE};
    private static final String[] NETWORK_ALL = {Events.EventTypes.NETWORK_INIT,
            Events.EventTypes.NETWORK_DEFAULT, Events.EventTypes.NETWORK_UPDATE};
    public static final String[] LOG_ALL = {Events.EventTypes.LOG};
}
