/*
 * Supplies a BGReportTriggerManager, which SDKModule assembles from a BGReportManager, a
 * PermissionsChecker, a SignificantMotionMonitor and a LocationMonitor. Nothing is resolved at
 * construction. Each get() pulls all four dependencies from their providers and passes them to the
 * module. The module's result is null-checked before it is returned.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.BGReportTriggerManager;
import com.dranenor.speedtestengine.reporting.LocationMonitor;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBGReportTriggerManagerFactory implements Factory<BGReportTriggerManager> {
  private final SDKModule module;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<SignificantMotionMonitor> significantMotionMonitorProvider;

  // Only the field name marks this monitor as passive; this class accepts whatever LocationMonitor
  // binding it is given.
  private final Provider<LocationMonitor> passiveLocationMonitorProvider;

  public SDKModule_ProvidesBGReportTriggerManagerFactory(SDKModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<LocationMonitor> passiveLocationMonitorProvider) {
    this.module = module;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.significantMotionMonitorProvider = significantMotionMonitorProvider;
    this.passiveLocationMonitorProvider = passiveLocationMonitorProvider;
  }

  @Override
  public BGReportTriggerManager get() {
    // Calls each provider once per get(), in the order the module method declares its parameters;
    // no instance is cached here.
    return providesBGReportTriggerManager(module, bgReportManagerProvider.get(), permissionsCheckerProvider.get(), significantMotionMonitorProvider.get(), passiveLocationMonitorProvider.get());
  }

  public static SDKModule_ProvidesBGReportTriggerManagerFactory create(SDKModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<LocationMonitor> passiveLocationMonitorProvider) {
    return new SDKModule_ProvidesBGReportTriggerManagerFactory(module, bgReportManagerProvider, permissionsCheckerProvider, significantMotionMonitorProvider, passiveLocationMonitorProvider);
  }

  public static BGReportTriggerManager providesBGReportTriggerManager(SDKModule instance,
      BGReportManager bgReportManager, PermissionsChecker permissionsChecker,
      SignificantMotionMonitor significantMotionMonitor, LocationMonitor passiveLocationMonitor) {
    // The static form lets a component pass already-resolved arguments straight to the module; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBGReportTriggerManager(bgReportManager, permissionsChecker, significantMotionMonitor, passiveLocationMonitor));
  }
}
