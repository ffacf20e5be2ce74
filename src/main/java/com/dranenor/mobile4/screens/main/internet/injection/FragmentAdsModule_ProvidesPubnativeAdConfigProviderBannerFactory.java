/*
 * Wraps FragmentAdsModule.providesPubnativeAdConfigProviderBanner so that an O2Provider of
 * PubnativeAdConfig can be obtained through the Factory interface. Each get call resolves a
 * PubnativeAdsManager and passes it, with the module, through the static method, which rejects a
 * null result.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.PubnativeAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory
    implements Factory<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> {
  private final FragmentAdsModule module;

  private final Provider<PubnativeAdsManager> pubnativeAdsManagerProvider;

  public FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory(
      FragmentAdsModule module, Provider<PubnativeAdsManager> pubnativeAdsManagerProvider) {
    this.module = module;
    this.pubnativeAdsManagerProvider = pubnativeAdsManagerProvider;
  }

  /**
   * Static form of the constructor, taking the same two arguments.
   */
  public static FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory create(
      FragmentAdsModule module, Provider<PubnativeAdsManager> pubnativeAdsManagerProvider) {
    return new FragmentAdsModule_ProvidesPubnativeAdConfigProviderBannerFactory(
        module, pubnativeAdsManagerProvider);
  }

  public static O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig> providesPubnativeAdConfigProviderBanner(
      FragmentAdsModule instance, PubnativeAdsManager pubnativeAdsManager) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesPubnativeAdConfigProviderBanner(pubnativeAdsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig> get() {
    // A fresh PubnativeAdsManager is requested on every call, and this class does not keep the
    // returned O2Provider.
    return providesPubnativeAdConfigProviderBanner(module, pubnativeAdsManagerProvider.get());
  }
}
