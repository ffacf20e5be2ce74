/*
 * Supplies the ConnectionTracker by resolving a Context, an AppVisibilityMonitor, an
 * ExecutorService and a ServiceStateReportFactory from their providers inside get() and passing
 * them to AppModule.providesConnectionTracker. Nothing is resolved when the factory is made
 * through the constructor or create. The static providesConnectionTracker accepts the same values
 * directly.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectionTrackerFactory implements Factory<ConnectionTracker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * This path takes an AppVisibilityMonitor, while the refetch sentinel path takes an
   * AppVisibilityDetector; the two are separate types in these factories.
   */
  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  /**
   * Forwarded unchanged; this class does not check whether the executor is serial.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

  public AppModule_ProvidesConnectionTrackerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVisibilityMonitorProvider = appVisibilityMonitorProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
  }

  @Override
  public ConnectionTracker get() {
    // Providers are called in parameter order: context, visibility monitor, executor, then report
    // factory.
    return providesConnectionTracker(module, contextProvider.get(), appVisibilityMonitorProvider.get(), serialBackgroundWorkerProvider.get(), serviceStateReportFactoryProvider.get());
  }

  public static AppModule_ProvidesConnectionTrackerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider) {
    return new AppModule_ProvidesConnectionTrackerFactory(module, contextProvider, appVisibilityMonitorProvider, serialBackgroundWorkerProvider, serviceStateReportFactoryProvider);
  }

  public static ConnectionTracker providesConnectionTracker(AppModule module, Context context,
      AppVisibilityMonitor appVisibilityMonitor, ExecutorService serialBackgroundWorker,
      ServiceStateReportFactory serviceStateReportFactory) {
    // A null tracker from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConnectionTracker(context, appVisibilityMonitor, serialBackgroundWorker, serviceStateReportFactory));
  }
}
