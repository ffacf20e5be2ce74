/*
 * Immutable result of a bid request, holding a customTargetingParams Bundle, an
 * adMobNetworkExtrasBundle Bundle and a map from CustomEvent classes to their Bundles. The Builder
 * requires both Bundles, but the map is optional. The map is filled through a lazily created
 * HashMapBuilder and becomes an empty map when that builder is never used. equals, hashCode and
 * toString cover all three values.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.customevent.CustomEvent;
import com.dranenor.autovalue.HashMapBuilder;

import java.util.HashMap;

 final class AutoValue_AdBidRequestFactory_BidResponse extends AdBidRequestFactory.BidResponse {

    private final Bundle customTargetingParams;

    private final Bundle adMobNetworkExtrasBundle;

    /**
     * Returned as-is by customEvents(), so every caller receives this same map instance.
     */
    private final HashMap<Class<? extends CustomEvent>, Bundle> customEvents;

    private AutoValue_AdBidRequestFactory_BidResponse(
            Bundle customTargetingParams,
            Bundle adMobNetworkExtrasBundle,
            HashMap<Class<? extends CustomEvent>, Bundle> customEvents) {
        this.customTargetingParams = customTargetingParams;
        this.adMobNetworkExtrasBundle = adMobNetworkExtrasBundle;
        this.customEvents = customEvents;
    }

    @Override
    public Bundle customTargetingParams() {
        return customTargetingParams;
    }

    @Override
    public Bundle adMobNetworkExtrasBundle() {
        return adMobNetworkExtrasBundle;
    }

    @Override
    public HashMap<Class<? extends CustomEvent>, Bundle> customEvents() {
        return customEvents;
    }

    @Override
    public String toString() {
        return "BidResponse{"
                + "customTargetingParams=" + customTargetingParams
                + ", adMobNetworkExtrasBundle=" + adMobNetworkExtrasBundle
                + ", customEvents=" + customEvents
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any BidResponse implementation is compared through its accessors; none of this
        // instance's fields is null, because build() rejects missing Bundles and always supplies a
        // map.
        if (o instanceof AdBidRequestFactory.BidResponse) {
            AdBidRequestFactory.BidResponse that = (AdBidRequestFactory.BidResponse) o;
            return (this.customTargetingParams.equals(that.customTargetingParams()))
                    && (this.adMobNetworkExtrasBundle.equals(that.adMobNetworkExtrasBundle()))
                    && (this.customEvents.equals(that.customEvents()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same multiply-then-XOR pattern with 1000003, over the three values in declaration order.
        int h = 1;
        h *= 1000003;
        h ^= this.customTargetingParams.hashCode();
        h *= 1000003;
        h ^= this.adMobNetworkExtrasBundle.hashCode();
        h *= 1000003;
        h ^= this.customEvents.hashCode();
        return h;
    }

    static final class Builder extends AdBidRequestFactory.BidResponse.Builder {
        private Bundle customTargetingParams;
        private Bundle adMobNetworkExtrasBundle;
        /**
         * Created on the first customEventsBuilder() call; whether it is null tells build() where
         * the map comes from.
         */
        private HashMapBuilder.AsHashMapBuilder<Class<? extends CustomEvent>, Bundle> customEventsBuilder$;
        /**
         * Filled only in build(), either from customEventsBuilder$ or with a new empty map.
         */
        private HashMap<Class<? extends CustomEvent>, Bundle> customEvents;
        Builder() {
        }
        @Override
        public AdBidRequestFactory.BidResponse.Builder customTargetingParams(Bundle customTargetingParams) {
            // A null Bundle is rejected at the setter, so the NullPointerException names the
            // property where it was passed.
            if (customTargetingParams == null) {
                throw new NullPointerException("Null customTargetingParams");
            }
            this.customTargetingParams = customTargetingParams;
            return this;
        }
        @Override
        public AdBidRequestFactory.BidResponse.Builder adMobNetworkExtrasBundle(Bundle adMobNetworkExtrasBundle) {
            if (adMobNetworkExtrasBundle == null) {
                throw new NullPointerException("Null adMobNetworkExtrasBundle");
            }
            this.adMobNetworkExtrasBundle = adMobNetworkExtrasBundle;
            return this;
        }
        @Override
        public HashMapBuilder.AsHashMapBuilder<Class<? extends CustomEvent>, Bundle> customEventsBuilder() {
            // Repeated calls return the same builder, so entries added across calls accumulate
            // into one map.
            if (customEventsBuilder$ == null) {
                customEventsBuilder$ = new HashMapBuilder.AsHashMapBuilder<>();
            }
            return customEventsBuilder$;
        }
        @Override
        public AdBidRequestFactory.BidResponse build() {
            // The map is resolved before the required-field check; without this, a response built
            // without touching customEventsBuilder() would carry a null map.
            if (customEventsBuilder$ != null) {
                customEvents = customEventsBuilder$.build();
            } else if (customEvents == null) {
                customEvents = new HashMapBuilder.AsHashMapBuilder<Class<? extends CustomEvent>, Bundle>()
                .build();
            }
            // For example, with only adMobNetworkExtrasBundle set, the message reads "Missing
            // required properties: customTargetingParams".
            if (this.customTargetingParams == null
                    || this.adMobNetworkExtrasBundle == null) {
                StringBuilder missing = new StringBuilder();
                if (this.customTargetingParams == null) {
                    missing.append(" customTargetingParams");
                }
                if (this.adMobNetworkExtrasBundle == null) {
                    missing.append(" adMobNetworkExtrasBundle");
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_AdBidRequestFactory_BidResponse(
                    this.customTargetingParams,
                    this.adMobNetworkExtrasBundle,
                    this.customEvents);
        }
    }

}
