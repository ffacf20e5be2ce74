/*
 * Supplies the LiveFeaturePolicy from VpnModule with no inputs: get() calls the static method,
 * which invokes the module and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.LiveFeaturePolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnModule_ProvideLiveFeaturePolicyFactory implements Factory<LiveFeaturePolicy> {
  private final VpnModule module;

  public VpnModule_ProvideLiveFeaturePolicyFactory(VpnModule module) {
    this.module = module;
  }

  @Override
  public LiveFeaturePolicy get() {
    // Each call reaches the module again; sharing one policy object depends on the module or on
    // the binding's scope.
    return provideLiveFeaturePolicy(module);
  }

  public static VpnModule_ProvideLiveFeaturePolicyFactory create(VpnModule module) {
    return new VpnModule_ProvideLiveFeaturePolicyFactory(module);
  }

  public static LiveFeaturePolicy provideLiveFeaturePolicy(VpnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiveFeaturePolicy());
  }
}
