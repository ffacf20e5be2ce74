/*
 * Exposes a LiveInteractorImpl through the LiveOnboarding.Interactor interface: get() fetches the
 * implementation, and LiveModule.provideLiveOnboardingInteractor returns the view of it that
 * onboarding code receives.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.screens.main.tools.LiveOnboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveModule_ProvideLiveOnboardingInteractorFactory implements Factory<LiveOnboarding.Interactor> {
  private final LiveModule module;

  private final Provider<LiveInteractorImpl> implProvider;

  public LiveModule_ProvideLiveOnboardingInteractorFactory(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public LiveOnboarding.Interactor get() {
    // Calls implProvider on every get(). The same implementation type also backs the Live,
    // ToolsContainer and ToolsSelection interactor factories, and whether they share one object
    // rests on that provider's scope.
    return provideLiveOnboardingInteractor(module, implProvider.get());
  }

  public static LiveModule_ProvideLiveOnboardingInteractorFactory create(LiveModule module,
      Provider<LiveInteractorImpl> implProvider) {
    return new LiveModule_ProvideLiveOnboardingInteractorFactory(module, implProvider);
  }

  public static LiveOnboarding.Interactor provideLiveOnboardingInteractor(LiveModule instance,
      LiveInteractorImpl impl) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveOnboardingInteractor(impl));
  }
}
