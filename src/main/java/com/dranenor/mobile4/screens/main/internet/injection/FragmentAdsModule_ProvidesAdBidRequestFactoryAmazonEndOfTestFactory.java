/*
 * Supplies the "endOfTest" AdBidRequestFactoryAmazon to Dagger. It reads a handler, an Amazon
 * config O2Provider and a ConsentManager from their providers and forwards them to
 * FragmentAdsModule.providesAdBidRequestFactoryAmazonEndOfTest. Instances come from create, get
 * builds a value on demand, and the static method holds the module call so it can be used without
 * a factory instance.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory implements Factory<AdBidRequestFactoryAmazon> {
  private final FragmentAdsModule module;

  /**
   * Read only inside get, so the handler is looked up per request rather than when the factory is
   * made.
   */
  private final Provider<com.dranenor.framework.IHandler> handlerProvider;

  /**
   * Must be bound to the endOfTest-qualified config provider. Wiring the banner one here would
   * give end-of-test bids banner settings.
   */
  private final Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider;

  private final Provider<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider;

  public FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory(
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
    // Each call resolves all three providers and asks the module for a new object. This class
    // keeps no result between calls.
    return providesAdBidRequestFactoryAmazonEndOfTest(module, handlerProvider.get(), amazonConfigProvider.get(), consentManagerProvider.get());
  }

  public static FragmentAdsModule_ProvidesAdBidRequestFactoryAmazonEndOfTestFactory create(
      FragmentAdsModule module, 
      Provider<com.dranenor.framework.IHandler> handlerProvider, 
      Provider<com.dranenor.framework.O2Provider<com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon.AmazonAdConfig>> amazonConfigProvider, 
      Provider<com.dranenor.speedtest.app.ConsentManager> consentManagerProvider) {  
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
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches the consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesAdBidRequestFactoryAmazonEndOfTest(handler, amazonAdConfigProvider, consentManager));
  }
}
