/*
 * Supplies a ReportManager. It resolves a ReportQueueProcessor, a ReportQueue and an
 * ActiveReportFactory and passes them, in that order, to AppModule.providesReportManager. The
 * constructor and create only store the providers, so resolution happens inside get(). The result
 * must be non-null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.ReportQueue;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReportManagerFactory implements Factory<ReportManager> {
  private final AppModule module;

  private final Provider<ReportQueueProcessor> queueProcessorProvider;

  private final Provider<ReportQueue> queueProvider;

  private final Provider<ActiveReportFactory> activeReportFactoryProvider;

  public AppModule_ProvidesReportManagerFactory(AppModule module,
      Provider<ReportQueueProcessor> queueProcessorProvider, Provider<ReportQueue> queueProvider,
      Provider<ActiveReportFactory> activeReportFactoryProvider) {
    this.module = module;
    this.queueProcessorProvider = queueProcessorProvider;
    this.queueProvider = queueProvider;
    this.activeReportFactoryProvider = activeReportFactoryProvider;
  }

  @Override
  public ReportManager get() {
    // Providers are called left to right, starting with the queue processor; if one throws, the
    // rest are skipped and no manager is built. Nothing is cached, so each call asks the module
    // again.
    return Preconditions.checkNotNullFromProvides(
        module.providesReportManager(
        queueProcessorProvider.get(), 
        queueProvider.get(), 
        activeReportFactoryProvider.get()));
  }

  public static AppModule_ProvidesReportManagerFactory create(AppModule module,
      Provider<ReportQueueProcessor> queueProcessorProvider, Provider<ReportQueue> queueProvider,
      Provider<ActiveReportFactory> activeReportFactoryProvider) {  
    return new AppModule_ProvidesReportManagerFactory(module, queueProcessorProvider, queueProvider, activeReportFactoryProvider);
  }

  /**
   * Proxies {@link AppModule#providesReportManager(ReportQueueProcessor, ReportQueue, ActiveReportFactory)}
   */
  public static ReportManager providesReportManager(AppModule instance,
      ReportQueueProcessor queueProcessor, ReportQueue queue,
      ActiveReportFactory activeReportFactory) {
    // Takes the three dependencies already resolved and passes them in the same order. The same
    // null check applies.
    return Preconditions.checkNotNullFromProvides(instance.providesReportManager(queueProcessor, queue, activeReportFactory));
  }
}
