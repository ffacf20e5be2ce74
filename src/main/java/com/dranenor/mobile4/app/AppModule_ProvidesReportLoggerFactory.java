/*
 * Supplies the ReportLogger binding by calling AppModule.providesReportLogger. That method takes
 * no dependencies, so this factory needs only the module instance.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ReportLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesReportLoggerFactory implements Factory<ReportLogger> {
  private final AppModule module;

  public AppModule_ProvidesReportLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReportLogger get() {
    // Runs the module method on every call. A null result throws NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(
        module.providesReportLogger());
  }

  public static AppModule_ProvidesReportLoggerFactory create(AppModule module) {
    return new AppModule_ProvidesReportLoggerFactory(module);
  }

  /**
   * Proxies {@link AppModule#providesReportLogger()}
   */
  public static ReportLogger providesReportLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesReportLogger());
  }
}
