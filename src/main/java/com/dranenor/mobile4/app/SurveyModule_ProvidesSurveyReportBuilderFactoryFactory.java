/*
 * Supplies SurveyReportBuilderFactory to the dependency graph. It holds five providers: context,
 * app report factory, settings database, device report factory and in-progress report factory. get
 * resolves all five in that order and passes them to
 * SurveyModule.providesSurveyReportBuilderFactory. The static create method builds this factory,
 * and the static helper throws if the module returns null.
 * SurveyModule_ProvidesSurveyQuestionPolicyFactory uses the result as one of its inputs.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.survey.reporting.SurveyReportBuilderFactory;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtestengine.reporting.models.AppReport;
import com.dranenor.speedtestengine.reporting.models.DeviceReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvidesSurveyReportBuilderFactoryFactory implements Factory<SurveyReportBuilderFactory> {
    private final SurveyModule module;

    /**
     * Android Context handed to the report builder factory.
     */
    private final Provider<Context> contextProvider;

    /**
     * Nested AppReport.Factory type, supplying app-level report data to the survey reports.
     */
    private final Provider<AppReport.Factory> appReportFactoryProvider;

    /**
     * Settings database handed to the report builder factory along with the report factories.
     */
    private final Provider<SettingsDb> settingsProvider;

    /**
     * Nested DeviceReport.Factory type, supplying device-level report data.
     */
    private final Provider<DeviceReport.Factory> deviceReportFactoryProvider;

    /**
     * Factory for in-progress reports, the last of the five inputs.
     */
    private final Provider<InProgressReportFactory> inProgressReportFactoryProvider;

    public SurveyModule_ProvidesSurveyReportBuilderFactoryFactory(SurveyModule module,
            Provider<Context> contextProvider, Provider<AppReport.Factory> appReportFactoryProvider,
            Provider<SettingsDb> settingsProvider, Provider<DeviceReport.Factory> deviceReportFactoryProvider,
            Provider<InProgressReportFactory> inProgressReportFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.appReportFactoryProvider = appReportFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.deviceReportFactoryProvider = deviceReportFactoryProvider;
        this.inProgressReportFactoryProvider = inProgressReportFactoryProvider;
    }

    @Override
    public SurveyReportBuilderFactory get() {
        // All five providers are resolved on each call, in the same order as the module method's
        // parameters. A failure in any one of them propagates before the module method is reached.
        return providesSurveyReportBuilderFactory(module, contextProvider.get(), appReportFactoryProvider.get(), settingsProvider.get(), deviceReportFactoryProvider.get(), inProgressReportFactoryProvider.get());
    }

    /**
     * Argument order must match the constructor's parameter order, because the four factory types
     * are distinct but positional.
     */
    public static SurveyModule_ProvidesSurveyReportBuilderFactoryFactory create(SurveyModule module,
            Provider<Context> contextProvider, Provider<AppReport.Factory> appReportFactoryProvider,
            Provider<SettingsDb> settingsProvider, Provider<DeviceReport.Factory> deviceReportFactoryProvider,
            Provider<InProgressReportFactory> inProgressReportFactoryProvider) {
        return new SurveyModule_ProvidesSurveyReportBuilderFactoryFactory(module, contextProvider, appReportFactoryProvider, settingsProvider, deviceReportFactoryProvider, inProgressReportFactoryProvider);
    }

    /**
     * Proxies {@link SurveyModule#providesSurveyReportBuilderFactory(Context, AppReport.Factory, SettingsDb, DeviceReport.Factory, InProgressReportFactory)}.
     */
    public static SurveyReportBuilderFactory providesSurveyReportBuilderFactory(
            SurveyModule instance, Context context, AppReport.Factory appReportFactory,
            SettingsDb settings, DeviceReport.Factory deviceReportFactory,
            InProgressReportFactory inProgressReportFactory) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // dependents never receive a null builder factory.
        return Preconditions.checkNotNullFromProvides(instance.providesSurveyReportBuilderFactory(context, appReportFactory, settings, deviceReportFactory, inProgressReportFactory));
    }
}
