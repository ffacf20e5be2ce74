/*
 * Supplies a BatteryReport straight from SDKModule's no-argument provider method and rejects null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.BatteryReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBatteryReportFactory implements Factory<BatteryReport> {
  private final SDKModule module;

  public SDKModule_ProvidesBatteryReportFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public BatteryReport get() {
    // Every get() calls into the module again, so whether callers share one BatteryReport depends
    // on the module or on the component's scoping, not on this factory.
    return providesBatteryReport(module);
  }

  public static SDKModule_ProvidesBatteryReportFactory create(SDKModule module) {
    return new SDKModule_ProvidesBatteryReportFactory(module);
  }

  public static BatteryReport providesBatteryReport(SDKModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatteryReport());
  }
}
