/*
 * Supplies a ConnectivityChangeLogger to the dependency graph. It takes a ReportLogger from its
 * provider when a logger is requested, passes it to the AppModule method of the same name, and
 * rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.ConnectivityChangeLogger;
import com.dranenor.speedtestengine.reporting.ReportLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityChangeLoggerFactory implements Factory<ConnectivityChangeLogger> {
  private final AppModule module;

  private final Provider<ReportLogger> reportLoggerProvider;

  public AppModule_ProvidesConnectivityChangeLoggerFactory(AppModule module,
      Provider<ReportLogger> reportLoggerProvider) {
    this.module = module;
    this.reportLoggerProvider = reportLoggerProvider;
  }

  @Override
  public ConnectivityChangeLogger get() {
    // The ReportLogger provider is asked on every call and nothing is cached here, so each get()
    // runs the module method again.
    return providesConnectivityChangeLogger(module, reportLoggerProvider.get());
  }

  public static AppModule_ProvidesConnectivityChangeLoggerFactory create(AppModule module,
      Provider<ReportLogger> reportLoggerProvider) {
    return new AppModule_ProvidesConnectivityChangeLoggerFactory(module, reportLoggerProvider);
  }

  public static ConnectivityChangeLogger providesConnectivityChangeLogger(AppModule instance,
      ReportLogger reportLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityChangeLogger(reportLogger));
  }
}
