/*
 * Creates a VideoTestLiteReportBuilder from an AppVersionManager and a DeviceReport.Factory, both
 * resolved from providers and passed to the module's providesVideoTestLiteReportBuilder. get()
 * delegates to the static helper, which calls the module and rejects null. The constructor and
 * create() only store references.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.video.litereport.VideoTestLiteReportBuilder;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that obtains a {@link VideoTestLiteReportBuilder} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoTestLiteReportBuilderFactory
        implements Factory<VideoTestLiteReportBuilder> {
    private final AppModule module;

    private final Provider<AppVersionManager> appVersionManagerProvider;

    /**
     * Supplies the DeviceReport.Factory, which reaches the module as deviceReportFactory.
     */
    private final Provider<DeviceReport.Factory> factoryProvider;

    public AppModule_ProvidesVideoTestLiteReportBuilderFactory(
            AppModule module,
            Provider<AppVersionManager> appVersionManagerProvider,
            Provider<DeviceReport.Factory> factoryProvider) {

        this.module = module;

        this.appVersionManagerProvider = appVersionManagerProvider;

        this.factoryProvider = factoryProvider;
    }

    /**
     * App version manager is resolved first, then the device report factory; both lookups and the
     * module call repeat on every invocation.
     */
    @Override
    public VideoTestLiteReportBuilder get() {

        return providesVideoTestLiteReportBuilder(
                module, appVersionManagerProvider.get(), factoryProvider.get());
    }

    public static AppModule_ProvidesVideoTestLiteReportBuilderFactory create(
            AppModule module,
            Provider<AppVersionManager> appVersionManagerProvider,
            Provider<DeviceReport.Factory> factoryProvider) {

        return new AppModule_ProvidesVideoTestLiteReportBuilderFactory(
                module, appVersionManagerProvider, factoryProvider);
    }

    /**
     * Callable without a factory object; a null module result raises a NullPointerException.
     */
    public static VideoTestLiteReportBuilder providesVideoTestLiteReportBuilder(
            AppModule module,
            AppVersionManager appVersionManager,
            DeviceReport.Factory deviceReportFactory) {

        return Preconditions.checkNotNullFromProvides(
                module.providesVideoTestLiteReportBuilder(appVersionManager, deviceReportFactory));
    }
}
