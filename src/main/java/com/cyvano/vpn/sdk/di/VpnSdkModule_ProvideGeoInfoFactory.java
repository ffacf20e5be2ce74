/*
 * Supplies GeoInfo from a GeoInfoStore: each get resolves the store through its provider and hands
 * it to VpnSdkModule.provideGeoInfo.
 */
package com.cyvano.vpn.sdk.di;

import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.sdk.store.GeoInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnSdkModule_ProvideGeoInfoFactory implements Factory<GeoInfo> {
  private final VpnSdkModule module;

  private final Provider<GeoInfoStore> geoInfoStoreProvider;

  public VpnSdkModule_ProvideGeoInfoFactory(
      VpnSdkModule module, Provider<GeoInfoStore> geoInfoStoreProvider) {
    this.module = module;
    this.geoInfoStoreProvider = geoInfoStoreProvider;
  }

  public static VpnSdkModule_ProvideGeoInfoFactory create(
      VpnSdkModule module, Provider<GeoInfoStore> geoInfoStoreProvider) {
    return new VpnSdkModule_ProvideGeoInfoFactory(module, geoInfoStoreProvider);
  }

  public static GeoInfo provideGeoInfo(VpnSdkModule instance, GeoInfoStore geoInfoStore) {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned to the caller.
    return Preconditions.checkNotNull(
        instance.provideGeoInfo(geoInfoStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeoInfo get() {
    // The store is looked up anew on each call; this class keeps no reference to it.
    return provideGeoInfo(module, geoInfoStoreProvider.get());
  }
}
