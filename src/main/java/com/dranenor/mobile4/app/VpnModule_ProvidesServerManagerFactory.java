/*
 * Supplies VpnServerManager to Dagger: get forwards the module to the static
 * providesServerManager. That returns the module's new VpnServerManagerImpl and throws through
 * checkNotNullFromProvides if it is null. Each get builds a fresh VpnServerManagerImpl.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnServerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesServerManagerFactory implements Factory<VpnServerManager> {
  private final VpnModule module;

  public VpnModule_ProvidesServerManagerFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public VpnServerManager get() {
    return providesServerManager(module);
  }

  public static VpnModule_ProvidesServerManagerFactory create(VpnModule module) {
    return new VpnModule_ProvidesServerManagerFactory(module);
  }

  public static VpnServerManager providesServerManager(VpnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesServerManager());
  }
}
