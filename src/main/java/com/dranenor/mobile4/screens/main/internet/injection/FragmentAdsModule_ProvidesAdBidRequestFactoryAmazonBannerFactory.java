/*
 * Supplies the "banner" AdBidRequestFactoryAmazon to Dagger. It pulls a handler, an Amazon config
 * O2Provider and a ConsentManager from their providers and forwards them to
 * FragmentAdsModule.providesAdBidRequestFactoryAmazonBanner. Instances come from create, get is
 * called whenever a value is needed, and the static method holds the module call so it can run
 * without a factory instance.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory implements Factory<AdBidRequestFactoryAmazon> {
  private final FragmentAdsModule module;

  /**
   * Providers are stored unresolved and read only inside get, so each dependency is looked up when
   * a value is requested, not at construction.
   */
  private final Provider<com.dranenor.framework.IHandler> handlerProvider;

  /**
   * Yields the O2Provider itself, not a resolved config, so the module receives something it can
   * read from later.
   */
  private final Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider;

  private final Provider<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider;

  public FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory(
    FragmentAdsModule module, 
    Provider<com.dranenor.framework.IHandler> handlerProvider, 
    Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider, 
    Provider<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.amazonConfigProvider = amazonConfigProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public AdBidRequestFactoryAmazon get() {    
    // Each call reads all three providers and asks the module for a new object. This method itself
    // keeps nothing between calls.
    return providesAdBidRequestFactoryAmazonBanner(module, handlerProvider.get(), amazonConfigProvider.get(), consentManagerProvider.get());
  }

  public static FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory create(
      FragmentAdsModule module, 
      Provider<com.dranenor.framework.IHandler> handlerProvider, 
      Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider, 
      Provider<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider) {  
    return new FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory(module, handlerProvider, amazonConfigProvider, consentManagerProvider);
  }

  /**
   * Proxies {@link FragmentAdsModule#providesAdBidRequestFactoryAmazonBanner(com.dranenor.framework.IHandler, com.dranenor.framework.O2Provider, com.dranenor.speedtest.app.ConsentManager)}.
   */
  public static AdBidRequestFactoryAmazon providesAdBidRequestFactoryAmazonBanner(
      FragmentAdsModule instance, 
      com.dranenor.framework.IHandler handler, 
      com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig> amazonAdConfigProvider, 
      com.dranenor.speedtest.app.ConsentManager consentManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesAdBidRequestFactoryAmazonBanner(handler, amazonAdConfigProvider, consentManager));
  }
}
