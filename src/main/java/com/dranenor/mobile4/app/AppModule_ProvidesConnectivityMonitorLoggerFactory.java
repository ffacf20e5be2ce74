/*
 * Supplies a ConnectivityMonitorLogger by resolving the ReportLogger provider and handing the
 * value to AppModule.providesConnectivityMonitorLogger, whose result must be non-null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.ConnectivityMonitorLogger;
import com.dranenor.speedtestengine.reporting.ReportLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityMonitorLoggerFactory implements Factory<ConnectivityMonitorLogger> {
  private final AppModule module;

  private final Provider<ReportLogger> reportLoggerProvider;

  public AppModule_ProvidesConnectivityMonitorLoggerFactory(AppModule module,
      Provider<ReportLogger> reportLoggerProvider) {
    this.module = module;
    this.reportLoggerProvider = reportLoggerProvider;
  }

  @Override
  public ConnectivityMonitorLogger get() {
    // Resolves the ReportLogger anew on each call and keeps nothing, so repeated calls reach the
    // module method each time.
    return providesConnectivityMonitorLogger(module, reportLoggerProvider.get());
  }

  public static AppModule_ProvidesConnectivityMonitorLoggerFactory create(AppModule module,
      Provider<ReportLogger> reportLoggerProvider) {
    return new AppModule_ProvidesConnectivityMonitorLoggerFactory(module, reportLoggerProvider);
  }

  public static ConnectivityMonitorLogger providesConnectivityMonitorLogger(AppModule instance,
      ReportLogger reportLogger) {
    // A null return from the module is turned into a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityMonitorLogger(reportLogger));
  }
}
