/*
 * Builds an OnBoardingPresenter by handing an interactor, taken from a provider, to
 * OnBoardingModule.providesOnBoardingPresenter(). Each get() pulls an interactor and calls the
 * module again. In DaggerOnBoardingComponent both this factory and the interactor provider are
 * DoubleCheck-wrapped, so one presenter is built around one interactor per component.
 */
package com.dranenor.mobile4.screens.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingModule_ProvidesOnBoardingPresenterFactory implements Factory<OnBoardingPresenter> {
  private final OnBoardingModule module;

  private final Provider<OnBoardingInteractor> onBoardingInteractorProvider;

  public OnBoardingModule_ProvidesOnBoardingPresenterFactory(OnBoardingModule module,
      Provider<OnBoardingInteractor> onBoardingInteractorProvider) {
    this.module = module;
    this.onBoardingInteractorProvider = onBoardingInteractorProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    // The interactor comes from the provider on each call. With an uncached provider, two
    // presenters could receive two different interactors.
    return providesOnBoardingPresenter(module, onBoardingInteractorProvider.get());
  }

  public static OnBoardingModule_ProvidesOnBoardingPresenterFactory create(OnBoardingModule module,
      Provider<OnBoardingInteractor> onBoardingInteractorProvider) {
    return new OnBoardingModule_ProvidesOnBoardingPresenterFactory(module, onBoardingInteractorProvider);
  }

  public static OnBoardingPresenter providesOnBoardingPresenter(OnBoardingModule instance,
      OnBoardingInteractor interactor) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOnBoardingPresenter(interactor));
  }
}
