/*
 * Dagger Factory for UpdateCurrentLocation that resolves the FusedLocationProvider and the
 * SafeTimerManager and hands them to the module. The module adds the main thread executor and
 * builds the updater. Each get resolves both providers again and calls the module, and the proxy
 * rejects a null result.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

import com.dranenor.speedtest.safetimer.SafeTimerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory
    implements Factory<UpdateCurrentLocation> {
  private final BGReportPolicyModule module;

  private final Provider<FusedLocationProvider> fusedLocationProvider;

  /**
   * Supplies the SafeTimerManager that the module passes to the updater.
   */
  private final Provider<SafeTimerManager> timerMangerProvider;

  public BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory(
      BGReportPolicyModule module,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<SafeTimerManager> timerMangerProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
    this.timerMangerProvider = timerMangerProvider;
  }

  @Override
  public UpdateCurrentLocation get() {
    // The fused provider comes first and the timer manager second, in the module method's
    // parameter order, not the updater constructor's order.
    return providesUpdateCurrentLocationFactory(
        module, fusedLocationProvider.get(), timerMangerProvider.get());
  }

  public static BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory create(
      BGReportPolicyModule module,
      Provider<FusedLocationProvider> fusedLocationProvider,
      Provider<SafeTimerManager> timerMangerProvider) {
    return new BGReportPolicyModule_ProvidesUpdateCurrentLocationFactoryFactory(
        module, fusedLocationProvider, timerMangerProvider);
  }

  /**
   * Proxies {@link BGReportPolicyModule#providesUpdateCurrentLocationFactory(FusedLocationProvider,SafeTimerManager)}.
   */
  public static UpdateCurrentLocation providesUpdateCurrentLocationFactory(
      BGReportPolicyModule instance,
      FusedLocationProvider fusedLocationProvider,
      SafeTimerManager timerManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesUpdateCurrentLocationFactory(fusedLocationProvider, timerManager));
  }
}
