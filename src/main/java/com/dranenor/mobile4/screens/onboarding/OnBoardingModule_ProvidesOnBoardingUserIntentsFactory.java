package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Supplies OnBoardingUserIntents by delegating to OnBoardingModule, with the OnBoardingFlowManager
 * resolved from its provider.
 */
public final class OnBoardingModule_ProvidesOnBoardingUserIntentsFactory implements c<OnBoardingUserIntents> {
    private final OnBoardingModule module;
    private final b<OnBoardingFlowManager> onBoardingFlowManagerProvider;

    public OnBoardingModule_ProvidesOnBoardingUserIntentsFactory(OnBoardingModule onBoardingModule, b<OnBoardingFlowManager> onBoardingFlowManagerProvider) {
        this.module = onBoardingModule;
        this.onBoardingFlowManagerProvider = onBoardingFlowManagerProvider;
    }

    public static OnBoardingModule_ProvidesOnBoardingUserIntentsFactory create(OnBoardingModule onBoardingModule, b<OnBoardingFlowManager> onBoardingFlowManagerProvider) {
        return new OnBoardingModule_ProvidesOnBoardingUserIntentsFactory(onBoardingModule, onBoardingFlowManagerProvider);
    }

    public static OnBoardingUserIntents providesOnBoardingUserIntents(OnBoardingModule onBoardingModule, OnBoardingFlowManager onBoardingFlowManager) {
        return e.e(onBoardingModule.providesOnBoardingUserIntents(onBoardingFlowManager));
    }

    @Override
    public OnBoardingUserIntents get() {
        // Nothing is cached here. Each get() pulls a flow manager from the provider and calls the
        // module's provides method again.
        return providesOnBoardingUserIntents(this.module, this.onBoardingFlowManagerProvider.get());
    }
}
