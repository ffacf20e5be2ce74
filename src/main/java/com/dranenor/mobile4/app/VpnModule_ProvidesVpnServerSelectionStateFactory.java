/*
 * Supplies a VpnServerSelectionState derived from a VpnServerManager. get() resolves the manager
 * through its provider, passes it to VpnModule.providesVpnServerSelectionState and throws
 * NullPointerException on a null result. No instance is kept here, so each get() makes a fresh
 * lookup and module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnServerManager;
import com.dranenor.speedtest.vpn.VpnServerSelectionState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnServerSelectionStateFactory
    implements Factory<VpnServerSelectionState> {
  private final VpnModule module;

  /**
   * Read only in get(), so the server manager is not resolved when the factory is constructed.
   */
  private final Provider<VpnServerManager> vpnServerManagerProvider;

  public VpnModule_ProvidesVpnServerSelectionStateFactory(
      VpnModule module, Provider<VpnServerManager> vpnServerManagerProvider) {
    this.module = module;
    this.vpnServerManagerProvider = vpnServerManagerProvider;
  }

  public static VpnModule_ProvidesVpnServerSelectionStateFactory create(
      VpnModule module, Provider<VpnServerManager> vpnServerManagerProvider) {
    return new VpnModule_ProvidesVpnServerSelectionStateFactory(
        module, vpnServerManagerProvider);
  }

  /**
   * Static entry point for callers that already hold a VpnServerManager; it skips the provider but
   * keeps the null check.
   */
  public static VpnServerSelectionState providesVpnServerSelectionState(
      VpnModule instance, VpnServerManager vpnServerManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnServerSelectionState(vpnServerManager));
  }

  @Override
  public VpnServerSelectionState get() {
    return providesVpnServerSelectionState(module, vpnServerManagerProvider.get());
  }
}
