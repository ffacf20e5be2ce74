/*
 * Produces a DfpBannerRequestFactory from a Context, a ConfigurationHandler and an
 * AdLoaderManager, each read from its provider, by passing them to
 * FragmentAdsModule.providesDfpBannerRequestFactory. The static method lets code that already has
 * those three values build the same object without providers. get routes through that method, so
 * both paths share one null check. No result is stored, so every get call builds a new object
 * through the module.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import android.content.Context;

import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;
import com.dranenor.speedtest.nativead.google.DfpBannerRequestFactory;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory
    implements Factory<DfpBannerRequestFactory> {
  private final FragmentAdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigurationHandler> configurationHandlerProvider;

  private final Provider<AdLoaderManager> adLoaderFactoryProvider;

  /**
   * Only stores the module and the three providers without calling any of them; resolution waits
   * until get runs.
   */
  public FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory(
      FragmentAdsModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<AdLoaderManager> adLoaderFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationHandlerProvider = configurationHandlerProvider;
    this.adLoaderFactoryProvider = adLoaderFactoryProvider;
  }

  public static FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory create(
      FragmentAdsModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationHandler> configurationHandlerProvider,
      Provider<AdLoaderManager> adLoaderFactoryProvider) {
    return new FragmentAdsModule_ProvidesDfpBannerRequestFactoryFactory(
        module, contextProvider, configurationHandlerProvider, adLoaderFactoryProvider);
  }

  public static DfpBannerRequestFactory providesDfpBannerRequestFactory(
      FragmentAdsModule instance,
      Context context,
      ConfigurationHandler configurationHandler,
      AdLoaderManager adLoaderFactory) {
    // Throws NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesDfpBannerRequestFactory(context, configurationHandler, adLoaderFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DfpBannerRequestFactory get() {
    // Context is fetched first, then the configuration handler, then the ad loader manager, each
    // freshly from its provider.
    return providesDfpBannerRequestFactory(
        module,
        contextProvider.get(),
        configurationHandlerProvider.get(),
        adLoaderFactoryProvider.get());
  }
}
