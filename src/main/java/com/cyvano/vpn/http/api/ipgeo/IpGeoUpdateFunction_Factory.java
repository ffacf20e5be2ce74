/*
 * Creates IpGeoUpdateFunction objects for Dagger from a single GeoInfo provider. get() resolves
 * that provider on each call and passes the value to newInstance(), which calls the constructor.
 * create() only wraps the provider.
 */
package com.cyvano.vpn.http.api.ipgeo;

import com.cyvano.vpn.http.api.GeoInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpGeoUpdateFunction_Factory implements Factory<IpGeoUpdateFunction> {
  private final Provider<GeoInfo> geoInfoProvider;

  public IpGeoUpdateFunction_Factory(Provider<GeoInfo> geoInfoProvider) {
    this.geoInfoProvider = geoInfoProvider;
  }

  @Override
  public IpGeoUpdateFunction get() {
    return newInstance(geoInfoProvider.get());
  }

  public static IpGeoUpdateFunction_Factory create(Provider<GeoInfo> geoInfoProvider) {
    return new IpGeoUpdateFunction_Factory(geoInfoProvider);
  }

  /**
   * Builds directly from a GeoInfo that is already resolved.
   */
  public static IpGeoUpdateFunction newInstance(GeoInfo geoInfo) {
    return new IpGeoUpdateFunction(geoInfo);
  }
}
