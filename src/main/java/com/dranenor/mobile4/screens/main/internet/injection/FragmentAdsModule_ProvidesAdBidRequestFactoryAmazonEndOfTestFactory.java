package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the end-of-test Amazon bid request factory. It is identical to the banner factory except
 * that it calls the end-of-test module method, and it creates a new instance on every get().
 */
public final class FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory implements c<AdBidRequestFactoryAmazon> {
  private final FragmentAdsModule module;

  private final b<com.dranenor.framework.IHandler> handlerProvider;

  private final b<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider;

  private final b<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider;

  public FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory(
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
    return providesAdBidRequestFactoryAmazonEndOfTest(module, handlerProvider.get(), amazonConfigProvider.get(), consentManagerProvider.get());
  }

  public static FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory create(
      FragmentAdsModule module, 
      b<com.dranenor.framework.IHandler> handlerProvider, 
      b<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider, 
      b<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider) {  
    // Keeps the constructor's argument order, so module, handler, config and consent sources line
    // up with the fields.
    return new FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory(module, handlerProvider, amazonConfigProvider, consentManagerProvider);
  }

  /**
   * Proxies {@link FragmentAdsModule#providesAdBidRequestFactoryAmazonEndOfTest(com.dranenor.framework.IHandler, com.dranenor.framework.O2Provider, com.dranenor.speedtest.app.ConsentManager)}.
   */
  public static AdBidRequestFactoryAmazon providesAdBidRequestFactoryAmazonEndOfTest(
      FragmentAdsModule instance, 
      com.dranenor.framework.IHandler handler, 
      com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig> amazonAdConfigProvider, 
      com.dranenor.speedtest.app.ConsentManager consentManager) {
    // Calls the end-of-test module method with already-resolved arguments, so it can be reached
    // without an instance of this factory.
    return e.e(instance.providesAdBidRequestFactoryAmazonEndOfTest(handler, amazonAdConfigProvider, consentManager));
  }
}
