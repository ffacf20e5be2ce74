/*
 * Starts the Amazon ads library and keeps the banner and end-of-test Amazon bid configs in step
 * with the app's ad state and the remote ad configuration. observeDependencies registers for both
 * kinds of change and replays each handler once to seed state. The providers hand out whatever
 * config the fields hold at call time. The library is initialized at most once, and only when ads
 * are enabled and some bidder list names "amzn".
 */
package com.dranenor.speedtest.ads;

import android.content.Context;

import com.amazon.device.ads.AdRegistration;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

/**
 * Handles some of the interaction with Amazon Ads.
 * <p>
 * Currently this covers the initialization of the Amazon ads library and the configuration of the
 * Amazon Ads providers depending on the state of other systems.
 */
public class AmazonAdsManager implements AdsManager.AdsManagerListener, EventListener<ConfigurationHandler> {
    private final Context mContext;
    private final AdsManager mAdsManager;
    private final ConfigurationHandler mConfigurationHandler;

    /**
     * Mirrors whether AdsManager reports ADS_ENABLED.
     */
    private boolean mIsAmazonAdsAllowed = false;
    /**
     * True when any bidder list in the last AdConfig contains "amzn"; false for a null config.
     */
    private boolean mIsAmazonEnabledByConfig = false;
    private boolean mIsAmazonInitialized = false;
    private AmazonAdConfig mBannerAdConfig = AdBidRequestFactoryAmazon.createDefaultBannerConfig();
    private AmazonAdConfig mEotAdConfig = AdBidRequestFactoryAmazon.createDefaultEotConfig();

    /**
     * Reads the field on every get, so callers see configs replaced after they obtained the
     * provider.
     */
    private final O2Provider<AmazonAdConfig> mBannerConfigProvider = new O2Provider<AmazonAdConfig>() {
        @Override
        public AmazonAdConfig get() {
            return mBannerAdConfig;
        }
    };

    private final O2Provider<AmazonAdConfig> mEotConfigProvider = new O2Provider<AmazonAdConfig>() {
        @Override
        public AmazonAdConfig get() {
            return mEotAdConfig;
        }
    };

    public AmazonAdsManager(
            Context context,
            AdsManager adsManager,
            ConfigurationHandler configurationHandler
    ) {
        mContext = context;
        mAdsManager = adsManager;
        mConfigurationHandler = configurationHandler;
    }

    public O2Provider<AmazonAdConfig> getBannerAdConfigProvider() {
        return mBannerConfigProvider;
    }

    public O2Provider<AmazonAdConfig> getEotAdConfigProvider() {
        return mEotConfigProvider;
    }

    protected void initializeAmazonLibrary() {
        AdRegistration.getInstance("YOUR_AMAZON_APP_KEY", mContext.getApplicationContext());
        AdRegistration.useGeoLocation(true);
    }

    public void observeDependencies() {
        mAdsManager.addListener(this);
        mConfigurationHandler.addAdConfigurationListener(this);
        // Both handlers are called directly so state is correct even if no event ever fires;
        // onAdsStateChange runs last, so its enabled flag overrides the per-bidder flags set by
        // onEvent.
        onEvent(mConfigurationHandler);
        onAdsStateChange();
    }

    private boolean isAmazonLoadingEnabled() {
        return mIsAmazonAdsAllowed && mIsAmazonEnabledByConfig;
    }

    @Override
    public void onAdsStateChange() {
        // For example, with ads enabled and "amzn" only in the end-of-test bidders, onEvent
        // enables just the end-of-test config, but this call then enables both because loading is
        // allowed.
        mIsAmazonAdsAllowed = AdsManager.Utils.isAdsEnabled(mAdsManager.getAdsState());
        ensureAmazonInitializedIfAppropriate();
        mBannerAdConfig = updateEnabledStatus(mBannerAdConfig);
        mEotAdConfig = updateEnabledStatus(mEotAdConfig);
    }

    private void ensureAmazonInitializedIfAppropriate() {
        if (!isAmazonLoadingEnabled()) {
            return;
        }
        if (mIsAmazonInitialized) {
            return;
        }
        // The flag is set before the library call, so initialization is attempted at most once.
        mIsAmazonInitialized = true;
        initializeAmazonLibrary();
    }

    private AmazonAdConfig updateEnabledStatus(AmazonAdConfig config) {
        // Copies the config through its builder, changing only the enabled flag.
        return config.toBuilder().setEnabled(isAmazonLoadingEnabled()).build();
    }

    private boolean isEnabledByConfig(AdConfig adConfig) {
        // Unlike the banner and end-of-test checks, this is true when any bidder list contains
        // "amzn", which gates library initialization.
        return (adConfig != null && adConfig.isBidderEnabledAnywhere("amzn"));
    }

    private boolean isBannerBiddingEnabled(AdConfig adConfig) {
        boolean adConfigEnabled = adConfig != null
                && adConfig.getBannerBidders().contains("amzn");
        return adConfigEnabled;
    }

    AmazonAdConfig peekBannerAdConfig() {
        return mBannerAdConfig;
    }

    AmazonAdConfig peekEotAdConfig() {
        return mEotAdConfig;
    }


    private boolean isEotBiddingEnabled(AdConfig adConfig) {
        boolean adConfigEnabled = adConfig != null
                && adConfig.getEotBidders().contains("amzn");
        return adConfigEnabled;
    }

    private void updateEnabledStateFromConfig(AdConfig adConfig) {
        mIsAmazonEnabledByConfig = isEnabledByConfig(adConfig);
    }

    private AmazonAdConfig createBannerConfig(AdConfig adConfig) {
        return AdBidRequestFactoryAmazon.createDefaultBannerConfig().toBuilder()
                .setEnabled(isBannerBiddingEnabled(adConfig))
                .build();
    }

    private AmazonAdConfig createEotConfig(AdConfig adConfig) {
        return AdBidRequestFactoryAmazon.createDefaultEotConfig().toBuilder()
                .setEnabled(isEotBiddingEnabled(adConfig))
                .build();
    }

    @Override
    public void onEvent(ConfigurationHandler item) {
        AdConfig config = item.getAdConfig();
        updateEnabledStateFromConfig(config);
        ensureAmazonInitializedIfAppropriate();
        // Rebuilds both configs from defaults, so each one's enabled flag reflects only whether
        // its own bidder list contains "amzn".
        mBannerAdConfig = createBannerConfig(config);
        mEotAdConfig = createEotConfig(config);
    }
}
