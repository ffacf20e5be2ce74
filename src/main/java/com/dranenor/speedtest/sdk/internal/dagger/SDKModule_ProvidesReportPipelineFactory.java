/*
 * Produces a ReportPipeline through SDKModule.providesReportPipeline from a Context, an
 * ExecutorService and a ReportManagerImpl. get() resolves the three providers in that order and
 * passes them with the module, and the static method null-checks the module's return. The manager
 * input has the type SDKModule_ProvidesReportManagerFactory produces, so it must be obtainable
 * before any pipeline is built.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.ReportManagerImpl;
import com.dranenor.speedtestengine.reporting.ReportPipeline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesReportPipelineFactory implements Factory<ReportPipeline> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  /**
   * Resolved last, so the Context and executor are already fetched when this provider runs. If it
   * throws, those two values go unused and the module is not called.
   */
  private final Provider<ReportManagerImpl> reportManagerProvider;

  public SDKModule_ProvidesReportPipelineFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ReportManagerImpl> reportManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
    this.reportManagerProvider = reportManagerProvider;
  }

  @Override
  public ReportPipeline get() {
    // No value is kept between calls, so every pipeline built here gets whatever the three
    // providers return at that moment.
    return providesReportPipeline(module, contextProvider.get(), serialBackgroundWorkerProvider.get(), reportManagerProvider.get());
  }

  public static SDKModule_ProvidesReportPipelineFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider,
      Provider<ReportManagerImpl> reportManagerProvider) {
    return new SDKModule_ProvidesReportPipelineFactory(module, contextProvider, serialBackgroundWorkerProvider, reportManagerProvider);
  }

  public static ReportPipeline providesReportPipeline(SDKModule instance, Context context,
      ExecutorService serialBackgroundWorker, ReportManagerImpl reportManager) {
    // The module receives the arguments in the same order. A null return is turned into a
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesReportPipeline(context, serialBackgroundWorker, reportManager));
  }
}
