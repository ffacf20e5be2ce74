package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.favoriteSite.FavoriteSiteListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesFavoriteSiteListApi(HttpClientFactory)}
 * instances.
 */
public final class DowndetectorModule_ProvidesFavoriteSiteListApiFactory implements Factory<FavoriteSiteListApi> {
  private final DowndetectorModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  /**
   * Stores the provider without calling it, so no HttpClientFactory is requested while the graph
   * is being wired.
   */
  public DowndetectorModule_ProvidesFavoriteSiteListApiFactory(DowndetectorModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public FavoriteSiteListApi get() {
    // Looks up the provider afresh on each call. This class never holds a FavoriteSiteListApi.
    return providesFavoriteSiteListApi(module, httpClientFactoryProvider.get());
  }

  public static DowndetectorModule_ProvidesFavoriteSiteListApiFactory create(
      DowndetectorModule module, Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new DowndetectorModule_ProvidesFavoriteSiteListApiFactory(module, httpClientFactoryProvider);
  }

  public static FavoriteSiteListApi providesFavoriteSiteListApi(DowndetectorModule instance,
      HttpClientFactory httpClientFactory) {
    // A null return from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesFavoriteSiteListApi(httpClientFactory));
  }
}
