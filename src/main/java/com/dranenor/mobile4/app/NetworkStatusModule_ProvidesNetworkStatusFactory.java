/*
 * Dagger factory that wraps a NetworkStatusEngine into a NetworkStatusManager through the module
 * method providesNetworkStatus. The engine Provider is stored, not called, at construction.
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.NetworkStatusEngine;
import com.dranenor.networkstatus.main.NetworkStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesNetworkStatusFactory implements Factory<NetworkStatusManager> {
  private final NetworkStatusModule module;

  private final Provider<NetworkStatusEngine> networkStatusEngineProvider;

  public NetworkStatusModule_ProvidesNetworkStatusFactory(NetworkStatusModule module,
      Provider<NetworkStatusEngine> networkStatusEngineProvider) {
    this.module = module;
    this.networkStatusEngineProvider = networkStatusEngineProvider;
  }

  /**
   * Every get() resolves the engine first, so an engine failure stops the call before the module
   * runs. It then asks the module. The factory keeps no result, and a null manager causes
   * NullPointerException.
   */
  @Override
  public NetworkStatusManager get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatus(networkStatusEngineProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusFactory create(NetworkStatusModule module,
      Provider<NetworkStatusEngine> networkStatusEngineProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusFactory(module, networkStatusEngineProvider);
  }

  /**
   * Static path taking a ready engine. It applies the same null check.
   */
  public static NetworkStatusManager providesNetworkStatus(NetworkStatusModule instance,
      NetworkStatusEngine networkStatusEngine) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatus(networkStatusEngine));
  }
}
