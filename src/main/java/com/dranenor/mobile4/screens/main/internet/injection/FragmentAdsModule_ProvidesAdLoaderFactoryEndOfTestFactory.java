/*
 * Assembles the end-of-test AdLoaderFactory by gathering seven dependencies and handing them to
 * FragmentAdsModule.providesAdLoaderFactoryEndOfTest. It mirrors the banner factory but also
 * passes an AdDisplay.Publisher, the type that FragmentAdsModule.providesAdDisplayPublisher
 * returns. Providers are stored at construction and resolved only inside get(). The module's
 * return value is null-checked before it is handed out.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;
import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory implements Factory<AdLoaderFactory> {
    private final FragmentAdsModule module;

    private final Provider<IHandler> handlerProvider;

    /**
     * Expects an O2Provider of AdLoaderConfig, and which config factory fills it is decided by the
     * caller of create().
     */
    private final Provider<O2Provider<AdLoader.AdLoaderConfig>> adLoaderConfigProvider;

    private final Provider<TargetingParams> targetingParamsProvider;

    private final Provider<AdBidRequestFactoryAmazon> adBidRequestFactoryAmazonProvider;

    private final Provider<AdBidRequestFactoryPubnative> adBidRequestFactoryPubnativeProvider;

    /**
     * This input is not present in the banner variant. The module method takes it between the
     * Pubnative factory and the AdsManager.
     */
    private final Provider<AdDisplay.Publisher> adDisplayPublisherProvider;

    /**
     * Resolved after the publisher, as the last argument of each get() call.
     */
    private final Provider<AdsManager> adsManagerProvider;

    public FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory(
            FragmentAdsModule module,
            Provider<IHandler> handlerProvider,
            Provider<O2Provider<AdLoader.AdLoaderConfig>> adLoaderConfigProvider,
            Provider<TargetingParams> targetingParamsProvider,
            Provider<AdBidRequestFactoryAmazon> adBidRequestFactoryAmazonProvider,
            Provider<AdBidRequestFactoryPubnative> adBidRequestFactoryPubnativeProvider,
            Provider<AdDisplay.Publisher> adDisplayPublisherProvider,
            Provider<AdsManager> adsManagerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
        this.adLoaderConfigProvider = adLoaderConfigProvider;
        this.targetingParamsProvider = targetingParamsProvider;
        this.adBidRequestFactoryAmazonProvider = adBidRequestFactoryAmazonProvider;
        this.adBidRequestFactoryPubnativeProvider = adBidRequestFactoryPubnativeProvider;
        this.adDisplayPublisherProvider = adDisplayPublisherProvider;
        this.adsManagerProvider = adsManagerProvider;
    }

    @Override
    public AdLoaderFactory get() {
        // Each call resolves all seven Providers in argument order and asks the module for a new
        // AdLoaderFactory. An exception from an earlier Provider stops the later ones from
        // running.
        return providesAdLoaderFactoryEndOfTest(module, handlerProvider.get(),
                adLoaderConfigProvider.get(), targetingParamsProvider.get(),
                adBidRequestFactoryAmazonProvider.get(), adBidRequestFactoryPubnativeProvider.get(),
                adDisplayPublisherProvider.get(), adsManagerProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory create(FragmentAdsModule module,
            Provider<IHandler> handlerProvider,
            Provider<O2Provider<AdLoader.AdLoaderConfig>> adLoaderConfigProvider,
            Provider<TargetingParams> targetingParamsProvider,
            Provider<AdBidRequestFactoryAmazon> adBidRequestFactoryAmazonProvider,
            Provider<AdBidRequestFactoryPubnative> adBidRequestFactoryPubnativeProvider,
            Provider<AdDisplay.Publisher> adDisplayPublisherProvider,
            Provider<AdsManager> adsManagerProvider) {
        // Takes the same eight arguments in the same order as the constructor and only stores
        // them.
        return new FragmentAdsModule_ProvidesAdLoaderFactoryEndOfTestFactory(module, handlerProvider,
                adLoaderConfigProvider, targetingParamsProvider, adBidRequestFactoryAmazonProvider,
                adBidRequestFactoryPubnativeProvider, adDisplayPublisherProvider, adsManagerProvider);
    }

    public static AdLoaderFactory providesAdLoaderFactoryEndOfTest(FragmentAdsModule instance,
            IHandler handler, O2Provider<AdLoader.AdLoaderConfig> adLoaderConfigProvider,
            TargetingParams targetingParams, AdBidRequestFactoryAmazon adBidRequestFactoryAmazon,
            AdBidRequestFactoryPubnative adBidRequestFactoryPubnative, AdDisplay.Publisher adDisplayPublisher,
            AdsManager adsManager) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // injected AdLoaderFactory values are never null.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderFactoryEndOfTest(handler, adLoaderConfigProvider, targetingParams, adBidRequestFactoryAmazon, adBidRequestFactoryPubnative, adDisplayPublisher, adsManager));
    }
}
