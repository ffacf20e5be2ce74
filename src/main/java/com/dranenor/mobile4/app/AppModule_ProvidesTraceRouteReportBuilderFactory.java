/*
 * Supplies a TraceRouteReportBuilder built by AppModule.providesTraceRouteReportBuilder from a
 * single Clock. The Clock provider is read anew on each get(). A null module result is rejected
 * with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.utils.Clock;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTraceRouteReportBuilderFactory implements Factory<TraceRouteReportBuilder> {
  private final AppModule module;

  private final Provider<Clock> clockProvider;

  public AppModule_ProvidesTraceRouteReportBuilderFactory(AppModule module,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public TraceRouteReportBuilder get() {
    // One Clock lookup per call; no builder is cached here.
    return providesTraceRouteReportBuilder(module, clockProvider.get());
  }

  public static AppModule_ProvidesTraceRouteReportBuilderFactory create(AppModule module,
      Provider<Clock> clockProvider) {
    return new AppModule_ProvidesTraceRouteReportBuilderFactory(module, clockProvider);
  }

  /**
   * Static form used when a Clock is already at hand.
   */
  public static TraceRouteReportBuilder providesTraceRouteReportBuilder(AppModule instance,
      Clock clock) {
    return Preconditions.checkNotNullFromProvides(instance.providesTraceRouteReportBuilder(clock));
  }
}
