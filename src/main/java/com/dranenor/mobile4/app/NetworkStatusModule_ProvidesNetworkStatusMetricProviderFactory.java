/*
 * Dagger factory that builds a NetworkStatusMetricProvider from a NetworkStatusManager and a
 * DispatcherProvider. The DispatcherProvider imported here comes from mobile4.app.data, not the
 * networkstatus business type used by the engine factory, so the two are separate bindings.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.DispatcherProvider;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesNetworkStatusMetricProviderFactory implements Factory<NetworkStatusMetricProvider> {
  private final NetworkStatusModule module;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public NetworkStatusModule_ProvidesNetworkStatusMetricProviderFactory(NetworkStatusModule module,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The manager is resolved before the dispatcher, following argument order. An exception from
   * either stops the call before the module runs. A null metric provider from the module throws
   * NullPointerException.
   */
  @Override
  public NetworkStatusMetricProvider get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusMetricProvider(networkStatusManagerProvider.get(), dispatcherProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusMetricProviderFactory create(
      NetworkStatusModule module, Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusMetricProviderFactory(module, networkStatusManagerProvider, dispatcherProvider);
  }

  /**
   * Static entry for callers that already have both dependencies. The checks are the same as
   * get().
   */
  public static NetworkStatusMetricProvider providesNetworkStatusMetricProvider(
      NetworkStatusModule instance, NetworkStatusManager networkStatusManager,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatusMetricProvider(networkStatusManager, dispatcherProvider));
  }
}
