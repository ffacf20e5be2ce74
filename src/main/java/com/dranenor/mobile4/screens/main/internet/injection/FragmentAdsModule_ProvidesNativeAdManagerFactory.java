/*
 * Creates a NativeAdManager. It pulls a NativeAdPolicy, a CascadingRequestFactory and an
 * AdDisplay.Publisher from their providers and passes them to
 * FragmentAdsModule.providesNativeAdManager. Instances come from create or the constructor. get is
 * then called for each request and resolves all three providers every time, because nothing is
 * cached here.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;
import com.dranenor.speedtest.nativead.CascadingRequestFactory;
import com.dranenor.speedtest.nativead.NativeAdManager;
import com.dranenor.speedtest.nativead.NativeAdPolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesNativeAdManagerFactory implements Factory<NativeAdManager> {
      private final FragmentAdsModule module;

      private final Provider<NativeAdPolicy> policyProvider;

  private final Provider<CascadingRequestFactory> requestFactoryProvider;

  private final Provider<AdDisplay.Publisher> adDisplayPublisherProvider;

  /**
   * Only stores references; no provider is resolved until get runs.
   */
  public FragmentAdsModule_ProvidesNativeAdManagerFactory (
      FragmentAdsModule module,
      Provider<NativeAdPolicy> policyProvider,
          Provider<CascadingRequestFactory> requestFactoryProvider,
      Provider<AdDisplay.Publisher> adDisplayPublisherProvider){
      this.module = module;
    this.policyProvider = policyProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.adDisplayPublisherProvider = adDisplayPublisherProvider;
  }

  /**
   * Static form of the constructor, taking the module and the three providers in the same order.
   */
  public static FragmentAdsModule_ProvidesNativeAdManagerFactory create (
      FragmentAdsModule module,
      Provider<NativeAdPolicy> policyProvider,
              Provider<CascadingRequestFactory> requestFactoryProvider,
      Provider<AdDisplay.Publisher> adDisplayPublisherProvider) {
    return new FragmentAdsModule_ProvidesNativeAdManagerFactory(
            module, policyProvider, requestFactoryProvider, adDisplayPublisherProvider);
    }

  public static NativeAdManager providesNativeAdManager(
      FragmentAdsModule instance,
      NativeAdPolicy nativeAdPolicy,
      CascadingRequestFactory cascadingRequestFactory,
          AdDisplay.Publisher adDisplayPublisher) {
    // Rejects a null from the module method with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.providesNativeAdManager(nativeAdPolicy, cascadingRequestFactory, adDisplayPublisher),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NativeAdManager get() {
    // The policy is resolved first, then the request factory, then the publisher, and all three
    // are resolved again on every call.
    return providesNativeAdManager(module, policyProvider.get(), requestFactoryProvider.get(),
                                   adDisplayPublisherProvider.get());
  }
}
