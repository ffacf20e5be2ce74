/*
 * Supplies the background BGReportJobInfo by calling a no-argument method on SDKModule. With no
 * providers to resolve, get() is a direct call into the module followed by a null check.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBackgroundBGReportJobInfoFactory implements Factory<BGReportJobScheduler.BGReportJobInfo> {
  private final SDKModule module;

  public SDKModule_ProvidesBackgroundBGReportJobInfoFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public BGReportJobScheduler.BGReportJobInfo get() {
    return providesBackgroundBGReportJobInfo(module);
  }

  public static SDKModule_ProvidesBackgroundBGReportJobInfoFactory create(SDKModule module) {
    return new SDKModule_ProvidesBackgroundBGReportJobInfoFactory(module);
  }

  public static BGReportJobScheduler.BGReportJobInfo providesBackgroundBGReportJobInfo(SDKModule instance) {
    // A null from the module throws NullPointerException, so this path never yields a null job
    // info.
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundBGReportJobInfo());
  }
}
