/*
 * Reads the current AdConfig from the ConfigurationHandler on every request and turns it into an
 * AdLoader.AdLoaderConfig for either the banner or the Eot placement. Each config copies that
 * placement's refresh interval, bid timeout and bidder list. When the handler returns null, a
 * freshly constructed AdConfig supplies the values instead, so a missing configuration does not
 * reach callers as null.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

public class AdLoaderConfigProvider {

    private final ConfigurationHandler mConfigurationHandler;

    public AdLoaderConfigProvider(ConfigurationHandler configurationHandler) {
        mConfigurationHandler = configurationHandler;
    }

    /**
     * The three values come from the banner getters of AdConfig, and setBidders throws a
     * NullPointerException if getBannerBidders returns null.
     */
    private static AdLoader.AdLoaderConfig createBannerConfig(AdConfig adConfig) {
        return AdLoader.AdLoaderConfig.builderWithoutDefaults()
                .setAdRefreshMillis(adConfig.getBannerRefreshMillis())
                .setBidTimeoutMillis(adConfig.getBannerBidTimeoutMillis())
                .setBidders(adConfig.getBannerBidders())
                .build();
    }

    /**
     * Same construction as the banner config, reading the Eot getters of AdConfig instead.
     */
    private static AdLoader.AdLoaderConfig createEotConfig(AdConfig adConfig) {
        return AdLoader.AdLoaderConfig.builderWithoutDefaults()
                .setAdRefreshMillis(adConfig.getEotRefreshMillis())
                .setBidTimeoutMillis(adConfig.getEotBidTimeoutMillis())
                .setBidders(adConfig.getEotBidders())
                .build();
    }

    /**
     * Uses whatever values a newly constructed AdConfig holds.
     */
    private static AdLoader.AdLoaderConfig createDefaultBannerConfig() {
        return createBannerConfig(new AdConfig());
    }

    private static AdLoader.AdLoaderConfig createDefaultEotConfig() {
        return createEotConfig(new AdConfig());
    }

    public AdLoader.AdLoaderConfig getBannerConfig() {
        // The config is fetched on each call rather than cached, so a change in the handler shows
        // up on the next call.
        AdConfig adConfig = mConfigurationHandler.getAdConfig();
        if (adConfig == null) {
            return createDefaultBannerConfig();
        }
        return createBannerConfig(adConfig);
    }

    public AdLoader.AdLoaderConfig getEotConfig() {
        AdConfig adConfig = mConfigurationHandler.getAdConfig();
        if (adConfig == null) {
            return createDefaultEotConfig();
        }
        return createEotConfig(adConfig);
    }
}
