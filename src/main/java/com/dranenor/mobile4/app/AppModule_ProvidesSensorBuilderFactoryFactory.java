/*
 * Supplies a SensorBuilderFactory built from a SensorManager and a SensorListenerManager through
 * AppModule.providesSensorBuilderFactory. Both inputs come from providers held since construction
 * and are looked up again on each get(). The static helper is the single place where the module is
 * called and its result is checked for null.
 */
package com.dranenor.mobile4.app;

import android.hardware.SensorManager;

import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSensorBuilderFactoryFactory implements Factory<SensorBuilderFactory> {
  private final AppModule module;

  /**
   * The Android system sensor service handle, passed unchanged as the first module argument.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<SensorListenerManager> sensorListenerManagerProvider;

  public AppModule_ProvidesSensorBuilderFactoryFactory(
      AppModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
    this.sensorListenerManagerProvider = sensorListenerManagerProvider;
  }

  @Override
  public SensorBuilderFactory get() {
    // The sensor manager is resolved before the listener manager. An exception from either
    // provider stops the build before the module runs.
    return providesSensorBuilderFactory(module, sensorManagerProvider.get(), sensorListenerManagerProvider.get());
  }

  public static AppModule_ProvidesSensorBuilderFactoryFactory create(
      AppModule module,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    return new AppModule_ProvidesSensorBuilderFactoryFactory(module, sensorManagerProvider, sensorListenerManagerProvider);
  }

  public static SensorBuilderFactory providesSensorBuilderFactory(
      AppModule instance, SensorManager sensorManager, SensorListenerManager sensorListenerManager) {
    // Throws NullPointerException if the module returns null, so any caller receiving a value gets
    // a non-null factory.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorBuilderFactory(sensorManager, sensorListenerManager));
  }
}
