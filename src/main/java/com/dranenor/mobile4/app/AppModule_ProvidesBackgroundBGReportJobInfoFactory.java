/*
 * Supplies a BGReportJobScheduler.BGReportJobInfo to the dependency graph by delegating to
 * AppModule. Both get() and the static helper end in the module's method, and a null result from
 * that method is turned into a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBackgroundBGReportJobInfoFactory implements Factory<BGReportJobScheduler.BGReportJobInfo> {
  private final AppModule module;

  public AppModule_ProvidesBackgroundBGReportJobInfoFactory(final AppModule module) {
    this.module = module;
  }

  @Override
  public BGReportJobScheduler.BGReportJobInfo get() {
    // The module method runs on every call, because this factory holds no instance of its own.
    return providesBackgroundBGReportJobInfo(module);
  }

  public static AppModule_ProvidesBackgroundBGReportJobInfoFactory create(AppModule module) {
    return new AppModule_ProvidesBackgroundBGReportJobInfoFactory(module);
  }

  public static BGReportJobScheduler.BGReportJobInfo providesBackgroundBGReportJobInfo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundBGReportJobInfo());
  }
}
