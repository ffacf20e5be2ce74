/*
 * Dagger factory that builds a VpnDebugger from an IVpnSdk and a StUserAccessStore, each drawn
 * from its own Provider.
 */
package com.dranenor.speedtest.vpn;

import com.cyvano.vpn.sdk.IVpnSdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VpnDebugger_Factory implements Factory<VpnDebugger> {
  private final Provider<IVpnSdk> mVpnSdkProvider;

  private final Provider<StUserAccessStore> mStUserAccessStoreProvider;

  public VpnDebugger_Factory(Provider<IVpnSdk> mVpnSdkProvider,
      Provider<StUserAccessStore> mStUserAccessStoreProvider) {
    this.mVpnSdkProvider = mVpnSdkProvider;
    this.mStUserAccessStoreProvider = mStUserAccessStoreProvider;
  }

  @Override
  public VpnDebugger get() {
    // Both providers are asked for a value on every call, in constructor order; whether they
    // return fresh or shared objects depends on each provider's own binding.
    return newInstance(mVpnSdkProvider.get(), mStUserAccessStoreProvider.get());
  }

  public static VpnDebugger_Factory create(Provider<IVpnSdk> mVpnSdkProvider,
      Provider<StUserAccessStore> mStUserAccessStoreProvider) {
    return new VpnDebugger_Factory(mVpnSdkProvider, mStUserAccessStoreProvider);
  }

  /**
   * Builds the object directly from values already at hand, and get() routes through here.
   */
  public static VpnDebugger newInstance(IVpnSdk mVpnSdk, StUserAccessStore mStUserAccessStore) {
    return new VpnDebugger(mVpnSdk, mStUserAccessStore);
  }
}
