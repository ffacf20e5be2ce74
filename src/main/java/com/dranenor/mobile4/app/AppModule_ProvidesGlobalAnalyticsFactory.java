/*
 * Supplies the GlobalAnalyticEventDetector built by AppModule.providesGlobalAnalytics from an
 * AppVisibilityMonitor, a BGReportManager, an AppVersionManager and a Context. The four providers
 * are stored at construction and read only inside get(), so none of these objects is requested
 * until a detector is needed. Every get() requests all four again and calls the module again, and
 * nothing is cached in this factory. GlobalAnalyticEventDetector needs no import because it is in
 * this same package.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGlobalAnalyticsFactory
        implements Factory<GlobalAnalyticEventDetector> {
    private final AppModule module;

    private final Provider<AppVisibilityMonitor> monitorProvider;

    /**
     * This is the same dependency type the FCM background-report factory in this package takes, so
     * each of the two asks for a BGReportManager through its own provider.
     */
    private final Provider<BGReportManager> bgReportManagerProvider;

    private final Provider<AppVersionManager> appVersionManagerProvider;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesGlobalAnalyticsFactory(
            AppModule module, Provider<AppVisibilityMonitor> monitorProvider,
            Provider<BGReportManager> bgReportManagerProvider,
            Provider<AppVersionManager> appVersionManagerProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.monitorProvider = monitorProvider;
        this.bgReportManagerProvider = bgReportManagerProvider;
        this.appVersionManagerProvider = appVersionManagerProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Arguments are read left to right: monitor, report manager, version manager, then Context. A
     * provider that throws stops the later providers and the module call. A null detector from the
     * module throws a NullPointerException.
     */
    @Override public GlobalAnalyticEventDetector get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesGlobalAnalytics(monitorProvider.get(), bgReportManagerProvider.get(), appVersionManagerProvider.get(), contextProvider.get()));
    }

    public static AppModule_ProvidesGlobalAnalyticsFactory create(
            AppModule module, Provider<AppVisibilityMonitor> monitorProvider,
            Provider<BGReportManager> bgReportManagerProvider,
            Provider<AppVersionManager> appVersionManagerProvider, Provider<Context> contextProvider) {
        return new AppModule_ProvidesGlobalAnalyticsFactory(module, monitorProvider, bgReportManagerProvider, appVersionManagerProvider, contextProvider);
    }

    /**
     * Proxies {@link AppModule#providesGlobalAnalytics(AppVisibilityMonitor, BGReportManager, AppVersionManager, Context)}
     */
    public static GlobalAnalyticEventDetector providesGlobalAnalytics(
            AppModule instance, AppVisibilityMonitor monitor, BGReportManager bgReportManager,
            AppVersionManager appVersionManager, Context context) {
        // Takes all four objects directly, for callers that have them in hand, with the same
        // non-null check.
        return Preconditions.checkNotNullFromProvides(instance.providesGlobalAnalytics(monitor, bgReportManager, appVersionManager, context));
    }
}
