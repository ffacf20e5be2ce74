/*
 * Supplies a ConsumerReportBuilderDelegateInitializer that AppModule builds from a
 * BGReportManager, a ReportQueue and an Executor. The providers are held from construction and
 * resolved only when get() runs. Their values then go through the static method into the module,
 * and the result is checked for null. Callers holding ready instances can call the static method
 * directly.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ReportQueue;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.providers.ConsumerReportBuilderDelegateInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesConsumerReportBuilderDelegateInitializerFactory implements Factory<ConsumerReportBuilderDelegateInitializer> {
  private final AppModule module;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<ReportQueue> reportQueueProvider;

  /**
   * This Executor is handed to the module as serialBackgroundWorker. The factory only passes it on
   * and does not run work on it itself.
   */
  private final Provider<Executor> serialBackgroundWorkerProvider;

  public AppModule_ProvidesConsumerReportBuilderDelegateInitializerFactory(AppModule module,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<ReportQueue> reportQueueProvider,
      Provider<Executor> serialBackgroundWorkerProvider) {
    this.module = module;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.reportQueueProvider = reportQueueProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
  }

  @Override
  public ConsumerReportBuilderDelegateInitializer get() {
    // Arguments are evaluated left to right, so the BGReportManager is fetched before the
    // ReportQueue and the Executor, and a failure in one stops the rest.
    return providesConsumerReportBuilderDelegateInitializer(module, bgReportManagerProvider.get(), reportQueueProvider.get(), serialBackgroundWorkerProvider.get());
  }

  public static AppModule_ProvidesConsumerReportBuilderDelegateInitializerFactory create(
      AppModule module, Provider<BGReportManager> bgReportManagerProvider,
      Provider<ReportQueue> reportQueueProvider,
      Provider<Executor> serialBackgroundWorkerProvider) {
    return new AppModule_ProvidesConsumerReportBuilderDelegateInitializerFactory(module, bgReportManagerProvider, reportQueueProvider, serialBackgroundWorkerProvider);
  }

  public static ConsumerReportBuilderDelegateInitializer providesConsumerReportBuilderDelegateInitializer(
      AppModule instance, BGReportManager bgReportManager, ReportQueue reportQueue,
      Executor serialBackgroundWorker) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerReportBuilderDelegateInitializer(bgReportManager, reportQueue, serialBackgroundWorker));
  }
}
