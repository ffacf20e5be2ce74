/*
 * Supplies the "banner" AdBidRequestFactoryPubnative to Dagger. It reads a handler and a Pubnative
 * config O2Provider from their providers and forwards them to
 * FragmentAdsModule.providesAdBidRequestFactoryPubnativeBanner. Unlike the Amazon factories, it
 * takes no ConsentManager. Instances come from create, and the static method can be called without
 * one.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory implements Factory<AdBidRequestFactoryPubnative> {
  private final FragmentAdsModule module;

  private final Provider<com.dranenor.framework.IHandler> handlerProvider;

  /**
   * Yields the O2Provider itself rather than a resolved PubnativeAdConfig.
   */
  private final Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative.PubnativeAdConfig>> pubnativeConfigProvider;

  public FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory(
    FragmentAdsModule module, 
    Provider<com.dranenor.framework.IHandler> handlerProvider, 
    Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative.PubnativeAdConfig>> pubnativeConfigProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.pubnativeConfigProvider = pubnativeConfigProvider;
  }

  @Override
  public AdBidRequestFactoryPubnative get() {    
    // Both providers are read on every call, and the module builds a new object each time.
    return providesAdBidRequestFactoryPubnativeBanner(module, handlerProvider.get(), pubnativeConfigProvider.get());
  }

  public static FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory create(
      FragmentAdsModule module, 
      Provider<com.dranenor.framework.IHandler> handlerProvider, 
      Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative.PubnativeAdConfig>> pubnativeConfigProvider) {  
    return new FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeBannerFactory(module, handlerProvider, pubnativeConfigProvider);
  }

  /**
   * Proxies {@link FragmentAdsModule#providesAdBidRequestFactoryPubnativeBanner(com.dranenor.framework.IHandler, com.dranenor.framework.O2Provider)}.
   */
  public static AdBidRequestFactoryPubnative providesAdBidRequestFactoryPubnativeBanner(
      FragmentAdsModule instance, 
      com.dranenor.framework.IHandler handler, 
      com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative.PubnativeAdConfig> pubnativeAdConfigProvider) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAdBidRequestFactoryPubnativeBanner(handler, pubnativeAdConfigProvider));
  }
}
