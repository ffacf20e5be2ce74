/*
 * Builds an InProgressReportFactory through the module from an Executor, an ActiveReportFactory
 * and a ReportPipeline. All three are held as providers and are resolved only when get() runs. If
 * those providers hand out new objects, each call can therefore receive new ones. get() passes the
 * resolved values to the static helper, which delegates to the module and turns a null result into
 * an exception.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.ActiveReportFactory;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.ReportPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesInProgressReportFactoryFactory implements Factory<InProgressReportFactory> {
  private final SDKModule module;

  /**
   * Source of the Executor that the module receives as serialBackgroundWorker; whoever builds this
   * factory decides which executor that is.
   */
  private final Provider<Executor> serialBackgroundWorkerProvider;

  private final Provider<ActiveReportFactory> activeReportFactoryProvider;

  private final Provider<ReportPipeline> reportPipelineProvider;

  public SDKModule_ProvidesInProgressReportFactoryFactory(SDKModule module,
      Provider<Executor> serialBackgroundWorkerProvider,
      Provider<ActiveReportFactory> activeReportFactoryProvider,
      Provider<ReportPipeline> reportPipelineProvider) {
    this.module = module;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.activeReportFactoryProvider = activeReportFactoryProvider;
    this.reportPipelineProvider = reportPipelineProvider;
  }

  @Override
  public InProgressReportFactory get() {
    // Java evaluates arguments left to right, so the executor is resolved first, then the report
    // factory, then the pipeline. If an earlier provider throws, the later ones are never asked.
    return providesInProgressReportFactory(module, serialBackgroundWorkerProvider.get(), activeReportFactoryProvider.get(), reportPipelineProvider.get());
  }

  public static SDKModule_ProvidesInProgressReportFactoryFactory create(SDKModule module,
      Provider<Executor> serialBackgroundWorkerProvider,
      Provider<ActiveReportFactory> activeReportFactoryProvider,
      Provider<ReportPipeline> reportPipelineProvider) {
    return new SDKModule_ProvidesInProgressReportFactoryFactory(module, serialBackgroundWorkerProvider, activeReportFactoryProvider, reportPipelineProvider);
  }

  /**
   * Usable without a factory instance when the three values are already at hand; the parameter
   * order must match the module method's.
   */
  public static InProgressReportFactory providesInProgressReportFactory(SDKModule instance,
      Executor serialBackgroundWorker, ActiveReportFactory factory, ReportPipeline pipeline) {
    // A null return from the module method makes Preconditions throw a NullPointerException
    // instead of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providesInProgressReportFactory(serialBackgroundWorker, factory, pipeline));
  }
}
