/*
 * Provides a SensorListenerManager built by the module from a SafeTimerManager and a
 * SensorManager, each taken from its provider. SDKModule_ProvidesSafeTimerManagerFactory and
 * SDKModule_ProvidesSensorManagerFactory show how the module makes those two input types. Each
 * get() repeats both lookups and the module call.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.hardware.SensorManager;

import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.sensors.SensorListenerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSensorListenerManagerFactory implements Factory<SensorListenerManager> {
  private final SDKModule module;

  /**
   * Queried first in get(). If creating the timer manager fails, the SensorManager lookup never
   * happens.
   */
  private final Provider<SafeTimerManager> safeTimerManagerProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  public SDKModule_ProvidesSensorListenerManagerFactory(SDKModule module,
      Provider<SafeTimerManager> safeTimerManagerProvider,
      Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.safeTimerManagerProvider = safeTimerManagerProvider;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public SensorListenerManager get() {
    // The order is safeTimerManager then sensorManager, the reverse of the SensorBuilderFactory
    // module method. The two types differ, so a swap would not compile.
    return providesSensorListenerManager(module, safeTimerManagerProvider.get(), sensorManagerProvider.get());
  }

  public static SDKModule_ProvidesSensorListenerManagerFactory create(SDKModule module,
      Provider<SafeTimerManager> safeTimerManagerProvider,
      Provider<SensorManager> sensorManagerProvider) {
    return new SDKModule_ProvidesSensorListenerManagerFactory(module, safeTimerManagerProvider, sensorManagerProvider);
  }

  public static SensorListenerManager providesSensorListenerManager(SDKModule instance,
      SafeTimerManager safeTimerManager, SensorManager sensorManager) {
    // A null from providesSensorListenerManager is turned into a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorListenerManager(safeTimerManager, sensorManager));
  }
}
