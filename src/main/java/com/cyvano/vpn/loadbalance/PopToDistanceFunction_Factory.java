/*
 * Supplies PopToDistanceFunction objects for Dagger, each built from the GeoInfo the held provider
 * returns when get() runs; newInstance builds one from a GeoInfo the caller already has.
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.http.api.GeoInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopToDistanceFunction_Factory implements
    Factory<PopToDistanceFunction> {
  private final Provider<GeoInfo> geoSettingsProvider;

  public PopToDistanceFunction_Factory(Provider<GeoInfo> geoSettingsProvider) {
    this.geoSettingsProvider = geoSettingsProvider;
  }

  @Override
  public PopToDistanceFunction get() {
    // A new PopToDistanceFunction is created on every call.
    return new PopToDistanceFunction(geoSettingsProvider.get());
  }

  public static PopToDistanceFunction_Factory create(Provider<GeoInfo> geoSettingsProvider) {
    return new PopToDistanceFunction_Factory(geoSettingsProvider);
  }

  public static PopToDistanceFunction newInstance(GeoInfo geoInfo) {
    return new PopToDistanceFunction(geoInfo);
  }
}
