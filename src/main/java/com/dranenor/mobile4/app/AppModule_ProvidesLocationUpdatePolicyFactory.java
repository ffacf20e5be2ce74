/*
 * Produces a LocationUpdatePolicy by passing a CurrentLocationManager to
 * AppModule.providesLocationUpdatePolicy, resolving the manager from its provider on each get.
 * Because the manager is fetched inside get rather than in the constructor, the factory can be
 * created before the manager is resolved.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.LocationUpdatePolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLocationUpdatePolicyFactory
    implements Factory<LocationUpdatePolicy> {
  private final AppModule module;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public AppModule_ProvidesLocationUpdatePolicyFactory(
      AppModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public LocationUpdatePolicy get() {
    return providesLocationUpdatePolicy(module, currentLocationManagerProvider.get());
  }

  public static AppModule_ProvidesLocationUpdatePolicyFactory create(
      AppModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    return new AppModule_ProvidesLocationUpdatePolicyFactory(
        module, currentLocationManagerProvider);
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides when the module returns no
   * policy.
   */
  public static LocationUpdatePolicy providesLocationUpdatePolicy(
      AppModule instance, CurrentLocationManager currentLocationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationUpdatePolicy(currentLocationManager));
  }
}
