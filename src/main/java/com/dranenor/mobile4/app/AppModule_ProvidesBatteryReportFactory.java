/*
 * Hands out the BatteryReport that AppModule's method returns, with no dependencies of its own. A
 * null from the module is turned into a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.BatteryReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBatteryReportFactory implements Factory<BatteryReport> {
  private final AppModule module;

  public AppModule_ProvidesBatteryReportFactory(final AppModule module) {
    this.module = module;
  }

  @Override
  public BatteryReport get() {
    // The module method is called anew on every get(); nothing is stored.
    return providesBatteryReport(module);
  }

  public static AppModule_ProvidesBatteryReportFactory create(AppModule module) {
    return new AppModule_ProvidesBatteryReportFactory(module);
  }

  public static BatteryReport providesBatteryReport(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesBatteryReport());
  }
}
