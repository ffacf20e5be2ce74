/*
 * Shows a single banner ad inside the fragment's adsBackgroundLayout container while ads are
 * enabled and the BannerAdManager allows loading. syncEnableState makes every decision. It runs on
 * resume and on each event from AdsManager or BannerAdManager. Those listeners are added in
 * onResume and removed in onPause. Each listener checks that it is still the current one, so
 * callbacks from a replaced listener are ignored. The ad view is created lazily, kept invisible
 * until onAdLoaded, and torn down when ads become disabled or the fragment view is destroyed.
 */
package com.dranenor.speedtest.bannerad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.dranenor.appcommon.R;
import com.dranenor.framework.AbsFragmentScopedComponent;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BannerAd extends AbsFragmentScopedComponent {
    private static final String TAG = "BannerAd";

    /**
     * Fallback ad unit, used when there is no ad config or its unit is empty.
     */
    private static final String DEFAULT_DFP_BANNER_AD_UNIT = "/6692/speedtest.net/st_mobile_banner";

    @Retention(RetentionPolicy.SOURCE)
    @interface State {
    }

    /**
     * IDLE means no load is running, LOADING is set by loadAd, and DISPLAY is set by onAdLoaded.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_DISPLAY = 2;

    private final Activity mActivity;
    private final BannerAdManager mBannerAdManager;
    private final AdLoaderFactory mAdLoaderFactory;
    private final ConfigurationHandler mConfiguration;
    private final AdsManager mAdsManager;

    private ViewGroup mParent;
    /**
     * Updated by every syncEnableState call, even while there is no parent view.
     */
    private boolean mIsEnabled = false;
    private int mState = STATE_IDLE;

    AdManagerAdView mAdView;

    private AdLoader mAdLoader;

    @VisibleForInnerAccess
    AdsManagerListener mAdsManagerListener;
    @VisibleForInnerAccess
    BannerAdsManagerListener mBannerAdsManagerListener;
    @VisibleForInnerAccess
    AdListener mAdListener;

    /**
     * Only onAdLoaded is overridden, so the other ad callbacks keep AdListener's behaviour.
     */
    protected class AdViewListener extends AdListener {
        // Callbacks from a listener that has since been replaced are ignored
        private boolean isCurrentAdListener(AdListener otherListener) {
            return otherListener == mAdListener;
        }

        @Override
        public void onAdLoaded() {
            if (!isCurrentAdListener(this)) {
                return;
            }
            BannerAd.this.onAdLoaded();
        }
    }

    protected class AdsManagerListener implements AdsManager.AdsManagerListener {
        @Override
        public void onAdsStateChange() {
            // onPause sets this field to null, so events that arrive after pause are dropped.
            if (mAdsManagerListener != this) {
                return;
            }
            BannerAd.this.onAdsManagerUpdate();
        }
    }

    protected class BannerAdsManagerListener implements EventListener<BannerAdManager> {

        @Override
        public void onEvent(BannerAdManager source) {
            if (mBannerAdsManagerListener != this) {
                return;
            }
            BannerAd.this.onBannerAdsManagerUpdate();
        }
    }

    public BannerAd(Activity activity,
            BannerAdManager bannerAdManager,
            AdLoaderFactory adLoaderFactory,
            ConfigurationHandler configuration,
            AdsManager adsManager) {
        mActivity = activity;
        mBannerAdManager = bannerAdManager;
        mAdLoaderFactory = adLoaderFactory;
        mConfiguration = configuration;
        mAdsManager = adsManager;
    }

    @Override
    public void onViewCreated(View view) {
        mParent = view.findViewById(R.id.adsBackgroundLayout);
    }

    @Override
    public void onDestroyView() {
        shutdownAndCleanupAdView();
        mParent = null;
    }

    @Override
    public void onResume() {
        // Fresh listener instances on each resume keep them distinct from the ones removed in the
        // previous onPause.
        mAdsManagerListener = new AdsManagerListener();
        mAdsManager.addListener(mAdsManagerListener);
        mBannerAdsManagerListener = new BannerAdsManagerListener();
        mBannerAdManager.addListener(mBannerAdsManagerListener);

        // Re-evaluates now because no events were received while paused.
        syncEnableState();

        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onPause() {
        // The field is cleared before removal, so any callback during removal fails the identity
        // check.
        AdsManagerListener amListener = mAdsManagerListener;
        mAdsManagerListener = null;
        if (amListener != null) {
            mAdsManager.removeListener(amListener);
        }
        BannerAdsManagerListener baListener = mBannerAdsManagerListener;
        mBannerAdsManagerListener = null;
        if (baListener != null) {
            mBannerAdManager.removeListener(baListener);
        }
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Hides the view but leaves it attached, and destroys the current loader so that a later
     * loadAd can start from IDLE.
     */
    private void moveToIdle() {
        mState = STATE_IDLE;
        if (mAdView != null) {
            mAdView.setVisibility(View.INVISIBLE);
        }

        AdLoader adLoader = mAdLoader;
        mAdLoader = null;
        if (adLoader != null) {
            adLoader.onDestroy();
        }
    }

    @VisibleForInnerAccess
    void onAdsManagerUpdate() {
        syncEnableState();
    }

    @VisibleForInnerAccess
    void onBannerAdsManagerUpdate() {
        syncEnableState();
    }

    /**
     * Order of checks: ads disabled tears the view down; enabled but loading not allowed goes idle
     * with the view hidden; otherwise the view is created if missing and a load starts only from
     * IDLE. Repeated events during LOADING or DISPLAY therefore never restart a load.
     */
    private void syncEnableState() {
        boolean newEnableState =
                AdsManager.Utils.isAdsEnabled(mAdsManager.getAdsState());

        mIsEnabled = newEnableState;

        // Before onViewCreated or after onDestroyView, only the flag is updated.
        if (mParent == null) {
            return;
        }

        if (!newEnableState) {
            shutdownAndCleanupAdView();
            return;
        }

        if (!mBannerAdManager.isBannerLoadAllowed()) {
            moveToIdle();
            return;
        }

        if (mAdView == null) {
            createAdView();
        }

        if (mState == STATE_IDLE) {
            loadAd();
        }
    }

    private void createAdView() {
        mAdView = createPublisherAdView(mActivity);
        registerAdViewListener();

        mAdView.setAdSizes(com.google.android.gms.ads.AdSize.BANNER);
        mAdView.setAdUnitId(getAdUnit());
        mAdView.setId(R.id.adContent);
        // The width and height come from dimension resources, centred horizontally in the parent.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                mActivity.getResources().getDimensionPixelSize(R.dimen.ad_width),
                mActivity.getResources().getDimensionPixelSize(R.dimen.ad_height));
        params.gravity = Gravity.CENTER_HORIZONTAL;
        mAdView.setLayoutParams(params);
        // Stays invisible until onAdLoaded reports an ad.
        mAdView.setVisibility(View.INVISIBLE);
        mParent.addView(mAdView);
    }

    /**
     * Overridable factory for the ad view.
     */
    protected AdManagerAdView createPublisherAdView(Context context) {
        return new AdManagerAdView(context);
    }

    /**
     * A null config or an empty unit string both fall back to the default unit.
     */
    private String getAdUnit() {
        AdConfig config = mConfiguration.getAdConfig();
        if (config == null) {
            return DEFAULT_DFP_BANNER_AD_UNIT;
        }

        String adUnit = config.getDfpBannerAdUnit();
        if (TextUtils.isEmpty(adUnit)) {
            return DEFAULT_DFP_BANNER_AD_UNIT;
        }
        return adUnit;
    }

    /**
     * Called only from IDLE, when moveToIdle has already released any earlier loader.
     */
    private void loadAd() {
        mState = STATE_LOADING;
        mAdLoader = mAdLoaderFactory.createAdLoader();
        mAdLoader.manageAdLoadsFor(mAdView);
    }

    private void registerAdViewListener() {
        mAdListener = new AdViewListener();
        mAdView.setAdListener(mAdListener);
    }

    /**
     * mAdView is non-null here, because shutdown clears mAdListener together with the view, so a
     * late callback fails the listener check.
     */
    @VisibleForInnerAccess
    void onAdLoaded() {
        mState = STATE_DISPLAY;
        mAdView.setVisibility(View.VISIBLE);
    }

    /**
     * moveToIdle runs first so the loader is destroyed before the view. Removing the view needs
     * mParent, which is why onDestroyView calls this before clearing mParent.
     */
    private void shutdownAndCleanupAdView() {
        moveToIdle();
        BaseAdView adView = mAdView;
        mAdView = null;
        mAdListener = null;
        if (adView != null) {
            mParent.removeView(adView);
            adView.setAdListener(null);
            adView.destroy();
        }
    }

    /**
     * getDimension returns a float in pixels, which the cast truncates; the layout params use
     * getDimensionPixelSize instead.
     */
    public int getDisplayHeight() {
        return (int) (mActivity.getResources().getDimension(R.dimen.ad_height));
    }
}
