/*
 * Supplies a CurrentLocationManager.BackgroundLocationRefresher by passing a
 * CurrentLocationManager to SDKModule. The manager is resolved from its provider only when a
 * refresher is requested, and a null result from the module is rejected.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.CurrentLocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBackgroundLocationRefresherFactory implements Factory<CurrentLocationManager.BackgroundLocationRefresher> {
  private final SDKModule module;

  // Resolved on every get(), so if CurrentLocationManager is unscoped each refresher may be given
  // its own manager.
  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public SDKModule_ProvidesBackgroundLocationRefresherFactory(SDKModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public CurrentLocationManager.BackgroundLocationRefresher get() {
    return providesBackgroundLocationRefresher(module, currentLocationManagerProvider.get());
  }

  public static SDKModule_ProvidesBackgroundLocationRefresherFactory create(SDKModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    return new SDKModule_ProvidesBackgroundLocationRefresherFactory(module, currentLocationManagerProvider);
  }

  public static CurrentLocationManager.BackgroundLocationRefresher providesBackgroundLocationRefresher(SDKModule instance,
      CurrentLocationManager currentLocationManager) {
    // Static entry point that skips the factory when the caller already holds a
    // CurrentLocationManager; the non-null check still applies.
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundLocationRefresher(currentLocationManager));
  }
}
