/*
 * Supplies a UserLocationSource that AppModule derives from a CurrentLocationManager. The location
 * manager provider is resolved on every get() and handed to AppModule.providesUserLocationSource.
 * A null module result is rejected with a NullPointerException from
 * Preconditions.checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource;
import com.dranenor.speedtestengine.CurrentLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesUserLocationSourceFactory implements Factory<UserLocationSource> {
  private final AppModule module;

  /**
   * Resolved lazily, so no location manager is requested until get() runs.
   */
  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public AppModule_ProvidesUserLocationSourceFactory(AppModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public UserLocationSource get() {
    // One provider lookup and one module call per invocation; nothing is cached.
    return providesUserLocationSource(module, currentLocationManagerProvider.get());
  }

  public static AppModule_ProvidesUserLocationSourceFactory create(AppModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    return new AppModule_ProvidesUserLocationSourceFactory(module, currentLocationManagerProvider);
  }

  /**
   * Static path for callers that already hold a location manager.
   */
  public static UserLocationSource providesUserLocationSource(AppModule instance,
      CurrentLocationManager currentLocationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserLocationSource(currentLocationManager));
  }
}
