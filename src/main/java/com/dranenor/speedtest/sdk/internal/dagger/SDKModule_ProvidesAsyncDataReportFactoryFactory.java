/*
 * Supplies an AsyncDataReportFactory assembled by SDKModule.providesAsyncDataReportFactory from
 * four inputs: a ReportBuilderConfigProvider, a SensorBuilderFactory, the SensorManager and a
 * SensorListenerManager. get() resolves them in that order and passes them, with the module, to
 * the static method. That method makes the module call and throws if it returns null. No result is
 * kept, so each get() builds through the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.hardware.SensorManager;

import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAsyncDataReportFactoryFactory implements Factory<AsyncDataReportFactory> {
  private final SDKModule module;

  // Each of the four providers has a distinct type, so a mismatched argument order in the
  // constructor or create() fails to compile rather than wiring the wrong dependency.
  private final Provider<ReportBuilderConfigProvider> configProvider;

  private final Provider<SensorBuilderFactory> sensorBuilderFactoryProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<SensorListenerManager> sensorListenerManagerProvider;

  public SDKModule_ProvidesAsyncDataReportFactoryFactory(SDKModule module,
      Provider<ReportBuilderConfigProvider> configProvider,
      Provider<SensorBuilderFactory> sensorBuilderFactoryProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.sensorBuilderFactoryProvider = sensorBuilderFactoryProvider;
    this.sensorManagerProvider = sensorManagerProvider;
    this.sensorListenerManagerProvider = sensorListenerManagerProvider;
  }

  @Override
  public AsyncDataReportFactory get() {
    // Arguments are evaluated left to right, so the config is resolved first and the sensor
    // listener manager last. If one provider throws, the later ones are not called and the module
    // method never runs.
    return providesAsyncDataReportFactory(module, configProvider.get(), sensorBuilderFactoryProvider.get(), sensorManagerProvider.get(), sensorListenerManagerProvider.get());
  }

  public static SDKModule_ProvidesAsyncDataReportFactoryFactory create(SDKModule module,
      Provider<ReportBuilderConfigProvider> configProvider,
      Provider<SensorBuilderFactory> sensorBuilderFactoryProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    return new SDKModule_ProvidesAsyncDataReportFactoryFactory(module, configProvider, sensorBuilderFactoryProvider, sensorManagerProvider, sensorListenerManagerProvider);
  }

  public static AsyncDataReportFactory providesAsyncDataReportFactory(SDKModule instance,
      ReportBuilderConfigProvider config, SensorBuilderFactory sensorBuilderFactory,
      SensorManager sensorManager, SensorListenerManager sensorListenerManager) {
    // Usable without a factory instance when the four dependencies are already at hand; the null
    // check runs after the module call.
    return Preconditions.checkNotNullFromProvides(instance.providesAsyncDataReportFactory(config, sensorBuilderFactory, sensorManager, sensorListenerManager));
  }
}
