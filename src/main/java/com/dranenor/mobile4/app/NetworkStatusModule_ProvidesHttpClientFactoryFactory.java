/*
 * Dagger factory that obtains an HttpClientFactory from NetworkStatusModule, which it holds as its
 * only field.
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStatusModule_ProvidesHttpClientFactoryFactory implements Factory<HttpClientFactory> {
  private final NetworkStatusModule module;

  public NetworkStatusModule_ProvidesHttpClientFactoryFactory(NetworkStatusModule module) {
    this.module = module;
  }

  /**
   * Delegates to the module on each call. A null from providesHttpClientFactory() surfaces as
   * NullPointerException.
   */
  @Override
  public HttpClientFactory get() {
    return Preconditions.checkNotNullFromProvides(module.providesHttpClientFactory());
  }

  public static NetworkStatusModule_ProvidesHttpClientFactoryFactory create(NetworkStatusModule module) {
    return new NetworkStatusModule_ProvidesHttpClientFactoryFactory(module);
  }

  /**
   * Static shortcut with the same null check, taking the module as an argument.
   */
  public static HttpClientFactory providesHttpClientFactory(NetworkStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesHttpClientFactory());
  }
}
