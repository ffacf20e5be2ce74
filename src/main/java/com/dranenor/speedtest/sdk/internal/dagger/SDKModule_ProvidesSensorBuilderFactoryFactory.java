/*
 * Creates a SensorBuilderFactory from a SensorManager and a SensorListenerManager, each taken from
 * a provider, and hands construction to the module's providesSensorBuilderFactory.
 * SDKModule_ProvidesSensorListenerManagerFactory shows that the module builds a
 * SensorListenerManager from a SafeTimerManager and a SensorManager. Resolving this binding can
 * therefore pull in that chain as well.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.hardware.SensorManager;

import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSensorBuilderFactoryFactory implements Factory<SensorBuilderFactory> {
  private final SDKModule module;

  private final Provider<SensorManager> sensorManagerProvider;

  /**
   * Resolved on every get(). Whether successive builders share one SensorListenerManager depends
   * on how the component scopes that binding, not on this class.
   */
  private final Provider<SensorListenerManager> sensorListenerManagerProvider;

  public SDKModule_ProvidesSensorBuilderFactoryFactory(SDKModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
    this.sensorListenerManagerProvider = sensorListenerManagerProvider;
  }

  @Override
  public SensorBuilderFactory get() {
    // SensorManager comes first and the listener manager second, matching the module signature.
    // The sibling SensorListenerManager factory takes its inputs in the opposite order.
    return providesSensorBuilderFactory(module, sensorManagerProvider.get(), sensorListenerManagerProvider.get());
  }

  public static SDKModule_ProvidesSensorBuilderFactoryFactory create(SDKModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    return new SDKModule_ProvidesSensorBuilderFactoryFactory(module, sensorManagerProvider, sensorListenerManagerProvider);
  }

  public static SensorBuilderFactory providesSensorBuilderFactory(SDKModule instance,
      SensorManager sensorManager, SensorListenerManager sensorListenerManager) {
    // A null SensorBuilderFactory from the module throws NullPointerException here, so consumers
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorBuilderFactory(sensorManager, sensorListenerManager));
  }
}
