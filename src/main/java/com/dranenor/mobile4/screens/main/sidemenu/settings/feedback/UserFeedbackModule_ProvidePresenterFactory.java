/*
 * Yields a presenter for Dagger by taking an interactor from its provider and passing it to the
 * module's providePresenter. The result is checked for null before it is returned. Each get()
 * calls the module again.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFeedbackModule_ProvidePresenterFactory implements Factory<UserFeedbackPresenter> {
  private final UserFeedbackModule module;

  private final Provider<UserFeedbackInteractor> interactorProvider;

  public UserFeedbackModule_ProvidePresenterFactory(UserFeedbackModule module,
      Provider<UserFeedbackInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserFeedbackPresenter get() {
    return providePresenter(module, interactorProvider.get());
  }

  public static UserFeedbackModule_ProvidePresenterFactory create(UserFeedbackModule module,
      Provider<UserFeedbackInteractor> interactorProvider) {
    return new UserFeedbackModule_ProvidePresenterFactory(module, interactorProvider);
  }

  /**
   * The interactor parameter is typed Object and cast on use, so an argument that is not a
   * UserFeedbackInteractor throws ClassCastException here.
   */
  public static UserFeedbackPresenter providePresenter(UserFeedbackModule module,
      Object interactor) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter((UserFeedbackInteractor) interactor));
  }
}
