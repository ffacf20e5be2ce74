/*
 * Obtains an O2Provider of PubnativeAdConfig from
 * FragmentAdsModule.providesPubnativeAdConfigProviderEot, feeding it a PubnativeAdsManager taken
 * from a provider. It has the same shape as the banner variant but calls the Eot module method, so
 * the two bindings differ only in what the module returns.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory
    implements Factory<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> {
  private final FragmentAdsModule module;

  private final Provider<PubnativeAdsManager> pubnativeAdsManagerProvider;

  public FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory(
      FragmentAdsModule module, Provider<PubnativeAdsManager> pubnativeAdsManagerProvider) {
    this.module = module;
    this.pubnativeAdsManagerProvider = pubnativeAdsManagerProvider;
  }

  public static FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory create(
      FragmentAdsModule module, Provider<PubnativeAdsManager> pubnativeAdsManagerProvider) {
    return new FragmentAdsModule_ProvidesPubnativeAdConfigProviderEotFactory(
        module, pubnativeAdsManagerProvider);
  }

  public static O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig> providesPubnativeAdConfigProviderEot(
      FragmentAdsModule instance, PubnativeAdsManager pubnativeAdsManager) {
    // If the module method returns null, this throws NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        instance.providesPubnativeAdConfigProviderEot(pubnativeAdsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig> get() {
    // Each call asks the provider again and reruns the module method; no result is cached.
    return providesPubnativeAdConfigProviderEot(module, pubnativeAdsManagerProvider.get());
  }
}
