/*
 * Wraps a possibly null native ad in a non-null value so an Rx stream can emit "no ad";
 * isAdAvailable tests for null.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import com.dranenor.speedtest.nativead.O2NativeAd;

public class CurrentO2NativeAd {

    private final O2NativeAd mCurrentAd;

    public CurrentO2NativeAd(O2NativeAd currentAd) {
        mCurrentAd = currentAd;
    }

    public O2NativeAd getCurrentAd() {
        return mCurrentAd;
    }

    public boolean isAdAvailable() {
        return getCurrentAd() != null;
    }
}
