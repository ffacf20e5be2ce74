/*
 * Supplies a VpnController by calling VpnModule.providesVpnController on each get(), with no
 * arguments and no caching in this class.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.vpn.VpnController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesVpnControllerFactory
    implements Factory<VpnController> {
  private final VpnModule module;

  public VpnModule_ProvidesVpnControllerFactory(VpnModule module) {
    this.module = module;
  }

  public static VpnModule_ProvidesVpnControllerFactory create(VpnModule module) {
    return new VpnModule_ProvidesVpnControllerFactory(module);
  }

  public static VpnController providesVpnController(VpnModule instance) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnController());
  }

  @Override
  public VpnController get() {
    return providesVpnController(module);
  }
}
