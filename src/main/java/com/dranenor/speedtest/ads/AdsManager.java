package com.dranenor.speedtest.ads;

import io.reactivex.Observable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Central source of truth for app-level ad decisions.
 * <p>
 * Decides whether ads are shown by the app or not.
 */
public interface AdsManager {

    interface AdsFreeSource {
        Observable<Boolean> observeAdsFreeState();
    }

    interface AdsManagerListener {
        void onAdsStateChange();
    }

    /**
     * Only ADS_ENABLED counts as ads enabled; UNSUPPORTED and NO_ADS both keep ads from showing.
     */
    int UNSUPPORTED = 0; // brand doesn't support ads
    int NO_ADS = 1; // user is ad free somehow
    int ADS_ENABLED = 2; // ads are enabled

    /**
     * Source retention only: the annotation checks int state values at compile time and leaves
     * nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface AdsState {
    }

    class Utils {
        public static boolean isAdsEnabled(@AdsState int adsState) {
            return adsState == ADS_ENABLED;
        }
    }

    /**
     * Call to initialize the Ads Manager
     */
    void initialize();

    @AdsState
    int getAdsState();

    void addListener(AdsManagerListener listener);

    boolean removeListener(AdsManagerListener listener);
}
