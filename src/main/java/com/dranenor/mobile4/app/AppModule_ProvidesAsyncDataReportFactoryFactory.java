/*
 * Builds an AsyncDataReportFactory from four collaborators: a report builder config source, a
 * sensor builder factory, the Android SensorManager and a SensorListenerManager. The constructor
 * and create() only store the providers, and nothing is resolved until get(). get() pulls one
 * value from each provider and hands all four to the static providesAsyncDataReportFactory. That
 * method forwards them in the same order to AppModule and refuses a null result.
 */
package com.dranenor.mobile4.app;

import android.hardware.SensorManager;

import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncDataReportFactory;
import com.dranenor.speedtestengine.reporting.asyncbuilder.SensorBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAsyncDataReportFactoryFactory
    implements Factory<AsyncDataReportFactory> {
  private final AppModule module;

  /**
   * Despite the field name, this holds a Provider of ReportBuilderConfigProvider, so get() calls
   * it to obtain a ReportBuilderConfigProvider instance.
   */
  private final Provider<ReportBuilderConfigProvider> configProvider;

  private final Provider<SensorBuilderFactory> sensorBuilderFactoryProvider;

  private final Provider<SensorManager> sensorManagerProvider;

  private final Provider<SensorListenerManager> sensorListenerManagerProvider;

  public AppModule_ProvidesAsyncDataReportFactoryFactory(
      AppModule module,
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

  public static AppModule_ProvidesAsyncDataReportFactoryFactory create(
      AppModule module,
      Provider<ReportBuilderConfigProvider> configProvider,
      Provider<SensorBuilderFactory> sensorBuilderFactoryProvider,
      Provider<SensorManager> sensorManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider) {
    return new AppModule_ProvidesAsyncDataReportFactoryFactory(
        module,
        configProvider,
        sensorBuilderFactoryProvider,
        sensorManagerProvider,
        sensorListenerManagerProvider);
  }

  public static AsyncDataReportFactory providesAsyncDataReportFactory(
      AppModule module,
      ReportBuilderConfigProvider configProvider,
      SensorBuilderFactory sensorBuilderFactory,
      SensorManager sensorManager,
      SensorListenerManager sensorListenerManager) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAsyncDataReportFactory(
            configProvider, sensorBuilderFactory, sensorManager, sensorListenerManager));
  }

  @Override
  public AsyncDataReportFactory get() {
    // Arguments are evaluated left to right, so the four providers are called in the listed order
    // on every get(). If one of them throws, the later ones are never asked and no factory is
    // built.
    return providesAsyncDataReportFactory(
        module,
        configProvider.get(),
        sensorBuilderFactoryProvider.get(),
        sensorManagerProvider.get(),
        sensorListenerManagerProvider.get());
  }
}
