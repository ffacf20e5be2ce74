/*
 * Builds VpnConnectionStatusMetrics from two dependencies, a VpnConnectionManager and a
 * ConnectivityChangeCoordinator, each drawn from its own provider. get() resolves both, passes
 * them to VpnModule.providesVpnConnectionStatusMetrics and rejects a null result. The factory
 * holds only the module and the two providers, so every get() repeats both lookups and the module
 * call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnConnectionStatusMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnConnectionStatusMetricsFactory
    implements Factory<VpnConnectionStatusMetrics> {
  private final VpnModule module;

  /**
   * Held as a provider rather than a value, so the manager is looked up only when get() runs.
   */
  private final Provider<VpnConnectionManager> vpnConnectionManagerProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  public VpnModule_ProvidesVpnConnectionStatusMetricsFactory(
      VpnModule module,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.vpnConnectionManagerProvider = vpnConnectionManagerProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  public static VpnModule_ProvidesVpnConnectionStatusMetricsFactory create(
      VpnModule module,
      Provider<VpnConnectionManager> vpnConnectionManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new VpnModule_ProvidesVpnConnectionStatusMetricsFactory(
        module, vpnConnectionManagerProvider, connectivityChangeCoordinatorProvider);
  }

  public static VpnConnectionStatusMetrics providesVpnConnectionStatusMetrics(
      VpnModule instance,
      VpnConnectionManager vpnConnectionManager,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    // A null return from the module raises NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(
        instance.providesVpnConnectionStatusMetrics(
            vpnConnectionManager, connectivityChangeCoordinator));
  }

  @Override
  public VpnConnectionStatusMetrics get() {
    // Java evaluates arguments left to right, so the connection manager is resolved before the
    // coordinator; if either lookup throws, the module method is not called.
    return providesVpnConnectionStatusMetrics(
        module, vpnConnectionManagerProvider.get(), connectivityChangeCoordinatorProvider.get());
  }
}
