/*
 * Creates VpnStatusManager objects from a GetServers and an UpdateServers dependency. Each is
 * resolved from its provider when get runs and is handed to newInstance, which calls the
 * VpnStatusManager constructor in that order.
 */
package com.cyvano.vpn.core;

import com.cyvano.vpn.http.interactor.get.GetServers;
import com.cyvano.vpn.http.interactor.update.UpdateServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnStatusManager_Factory implements Factory<VpnStatusManager> {
  private final Provider<GetServers> getServersProvider;

  private final Provider<UpdateServers> updateServersProvider;

  public VpnStatusManager_Factory(Provider<GetServers> getServersProvider,
      Provider<UpdateServers> updateServersProvider) {
    this.getServersProvider = getServersProvider;
    this.updateServersProvider = updateServersProvider;
  }

  @Override
  public VpnStatusManager get() {
    // GetServers is resolved before UpdateServers, and every call builds a separate
    // VpnStatusManager, so state held in one manager is not seen by another.
    return newInstance(getServersProvider.get(), updateServersProvider.get());
  }

  public static VpnStatusManager_Factory create(Provider<GetServers> getServersProvider,
      Provider<UpdateServers> updateServersProvider) {
    return new VpnStatusManager_Factory(getServersProvider, updateServersProvider);
  }

  public static VpnStatusManager newInstance(GetServers getServers,
      UpdateServers updateServers) {
    return new VpnStatusManager(getServers, updateServers);
  }
}
