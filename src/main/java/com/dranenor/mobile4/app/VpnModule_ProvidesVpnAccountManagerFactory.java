/*
 * Hands VpnAccountManager instances to the dependency graph by calling
 * VpnModule.providesVpnAccountManager. Nothing is cached here, so each get() runs the module
 * method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesVpnAccountManagerFactory
    implements Factory<VpnAccountManager> {
  private final VpnModule module;

  public VpnModule_ProvidesVpnAccountManagerFactory(VpnModule module) {
    this.module = module;
  }

  public static VpnModule_ProvidesVpnAccountManagerFactory create(VpnModule module) {
    return new VpnModule_ProvidesVpnAccountManagerFactory(module);
  }

  public static VpnAccountManager providesVpnAccountManager(VpnModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnAccountManager());
  }

  @Override
  public VpnAccountManager get() {
    return providesVpnAccountManager(module);
  }
}
