/*
 * Assembles the banner AdLoaderFactory from six dependencies: a handler, an ad loader config
 * supplier, targeting params, the Amazon and Pubnative bid request factories, and an AdsManager.
 * These go to FragmentAdsModule.providesAdLoaderFactoryBanner. The constructor and create() only
 * store Providers, and all resolution happens in get() in argument order. Unlike the end-of-test
 * variant, no AdDisplay.Publisher is passed. The module's result is checked for null before it is
 * returned.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory implements Factory<AdLoaderFactory> {
    private final FragmentAdsModule module;

    private final Provider<IHandler> handlerProvider;

    /**
     * Expects an O2Provider of AdLoaderConfig, the type that both the banner and the end-of-test
     * config factories produce. Which one is bound here is decided where this factory is created.
     */
    private final Provider<O2Provider<AdLoader.AdLoaderConfig>> adLoaderConfigProvider;

    private final Provider<TargetingParams> targetingParamsProvider;

    /**
     * The Amazon and Pubnative bid request factories come from separate Providers, but the module
     * receives both in the same call.
     */
    private final Provider<AdBidRequestFactoryAmazon> adBidRequestFactoryAmazonProvider;

    private final Provider<AdBidRequestFactoryPubnative> adBidRequestFactoryPubnativeProvider;

    /**
     * Resolved last on each get() call.
     */
    private final Provider<AdsManager> adsManagerProvider;

    public FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory(
            FragmentAdsModule module,
            Provider<IHandler> handlerProvider,
            Provider<O2Provider<AdLoader.AdLoaderConfig>> adLoaderConfigProvider,
            Provider<TargetingParams> targetingParamsProvider,
            Provider<AdBidRequestFactoryAmazon> adBidRequestFactoryAmazonProvider,
            Provider<AdBidRequestFactoryPubnative> adBidRequestFactoryPubnativeProvider,
            Provider<AdsManager> adsManagerProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
        this.adLoaderConfigProvider = adLoaderConfigProvider;
        this.targetingParamsProvider = targetingParamsProvider;
        this.adBidRequestFactoryAmazonProvider = adBidRequestFactoryAmazonProvider;
        this.adBidRequestFactoryPubnativeProvider = adBidRequestFactoryPubnativeProvider;
        this.adsManagerProvider = adsManagerProvider;
    }

    @Override
    public AdLoaderFactory get() {
        // Arguments are evaluated left to right, so the handler is resolved first and the
        // AdsManager last. If any Provider throws, the later ones are not called and the module is
        // never reached.
        return providesAdLoaderFactoryBanner(module, handlerProvider.get(), adLoaderConfigProvider.get(),
                targetingParamsProvider.get(), adBidRequestFactoryAmazonProvider.get(),
                adBidRequestFactoryPubnativeProvider.get(), adsManagerProvider.get());
    }

    /**
     * Same as calling the constructor, and nothing is resolved at creation time.
     */
    public static FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory create(FragmentAdsModule module,
            Provider<IHandler> handlerProvider,
            Provider<O2Provider<AdLoader.AdLoaderConfig>> adLoaderConfigProvider,
            Provider<TargetingParams> targetingParamsProvider,
            Provider<AdBidRequestFactoryAmazon> adBidRequestFactoryAmazonProvider,
            Provider<AdBidRequestFactoryPubnative> adBidRequestFactoryPubnativeProvider,
            Provider<AdsManager> adsManagerProvider) {
        return new FragmentAdsModule_ProvidesAdLoaderFactoryBannerFactory(module, handlerProvider,
                adLoaderConfigProvider, targetingParamsProvider, adBidRequestFactoryAmazonProvider,
                adBidRequestFactoryPubnativeProvider, adsManagerProvider);
    }

    public static AdLoaderFactory providesAdLoaderFactoryBanner(FragmentAdsModule instance,
            IHandler handler, O2Provider<AdLoader.AdLoaderConfig> adLoaderConfigProvider,
            TargetingParams targetingParams, AdBidRequestFactoryAmazon adBidRequestFactoryAmazon,
            AdBidRequestFactoryPubnative adBidRequestFactoryPubnative,
            AdsManager adsManager) {
        // A null AdLoaderFactory from the module raises a NullPointerException here, so it never
        // reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderFactoryBanner(handler, adLoaderConfigProvider, targetingParams, adBidRequestFactoryAmazon, adBidRequestFactoryPubnative, adsManager));
    }
}
