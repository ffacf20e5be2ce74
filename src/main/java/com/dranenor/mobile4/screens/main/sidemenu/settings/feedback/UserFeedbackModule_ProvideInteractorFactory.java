/*
 * Yields an interactor for Dagger by taking a submitter from its provider and passing it to the
 * module's provideInteractor. The static method wraps the result in checkNotNullFromProvides, so a
 * null from the module fails at once instead of being injected. Each get() calls the module again
 * and does no caching of its own.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserFeedbackModule_ProvideInteractorFactory implements Factory<UserFeedbackInteractor> {
  private final UserFeedbackModule module;

  private final Provider<FeedbackSubmitter> submitterProvider;

  public UserFeedbackModule_ProvideInteractorFactory(UserFeedbackModule module,
      Provider<FeedbackSubmitter> submitterProvider) {
    this.module = module;
    this.submitterProvider = submitterProvider;
  }

  @Override
  public UserFeedbackInteractor get() {
    return provideInteractor(module, submitterProvider.get());
  }

  public static UserFeedbackModule_ProvideInteractorFactory create(UserFeedbackModule module,
      Provider<FeedbackSubmitter> submitterProvider) {
    return new UserFeedbackModule_ProvideInteractorFactory(module, submitterProvider);
  }

  public static UserFeedbackInteractor provideInteractor(UserFeedbackModule module,
      FeedbackSubmitter submitter) {
    // Accepts a submitter directly, so a caller holding one can skip the provider.
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(submitter));
  }
}
