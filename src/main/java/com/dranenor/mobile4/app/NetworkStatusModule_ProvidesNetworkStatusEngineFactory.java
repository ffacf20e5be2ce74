/*
 * Dagger factory for NetworkStatusEngine. The module combines four inputs: a ProbeExecutor, a
 * NetworkStatusConfigProvider, an HttpClientProvider and a networkstatus DispatcherProvider. All
 * four arrive as Providers, so nothing is resolved until get(), and the class holds no built
 * objects between calls.
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.DispatcherProvider;
import com.dranenor.networkstatus.business.HttpClientProvider;
import com.dranenor.networkstatus.business.NetworkStatusEngine;
import com.dranenor.networkstatus.business.ProbeExecutor;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesNetworkStatusEngineFactory implements Factory<NetworkStatusEngine> {
  private final NetworkStatusModule module;

  private final Provider<ProbeExecutor> probeExecutorProvider;

  private final Provider<NetworkStatusConfigProvider> networkStatusConfigProvider;

  private final Provider<HttpClientProvider> httpClientProvider;

  /**
   * This is the DispatcherProvider from the networkstatus business package. It is a different type
   * from the mobile4.app.data one used by the metric provider factory.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public NetworkStatusModule_ProvidesNetworkStatusEngineFactory(NetworkStatusModule module,
      Provider<ProbeExecutor> probeExecutorProvider,
      Provider<NetworkStatusConfigProvider> networkStatusConfigProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.probeExecutorProvider = probeExecutorProvider;
    this.networkStatusConfigProvider = networkStatusConfigProvider;
    this.httpClientProvider = httpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Java evaluates arguments left to right, so the probe executor provider is queried first and
   * the dispatcher provider last. If one throws, the later ones and the module are never called. A
   * null engine from the module throws NullPointerException.
   */
  @Override
  public NetworkStatusEngine get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusEngine(probeExecutorProvider.get(), networkStatusConfigProvider.get(), httpClientProvider.get(), dispatcherProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusEngineFactory create(
      NetworkStatusModule module, Provider<ProbeExecutor> probeExecutorProvider,
      Provider<NetworkStatusConfigProvider> networkStatusConfigProvider,
      Provider<HttpClientProvider> httpClientProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusEngineFactory(module, probeExecutorProvider, networkStatusConfigProvider, httpClientProvider, dispatcherProvider);
  }

  /**
   * Static variant taking the four dependencies already resolved, in the module method's order.
   * Null handling is the same as get().
   */
  public static NetworkStatusEngine providesNetworkStatusEngine(NetworkStatusModule instance,
      ProbeExecutor probeExecutor, NetworkStatusConfigProvider networkStatusConfigProvider,
      HttpClientProvider httpClientProvider, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatusEngine(probeExecutor, networkStatusConfigProvider, httpClientProvider, dispatcherProvider));
  }
}
