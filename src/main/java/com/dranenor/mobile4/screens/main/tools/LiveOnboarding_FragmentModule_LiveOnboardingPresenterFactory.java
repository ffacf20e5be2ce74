/*
 * Supplies LiveOnboarding presenters to the component by calling the module's provider method. get
 * asks the interactor provider for a value each time and passes it to the static helper. That
 * helper rejects a null result from the module with Dagger's null check. This class keeps no
 * presenter between calls.
 */
package com.dranenor.mobile4.screens.main.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveOnboarding_FragmentModule_LiveOnboardingPresenterFactory implements Factory<LiveOnboarding.Presenter> {
  private final LiveOnboarding.FragmentModule module;

  private final Provider<LiveOnboarding.Interactor> interactorProvider;

  public LiveOnboarding_FragmentModule_LiveOnboardingPresenterFactory(
      LiveOnboarding.FragmentModule module,
      Provider<LiveOnboarding.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LiveOnboarding.Presenter get() {
    return liveOnboardingPresenter(module, interactorProvider.get());
  }

  public static LiveOnboarding_FragmentModule_LiveOnboardingPresenterFactory create(
      LiveOnboarding.FragmentModule module,
      Provider<LiveOnboarding.Interactor> interactorProvider) {
    return new LiveOnboarding_FragmentModule_LiveOnboardingPresenterFactory(module, interactorProvider);
  }

  public static LiveOnboarding.Presenter liveOnboardingPresenter(
      LiveOnboarding.FragmentModule instance, LiveOnboarding.Interactor interactor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.liveOnboardingPresenter(interactor));
  }
}
