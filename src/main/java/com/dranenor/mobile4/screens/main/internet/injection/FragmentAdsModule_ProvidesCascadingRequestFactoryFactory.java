/*
 * Supplies a CascadingRequestFactory. It takes an IHandler and a DfpBannerRequestFactory from
 * their providers and hands both to FragmentAdsModule.providesCascadingRequestFactory. Each get
 * call resolves the two providers and runs the module method again, with no caching in this class.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.nativead.CascadingRequestFactory;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesCascadingRequestFactoryFactory
    implements Factory<CascadingRequestFactory> {
  private final FragmentAdsModule module;

  private final Provider<IHandler> handlerProvider;

  private final Provider<DfpBannerRequestFactory> dfpBannerRequestFactoryProvider;

  public FragmentAdsModule_ProvidesCascadingRequestFactoryFactory(
      FragmentAdsModule module,
      Provider<IHandler> handlerProvider,
      Provider<DfpBannerRequestFactory> dfpBannerRequestFactoryProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.dfpBannerRequestFactoryProvider = dfpBannerRequestFactoryProvider;
  }

  /**
   * Static alternative to the constructor; it takes the module and the two providers in the same
   * order.
   */
  public static FragmentAdsModule_ProvidesCascadingRequestFactoryFactory create(
      FragmentAdsModule module,
      Provider<IHandler> handlerProvider,
      Provider<DfpBannerRequestFactory> dfpBannerRequestFactoryProvider) {
    return new FragmentAdsModule_ProvidesCascadingRequestFactoryFactory(
        module, handlerProvider, dfpBannerRequestFactoryProvider);
  }

  public static CascadingRequestFactory providesCascadingRequestFactory(
      FragmentAdsModule instance,
      IHandler handler,
      DfpBannerRequestFactory dfpBannerRequestFactory) {
    // A null result from the module raises NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(
        instance.providesCascadingRequestFactory(handler, dfpBannerRequestFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CascadingRequestFactory get() {
    // Java evaluates arguments left to right, so the handler provider is resolved before the DFP
    // banner request factory provider.
    return providesCascadingRequestFactory(
        module, handlerProvider.get(), dfpBannerRequestFactoryProvider.get());
  }
}
