/*
 * Dagger factory that builds a DOHRequestFactory through NetworkStatusModule from an
 * HttpClientProvider and a DateTimeProvider. Both dependency Providers are stored at construction
 * and queried only inside get(), and the class caches nothing it builds.
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.DOHRequestFactory;
import com.dranenor.networkstatus.business.DateTimeProvider;
import com.dranenor.networkstatus.business.HttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesDOHRequestFactoryFactory implements Factory<DOHRequestFactory> {
  private final NetworkStatusModule module;

  private final Provider<HttpClientProvider> httpClientProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public NetworkStatusModule_ProvidesDOHRequestFactoryFactory(NetworkStatusModule module,
      Provider<HttpClientProvider> httpClientProvider, Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  /**
   * Each call asks both providers first, then the module. A null from the module throws
   * NullPointerException instead of being injected.
   */
  @Override
  public DOHRequestFactory get() {
    return Preconditions.checkNotNullFromProvides(module.providesDOHRequestFactory(httpClientProvider.get(), dateTimeProvider.get()));
  }

  public static NetworkStatusModule_ProvidesDOHRequestFactoryFactory create(NetworkStatusModule module,
      Provider<HttpClientProvider> httpClientProvider, Provider<DateTimeProvider> dateTimeProvider) {
    return new NetworkStatusModule_ProvidesDOHRequestFactoryFactory(module, httpClientProvider, dateTimeProvider);
  }

  /**
   * Skips the Provider indirection for callers that already hold both dependencies, with the same
   * null check as get().
   */
  public static DOHRequestFactory providesDOHRequestFactory(NetworkStatusModule instance,
      HttpClientProvider httpClientProvider, DateTimeProvider dateTimeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDOHRequestFactory(httpClientProvider, dateTimeProvider));
  }
}
