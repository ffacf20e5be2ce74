/*
 * Factory that builds a DdUserLocationDataSource from a
 * CurrentLocationManager.BackgroundLocationRefresher. Each get() pulls the refresher, passes it to
 * DowndetectorModule.providesDdUserLocationDataSource, and rejects a null result. The data source
 * it yields is one of the inputs the ConfigApiHandler factory asks for.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;
import com.dranenor.speedtestengine.CurrentLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDdUserLocationDataSourceFactory implements Factory<DdUserLocationDataSource> {
  private final DowndetectorModule module;

  /**
   * Asked on every get(); whether the same refresher is reused depends on how this provider was
   * bound.
   */
  private final Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider;

  public DowndetectorModule_ProvidesDdUserLocationDataSourceFactory(DowndetectorModule module,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider) {
    this.module = module;
    this.backgroundLocationRefresherProvider = backgroundLocationRefresherProvider;
  }

  public static DowndetectorModule_ProvidesDdUserLocationDataSourceFactory create(
      DowndetectorModule module,
      Provider<CurrentLocationManager.BackgroundLocationRefresher> backgroundLocationRefresherProvider) {
    // Only wraps the arguments in a new factory; no provider is asked until get() runs.
    return new DowndetectorModule_ProvidesDdUserLocationDataSourceFactory(module, backgroundLocationRefresherProvider);
  }

  public static DdUserLocationDataSource providesDdUserLocationDataSource(DowndetectorModule instance,
      CurrentLocationManager.BackgroundLocationRefresher backgroundLocationRefresher) {
    // Throws a NullPointerException if the module returns null for the location data source.
    return Preconditions.checkNotNullFromProvides(instance.providesDdUserLocationDataSource(backgroundLocationRefresher));
  }

  @Override
  public DdUserLocationDataSource get() {
    // Stores nothing between calls, so each call pulls a refresher and builds through the module
    // again.
    return providesDdUserLocationDataSource(module, backgroundLocationRefresherProvider.get());
  }
}
