/*
 * Produces an UpdateCurrentLocation from SDKModule, combining a FusedLocationProvider and a
 * SafeTimerManager. Both providers are kept unresolved until get(), which fetches them in that
 * order and hands them to the static helper for the module call and the null check.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesUpdateCurrentLocationFactoryFactory implements Factory<UpdateCurrentLocation> {
  private final SDKModule module;

  private final Provider<FusedLocationProvider> fusedLocationProvider;

  /**
   * The name timerMangerProvider is kept as is; it supplies the SafeTimerManager passed as the
   * second module argument.
   */
  private final Provider<SafeTimerManager> timerMangerProvider;

  public SDKModule_ProvidesUpdateCurrentLocationFactoryFactory(SDKModule module,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<SafeTimerManager> timerMangerProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
    this.timerMangerProvider = timerMangerProvider;
  }

  @Override
  public UpdateCurrentLocation get() {
    // The location provider is resolved before the timer manager, and each is asked once per call.
    return providesUpdateCurrentLocationFactory(module, fusedLocationProvider.get(), timerMangerProvider.get());
  }

  public static SDKModule_ProvidesUpdateCurrentLocationFactoryFactory create(SDKModule module,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<SafeTimerManager> timerMangerProvider) {
    return new SDKModule_ProvidesUpdateCurrentLocationFactoryFactory(module, fusedLocationProvider, timerMangerProvider);
  }

  /**
   * Usable directly with ready dependencies, and applies the same null check as get().
   */
  public static UpdateCurrentLocation providesUpdateCurrentLocationFactory(SDKModule instance,
      FusedLocationProvider fusedLocationProvider, SafeTimerManager timerManger) {
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateCurrentLocationFactory(fusedLocationProvider, timerManger));
  }
}
