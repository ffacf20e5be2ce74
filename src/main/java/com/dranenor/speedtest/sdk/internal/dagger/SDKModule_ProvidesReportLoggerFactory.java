/*
 * Wraps SDKModule.providesReportLogger as a Dagger Factory whose only input is the module; each
 * get() calls the module again and nothing is cached.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.ReportLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesReportLoggerFactory implements Factory<ReportLogger> {
  private final SDKModule module;

  public SDKModule_ProvidesReportLoggerFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public ReportLogger get() {
    return providesReportLogger(module);
  }

  public static SDKModule_ProvidesReportLoggerFactory create(SDKModule module) {
    return new SDKModule_ProvidesReportLoggerFactory(module);
  }

  public static ReportLogger providesReportLogger(SDKModule instance) {
    // A null from the module becomes a NullPointerException here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesReportLogger());
  }
}
