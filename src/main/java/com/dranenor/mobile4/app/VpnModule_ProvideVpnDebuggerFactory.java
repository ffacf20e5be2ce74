/*
 * Supplies VpnDebugger to Dagger: get forwards to the static provideVpnDebugger, which calls the
 * module's method. Through checkNotNullFromProvides, it throws a NullPointerException if that
 * method returned null. The factory caches nothing, so each get builds a new VpnDebugger.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnDebugger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvideVpnDebuggerFactory implements Factory<VpnDebugger> {
  private final VpnModule module;

  public VpnModule_ProvideVpnDebuggerFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public VpnDebugger get() {
    return provideVpnDebugger(module);
  }

  public static VpnModule_ProvideVpnDebuggerFactory create(VpnModule module) {
    return new VpnModule_ProvideVpnDebuggerFactory(module);
  }

  public static VpnDebugger provideVpnDebugger(VpnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVpnDebugger());
  }
}
