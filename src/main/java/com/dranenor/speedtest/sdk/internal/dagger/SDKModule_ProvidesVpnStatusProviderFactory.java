/*
 * Builds a VpnStatusProvider through SDKModule from ActiveVpnData and a
 * ConnectivityChangeCoordinator. The constructor and create store the module and both providers
 * without calling them. get() resolves ActiveVpnData first, then the coordinator, and passes both
 * to the static helper. The helper calls the module and throws if the result is null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesVpnStatusProviderFactory implements Factory<VpnStatusProvider> {
  private final SDKModule module;

  private final Provider<ActiveVpnData> activeVpnDataProvider;

  /**
   * Resolved only inside get(), so constructing the factory does not touch the coordinator.
   */
  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  public SDKModule_ProvidesVpnStatusProviderFactory(SDKModule module,
      Provider<ActiveVpnData> activeVpnDataProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.activeVpnDataProvider = activeVpnDataProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  @Override
  public VpnStatusProvider get() {
    // There is no caching here; each call asks both providers and the module again.
    return providesVpnStatusProvider(module, activeVpnDataProvider.get(), connectivityChangeCoordinatorProvider.get());
  }

  public static SDKModule_ProvidesVpnStatusProviderFactory create(SDKModule module,
      Provider<ActiveVpnData> activeVpnDataProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new SDKModule_ProvidesVpnStatusProviderFactory(module, activeVpnDataProvider, connectivityChangeCoordinatorProvider);
  }

  /**
   * Takes already built dependencies, so it can be called without providers while keeping the same
   * null check.
   */
  public static VpnStatusProvider providesVpnStatusProvider(SDKModule instance,
      ActiveVpnData activeVpnData, ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnStatusProvider(activeVpnData, connectivityChangeCoordinator));
  }
}
