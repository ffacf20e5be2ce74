/*
 * Supplies a ReportConfigListener. It passes the ReportLogger from loggerProvider to
 * AppModule.providesReportConfigListener and applies Dagger's non-null check to the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ReportConfigListener;
import com.dranenor.speedtestengine.reporting.ReportLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReportConfigListenerFactory implements Factory<ReportConfigListener> {
  private final AppModule module;

  private final Provider<ReportLogger> loggerProvider;

  public AppModule_ProvidesReportConfigListenerFactory(AppModule module,
      Provider<ReportLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ReportConfigListener get() {
    // The logger is fetched and the module method runs on every call, because no result is kept. A
    // null listener throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        module.providesReportConfigListener(loggerProvider.get()));
  }

  public static AppModule_ProvidesReportConfigListenerFactory create(AppModule module,
      Provider<ReportLogger> loggerProvider) {
    return new AppModule_ProvidesReportConfigListenerFactory(module, loggerProvider);
  }

  /**
   * Proxies {@link AppModule#providesReportConfigListener(ReportLogger)}
   */
  public static ReportConfigListener providesReportConfigListener(AppModule instance,
      ReportLogger logger) {
    // Variant for a caller that already holds the logger. It makes the same module call with the
    // same null check.
    return Preconditions.checkNotNullFromProvides(instance.providesReportConfigListener(logger));
  }
}
