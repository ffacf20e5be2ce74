/*
 * Fetches one medium-rectangle banner ad. executeAsync builds the ad view, gives it a placeholder
 * background colour, attaches a listener and hands the view to the AdLoader, which drives the
 * load. Each callback first checks that it comes from the current listener, and then clears the
 * field so later callbacks from it are dropped. On success the view and loader are handed to a
 * NativeAdDfpBanner and reported through onFetchOk; on failure both are destroyed and onFetchError
 * is called.
 */
package com.dranenor.speedtest.nativead.google;

import android.content.Context;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dranenor.appcommon.R;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.nativead.GetAdRequestBase;

public class GetAdRequestDfpBanner extends GetAdRequestBase {
    private static final String TAG = "GetAdRequestDfpBanner";

    private final Context mContext;
    private final String mAdUnit;
    private AdManagerAdView mPublisherAdView;

    private AdListener mAdListener;
    /**
     * Set to true only by a no-fill failure, which allowCascadeOnError then reports.
     */
    private boolean mIsAllowCascadeOnError = false;
    private AdLoader mAdLoader;

    protected GetAdRequestDfpBanner(Context context, String adUnit, AdLoader adLoader) {
        mContext = context;
        mAdUnit = adUnit;
        mAdLoader = adLoader;
    }

    private NativeAdDfpBanner createNativeAd() {
        // Hand the ad view and loader over to the native ad and detach them from this request.
        AdManagerAdView bannerUI = mPublisherAdView;
        // Clearing the fields keeps this request's failure path from destroying objects the native
        // ad now owns.
        mPublisherAdView = null;
        AdLoader adLoader = mAdLoader;
        mAdLoader = null;
        return new NativeAdDfpBanner(bannerUI, adLoader);
    }

    public boolean allowCascadeOnError() {
        return mIsAllowCascadeOnError;
    }

    @Override
    protected void executeAsync() {

        mPublisherAdView =  new AdManagerAdView(mContext);
        mPublisherAdView.setAdUnitId(mAdUnit);
        mPublisherAdView.setAdSizes(AdSize.MEDIUM_RECTANGLE);
        final int loadingBackgroundColor = ResourcesCompat.getColor(mContext.getResources(),
                R.color.dranenor_speedtest_fake_native_ad_background, null);
        mPublisherAdView.setBackgroundColor(loadingBackgroundColor);
        mAdListener = new AdListener(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if(this != mAdListener) {
                    // Ignore callbacks from a stale listener
                    return;
                }
                Log.d(TAG, "Ad fetch failed: " + loadAdError.getCode());
                // Only a no-fill error allows cascading; any other error code leaves the flag
                // false.
                if(loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL){
                    mIsAllowCascadeOnError = true;
                }

                // Clearing the field makes any later callback from this listener a no-op.
                mAdListener = null;
                if (mPublisherAdView != null) {
                    mPublisherAdView.destroy();
                    mPublisherAdView = null;
                }
                if (mAdLoader != null) {
                    mAdLoader.onDestroy();
                    mAdLoader = null;
                }
                onFetchError();
            }
            @Override
            public void onAdLoaded() {
                if(this != mAdListener) {
                    return;
                }
                mAdListener = null;
                Log.d(TAG, "onAdLoaded: ");
                // The listener is detached before the handoff, so later view events no longer
                // reach this request.
                mPublisherAdView.setAdListener(null);
                onFetchOk(createNativeAd());
            }
        };
        mPublisherAdView.setAdListener(mAdListener);

        // No load is issued on the view directly here; the AdLoader drives it.
        mAdLoader.manageAdLoadsFor(mPublisherAdView);
    }

    @VisibleForTesting
    protected AdListener getAdListener() {
        return mAdListener;
    }

    @VisibleForTesting
    protected AdManagerAdView getPublisherAdView() {
        return mPublisherAdView;
    }
}
