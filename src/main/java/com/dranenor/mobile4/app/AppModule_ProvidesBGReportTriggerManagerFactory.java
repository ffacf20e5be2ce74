/*
 * Creates a BGReportTriggerManager from the BGReportManager plus a permissions checker, a
 * significant motion monitor, a location monitor and an app foreground monitor. The providers are
 * only stored at construction. get() resolves the five values left to right, and the static
 * providesBGReportTriggerManager passes them in the same order to
 * AppModule.providesBGReportTriggerManager. A null result from the module becomes a
 * NullPointerException rather than a null trigger manager.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtestengine.reporting.AppForegroundMonitor;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBGReportTriggerManagerFactory
    implements Factory<BGReportTriggerManager> {
  private final AppModule module;

  /**
   * This provider supplies the same BGReportManager type that the prefs factory also consumes.
   * Whether the two share one instance is decided by this provider's binding.
   */
  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<SignificantMotionMonitor> significantMotionMonitorProvider;

  private final Provider<LocationMonitor> locationMonitorProvider;

  private final Provider<AppForegroundMonitor> appForegroundMonitorProvider;

  public AppModule_ProvidesBGReportTriggerManagerFactory(
      AppModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<AppForegroundMonitor> appForegroundMonitorProvider) {
    // Field assignments follow the constructor parameter order. All five provider types differ, so
    // a mismatch here would not compile.
    this.module = module;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.significantMotionMonitorProvider = significantMotionMonitorProvider;
    this.locationMonitorProvider = locationMonitorProvider;
    this.appForegroundMonitorProvider = appForegroundMonitorProvider;
  }

  public static AppModule_ProvidesBGReportTriggerManagerFactory create(
      AppModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<LocationMonitor> locationMonitorProvider,
      Provider<AppForegroundMonitor> appForegroundMonitorProvider) {
    return new AppModule_ProvidesBGReportTriggerManagerFactory(
        module,
        bgReportManagerProvider,
        permissionsCheckerProvider,
        significantMotionMonitorProvider,
        locationMonitorProvider,
        appForegroundMonitorProvider);
  }

  public static BGReportTriggerManager providesBGReportTriggerManager(
      AppModule module,
      BGReportManager bgReportManager,
      PermissionsChecker permissionsChecker,
      SignificantMotionMonitor significantMotionMonitor,
      LocationMonitor locationMonitor,
      AppForegroundMonitor appForegroundMonitor) {
    return Preconditions.checkNotNullFromProvides(
        module.providesBGReportTriggerManager(
            bgReportManager,
            permissionsChecker,
            significantMotionMonitor,
            locationMonitor,
            appForegroundMonitor));
  }

  @Override
  public BGReportTriggerManager get() {
    // Providers are called in order: report manager, permissions checker, motion monitor, location
    // monitor, foreground monitor. An exception from any of them skips the rest and the module
    // method. Every call builds a new set of arguments.
    return providesBGReportTriggerManager(
        module,
        bgReportManagerProvider.get(),
        permissionsCheckerProvider.get(),
        significantMotionMonitorProvider.get(),
        locationMonitorProvider.get(),
        appForegroundMonitorProvider.get());
  }
}
