/*
 * Holds a loaded banner view together with its AdLoader, which it receives from
 * GetAdRequestDfpBanner. createUI wraps the view in an AdUIDfpBanner, and onDestroy releases both
 * the view and the loader.
 */
package com.dranenor.speedtest.nativead.google;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.nativead.AdUI;
import com.dranenor.speedtest.nativead.NativeAdBase;

public class NativeAdDfpBanner extends NativeAdBase {
    public NativeAdDfpBanner(AdManagerAdView publisherAdView, AdLoader adLoader) {
        mAdView = publisherAdView;
        mAdLoader = adLoader;
    }

    private AdManagerAdView mAdView;
    private AdLoader mAdLoader;

    @Override
    public AdUI createUI() {
        return new AdUIDfpBanner(mAdView);
    }

    @Override
    public void onDestroy() {
        mAdView.destroy();
        mAdLoader.onDestroy();
    }
}
