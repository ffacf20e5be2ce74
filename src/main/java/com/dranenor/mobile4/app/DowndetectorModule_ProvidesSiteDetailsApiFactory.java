/*
 * Creates the SiteDetailsApi by handing an HttpClientFactory and an AppLocalConfig to the module's
 * providesSiteDetailsApi. Both inputs come from providers held since construction, and they are
 * resolved only when get() is called. The static method can also be called directly with
 * ready-made arguments, and it applies the same non-null check.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesSiteDetailsApiFactory implements Factory<SiteDetailsApi> {
  private final DowndetectorModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public DowndetectorModule_ProvidesSiteDetailsApiFactory(DowndetectorModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public SiteDetailsApi get() {
    // The HTTP client factory is resolved before the config on every call; how the API uses them
    // is decided inside the module method.
    return providesSiteDetailsApi(module, httpClientFactoryProvider.get(), appLocalConfigProvider.get());
  }

  public static DowndetectorModule_ProvidesSiteDetailsApiFactory create(
      DowndetectorModule module, Provider<HttpClientFactory> httpClientFactoryProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new DowndetectorModule_ProvidesSiteDetailsApiFactory(module, httpClientFactoryProvider, appLocalConfigProvider);
  }

  public static SiteDetailsApi providesSiteDetailsApi(DowndetectorModule instance,
      HttpClientFactory httpClientFactory, AppLocalConfig appLocalConfig) {
    // A null API from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteDetailsApi(httpClientFactory, appLocalConfig));
  }
}
