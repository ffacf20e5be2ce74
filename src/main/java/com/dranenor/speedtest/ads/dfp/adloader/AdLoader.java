/*
 * Declares the lifecycle contract for objects that load ads into an AdManagerAdView, together with
 * the config they read: refresh interval, bid timeout and enabled bidder names.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import androidx.annotation.IntDef;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.auto.value.AutoValue;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface AdLoader {
    int STATE_STOPPED = 0;
    int STATE_STARTED = 1;
    int STATE_DESTROYED = 2;

    /**
     * The IntDef has source retention, so lint checks that state ints are one of the three
     * constants while nothing of it remains at runtime.
     */
    @IntDef({STATE_STOPPED, STATE_STARTED, STATE_DESTROYED})
    @Retention(RetentionPolicy.SOURCE)
    @interface State {

    }

    void manageAdLoadsFor(AdManagerAdView adView);
    void onStart();
    void onStop();
    void onDestroy();

    @AutoValue
    abstract class AdLoaderConfig {
        /**
         * All three properties are required, so build() fails unless each setter was called.
         */
        public static Builder builderWithoutDefaults() {
            return new AutoValue_AdLoader_AdLoaderConfig.Builder();
        }

        public abstract Builder toBuilder();
        public abstract long getAdRefreshMillis();
        public abstract long getBidTimeoutMillis();
        public abstract List<String> getBidders();

        /**
         * Matches by exact string equality, e.g. bidders ["amzn"] enables "amzn" but not "AMZN".
         */
        public boolean isBidderEnabled(String name) {
            return getBidders()
                .contains(name);
        }

        @AutoValue.Builder
        abstract public static class Builder {
            public abstract Builder setAdRefreshMillis(long adRefreshMillis);
            public abstract Builder setBidTimeoutMillis(long timeoutMillis);
            public abstract Builder setBidders(List<String> ids);
            public abstract AdLoaderConfig build();
        }
    }
}
