/*
 * Dagger factory that wraps geocoder access as an O2Provider<Geocoder> built by
 * AppModule.providesO2GeocoderProvider.
 */
package com.dranenor.mobile4.app;

import android.location.Geocoder;

import com.dranenor.framework.O2Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesO2GeocoderProviderFactory implements Factory<O2Provider<Geocoder>> {
  private final AppModule module;

  private final Provider<Geocoder> geocoderProvider;

  public AppModule_ProvidesO2GeocoderProviderFactory(AppModule module,
      Provider<Geocoder> geocoderProvider) {
    this.module = module;
    this.geocoderProvider = geocoderProvider;
  }

  @Override
  public O2Provider<Geocoder> get() {
    // Unlike the other factories, this passes the Provider itself, not geocoderProvider.get(), so
    // no Geocoder is created here. The module decides when and how often to resolve one.
    return providesO2GeocoderProvider(module, geocoderProvider);
  }

  public static AppModule_ProvidesO2GeocoderProviderFactory create(AppModule module,
      Provider<Geocoder> geocoderProvider) {
    return new AppModule_ProvidesO2GeocoderProviderFactory(module, geocoderProvider);
  }

  /**
   * Null-checks only the wrapper; the Geocoder behind it is not checked here.
   */
  public static O2Provider<Geocoder> providesO2GeocoderProvider(AppModule instance,
      Provider<Geocoder> geocoderProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesO2GeocoderProvider(geocoderProvider));
  }
}
