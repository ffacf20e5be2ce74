/*
 * Assembles a PowerReport from a Context, a BatteryReport and an AppVisibilityMonitor by
 * delegating to SDKModule. Each get() resolves the three Providers in argument order (Context,
 * then battery report, then visibility monitor), and the static helper then calls the module and
 * rejects a null result. Beyond the module and the three Providers no state is kept, so every call
 * returns what the module builds from freshly resolved inputs.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.BatteryReport;
import com.dranenor.speedtestengine.reporting.subreports.PowerReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesPowerReportFactory implements Factory<PowerReport> {
  private final SDKModule module;

  /**
   * Context Provider named appContext; the first of the three inputs resolved per get().
   */
  private final Provider<Context> appContextProvider;

  private final Provider<BatteryReport> batteryReportProvider;

  /**
   * Resolved last, after the Context and the BatteryReport.
   */
  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  public SDKModule_ProvidesPowerReportFactory(SDKModule module, Provider<Context> appContextProvider,
      Provider<BatteryReport> batteryReportProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.batteryReportProvider = batteryReportProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
  }

  @Override
  public PowerReport get() {
    // If the BatteryReport Provider throws, the visibility monitor is never requested, because
    // Java evaluates arguments left to right.
    return providesPowerReport(module, appContextProvider.get(), batteryReportProvider.get(), appVisibilityMonitorProvider.get());
  }

  public static SDKModule_ProvidesPowerReportFactory create(SDKModule module,
      Provider<Context> appContextProvider, Provider<BatteryReport> batteryReportProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider) {
    return new SDKModule_ProvidesPowerReportFactory(module, appContextProvider, batteryReportProvider, appVisibilityMonitorProvider);
  }

  public static PowerReport providesPowerReport(SDKModule instance, Context appContext,
      BatteryReport batteryReport, AppVisibilityMonitor appVisibilityMonitor) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // injected PowerReport is non-null.
    return Preconditions.checkNotNullFromProvides(instance.providesPowerReport(appContext, batteryReport, appVisibilityMonitor));
  }
}
