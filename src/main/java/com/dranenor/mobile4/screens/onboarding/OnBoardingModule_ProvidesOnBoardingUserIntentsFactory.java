/*
 * Supplies OnBoardingUserIntents to Dagger by passing a flow manager, taken from its Provider, to
 * the module's providesOnBoardingUserIntents method. The static providesOnBoardingUserIntents lets
 * callers run the same provision without building a factory instance.
 */
package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidesOnBoardingUserIntentsFactory implements Factory<OnBoardingUserIntents> {
    private final OnBoardingModule module;
    private final Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider;

    public OnBoardingModule_ProvidesOnBoardingUserIntentsFactory(OnBoardingModule onBoardingModule, Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider) {
        this.module = onBoardingModule;
        this.onBoardingFlowManagerProvider = onBoardingFlowManagerProvider;
    }

    public static OnBoardingModule_ProvidesOnBoardingUserIntentsFactory create(OnBoardingModule onBoardingModule, Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider) {
        return new OnBoardingModule_ProvidesOnBoardingUserIntentsFactory(onBoardingModule, onBoardingFlowManagerProvider);
    }

    public static OnBoardingUserIntents providesOnBoardingUserIntents(OnBoardingModule onBoardingModule, OnBoardingFlowManager onBoardingFlowManager) {
        // checkNotNullFromProvides throws if the module method returns null, so a null
        // OnBoardingUserIntents never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(onBoardingModule.providesOnBoardingUserIntents(onBoardingFlowManager));
    }

    @Override
    public OnBoardingUserIntents get() {
        // The flow manager is requested from its Provider on every get(), so whether it is shared
        // or fresh depends on how that Provider is bound.
        return providesOnBoardingUserIntents(this.module, this.onBoardingFlowManagerProvider.get());
    }
}
