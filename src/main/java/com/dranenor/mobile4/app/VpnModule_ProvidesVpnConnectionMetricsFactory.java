/*
 * Supplies a VpnConnectionMetrics from VpnModule.providesVpnConnectionMetrics, which takes no
 * arguments. Every get() calls that method again, and this class keeps no instance of its own.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnConnectionMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvidesVpnConnectionMetricsFactory
    implements Factory<VpnConnectionMetrics> {
  private final VpnModule module;

  public VpnModule_ProvidesVpnConnectionMetricsFactory(VpnModule module) {
    this.module = module;
  }

  public static VpnModule_ProvidesVpnConnectionMetricsFactory create(VpnModule module) {
    return new VpnModule_ProvidesVpnConnectionMetricsFactory(module);
  }

  public static VpnConnectionMetrics providesVpnConnectionMetrics(VpnModule instance) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnConnectionMetrics());
  }

  @Override
  public VpnConnectionMetrics get() {
    return providesVpnConnectionMetrics(module);
  }
}
