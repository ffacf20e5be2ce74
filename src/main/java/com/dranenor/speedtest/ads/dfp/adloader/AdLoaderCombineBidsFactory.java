/*
 * Creates AdLoaderCombineBids instances whose bidder list and bid timeout come from the
 * AdLoaderConfig read at creation. The enabled bidder names choose which bid factories are passed
 * in, and the same config provider is handed on, so the refresh interval is still read at each
 * schedule.
 */
package com.dranenor.speedtest.ads.dfp.adloader;

import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;

import java.util.ArrayList;
import java.util.List;

public class AdLoaderCombineBidsFactory implements AdLoaderFactory {
    private final IHandler mHandler;
    private final O2Provider<AdLoader.AdLoaderConfig> mAdLoaderConfigProvider;
    private final TargetingParams mTargetingParams;
    private final AdDisplay.Publisher mAdDisplayPublisher;
    private final AdBidRequestFactoryAmazon mAdBidRequestFactoryAmazon;
    private final AdBidRequestFactoryPubnative mAdBidRequestFactoryPubnative;
    private final AdsManager mAdsManager;

    public AdLoaderCombineBidsFactory(IHandler handler,
                                      O2Provider<AdLoader.AdLoaderConfig> adLoaderConfig,
                                      TargetingParams targetingParams,
                                      AdBidRequestFactoryAmazon adBidRequestFactoryAmazon,
                                      AdBidRequestFactoryPubnative adBidRequestFactoryPubnative,
                                      AdDisplay.Publisher adDisplayPublisher,
                                      AdsManager adsManager) {
        mHandler = handler;
        mAdLoaderConfigProvider = adLoaderConfig;
        mTargetingParams = targetingParams;
        mAdBidRequestFactoryAmazon = adBidRequestFactoryAmazon;
        mAdBidRequestFactoryPubnative = adBidRequestFactoryPubnative;
        mAdDisplayPublisher = adDisplayPublisher;
        mAdsManager = adsManager;
    }

    @Override
    public AdLoader createAdLoader() {
        // The config is read once here, so later changes to bidders or the bid timeout affect only
        // loaders created afterwards.
        AdLoader.AdLoaderConfig adLoaderConfig = mAdLoaderConfigProvider.get();
        return new AdLoaderCombineBids(
                mHandler,
                mAdLoaderConfigProvider,
                new AdLoaderCombineBids.AdRequestWithBidsFactory(
                    mTargetingParams,
                    getCurrentBidFactories(adLoaderConfig),
                        adLoaderConfig.getBidTimeoutMillis()
                ),
                mAdDisplayPublisher
        );
    }

    /**
     * Maps bidder names to factories by exact match: "amzn" adds the Amazon factory and "hybid"
     * the Pubnative one, always in that order whatever the list order. Other names are ignored,
     * and a name listed twice still adds its factory once. An empty list yields no bidders, so
     * only targeting params reach the request.
     */
    @VisibleForTesting
    List<AdBidRequestFactory> getCurrentBidFactories(AdLoader.AdLoaderConfig adLoaderConfig) {
        List<AdBidRequestFactory> factories = new ArrayList<>();

        if (adLoaderConfig.isBidderEnabled("amzn")) {
            factories.add(mAdBidRequestFactoryAmazon);
        }

        if (adLoaderConfig.isBidderEnabled("hybid")) {
            factories.add(mAdBidRequestFactoryPubnative);
        }

        return factories;
    }
}
