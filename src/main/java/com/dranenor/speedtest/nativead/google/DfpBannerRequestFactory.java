/*
 * Builds GetAdRequestDfpBanner requests with the current ad unit, which it tracks from ad
 * configuration updates. observeDependencies registers a listener and applies the current config
 * at once. unobserveDependencies removes that listener, and FragmentScopeAdapter calls it when the
 * fragment scope is destroyed. Until a config with a non-empty unit arrives, create uses the
 * default constant.
 */
package com.dranenor.speedtest.nativead.google;

import android.content.Context;
import android.text.TextUtils;

import com.dranenor.framework.AbsFragmentScopedComponent;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.FragmentScopedComponent;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.nativead.GetAdRequest;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

public class DfpBannerRequestFactory {

    private static final String DEFAULT_DFP_NATIVE_AD_UNIT_ID = "YOUR_DFP_NATIVE_AD_UNIT_ID";

    private final Context mContext;
    private final AdLoaderFactory mAdLoaderFactory;
    private final ConfigurationHandler mConfigurationHandler;

    /**
     * Kept in a field so the same object passed to addAdConfigurationListener is the one later
     * removed.
     */
    private final EventListener<ConfigurationHandler> mAdConfigUpdateListener = this::onConfigUpdate;

    private String mAdUnit = DEFAULT_DFP_NATIVE_AD_UNIT_ID;

    public DfpBannerRequestFactory(
            Context context,
            ConfigurationHandler configurationHandler,
            AdLoaderFactory adLoaderFactory) {

        mContext = context;
        mAdLoaderFactory = adLoaderFactory;
        mConfigurationHandler = configurationHandler;
    }

    /**
     * Wraps the factory so that it stops observing its dependencies when the fragment scope is
     * destroyed.
     *
     * @param requestFactory the implementation to wrap with a handler for fragment's (recreate)
     *                       lifecycle
     * @return the Framework resource handler
     */
    public static FragmentScopedComponent adaptLifecycleToFragmentScope(
            DfpBannerRequestFactory requestFactory) {
        return new FragmentScopeAdapter(requestFactory);
    }

    public GetAdRequest create() {
        // Each call gets a new loader from the factory and passes the ad unit value current at
        // this moment.
        return new GetAdRequestDfpBanner(mContext, mAdUnit, mAdLoaderFactory.createAdLoader());
    }

    @VisibleForTesting
    protected String getAdUnit() {
        return mAdUnit;
    }

    public void observeDependencies() {
        mConfigurationHandler.addAdConfigurationListener(mAdConfigUpdateListener);
        // Applies any config that was loaded before the listener was registered.
        mAdConfigUpdateListener.onEvent(mConfigurationHandler);
    }

    @VisibleForTesting
    protected void onConfigUpdate(ConfigurationHandler handler) {
        AdConfig adConfig = handler.getAdConfig();
        // A null config keeps the previous unit, while a config with an empty or null unit resets
        // it to the default constant.
        if (adConfig == null) {
            return;
        }

        String adUnit = adConfig.getDfpNativeAdUnit();
        if (TextUtils.isEmpty(adUnit)) {
            mAdUnit = DEFAULT_DFP_NATIVE_AD_UNIT_ID;
            return;
        }

        mAdUnit = adUnit;
    }

    public void unobserveDependencies() {
        mConfigurationHandler.removeAdConfigurationListener(mAdConfigUpdateListener);
    }

    private static class FragmentScopeAdapter extends AbsFragmentScopedComponent {

        private final DfpBannerRequestFactory mManagedFactory;

        public FragmentScopeAdapter(DfpBannerRequestFactory managedFactory) {
            mManagedFactory = managedFactory;
        }

        @Override
        public void onDestroy() {
            mManagedFactory.unobserveDependencies();
        }
    }
}
