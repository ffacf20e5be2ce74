/*
 * Builds a LocationEndpoint through the module from three location-policy collaborators:
 * GetLastKnownLocation, UpdateCurrentLocation and UpdateLocationConfigTransformer. Each is held as
 * a provider and resolved only when get() runs, in that order. The resolved values go to the
 * static helper, which passes them to the module and turns a null result into a
 * NullPointerException. Construction therefore creates none of the collaborators, and every get()
 * call asks all three providers again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.policy.GetLastKnownLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.LocationEndpoint;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateCurrentLocation;
import com.dranenor.speedtestengine.reporting.bgreports.policy.UpdateLocationConfigTransformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesLocationEndpointFactory implements Factory<LocationEndpoint> {
  private final SDKModule module;

  /**
   * Resolved first in get(); an exception here stops the other two providers from being asked.
   */
  private final Provider<GetLastKnownLocation> getLastKnownLocationProvider;

  /**
   * Resolved second, after the last-known-location collaborator and before the transformer.
   */
  private final Provider<UpdateCurrentLocation> updateCurrentLocationProvider;

  /**
   * Resolved last; it is the third argument passed to the module method.
   */
  private final Provider<UpdateLocationConfigTransformer> updateLocationConfigTransformerProvider;

  public SDKModule_ProvidesLocationEndpointFactory(SDKModule module,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<UpdateCurrentLocation> updateCurrentLocationProvider,
      Provider<UpdateLocationConfigTransformer> updateLocationConfigTransformerProvider) {
    this.module = module;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    this.updateCurrentLocationProvider = updateCurrentLocationProvider;
    this.updateLocationConfigTransformerProvider = updateLocationConfigTransformerProvider;
  }

  @Override
  public LocationEndpoint get() {
    // Java evaluates these arguments left to right, which fixes the resolution order at last-known
    // location, then update, then transformer.
    return providesLocationEndpoint(module, getLastKnownLocationProvider.get(), updateCurrentLocationProvider.get(), updateLocationConfigTransformerProvider.get());
  }

  public static SDKModule_ProvidesLocationEndpointFactory create(SDKModule module,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<UpdateCurrentLocation> updateCurrentLocationProvider,
      Provider<UpdateLocationConfigTransformer> updateLocationConfigTransformerProvider) {
    return new SDKModule_ProvidesLocationEndpointFactory(module, getLastKnownLocationProvider, updateCurrentLocationProvider, updateLocationConfigTransformerProvider);
  }

  public static LocationEndpoint providesLocationEndpoint(SDKModule instance,
      GetLastKnownLocation getLastKnownLocation, UpdateCurrentLocation updateCurrentLocation,
      UpdateLocationConfigTransformer updateLocationConfigTransformer) {
    // Forwards the three values unchanged and in the module method's order; a null return triggers
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationEndpoint(getLastKnownLocation, updateCurrentLocation, updateLocationConfigTransformer));
  }
}
