/*
 * Supplies SurveyAnalytics to the dependency graph. It holds providers for the remote config
 * manager and the cards manager and resolves both inside get. The static create method constructs
 * the factory, and the static helper invokes the module method and rejects a null return.
 */
package com.dranenor.mobile4.app;

import com.dranenor.commoncardsframework.mainview.CardsManager;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.app.data.survey.SurveyAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvidesSurveyAnalyticsFactory implements Factory<SurveyAnalytics> {
    private final SurveyModule module;

    /**
     * Providers are stored instead of values, so neither dependency is obtained until get runs.
     */
    private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

    private final Provider<CardsManager> cardsManagerProvider;

    public SurveyModule_ProvidesSurveyAnalyticsFactory(SurveyModule module,
            Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
            Provider<CardsManager> cardsManagerProvider) {
        this.module = module;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.cardsManagerProvider = cardsManagerProvider;
    }

    @Override
    public SurveyAnalytics get() {
        // Resolves the remote config manager and then the cards manager, in argument order, and
        // passes both through the module. Because nothing is cached here, each call yields a new
        // SurveyAnalyticsImpl.
        return providesSurveyAnalytics(module, remoteConfigManagerProvider.get(), cardsManagerProvider.get());
    }

    public static SurveyModule_ProvidesSurveyAnalyticsFactory create(SurveyModule module,
            Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
            Provider<CardsManager> cardsManagerProvider) {
        return new SurveyModule_ProvidesSurveyAnalyticsFactory(module, remoteConfigManagerProvider, cardsManagerProvider);
    }

    /**
     * Proxies {@link SurveyModule#providesSurveyAnalytics(FirebaseRemoteConfigManager, CardsManager)}.
     */
    public static SurveyAnalytics providesSurveyAnalytics(SurveyModule instance,
            FirebaseRemoteConfigManager firebaseRemoteConfigManager, CardsManager cardsManager) {
        // Fails with a NullPointerException if the module method ever returns null, so consumers
        // of the factory never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providesSurveyAnalytics(firebaseRemoteConfigManager, cardsManager));
    }
}
