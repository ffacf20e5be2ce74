/*
 * Supplies a PowerReport that AppModule.providesPowerReport assembles from an application Context,
 * a BatteryReport and an AppVisibilityMonitor. On each get() the three providers are asked in that
 * order and the results are passed to the module. Nothing is kept between calls, so repeated calls
 * repeat all four steps. The static providesPowerReport lets callers that already hold the three
 * inputs skip the factory.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPowerReportFactory implements Factory<PowerReport> {
  private final AppModule module;

  /**
   * Named for the application Context, though its type is a plain Context; the factory passes on
   * whatever the provider returns.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<BatteryReport> batteryReportProvider;

  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  public AppModule_ProvidesPowerReportFactory(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<BatteryReport> batteryReportProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.batteryReportProvider = batteryReportProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  @Override
  public PowerReport get() {
    return providesPowerReport(
        module,
        appContextProvider.get(),
        batteryReportProvider.get(),
        appVisibilityMonitorProvider.get());
  }

  public static AppModule_ProvidesPowerReportFactory create(
      AppModule module,
      Provider<Context> appContextProvider,
      Provider<BatteryReport> batteryReportProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    return new AppModule_ProvidesPowerReportFactory(
        module, appContextProvider, batteryReportProvider, appVisibilityMonitorProvider);
  }

  public static PowerReport providesPowerReport(
      AppModule instance,
      Context appContext,
      BatteryReport batteryReport,
      AppVisibilityMonitor appVisibilityMonitor) {
    // A null report from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providesPowerReport(appContext, batteryReport, appVisibilityMonitor));
  }
}
