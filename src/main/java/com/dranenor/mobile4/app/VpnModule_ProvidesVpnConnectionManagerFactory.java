/*
 * Supplies a VpnConnectionManager from VpnModule.providesVpnConnectionManager, which takes no
 * arguments. Every get() calls that method again, and this class keeps no instance of its own.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesVpnConnectionManagerFactory
    implements Factory<VpnConnectionManager> {
  private final VpnModule module;

  public VpnModule_ProvidesVpnConnectionManagerFactory(VpnModule module) {
    this.module = module;
  }

  public static VpnModule_ProvidesVpnConnectionManagerFactory create(VpnModule module) {
    return new VpnModule_ProvidesVpnConnectionManagerFactory(module);
  }

  public static VpnConnectionManager providesVpnConnectionManager(VpnModule instance) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnConnectionManager());
  }

  @Override
  public VpnConnectionManager get() {
    return providesVpnConnectionManager(module);
  }
}
