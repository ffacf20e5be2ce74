/*
 * Supplies a SensorListenerManager that depends on a SafeTimerManager and an Android
 * SensorManager, through AppModule.providesSensorListenerManager. Both argument types are also
 * produced by other factories in this package. get() resolves them from the stored providers, and
 * the static helper calls the module and rejects a null result.
 */
package com.dranenor.mobile4.app;

import android.hardware.SensorManager;

import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sensors.SensorListenerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSensorListenerManagerFactory implements Factory<SensorListenerManager> {
  private final AppModule module;

  private final Provider<SafeTimerManager> safeTimerManagerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public AppModule_ProvidesSensorListenerManagerFactory(
      AppModule module,
      Provider<SafeTimerManager> safeTimerManagerProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.safeTimerManagerProvider = safeTimerManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public SensorListenerManager get() {
    // The safe timer manager is resolved first, then the sensor manager. Each call repeats both
    // lookups because this class holds no result.
    return providesSensorListenerManager(module, safeTimerManagerProvider.get(), sensorManagerProvider.get());
  }

  public static AppModule_ProvidesSensorListenerManagerFactory create(
      AppModule module,
      Provider<SafeTimerManager> safeTimerManagerProvider,
      Provider<SensorManager> sensorManagerProvider) {
    return new AppModule_ProvidesSensorListenerManagerFactory(module, safeTimerManagerProvider, sensorManagerProvider);
  }

  public static SensorListenerManager providesSensorListenerManager(
      AppModule instance, SafeTimerManager safeTimerManager, SensorManager sensorManager) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorListenerManager(safeTimerManager, sensorManager));
  }
}
