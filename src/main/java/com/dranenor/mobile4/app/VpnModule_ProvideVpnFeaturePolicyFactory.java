/*
 * Supplies VpnFeaturePolicy to Dagger through the stored module. Both get and the static
 * provideVpnFeaturePolicy end in the module's method, and checkNotNullFromProvides rejects a null
 * result. No instance is kept here, so repeated get calls make new policies.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.VpnFeaturePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnModule_ProvideVpnFeaturePolicyFactory implements Factory<VpnFeaturePolicy> {
  private final VpnModule module;

  public VpnModule_ProvideVpnFeaturePolicyFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public VpnFeaturePolicy get() {
    return provideVpnFeaturePolicy(module);
  }

  public static VpnModule_ProvideVpnFeaturePolicyFactory create(VpnModule module) {
    return new VpnModule_ProvideVpnFeaturePolicyFactory(module);
  }

  public static VpnFeaturePolicy provideVpnFeaturePolicy(VpnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVpnFeaturePolicy());
  }
}
