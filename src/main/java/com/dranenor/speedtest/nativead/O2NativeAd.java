package com.dranenor.speedtest.nativead;

/**
 * Representation of our loaded ad that can be displayed or left alone.
 */
public interface O2NativeAd {
    void onDestroy();
    void onDismiss();
    void onDisplayed();
    void onInstall();
    void onViewHidden();
    /**
     * Builds the view wrapper used to show this ad.
     */
    AdUI createUI();
}
