/*
 * Builds a CurrentLocationManager.BackgroundLocationRefresher for injection. get() first pulls a
 * CurrentLocationManager from its provider, then passes it through the static helper to
 * AppModule's method, and the helper rejects a null return with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.CurrentLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBackgroundLocationRefresherFactory implements Factory<CurrentLocationManager.BackgroundLocationRefresher> {
  private final AppModule module;

  /**
   * Kept as a Provider so the manager is looked up only when get() runs, not when the factory is
   * built.
   */
  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  public AppModule_ProvidesBackgroundLocationRefresherFactory(final AppModule module,
      final Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public CurrentLocationManager.BackgroundLocationRefresher get() {
    // Each call queries the provider again and runs the module method again, because nothing is
    // cached here.
    return providesBackgroundLocationRefresher(module, currentLocationManagerProvider.get());
  }

  public static AppModule_ProvidesBackgroundLocationRefresherFactory create(AppModule module,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    return new AppModule_ProvidesBackgroundLocationRefresherFactory(module, currentLocationManagerProvider);
  }

  public static CurrentLocationManager.BackgroundLocationRefresher providesBackgroundLocationRefresher(
      AppModule instance, CurrentLocationManager currentLocationManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundLocationRefresher(currentLocationManager));
  }
}
