/*
 * Builds VpnGeoManager objects from a GeoInfo and a FetchIpGeo. create only stores the two
 * providers; get resolves them and newInstance passes them to the VpnGeoManager constructor.
 */
package com.cyvano.vpn.core.connection;

import com.cyvano.vpn.http.api.GeoInfo;
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnGeoManager_Factory implements Factory<VpnGeoManager> {
  private final Provider<GeoInfo> geoInfoProvider;

  private final Provider<FetchIpGeo> fetchIpGeoProvider;

  public VpnGeoManager_Factory(Provider<GeoInfo> geoInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider) {
    this.geoInfoProvider = geoInfoProvider;
    this.fetchIpGeoProvider = fetchIpGeoProvider;
  }

  @Override
  public VpnGeoManager get() {
    // GeoInfo is obtained before FetchIpGeo on every call.
    return newInstance(geoInfoProvider.get(), fetchIpGeoProvider.get());
  }

  public static VpnGeoManager_Factory create(Provider<GeoInfo> geoInfoProvider,
      Provider<FetchIpGeo> fetchIpGeoProvider) {
    return new VpnGeoManager_Factory(geoInfoProvider, fetchIpGeoProvider);
  }

  public static VpnGeoManager newInstance(GeoInfo geoInfo, FetchIpGeo fetchIpGeo) {
    return new VpnGeoManager(geoInfo, fetchIpGeo);
  }
}
