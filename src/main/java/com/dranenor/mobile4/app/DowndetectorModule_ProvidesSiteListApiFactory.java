package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.HttpClientFactory;
import com.dranenor.downdetectorcore.data.api.site.SiteListApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SiteListApi from the module. The HttpClientFactory is looked up on every get(), and
 * nothing is cached.
 */
public final class DowndetectorModule_ProvidesSiteListApiFactory implements Factory<SiteListApi> {
  private final DowndetectorModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  public DowndetectorModule_ProvidesSiteListApiFactory(DowndetectorModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public SiteListApi get() {
    return providesSiteListApi(module, httpClientFactoryProvider.get());
  }

  public static DowndetectorModule_ProvidesSiteListApiFactory create(
      DowndetectorModule module, Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new DowndetectorModule_ProvidesSiteListApiFactory(module, httpClientFactoryProvider);
  }

  public static SiteListApi providesSiteListApi(DowndetectorModule instance,
      HttpClientFactory httpClientFactory) {
    // Throws NullPointerException if the module returns a null SiteListApi.
    return Preconditions.checkNotNullFromProvides(instance.providesSiteListApi(httpClientFactory));
  }
}
