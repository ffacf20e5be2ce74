/*
 * Supplies a ReportQueue built by AppModule.providesReportQueue from a PartialFailedConfig and a
 * DaoAccessor. get pulls both from their providers in that order and routes them through the
 * static providesReportQueue, whose null check keeps a null queue out of the graph. Nothing is
 * cached, so each get yields whatever the module method returns on that call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.ReportQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReportQueueFactory implements Factory<ReportQueue> {
    private final AppModule module;

    private final Provider<PartialFailedConfig> defaultConfigProvider;

    private final Provider<DaoAccessor> daoAccessorProvider;

    public AppModule_ProvidesReportQueueFactory(AppModule module,
                                                Provider<PartialFailedConfig> defaultConfigProvider,
                                                Provider<DaoAccessor> daoAccessorProvider) {
        this.module = module;
        this.defaultConfigProvider = defaultConfigProvider;
        this.daoAccessorProvider = daoAccessorProvider;
    }

    public static AppModule_ProvidesReportQueueFactory create(AppModule module,
                                        Provider<PartialFailedConfig> defaultConfigProvider,
                                        Provider<DaoAccessor> daoAccessorProvider) {
        return new AppModule_ProvidesReportQueueFactory(module, defaultConfigProvider, daoAccessorProvider);
    }

    public static ReportQueue providesReportQueue(AppModule module,
                                                  PartialFailedConfig defaultConfig,
                                                  DaoAccessor daoAccessor) {
        // A null return from the module throws a NullPointerException here instead of reaching
        // consumers such as the ReportQueueProcessor factory, which asks for a ReportQueue.
        return Preconditions.checkNotNullFromProvides(module.providesReportQueue(defaultConfig, daoAccessor));
    }

    @Override
    public ReportQueue get() {
        return providesReportQueue(module, defaultConfigProvider.get(), daoAccessorProvider.get());
    }
}
