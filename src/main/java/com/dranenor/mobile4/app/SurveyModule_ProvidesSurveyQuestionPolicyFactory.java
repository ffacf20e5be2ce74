/*
 * Supplies SurveyQuestionPolicy to the dependency graph. It holds providers for the context, the
 * question store and the report builder factory, resolves all three in get, and passes them to
 * SurveyModule.providesSurveyQuestionPolicy. The static create method constructs the factory, and
 * the static helper applies a not-null check to the result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore;
import com.dranenor.mobile4.app.data.survey.reporting.SurveyReportBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvidesSurveyQuestionPolicyFactory implements Factory<SurveyQuestionPolicy> {
    private final SurveyModule module;

    /**
     * The context provider is resolved on every get call, not at construction.
     */
    private final Provider<Context> contextProvider;

    private final Provider<SurveyQuestionStore> surveyQuestionStoreProvider;

    /**
     * Supplies the report builder factory, which has its own dependencies on the context, the
     * settings and the report factories.
     */
    private final Provider<SurveyReportBuilderFactory> surveyReportBuilderFactoryProvider;

    public SurveyModule_ProvidesSurveyQuestionPolicyFactory(SurveyModule module,
            Provider<Context> contextProvider, Provider<SurveyQuestionStore> surveyQuestionStoreProvider,
            Provider<SurveyReportBuilderFactory> surveyReportBuilderFactoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.surveyQuestionStoreProvider = surveyQuestionStoreProvider;
        this.surveyReportBuilderFactoryProvider = surveyReportBuilderFactoryProvider;
    }

    @Override
    public SurveyQuestionPolicy get() {
        // Resolves the providers in parameter order: context, store, then report builder factory.
        // The module method then attaches the main-thread scheduler itself.
        return providesSurveyQuestionPolicy(module, contextProvider.get(), surveyQuestionStoreProvider.get(), surveyReportBuilderFactoryProvider.get());
    }

    public static SurveyModule_ProvidesSurveyQuestionPolicyFactory create(SurveyModule module, Provider<Context> contextProvider,
            Provider<SurveyQuestionStore> surveyQuestionStoreProvider,
            Provider<SurveyReportBuilderFactory> surveyReportBuilderFactoryProvider) {
        return new SurveyModule_ProvidesSurveyQuestionPolicyFactory(module, contextProvider, surveyQuestionStoreProvider, surveyReportBuilderFactoryProvider);
    }

    /**
     * Proxies {@link SurveyModule#providesSurveyQuestionPolicy(Context, SurveyQuestionStore, SurveyReportBuilderFactory)}.
     */
    public static SurveyQuestionPolicy providesSurveyQuestionPolicy(SurveyModule instance,
            Context context, SurveyQuestionStore surveyQuestionStore,
            SurveyReportBuilderFactory surveyReportBuilderFactory) {
        // Rejects a null policy from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesSurveyQuestionPolicy(context, surveyQuestionStore, surveyReportBuilderFactory));
    }
}
