package com.dranenor.mobile4.app;

import com.dranenor.speedtest.vpn.IVpnSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Two types share the name IVpnSdk. The imported com.dranenor.speedtest.vpn.IVpnSdk is the produced
 * type. The input must stay fully qualified as com.cyvano.vpn.sdk.IVpnSdk, or it would
 * resolve to the import.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VpnModule_ProvidesVpnSdkFactory implements Factory<IVpnSdk> {
  private final VpnModule module;

  private final Provider<com.cyvano.vpn.sdk.IVpnSdk> vpnSdkProvider;

  public VpnModule_ProvidesVpnSdkFactory(VpnModule module,
      Provider<com.cyvano.vpn.sdk.IVpnSdk> vpnSdkProvider) {
    this.module = module;
    this.vpnSdkProvider = vpnSdkProvider;
  }

  @Override
  public IVpnSdk get() {
    return providesVpnSdk(module, vpnSdkProvider.get());
  }

  public static VpnModule_ProvidesVpnSdkFactory create(VpnModule module,
      Provider<com.cyvano.vpn.sdk.IVpnSdk> vpnSdkProvider) {
    return new VpnModule_ProvidesVpnSdkFactory(module, vpnSdkProvider);
  }

  public static IVpnSdk providesVpnSdk(VpnModule instance, com.cyvano.vpn.sdk.IVpnSdk vpnSdk) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnSdk(vpnSdk));
  }
}
