/*
 * Holds one AdManagerAdView so callers can reach the view and start a load with a built request
 * through a single object that tests can replace.
 */
package com.dranenor.speedtest.ads.dfp;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdViewWrapper {

    private final AdManagerAdView mTarget;

    public AdViewWrapper(AdManagerAdView target) {
        mTarget = target;
    }

    public AdManagerAdView getAdView() {
        return mTarget;
    }

    public void loadAd(AdManagerAdRequest request) {
        mTarget.loadAd(request);
    }
}
