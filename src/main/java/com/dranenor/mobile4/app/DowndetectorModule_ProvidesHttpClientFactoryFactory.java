/*
 * Builds HttpClientFactory objects by passing an AuthTokenProvider and an HttpClientConfigurator
 * to DowndetectorModule.providesHttpClientFactory. The configurator input is the type produced by
 * DowndetectorModule_ProvidesHttpClientConfiguratorFactory, and the output is the type that
 * DowndetectorModule_ProvidesFavoriteSiteListApiFactory consumes. Each get call resolves both
 * providers and invokes the module method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.AuthTokenProvider;
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator;
import com.dranenor.downdetectorcore.data.api.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating
 * {@linkplain DowndetectorModule#providesHttpClientFactory(AuthTokenProvider, HttpClientConfigurator) }
 * instances.
 */
public final class DowndetectorModule_ProvidesHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final DowndetectorModule module;

  /**
   * Wraps the AuthTokenProvider dependency; its get yields the AuthTokenProvider that is handed to
   * the module.
   */
  private final Provider<AuthTokenProvider> authTokenProvider;

  private final Provider<HttpClientConfigurator> httpClientConfiguratorProvider;

  public DowndetectorModule_ProvidesHttpClientFactoryFactory(DowndetectorModule module,
      Provider<AuthTokenProvider> authTokenProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    this.module = module;
    this.authTokenProvider = authTokenProvider;
    this.httpClientConfiguratorProvider = httpClientConfiguratorProvider;
  }

  /**
   * The token provider is resolved before the configurator.
   */
  @Override
  public HttpClientFactory get() {
    return providesHttpClientFactory(module, authTokenProvider.get(), httpClientConfiguratorProvider.get());
  }

  public static DowndetectorModule_ProvidesHttpClientFactoryFactory create(
      DowndetectorModule module, Provider<AuthTokenProvider> authTokenProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider) {
    return new DowndetectorModule_ProvidesHttpClientFactoryFactory(module, authTokenProvider, httpClientConfiguratorProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of reaching callers.
   */
  public static HttpClientFactory providesHttpClientFactory(DowndetectorModule instance,
      AuthTokenProvider authTokenProvider, HttpClientConfigurator httpClientConfigurator) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesHttpClientFactory(authTokenProvider, httpClientConfigurator));
  }
}
