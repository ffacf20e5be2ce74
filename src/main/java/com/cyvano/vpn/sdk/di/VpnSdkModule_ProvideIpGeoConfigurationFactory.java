/*
 * Supplies the IpGeoConfiguration by calling VpnSdkModule.provideIpGeoConfiguration each time get
 * is called, with no provider dependencies.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.ipgeo.IpGeoConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VpnSdkModule_ProvideIpGeoConfigurationFactory
    implements Factory<IpGeoConfiguration> {
  private final VpnSdkModule module;

  public VpnSdkModule_ProvideIpGeoConfigurationFactory(VpnSdkModule module) {
    this.module = module;
  }

  public static VpnSdkModule_ProvideIpGeoConfigurationFactory create(VpnSdkModule module) {
    return new VpnSdkModule_ProvideIpGeoConfigurationFactory(module);
  }

  public static IpGeoConfiguration provideIpGeoConfiguration(VpnSdkModule instance) {
    // A null configuration from the module is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideIpGeoConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IpGeoConfiguration get() {
    return provideIpGeoConfiguration(module);
  }
}
