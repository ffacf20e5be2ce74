/*
 * Supplies SurveyRLAdapter to the dependency graph. get resolves a renderable layer typed for
 * RSApp and the test-result survey policy, and then delegates to
 * SurveyModule.providesSurveyRLAdapter. The static create method constructs the factory, and the
 * static helper null-checks what the module returns.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.SurveyRLAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvidesSurveyRLAdapterFactory implements Factory<SurveyRLAdapter> {
    private final SurveyModule module;

    /**
     * The generic type argument is part of the binding key, so this provider is for
     * RenderableLayer<RSApp> only.
     */
    private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

    /**
     * Supplies the test-result policy, which itself depends on the question policy, the speed test
     * handler, the ratings starter and the analytics.
     */
    private final Provider<TestResultSurveyPolicy> surveyPolicyProvider;

    public SurveyModule_ProvidesSurveyRLAdapterFactory(SurveyModule module,
            Provider<RenderableLayer<RSApp>> renderableLayerProvider,
            Provider<TestResultSurveyPolicy> surveyPolicyProvider) {
        this.module = module;
        this.renderableLayerProvider = renderableLayerProvider;
        this.surveyPolicyProvider = surveyPolicyProvider;
    }

    @Override
    public SurveyRLAdapter get() {
        // Resolves the layer before the policy. Resolving the policy can build its whole
        // dependency chain on first use.
        return providesSurveyRLAdapter(module, renderableLayerProvider.get(), surveyPolicyProvider.get());
    }

    public static SurveyModule_ProvidesSurveyRLAdapterFactory create(SurveyModule module,
            Provider<RenderableLayer<RSApp>> renderableLayerProvider,
            Provider<TestResultSurveyPolicy> surveyPolicyProvider) {
        return new SurveyModule_ProvidesSurveyRLAdapterFactory(module, renderableLayerProvider, surveyPolicyProvider);
    }

    /**
     * Proxies {@link SurveyModule#providesSurveyRLAdapter(RenderableLayer, TestResultSurveyPolicy)}.
     */
    public static SurveyRLAdapter providesSurveyRLAdapter(SurveyModule instance,
            RenderableLayer<RSApp> renderableLayer, TestResultSurveyPolicy surveyPolicy) {
        // A null adapter from the module causes a NullPointerException here, not later at the
        // point of use.
        return Preconditions.checkNotNullFromProvides(instance.providesSurveyRLAdapter(renderableLayer, surveyPolicy));
    }
}
