/*
 * Supplies the ResultsPrompFeedHandler binding for Dagger. It passes the module a confirmation
 * prompt manager and a removable prompt feed, each read from its provider on every get(). The
 * module's providesUserPromptRemover builds the value, and checkNotNullFromProvides turns a null
 * result into an immediate error.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.details;

import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResultDetailModule_ProvidesUserPromptRemoverFactory implements Factory<ResultsPrompFeedHandler> {
  private final ResultDetailModule module;

  private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  public ResultDetailModule_ProvidesUserPromptRemoverFactory(ResultDetailModule module,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    this.module = module;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
  }

  @Override
  public ResultsPrompFeedHandler get() {
    // Both providers are read on each call, and this factory keeps no handler between calls.
    return providesUserPromptRemover(module, userConfirmationPromptManagerProvider.get(), removableUserPromptFeedProvider.get());
  }

  public static ResultDetailModule_ProvidesUserPromptRemoverFactory create(
      ResultDetailModule module,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    return new ResultDetailModule_ProvidesUserPromptRemoverFactory(module, userConfirmationPromptManagerProvider, removableUserPromptFeedProvider);
  }

  public static ResultsPrompFeedHandler providesUserPromptRemover(ResultDetailModule instance,
      UserConfirmationPromptManager userConfirmationPromptManager,
      RemovableUserPromptFeed removableUserPromptFeed) {
    // Both get() and direct static callers go through this method, so they share the same null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPromptRemover(userConfirmationPromptManager, removableUserPromptFeed));
  }
}
