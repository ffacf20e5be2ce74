/*
 * Supplies FavoriteSiteListApi objects to Dagger by handing an HttpClientFactory and an
 * AppLocalConfig to DowndetectorModule.providesFavoriteSiteListApi. Both dependencies are held as
 * providers and resolved only when get runs, on every run, so this class keeps nothing between
 * calls.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesFavoriteSiteListApi(HttpClientFactory, AppLocalConfig)}
 * instances.
 */
public final class DowndetectorModule_ProvidesFavoriteSiteListApiFactory implements Factory<FavoriteSiteListApi> {
  private final DowndetectorModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  /**
   * Stores the module and the providers without calling them, so construction cannot fail because
   * of a dependency.
   */
  public DowndetectorModule_ProvidesFavoriteSiteListApiFactory(DowndetectorModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  /**
   * Resolves the HTTP client factory before the local config, then delegates to the static helper.
   */
  @Override
  public FavoriteSiteListApi get() {
    return providesFavoriteSiteListApi(module, httpClientFactoryProvider.get(), appLocalConfigProvider.get());
  }

  public static DowndetectorModule_ProvidesFavoriteSiteListApiFactory create(
      DowndetectorModule module, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new DowndetectorModule_ProvidesFavoriteSiteListApiFactory(module, httpClientFactoryProvider, appLocalConfigProvider);
  }

  /**
   * Static so callers that already hold resolved dependencies can skip the providers; a null from
   * the module method is turned into a NullPointerException.
   */
  public static FavoriteSiteListApi providesFavoriteSiteListApi(DowndetectorModule instance,
      HttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesFavoriteSiteListApi(httpClientFactory, appLocalConfig));
  }
}
