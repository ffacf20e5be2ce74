/*
 * Builds an OnBoardingInteractor by passing a flow manager, fetched from a provider, into
 * OnBoardingModule.providesOnBoardingInteractor(). Every get() fetches a flow manager and calls
 * the module again. DaggerOnBoardingComponent wraps this factory in DoubleCheck and feeds it a
 * provider backed by the AppComponent, so in that graph it runs once per component.
 */
package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.mobile4.app.data.onboarding.OnBoardingFlowManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidesOnBoardingInteractorFactory implements Factory<OnBoardingInteractor> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider;

  public OnBoardingModule_ProvidesOnBoardingInteractorFactory(OnBoardingModule module,
      Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider) {
    this.module = module;
    this.onBoardingFlowManagerProvider = onBoardingFlowManagerProvider;
  }

  @Override
  public OnBoardingInteractor get() {
    // The flow manager is fetched at the moment of each get() rather than when the factory is
    // created, so the provider may be lazy or still unready at construction time.
    return providesOnBoardingInteractor(module, onBoardingFlowManagerProvider.get());
  }

  public static OnBoardingModule_ProvidesOnBoardingInteractorFactory create(OnBoardingModule module,
      Provider<OnBoardingFlowManager> onBoardingFlowManagerProvider) {
    return new OnBoardingModule_ProvidesOnBoardingInteractorFactory(module, onBoardingFlowManagerProvider);
  }

  public static OnBoardingInteractor providesOnBoardingInteractor(OnBoardingModule instance,
      OnBoardingFlowManager onBoardingFlowManager) {
    // Throws a NullPointerException if the module returns null. The flow manager is passed through
    // without a null check here.
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardingInteractor(onBoardingFlowManager));
  }
}
