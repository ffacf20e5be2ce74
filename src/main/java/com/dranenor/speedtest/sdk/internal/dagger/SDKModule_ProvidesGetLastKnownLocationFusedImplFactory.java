/*
 * Supplies a GetLastKnownLocation by passing a FusedLocationProvider to the SDKModule's
 * providesGetLastKnownLocationFusedImpl method. Each get() resolves the fused provider again, and
 * the module's result must be non-null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.policy.FusedLocationProvider;
import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesGetLastKnownLocationFusedImplFactory implements Factory<GetLastKnownLocation> {
  private final SDKModule module;

  /**
   * The only dependency; it is resolved inside get(), not at construction.
   */
  private final Provider<FusedLocationProvider> fusedLocationProvider;

  public SDKModule_ProvidesGetLastKnownLocationFusedImplFactory(SDKModule module,
      Provider<FusedLocationProvider> fusedLocationProvider) {
    this.module = module;
    this.fusedLocationProvider = fusedLocationProvider;
  }

  @Override
  public GetLastKnownLocation get() {
    return providesGetLastKnownLocationFusedImpl(module, fusedLocationProvider.get());
  }

  public static SDKModule_ProvidesGetLastKnownLocationFusedImplFactory create(SDKModule module,
      Provider<FusedLocationProvider> fusedLocationProvider) {
    return new SDKModule_ProvidesGetLastKnownLocationFusedImplFactory(module, fusedLocationProvider);
  }

  public static GetLastKnownLocation providesGetLastKnownLocationFusedImpl(SDKModule instance,
      FusedLocationProvider fusedLocationProvider) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // get() that completes always returns a GetLastKnownLocation.
    return Preconditions.checkNotNullFromProvides(instance.providesGetLastKnownLocationFusedImpl(fusedLocationProvider));
  }
}
