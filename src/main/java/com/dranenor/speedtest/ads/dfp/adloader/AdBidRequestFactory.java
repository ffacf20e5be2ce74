package com.dranenor.speedtest.ads.dfp.adloader;

import android.os.Bundle;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.google.auto.value.AutoValue;
import com.dranenor.autovalue.HashMapBuilder;

import io.reactivex.Single;
import java.util.HashMap;
import java.util.Map;

/**
 * Supplies bids from one ad network for a given ad view. Each call returns a single response that
 * is folded into the outgoing ad request.
 */
public interface AdBidRequestFactory {

    /**
     * BidResponse is a more opaque version of the AdRequest builder objects. These are
     * provided by ad networks (such as Amazon) and will add params and changes to an
     * ad request when included.
     *
     * The custom targeting params are added to the ad request as custom targeting.
     *
     * The Custom Events are used to initialize and communicate information to custom ad
     * providers. The map is keyed by CustomEvent classes.
     *
     * AdMob extras are added to the ad request as the AdMob network extras bundle.
     */
    @AutoValue
    abstract class BidResponse {
        public static AdBidRequestFactory.BidResponse.Builder builder() {
            return new AutoValue_AdBidRequestFactory_BidResponse.Builder();
        }

        /**
         * Builder with every required property already set, so build() succeeds with no further
         * calls. Builders from builder() must set all three properties first.
         */
        public static AdBidRequestFactory.BidResponse.Builder builderDefault() {
            AdBidRequestFactory.BidResponse.Builder builder = AdBidRequestFactory.BidResponse.builder();
            builder.customTargetingParams(new Bundle());
            // Calls customEventsBuilder() so the events map is initialised even when no event is
            // added.
            builder.customEventsBuilder();
            builder.adMobNetworkExtrasBundle(new Bundle());
            return builder;
        }

        /**
         * Combines two responses into a new one without changing either input. For both bundles,
         * a's values are copied first and then b's, so b wins on a duplicate key. For example,
         * a={pos:1} and b={pos:2} merge to {pos:2}. Custom events from a are added before those of
         * b.
         */
        public static BidResponse merge(BidResponse a, BidResponse b) {
            Bundle mergedTargets = new Bundle();
            mergedTargets.putAll(a.customTargetingParams());
            mergedTargets.putAll(b.customTargetingParams());

            Bundle mergedAdmobExtras = new Bundle();
            mergedAdmobExtras.putAll(a.adMobNetworkExtrasBundle());
            mergedAdmobExtras.putAll(b.adMobNetworkExtrasBundle());

            return BidResponse.builder()
                    .customTargetingParams(mergedTargets)
                    .adMobNetworkExtrasBundle(mergedAdmobExtras)
                    .addAllCustomEvents(a.customEvents())
                    .addAllCustomEvents(b.customEvents())
                    .build();
        }

        /**
         * Empty response with all three properties present. It is the neutral value for merge and
         * the fallback whenever a bid is unavailable.
         */
        public static BidResponse noBids() {
            return BidResponse.builderDefault()
                    .build();
        }

        public abstract HashMap<Class<? extends CustomEvent>, Bundle> customEvents();

        public abstract Bundle customTargetingParams();

        public abstract Bundle adMobNetworkExtrasBundle();


        @AutoValue.Builder
        abstract static class Builder {
            /**
             * Each call adds one entry to the events map being built. addAllCustomEvents repeats
             * this for every entry of the given map.
             */
            public AdBidRequestFactory.BidResponse.Builder addCustomEvent(
                    Class<? extends CustomEvent> eventType,
                    Bundle params) {

                customEventsBuilder().entry(eventType, params);
                return this;
            }

            public AdBidRequestFactory.BidResponse.Builder addAllCustomEvents(Map<Class<? extends CustomEvent>, Bundle> events) {
                for (Map.Entry<Class<? extends CustomEvent>, Bundle> pair : events.entrySet()) {
                    addCustomEvent(pair.getKey(), pair.getValue());
                }

                return this;
            }

            public abstract HashMapBuilder.AsHashMapBuilder<Class<? extends CustomEvent>, Bundle> customEventsBuilder();

            public abstract AdBidRequestFactory.BidResponse.Builder customTargetingParams(Bundle val);

            public abstract AdBidRequestFactory.BidResponse.Builder adMobNetworkExtrasBundle(Bundle val);

            public abstract AdBidRequestFactory.BidResponse build();
        }
    }

    Single<AdBidRequestFactory.BidResponse> requestBids(AdManagerAdView mPubads, long timeoutMillis);
}
