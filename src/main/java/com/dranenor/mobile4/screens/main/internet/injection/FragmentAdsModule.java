/*
 * Wires the ad objects for one fragment-scoped Dagger component as two parallel chains, named
 * "banner" and "endOfTest". In each chain, Amazon and Pubnative config providers become bid
 * request factories. These are combined with targeting parameters and a lazily read loader config
 * in an AdLoaderCombineBidsFactory, which is wrapped in an AdLoaderManager. The banner manager
 * feeds BannerAd. The end-of-test manager feeds DfpBannerRequestFactory, then
 * CascadingRequestFactory, then NativeAdManager. Every method is @FragmentScope, so each named
 * object is built once per component, and the AdDisplay.Publisher given to NativeAdManager is the
 * same one given to the end-of-test loader factory.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import android.app.Activity;
import android.content.Context;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.framework.di.FragmentScope;
import com.dranenor.rx.TimerOnHandler;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative.PubnativeAdConfig;
import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader.AdLoaderConfig;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderCombineBidsFactory;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderConfigProvider;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParams;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParamsBanner;
import com.dranenor.speedtest.ads.dfp.targetingparams.TargetingParamsEot;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.bannerad.BannerAd;
import com.dranenor.speedtest.bannerad.BannerAdManager;
import com.dranenor.speedtest.nativead.CascadingRequestFactory;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.NativeAdPolicy;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class FragmentAdsModule {

    /**
     * Takes the "banner" AdLoaderManager, while the end-of-test manager goes to
     * DfpBannerRequestFactory below.
     */
    @FragmentScope
    @Provides
    protected BannerAd providesBannerAd(Activity activity,
                              BannerAdManager bannerAdManager,
                              @Named("banner") AdLoaderManager adLoaderManager,
                              ConfigurationHandler configurationHandler,
                              AdsManager adsManager
    ) {
        return new BannerAd(activity, bannerAdManager, adLoaderManager, configurationHandler, adsManager);
    }

    @FragmentScope
    @Provides
    AdDisplay.Publisher providesAdDisplayPublisher() {
        // One publisher per component, shared by NativeAdManager and the end-of-test loader
        // factory.
        return new AdDisplay.Publisher.Impl();
    }

    @FragmentScope
    @Provides
    NativeAdManager providesNativeAdManager(NativeAdPolicy nativeAdPolicy,
                                            CascadingRequestFactory cascadingRequestFactory,
                                            AdDisplay.Publisher adDisplayPublisher) {
        // The constructor order differs from the parameter order: the request factory comes before
        // the policy.
        return new NativeAdManager(cascadingRequestFactory, nativeAdPolicy, adDisplayPublisher);
    }

    @FragmentScope
    @Provides
    CascadingRequestFactory providesCascadingRequestFactory(IHandler handler,
                                                            DfpBannerRequestFactory dfpBannerRequestFactory) {
        // Receives the DfpBannerRequestFactory built on the end-of-test loader manager, so native
        // ad requests run through the end-of-test chain.
        return new CascadingRequestFactory(handler, dfpBannerRequestFactory);
    }

    @FragmentScope
    @Provides
    DfpBannerRequestFactory providesDfpBannerRequestFactory(Context context,
                                                            ConfigurationHandler configurationHandler,
                                                            @Named("endOfTest") AdLoaderManager adLoaderManager
    ) {
        return new DfpBannerRequestFactory(context, configurationHandler, adLoaderManager);
    }

    @FragmentScope
    @Provides
    @Named("banner")
    TargetingParams providesTargetingParamsBanner(DfpRequestHelper requestHelper) {
        return new TargetingParamsBanner(requestHelper);
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    TargetingParams providesTargetingParamsEot(DfpRequestHelper requestHelper) {
        return new TargetingParamsEot(requestHelper);
    }

    @FragmentScope
    @Provides
    AdLoaderConfigProvider providesAdLoaderConfigProvider(ConfigurationHandler configurationHandler) {
        // A single config reader shared by both named O2Provider bindings below.
        return new AdLoaderConfigProvider(configurationHandler);
    }

    @FragmentScope
    @Provides
    @Named("banner")
    O2Provider<AdLoaderConfig> providesAdLoaderConfigProviderBanner(
            final AdLoaderConfigProvider adLoaderConfigProvider
    ) {
        return new O2Provider<AdLoaderConfig>() {
            @Override
            public AdLoaderConfig get() {
                // Calls getBannerConfig on every get() rather than capturing a value at provision
                // time, so each read reflects the ConfigurationHandler at that moment. The
                // end-of-test variant does the same with getEotConfig.
                return adLoaderConfigProvider.getBannerConfig();
            }
        };
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    O2Provider<AdLoaderConfig> providesAdLoaderConfigProviderEndOfTest(
            final AdLoaderConfigProvider adLoaderConfigProvider
    ) {
        return new O2Provider<AdLoaderConfig>() {
            @Override
            public AdLoaderConfig get() {
                return adLoaderConfigProvider.getEotConfig();
            }
        };
    }

    @FragmentScope
    @Provides
    @Named("banner")
    AdBidRequestFactoryPubnative providesAdBidRequestFactoryPubnativeBanner(
            final IHandler handler,
            @Named("banner") O2Provider<PubnativeAdConfig> pubnativeAdConfigProvider
    ) {
        // Each bid factory gets its own TimerOnHandler wrapping the shared IHandler, so the four
        // Amazon and Pubnative factories do not share a timer object.
        return new AdBidRequestFactoryPubnative(
                new TimerOnHandler(handler),
                pubnativeAdConfigProvider);
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    AdBidRequestFactoryPubnative providesAdBidRequestFactoryPubnativeEndOfTest(
            final IHandler handler,
            @Named("endOfTest") O2Provider<PubnativeAdConfig> pubnativeAdConfigProvider
    ) {
        return new AdBidRequestFactoryPubnative(
                new TimerOnHandler(handler),
                pubnativeAdConfigProvider);
    }

    @FragmentScope
    @Provides
    @Named("banner")
    AdBidRequestFactoryAmazon providesAdBidRequestFactoryAmazonBanner(
            final IHandler handler,
            @Named("banner") O2Provider<AmazonAdConfig> amazonAdConfigProvider,
            ConsentManager consentManager
    ) {
        // Amazon factories also take the ConsentManager; the Pubnative ones do not.
        return new AdBidRequestFactoryAmazon(
                new TimerOnHandler(handler),
                amazonAdConfigProvider,
                consentManager
        );
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    AdBidRequestFactoryAmazon providesAdBidRequestFactoryAmazonEndOfTest(
            final IHandler handler,
            @Named("endOfTest") O2Provider<AmazonAdConfig> amazonAdConfigProvider,
            ConsentManager consentManager
    ) {
        return new AdBidRequestFactoryAmazon(
                new TimerOnHandler(handler),
                amazonAdConfigProvider,
                consentManager
        );
    }

    @FragmentScope
    @Provides
    @Named("banner")
    AdLoaderFactory providesAdLoaderFactoryBanner(
            final IHandler handler,
            @Named("banner") O2Provider<AdLoaderConfig> adLoaderConfigProvider,
            @Named("banner") TargetingParams targetingParamsBanner,
            @Named("banner") AdBidRequestFactoryAmazon adBidRequestFactoryAmazonBanner,
            @Named("banner") AdBidRequestFactoryPubnative adBidRequestFactoryPubnativeBanner,
            AdsManager adsManager
    ) {
        // The banner loader factory gets null in the slot where the end-of-test factory receives
        // the AdDisplay.Publisher.
        return new AdLoaderCombineBidsFactory(
                handler,
                adLoaderConfigProvider,
                targetingParamsBanner,
                adBidRequestFactoryAmazonBanner,
                adBidRequestFactoryPubnativeBanner,
                null,
                adsManager
        );
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    AdLoaderFactory providesAdLoaderFactoryEndOfTest(
            final IHandler handler,
            @Named("endOfTest") O2Provider<AdLoaderConfig> adLoaderConfigProvider,
            @Named("endOfTest") TargetingParams targetingParamsEot,
            @Named("endOfTest") AdBidRequestFactoryAmazon adBidRequestFactoryAmazonEndOfTest,
            @Named("endOfTest") AdBidRequestFactoryPubnative adBidRequestFactoryPubnativeEndOfTest,
            AdDisplay.Publisher adDisplayPublisher,
            AdsManager adsManager
    ) {
        // Same wiring as the banner factory, except that every qualified input is the endOfTest
        // variant and the shared publisher is passed.
        return new AdLoaderCombineBidsFactory(
                handler,
                adLoaderConfigProvider,
                targetingParamsEot,
                adBidRequestFactoryAmazonEndOfTest,
                adBidRequestFactoryPubnativeEndOfTest,
                adDisplayPublisher,
                adsManager
        );
    }

    @FragmentScope
    @Provides
    @Named("banner")
    AdLoaderManager providesAdLoaderManagerBanner(@Named("banner") AdLoaderFactory adLoaderFactory) {
        // Wraps the banner loader factory. Swapping qualifiers here would route banner loads
        // through end-of-test targeting, bids and config.
        return new AdLoaderManager(adLoaderFactory);
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    AdLoaderManager providesAdLoaderManagerEndOfTest(@Named("endOfTest") AdLoaderFactory factory) {
        return new AdLoaderManager(factory);
    }

    @FragmentScope
    @Provides
    @Named("banner")
    O2Provider<PubnativeAdConfig> providesPubnativeAdConfigProviderBanner(PubnativeAdsManager pubnativeAdsManager) {
        // Returns the provider object held by PubnativeAdsManager instead of building one. The
        // Amazon bindings below follow the same pattern with AmazonAdsManager.
        return pubnativeAdsManager.getBannerAdConfigProvider();
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    O2Provider<PubnativeAdConfig> providesPubnativeAdConfigProviderEot(PubnativeAdsManager pubnativeAdsManager) {
        return pubnativeAdsManager.getEotAdConfigProvider();
    }

    @FragmentScope
    @Provides
    @Named("banner")
    O2Provider<AmazonAdConfig> providesAmazonAdConfigProviderBanner(AmazonAdsManager amazonAdsManager) {
        return amazonAdsManager.getBannerAdConfigProvider();
    }

    @FragmentScope
    @Provides
    @Named("endOfTest")
    O2Provider<AmazonAdConfig> providesAmazonAdConfigProviderEot(AmazonAdsManager amazonAdsManager) {
        return amazonAdsManager.getEotAdConfigProvider();
    }

}
