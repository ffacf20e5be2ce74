/*
 * Supplies the BGReportJobScheduler.BGReportJobInfo returned by the module's
 * providesNetworkBGReportJobInfo method, with no inputs besides the module itself.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportJobScheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesNetworkBGReportJobInfoFactory implements Factory<BGReportJobScheduler.BGReportJobInfo> {
  private final SDKModule module;

  public SDKModule_ProvidesNetworkBGReportJobInfoFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public BGReportJobScheduler.BGReportJobInfo get() {
    // Delegates to the static helper on each call, so the module method runs once per get().
    return providesNetworkBGReportJobInfo(module);
  }

  public static SDKModule_ProvidesNetworkBGReportJobInfoFactory create(SDKModule module) {
    return new SDKModule_ProvidesNetworkBGReportJobInfoFactory(module);
  }

  public static BGReportJobScheduler.BGReportJobInfo providesNetworkBGReportJobInfo(SDKModule instance) {
    // Rejects a null job info with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkBGReportJobInfo());
  }
}
