/*
 * Source of ad settings for the manager: which networks to try and in what order, whether ads are
 * enabled and fetching is allowed, and a session id whose change invalidates a displayed ad.
 * Subscribers hear of changes through Listener.
 */
package com.dranenor.speedtest.nativead;

import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;

import java.util.List;

public interface NativeAdPolicy extends AdDisplay.Listener {
    List<String> getAdNetworks();

    boolean isAdsEnabled();

    boolean isAdsFetchAllowed();

    int getAdSession();

    void addListener(Listener listener);

    void removeListener(Listener listener);

    interface Listener {
        void onAdStateUpdate();

        void onAdFetchShouldHaveCompleted();
    }
}
