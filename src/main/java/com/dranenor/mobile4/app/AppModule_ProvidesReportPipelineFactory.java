/*
 * Supplies a ReportPipeline by handing a Context, an ExecutorService and a ReportManager, each
 * taken from its provider, to AppModule.providesReportPipeline. get resolves the three providers
 * and delegates to the static providesReportPipeline, which rejects a null result. No pipeline is
 * cached, so repeated get calls each invoke the module method again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.ReportPipeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesReportPipelineFactory implements Factory<ReportPipeline> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    /**
     * Resolved again on every get, like the other two providers, so the pipeline receives whatever
     * ExecutorService the graph binds for this provider at that moment.
     */
    private final Provider<ExecutorService> serialBackgroundWorkerProvider;

    private final Provider<ReportManager> reportManagerProvider;

    public AppModule_ProvidesReportPipelineFactory(AppModule module,
                                                   Provider<Context> contextProvider,
                                                   Provider<ExecutorService> serialBackgroundWorkerProvider,
                                                   Provider<ReportManager> reportManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
        this.reportManagerProvider = reportManagerProvider;
    }

    public static AppModule_ProvidesReportPipelineFactory create(AppModule module,
                                           Provider<Context> contextProvider,
                                           Provider<ExecutorService> serialBackgroundWorkerProvider,
                                           Provider<ReportManager> reportManagerProvider) {
        return new AppModule_ProvidesReportPipelineFactory(module, contextProvider, serialBackgroundWorkerProvider, reportManagerProvider);
    }

    public static ReportPipeline providesReportPipeline(AppModule module,
                                                        Context context,
                                                        ExecutorService serialBackgroundWorker,
                                                        ReportManager reportManager) {
        // A null return from the module method raises a NullPointerException here rather than
        // handing consumers a null pipeline.
        return Preconditions.checkNotNullFromProvides(module.providesReportPipeline(context, serialBackgroundWorker, reportManager));
    }

    @Override
    public ReportPipeline get() {
        // The Context is resolved first, then the executor, then the ReportManager; an exception
        // from an earlier provider stops the later ones from being asked.
        return providesReportPipeline(module, contextProvider.get(), serialBackgroundWorkerProvider.get(), reportManagerProvider.get());
    }
}
