/*
 * Supplies VpnCachedDataStorage built from VpnPrefs: get() resolves VpnPrefs through its provider,
 * hands it to VpnModule.providesVpnCacheDataStorage and null-checks the result. Nothing is cached
 * here, so a repeated get() repeats both the prefs lookup and the module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.vpn.VpnPrefs;
import com.dranenor.speedtest.vpn.VpnCachedDataStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnCacheDataStorageFactory
    implements Factory<VpnCachedDataStorage> {
  private final VpnModule module;

  private final Provider<VpnPrefs> vpnPrefsProvider;

  public VpnModule_ProvidesVpnCacheDataStorageFactory(
      VpnModule module, Provider<VpnPrefs> vpnPrefsProvider) {
    this.module = module;
    this.vpnPrefsProvider = vpnPrefsProvider;
  }

  public static VpnModule_ProvidesVpnCacheDataStorageFactory create(
      VpnModule module, Provider<VpnPrefs> vpnPrefsProvider) {
    return new VpnModule_ProvidesVpnCacheDataStorageFactory(module, vpnPrefsProvider);
  }

  /**
   * Usable without a factory instance when a VpnPrefs is already at hand; it fails with
   * NullPointerException if the module returns null.
   */
  public static VpnCachedDataStorage providesVpnCacheDataStorage(
      VpnModule instance, VpnPrefs vpnPrefs) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnCacheDataStorage(vpnPrefs));
  }

  @Override
  public VpnCachedDataStorage get() {
    return providesVpnCacheDataStorage(module, vpnPrefsProvider.get());
  }
}
