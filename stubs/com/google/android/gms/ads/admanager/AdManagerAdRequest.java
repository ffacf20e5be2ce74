// Stand-in for Google Mobile Ads (play-services-ads, not served): an Ad Manager request, which
// keeps the targeting and extras the app puts in.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest {
    private final Bundle mCustomTargeting;
    private final Map<Class<?>, Bundle> mNetworkExtras;

    private AdManagerAdRequest(Builder builder) {
        mCustomTargeting = new Bundle(builder.mCustomTargeting);
        mNetworkExtras = new HashMap<>(builder.mNetworkExtras);
    }

    public Bundle getCustomTargeting() {
        return mCustomTargeting;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return mNetworkExtras.get(adapterClass);
    }

    public static final class Builder {
        private final Bundle mCustomTargeting = new Bundle();
        private final Map<Class<?>, Bundle> mNetworkExtras = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) {
            mCustomTargeting.putString(key, value);
            return this;
        }

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            mNetworkExtras.put(adapterClass, extras);
            return this;
        }

        /**
         * Drops the extras, which the SDK's builder keeps for the custom event.
         */
        public Builder addCustomEventExtrasBundle(Class<? extends CustomEvent> eventClass, Bundle extras) {
            return this;
        }

        /**
         * Drops the keyword; the SDK adds it to the request.
         */
        public Builder addKeyword(String keyword) {
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
