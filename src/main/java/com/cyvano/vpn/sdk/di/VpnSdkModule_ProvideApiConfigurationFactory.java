/*
 * Hands out the SdkConfig by calling VpnSdkModule.provideApiConfiguration with no dependencies,
 * once per get call.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.sdk.config.SdkConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideApiConfigurationFactory implements Factory<SdkConfig> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideApiConfigurationFactory(VpnSdkModule module) {
    this.module = module;
  }

  public static VpnSdkModule_ProvideApiConfigurationFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideApiConfigurationFactory(module);
  }

  public static SdkConfig provideApiConfiguration(VpnSdkModule instance) {
    // Rejects a null config with a NullPointerException carrying the message shown, so consumers
    // of this binding can rely on a non-null value.
    return Preconditions.checkNotNull(
        instance.provideApiConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SdkConfig get() {
    return provideApiConfiguration(module);
  }
}
