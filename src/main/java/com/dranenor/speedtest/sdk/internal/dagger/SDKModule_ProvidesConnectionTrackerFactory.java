/*
 * Supplies a ConnectionTracker built by SDKModule from a Context, an AppVisibilityMonitor, an
 * ExecutorService and a ServiceStateReportFactory. get() resolves the four providers on demand and
 * forwards them to the module. The static providesConnectionTracker lets a component do the same
 * with values it already holds. A null return from the module becomes a NullPointerException.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.reporting.ConnectionTracker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesConnectionTrackerFactory implements Factory<ConnectionTracker> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppVisibilityMonitor> appVisibilityMonitorProvider;

  // ExecutorService handed to the tracker; the serial-worker name is only a name, and nothing here
  // limits the executor to one thread.
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

  public SDKModule_ProvidesConnectionTrackerFactory(SDKModule module,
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
    // Each call reaches all four providers again, so unscoped dependencies produce fresh objects
    // for each tracker.
    return providesConnectionTracker(module, contextProvider.get(), appVisibilityMonitorProvider.get(), serialBackgroundWorkerProvider.get(), serviceStateReportFactoryProvider.get());
  }

  public static SDKModule_ProvidesConnectionTrackerFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<AppVisibilityMonitor> appVisibilityMonitorProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider) {
    return new SDKModule_ProvidesConnectionTrackerFactory(module, contextProvider, appVisibilityMonitorProvider, serialBackgroundWorkerProvider, serviceStateReportFactoryProvider);
  }

  public static ConnectionTracker providesConnectionTracker(SDKModule instance, Context context,
      AppVisibilityMonitor appVisibilityMonitor, ExecutorService serialBackgroundWorker,
      ServiceStateReportFactory serviceStateReportFactory) {
    // Arguments are passed in the module's parameter order, and the null check runs after the
    // module returns.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectionTracker(context, appVisibilityMonitor, serialBackgroundWorker, serviceStateReportFactory));
  }
}
