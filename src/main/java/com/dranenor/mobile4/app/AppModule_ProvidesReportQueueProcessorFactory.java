/*
 * Supplies a ReportQueueProcessor by gathering a PartialFailedConfig, an OkHttpClient, an
 * ExecutorService, a ReportQueue and a ResultDao from their providers and passing them to
 * AppModule.providesReportQueueProcessor. The ReportQueue and ResultDao it needs are the same
 * types that AppModule_ProvidesReportQueueFactory and AppModule_ProvidesResultDaoFactory produce,
 * so this factory sits downstream of both. get resolves the five providers and calls the static
 * method, which rejects a null result. No processor is cached, so every get call runs the module
 * method again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.ReportQueue;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.videostore.ResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidesReportQueueProcessorFactory implements Factory<ReportQueueProcessor> {
    private final AppModule module;

    private final Provider<PartialFailedConfig> defaultConfigProvider;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<ExecutorService> serialBackgroundWorkerProvider;

    /**
     * Asked again on each get, so whether several processors share one queue depends on the
     * provider passed in, not on this class.
     */
    private final Provider<ReportQueue> reportQueueProvider;

    /**
     * Typed as the videostore ResultDao, the type AppModule_ProvidesResultDaoFactory builds from a
     * Context.
     */
    private final Provider<ResultDao> videoResultsDaoProvider;

    public AppModule_ProvidesReportQueueProcessorFactory(AppModule module,
                                                         Provider<PartialFailedConfig> defaultConfigProvider,
                                                         Provider<OkHttpClient> clientProvider,
                                                         Provider<ExecutorService> serialBackgroundWorkerProvider,
                                                         Provider<ReportQueue> reportQueueProvider,
                                                         Provider<ResultDao> videoResultsDaoProvider) {
        this.module = module;
        this.defaultConfigProvider = defaultConfigProvider;
        this.clientProvider = clientProvider;
        this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
        this.reportQueueProvider = reportQueueProvider;
        this.videoResultsDaoProvider = videoResultsDaoProvider;
    }

    public static AppModule_ProvidesReportQueueProcessorFactory create(AppModule module,
                                                 Provider<PartialFailedConfig> defaultConfigProvider,
                                                 Provider<OkHttpClient> clientProvider,
                                                 Provider<ExecutorService> serialBackgroundWorkerProvider,
                                                 Provider<ReportQueue> reportQueueProvider,
                                                 Provider<ResultDao> videoResultsDaoProvider) {
        return new AppModule_ProvidesReportQueueProcessorFactory(module, defaultConfigProvider, clientProvider, serialBackgroundWorkerProvider, reportQueueProvider, videoResultsDaoProvider);
    }

    /**
     * Builds a processor from five ready instances without providers; get routes through here so
     * both paths share the same null check.
     */
    public static ReportQueueProcessor providesReportQueueProcessor(AppModule module,
                                                                    PartialFailedConfig defaultConfig,
                                                                    OkHttpClient client,
                                                                    ExecutorService serialBackgroundWorker,
                                                                    ReportQueue reportQueue,
                                                                    ResultDao videoResultsDao) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null;
        // otherwise the processor is returned unchanged.
        return Preconditions.checkNotNullFromProvides(module.providesReportQueueProcessor(defaultConfig, client, serialBackgroundWorker, reportQueue, videoResultsDao));
    }

    @Override
    public ReportQueueProcessor get() {
        // Providers are asked left to right in parameter order, config first and ResultDao last;
        // if one throws, the rest are skipped and no processor is built.
        return providesReportQueueProcessor(module, defaultConfigProvider.get(), clientProvider.get(), serialBackgroundWorkerProvider.get(), reportQueueProvider.get(), videoResultsDaoProvider.get());
    }
}
