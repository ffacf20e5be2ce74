/*
 * Dagger factory that builds a NetworkStatusConfigProvider from a NetworkStatusConfigManager
 * through NetworkStatusModule. The field providerProvider supplies the manager, not a config
 * provider, and it is resolved only when get() runs.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesNetworkStatusConfigProviderFactory implements Factory<NetworkStatusConfigProvider> {
  private final NetworkStatusModule module;

  private final Provider<NetworkStatusConfigManager> providerProvider;

  public NetworkStatusModule_ProvidesNetworkStatusConfigProviderFactory(NetworkStatusModule module,
      Provider<NetworkStatusConfigManager> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Each call fetches the manager from providerProvider, passes it to the module, and rejects a
   * null result with NullPointerException. No instance is kept between calls.
   */
  @Override
  public NetworkStatusConfigProvider get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusConfigProvider(providerProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusConfigProviderFactory create(
      NetworkStatusModule module, Provider<NetworkStatusConfigManager> providerProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusConfigProviderFactory(module, providerProvider);
  }

  /**
   * The parameter named provider is the manager itself, for callers that already hold one.
   */
  public static NetworkStatusConfigProvider providesNetworkStatusConfigProvider(
      NetworkStatusModule instance, NetworkStatusConfigManager provider) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatusConfigProvider(provider));
  }
}
