/*
 * Supplies an InProgressReportFactory by giving AppModule.providesInProgressReportFactory an
 * Executor, an ActiveReportFactory and a ReportPipeline. Each get() resolves them in that order
 * from the stored providers and calls the module. A null result from the module raises
 * NullPointerException instead of being returned.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.ReportPipeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesInProgressReportFactoryFactory
    implements Factory<InProgressReportFactory> {
  private final AppModule module;

  /**
   * Executor the module receives as its first argument. Whatever ordering its name implies, this
   * factory does not enforce it and simply forwards the provider's value.
   */
  private final Provider<Executor> serialBackgroundWorkerProvider;

  private final Provider<ActiveReportFactory> activeReportFactoryProvider;

  private final Provider<ReportPipeline> reportPipelineProvider;

  public AppModule_ProvidesInProgressReportFactoryFactory(
      AppModule module,
      Provider<Executor> serialBackgroundWorkerProvider,
      Provider<ActiveReportFactory> activeReportFactoryProvider,
      Provider<ReportPipeline> reportPipelineProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.activeReportFactoryProvider = activeReportFactoryProvider;
    this.reportPipelineProvider = reportPipelineProvider;
  }

  public static AppModule_ProvidesInProgressReportFactoryFactory create(
      AppModule module,
      Provider<Executor> serialBackgroundWorkerProvider,
      Provider<ActiveReportFactory> activeReportFactoryProvider,
      Provider<ReportPipeline> reportPipelineProvider) {
    return new AppModule_ProvidesInProgressReportFactoryFactory(
        module,
        serialBackgroundWorkerProvider,
        activeReportFactoryProvider,
        reportPipelineProvider);
  }

  /**
   * The parameter is named pipeline while the field is reportPipelineProvider; only the position
   * matters when forwarding to the module, and the executor must stay first.
   */
  public static InProgressReportFactory providesInProgressReportFactory(
      AppModule instance,
      Executor serialBackgroundWorker,
      ActiveReportFactory activeReportFactory,
      ReportPipeline pipeline) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInProgressReportFactory(
            serialBackgroundWorker, activeReportFactory, pipeline));
  }

  @Override
  public InProgressReportFactory get() {
    // The three providers are queried afresh on every call, so the resulting report factory may
    // differ between calls.
    return providesInProgressReportFactory(
        module,
        serialBackgroundWorkerProvider.get(),
        activeReportFactoryProvider.get(),
        reportPipelineProvider.get());
  }
}
