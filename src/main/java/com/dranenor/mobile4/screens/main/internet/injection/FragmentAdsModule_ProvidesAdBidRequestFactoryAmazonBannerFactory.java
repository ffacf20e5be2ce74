package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the banner Amazon bid request factory. It holds one source per dependency and creates a
 * new AdBidRequestFactoryAmazon on every get(); nothing is cached at this level.
 */
public final class FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory implements c<AdBidRequestFactoryAmazon> {
  private final FragmentAdsModule module;

  private final b<com.dranenor.framework.IHandler> handlerProvider;

  private final b<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider;

  private final b<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider;

  public FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory(
    FragmentAdsModule module, 
    b<com.dranenor.framework.IHandler> handlerProvider, 
    b<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider, 
    b<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.amazonConfigProvider = amazonConfigProvider;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public AdBidRequestFactoryAmazon get() {    
    // Dependencies are fetched at call time, in the module method's parameter order: handler,
    // Amazon config provider, consent manager.
    return providesAdBidRequestFactoryAmazonBanner(module, handlerProvider.get(), amazonConfigProvider.get(), consentManagerProvider.get());
  }

  public static FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonBannerFactory create(
      FragmentAdsModule module, 
      b<com.dranenor.framework.IHandler> handlerProvider, 
      b<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider, 
      b<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider) {  
    // Keeps the constructor's argument order; swapping the two providers would still compile only
    // if their types matched, which they do not.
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
    // Calls the module method with already-resolved arguments, so it can be reached without an
    // instance of this factory.
    return e.e(instance.providesAdBidRequestFactoryAmazonBanner(handler, amazonAdConfigProvider, consentManager));
  }
}
