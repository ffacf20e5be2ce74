/*
 * Creates the SiteListApi by passing an HttpClientFactory and an AppLocalConfig to the module's
 * providesSiteListApi. It takes the same two inputs as the site-details API factory but calls a
 * different module method. Providers are read lazily in get(), and the static method rejects a
 * null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.site.SiteListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesSiteListApiFactory implements Factory<SiteListApi> {
  private final DowndetectorModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public DowndetectorModule_ProvidesSiteListApiFactory(DowndetectorModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public SiteListApi get() {
    // Resolves both providers on each call rather than once at construction, so a change in what
    // they supply is picked up by later calls.
    return providesSiteListApi(module, httpClientFactoryProvider.get(), appLocalConfigProvider.get());
  }

  public static DowndetectorModule_ProvidesSiteListApiFactory create(
      DowndetectorModule module, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new DowndetectorModule_ProvidesSiteListApiFactory(module, httpClientFactoryProvider, appLocalConfigProvider);
  }

  public static SiteListApi providesSiteListApi(DowndetectorModule instance,
      HttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteListApi(httpClientFactory, appLocalConfig));
  }
}
