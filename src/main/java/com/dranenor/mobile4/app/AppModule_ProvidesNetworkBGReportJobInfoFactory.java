/*
 * Dagger factory whose only input is AppModule. Each get() asks providesNetworkBGReportJobInfo for
 * a BGReportJobScheduler.BGReportJobInfo and null-checks it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesNetworkBGReportJobInfoFactory implements Factory<BGReportJobScheduler.BGReportJobInfo> {
  private final AppModule module;

  public AppModule_ProvidesNetworkBGReportJobInfoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BGReportJobScheduler.BGReportJobInfo get() {
    return providesNetworkBGReportJobInfo(module);
  }

  public static AppModule_ProvidesNetworkBGReportJobInfoFactory create(AppModule module) {
    return new AppModule_ProvidesNetworkBGReportJobInfoFactory(module);
  }

  /**
   * Nothing is cached here, so each call returns whatever the module builds. A null return throws
   * NullPointerException.
   */
  public static BGReportJobScheduler.BGReportJobInfo providesNetworkBGReportJobInfo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkBGReportJobInfo());
  }
}
