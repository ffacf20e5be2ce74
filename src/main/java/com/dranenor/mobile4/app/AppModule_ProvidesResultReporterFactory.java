/*
 * Supplies a ResultReporter by passing a ResultReporterImpl.IntegrationHelper, taken from its
 * provider, to AppModule.providesResultReporter. get resolves the helper on each call and
 * delegates to the static method, which throws if the module returns null. The declared result is
 * the ResultReporter interface, so consumers depend on that type rather than on
 * ResultReporterImpl.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ResultReporter;
import com.dranenor.speedtestengine.ResultReporterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultReporterFactory implements Factory<ResultReporter> {
    private final AppModule module;

    /**
     * The helper is a nested type of ResultReporterImpl, yet this factory hands out only the
     * ResultReporter interface built from it.
     */
    private final Provider<ResultReporterImpl.IntegrationHelper> integrationHelperProvider;

    public AppModule_ProvidesResultReporterFactory(AppModule module,
                                                   Provider<ResultReporterImpl.IntegrationHelper> integrationHelperProvider) {
        this.module = module;
        this.integrationHelperProvider = integrationHelperProvider;
    }

    public static AppModule_ProvidesResultReporterFactory create(AppModule module,
                                           Provider<ResultReporterImpl.IntegrationHelper> integrationHelperProvider) {
        return new AppModule_ProvidesResultReporterFactory(module, integrationHelperProvider);
    }

    public static ResultReporter providesResultReporter(AppModule module,
                                                        ResultReporterImpl.IntegrationHelper integrationHelper) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException; a
        // non-null reporter is returned unchanged.
        return Preconditions.checkNotNullFromProvides(module.providesResultReporter(integrationHelper));
    }

    @Override
    public ResultReporter get() {
        return providesResultReporter(module, integrationHelperProvider.get());
    }
}
