/*
 * Supplies a VpnErrorMessageManager from VpnModule.providesVpnErrorMessageManager. The factory
 * needs only the module, takes no other dependencies and calls the module method again on each
 * get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.vpn.VpnErrorMessageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesVpnErrorMessageManagerFactory
    implements Factory<VpnErrorMessageManager> {
  private final VpnModule module;

  public VpnModule_ProvidesVpnErrorMessageManagerFactory(VpnModule module) {
    this.module = module;
  }

  public static VpnModule_ProvidesVpnErrorMessageManagerFactory create(VpnModule module) {
    return new VpnModule_ProvidesVpnErrorMessageManagerFactory(module);
  }

  public static VpnErrorMessageManager providesVpnErrorMessageManager(VpnModule instance) {
    // A null from the module ends in NullPointerException here, so no null leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnErrorMessageManager());
  }

  @Override
  public VpnErrorMessageManager get() {
    return providesVpnErrorMessageManager(module);
  }
}
