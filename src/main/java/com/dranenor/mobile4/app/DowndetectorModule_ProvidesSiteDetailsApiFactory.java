package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.sitedetail.SiteDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SiteDetailsApi from the module using an HttpClientFactory. Each get() calls the module
 * method again.
 */
public final class DowndetectorModule_ProvidesSiteDetailsApiFactory implements Factory<SiteDetailsApi> {
  private final DowndetectorModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  public DowndetectorModule_ProvidesSiteDetailsApiFactory(DowndetectorModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public SiteDetailsApi get() {
    return providesSiteDetailsApi(module, httpClientFactoryProvider.get());
  }

  public static DowndetectorModule_ProvidesSiteDetailsApiFactory create(
      DowndetectorModule module, Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new DowndetectorModule_ProvidesSiteDetailsApiFactory(module, httpClientFactoryProvider);
  }

  public static SiteDetailsApi providesSiteDetailsApi(DowndetectorModule instance,
      HttpClientFactory httpClientFactory) {
    // A null SiteDetailsApi from the module throws NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteDetailsApi(httpClientFactory));
  }
}
