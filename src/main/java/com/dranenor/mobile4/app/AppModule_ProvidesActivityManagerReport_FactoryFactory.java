/*
 * Hands Dagger an ActivityManagerReport.Factory that AppModule builds from a
 * MemoryInfoReport.Factory. get() resolves that single dependency from its provider and passes it,
 * with the stored module, to the static method, which calls the module and fails fast on null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesActivityManagerReport_FactoryFactory implements Factory<ActivityManagerReport.Factory> {
    private final AppModule module;

    private final Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider;

    public AppModule_ProvidesActivityManagerReport_FactoryFactory(AppModule module, Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider) {
        this.module = module;
        this.memoryInfoReportFactoryProvider = memoryInfoReportFactoryProvider;
    }

    @Override
    public ActivityManagerReport.Factory get() {
        // The memory-info factory is fetched again on every call, because this class keeps no
        // cached result.
        return providesActivityManagerReport_Factory(module, memoryInfoReportFactoryProvider.get());
    }

    public static AppModule_ProvidesActivityManagerReport_FactoryFactory create(AppModule module, Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider) {
        return new AppModule_ProvidesActivityManagerReport_FactoryFactory(module, memoryInfoReportFactoryProvider);
    }

    /**
     * Throws a NullPointerException instead of returning null if the module method yields null.
     */
    public static ActivityManagerReport.Factory providesActivityManagerReport_Factory(AppModule instance, MemoryInfoReport.Factory factory) {
        return Preconditions.checkNotNullFromProvides(instance.providesActivityManagerReport_Factory(factory));
    }
}
