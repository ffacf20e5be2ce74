/*
 * Supplies TestResultSurveyPolicy to the dependency graph. It holds providers for the question
 * policy, the speed test handler, the ratings starter and the survey analytics. get resolves all
 * four and passes them to SurveyModule.providesTestResultSurveyPolicy. The static create method
 * builds the factory, and the static helper rejects a null result.
 * SurveyModule_ProvidesSurveyRLAdapterFactory consumes this binding.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarter;
import com.dranenor.mobile4.app.data.survey.SurveyAnalytics;
import com.dranenor.mobile4.app.data.survey.SurveyQuestionPolicy;
import com.dranenor.mobile4.app.data.survey.TestResultSurveyPolicy;
import com.dranenor.speedtestengine.SpeedTestHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvidesTestResultSurveyPolicyFactory implements Factory<TestResultSurveyPolicy> {
    private final SurveyModule module;

    /**
     * The question policy, whose own construction needs the context, the question store and the
     * report builder factory.
     */
    private final Provider<SurveyQuestionPolicy> surveyPolicyProvider;

    /**
     * Speed test engine handler handed to the policy; this factory does not call it directly.
     */
    private final Provider<SpeedTestHandler> speedTestHandlerProvider;

    /**
     * Ratings starter, built by the module from a Context.
     */
    private final Provider<RatingsServiceStarter> ratingsServiceStarterProvider;

    /**
     * Analytics built by the module from the remote config manager and the cards manager.
     */
    private final Provider<SurveyAnalytics> surveyAnalyticsProvider;

    public SurveyModule_ProvidesTestResultSurveyPolicyFactory(SurveyModule module,
            Provider<SurveyQuestionPolicy> surveyPolicyProvider,
            Provider<SpeedTestHandler> speedTestHandlerProvider,
            Provider<RatingsServiceStarter> ratingsServiceStarterProvider,
            Provider<SurveyAnalytics> surveyAnalyticsProvider) {
        this.module = module;
        this.surveyPolicyProvider = surveyPolicyProvider;
        this.speedTestHandlerProvider = speedTestHandlerProvider;
        this.ratingsServiceStarterProvider = ratingsServiceStarterProvider;
        this.surveyAnalyticsProvider = surveyAnalyticsProvider;
    }

    @Override
    public TestResultSurveyPolicy get() {
        // Resolves the four providers in parameter order. The first, the question policy, may
        // build the question store and the report builder factory when it is first requested.
        return providesTestResultSurveyPolicy(module, surveyPolicyProvider.get(), speedTestHandlerProvider.get(), ratingsServiceStarterProvider.get(), surveyAnalyticsProvider.get());
    }

    /**
     * Parameters are positional and must follow the constructor order: question policy, speed test
     * handler, ratings starter, then analytics.
     */
    public static SurveyModule_ProvidesTestResultSurveyPolicyFactory create(SurveyModule module,
            Provider<SurveyQuestionPolicy> surveyPolicyProvider,
            Provider<SpeedTestHandler> speedTestHandlerProvider,
            Provider<RatingsServiceStarter> ratingsServiceStarterProvider,
            Provider<SurveyAnalytics> surveyAnalyticsProvider) {
        return new SurveyModule_ProvidesTestResultSurveyPolicyFactory(module, surveyPolicyProvider, speedTestHandlerProvider, ratingsServiceStarterProvider, surveyAnalyticsProvider);
    }

    /**
     * Proxies {@link SurveyModule#providesTestResultSurveyPolicy(SurveyQuestionPolicy, SpeedTestHandler, RatingsServiceStarter, SurveyAnalytics)}.
     */
    public static TestResultSurveyPolicy providesTestResultSurveyPolicy(SurveyModule instance,
            SurveyQuestionPolicy surveyPolicy, SpeedTestHandler speedTestHandler,
            RatingsServiceStarter ratingsServiceStarter, SurveyAnalytics surveyAnalytics) {
        // Throws a NullPointerException if the module returns null, which stops a null policy from
        // reaching SurveyRLAdapter.
        return Preconditions.checkNotNullFromProvides(instance.providesTestResultSurveyPolicy(surveyPolicy, speedTestHandler, ratingsServiceStarter, surveyAnalytics));
    }
}
