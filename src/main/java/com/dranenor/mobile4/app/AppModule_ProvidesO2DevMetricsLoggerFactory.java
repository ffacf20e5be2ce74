/*
 * Dagger factory whose get() returns the CrashlyticsDevMetricsLogger built by
 * AppModule.providesO2DevMetricsLogger(), without caching it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesO2DevMetricsLoggerFactory implements Factory<CrashlyticsDevMetricsLogger> {
  private final AppModule module;

  public AppModule_ProvidesO2DevMetricsLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CrashlyticsDevMetricsLogger get() {
    return providesO2DevMetricsLogger(module);
  }

  public static AppModule_ProvidesO2DevMetricsLoggerFactory create(AppModule module) {
    return new AppModule_ProvidesO2DevMetricsLoggerFactory(module);
  }

  /**
   * Uses only the module. A null logger from it makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static CrashlyticsDevMetricsLogger providesO2DevMetricsLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesO2DevMetricsLogger());
  }
}
