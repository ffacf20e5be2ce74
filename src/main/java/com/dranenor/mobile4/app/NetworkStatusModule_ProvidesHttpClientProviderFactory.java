/*
 * Dagger factory that turns an HttpClientFactory into an HttpClientProvider through
 * NetworkStatusModule. It keeps the factory's Provider rather than a built value, so the
 * HttpClientFactory is resolved anew in every get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.HttpClientFactory;
import com.dranenor.networkstatus.business.HttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesHttpClientProviderFactory implements Factory<HttpClientProvider> {
  private final NetworkStatusModule module;

  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  public NetworkStatusModule_ProvidesHttpClientProviderFactory(NetworkStatusModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.module = module;
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  /**
   * The provider is queried first and the module second. A failure in the HttpClientFactory
   * provider propagates before the module is called, and a null module result throws
   * NullPointerException.
   */
  @Override
  public HttpClientProvider get() {
    return Preconditions.checkNotNullFromProvides(module.providesHttpClientProvider(httpClientFactoryProvider.get()));
  }

  public static NetworkStatusModule_ProvidesHttpClientProviderFactory create(NetworkStatusModule module,
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new NetworkStatusModule_ProvidesHttpClientProviderFactory(module, httpClientFactoryProvider);
  }

  /**
   * Takes an already built HttpClientFactory instead of a Provider.
   */
  public static HttpClientProvider providesHttpClientProvider(NetworkStatusModule instance,
      HttpClientFactory httpClientFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClientProvider(httpClientFactory));
  }
}
