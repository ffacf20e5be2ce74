/*
 * Supplies VpnInitializer to Dagger: get passes the stored module to the static
 * provideVpnInitializer. That returns the module's new VpnInitializerImpl after
 * checkNotNullFromProvides confirms it is not null. Each get calls the module again, and this
 * class keeps no instance.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvideVpnInitializerFactory implements Factory<VpnInitializer> {
  private final VpnModule module;

  public VpnModule_ProvideVpnInitializerFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public VpnInitializer get() {
    return provideVpnInitializer(module);
  }

  public static VpnModule_ProvideVpnInitializerFactory create(VpnModule module) {
    return new VpnModule_ProvideVpnInitializerFactory(module);
  }

  public static VpnInitializer provideVpnInitializer(VpnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVpnInitializer());
  }
}
