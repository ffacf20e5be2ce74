/*
 * Operations a native ad view offers its presenter: draw an ad or a placeholder, clear the current
 * ad UI, toggle the close control, and register tap listeners, which the presenter detaches by
 * passing null.
 */
package com.dranenor.mobile4.screens.main.internet.viewholder.suitecompleted.ads.nativead;

import com.dranenor.speedtest.nativead.AdUI;

public interface NativeAdView {

    void showAd(AdUI adUI);

    void cleanUpCurrentUi();

    void showPlaceHolder();

    void updateCloseViewVisibility(boolean supported);

    interface OnCloseAdLayoutSelectedListener {
        void onCloseAdRequested();
    }

    void setOnCloseAdListener(OnCloseAdLayoutSelectedListener onCloseAdLayoutSelectedListener);

    interface OnRemoveAdsSelectedListener {
        void onRemoveAdsRequested();
    }

    void setOnRemovedAdsSelectedListener(OnRemoveAdsSelectedListener onRemovedAdsSelectedListener);
}
