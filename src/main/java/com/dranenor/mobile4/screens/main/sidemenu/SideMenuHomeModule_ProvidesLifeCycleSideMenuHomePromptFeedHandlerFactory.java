package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the home prompt feed handler through SideMenuHomeModule from a confirmation prompt
 * manager and a removable prompt feed.
 */
public final class SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory implements c<SideMenuHomePromptFeedHandler> {
  private final SideMenuHomeModule module;

  private final b<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final b<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  /**
   * Only stores the module and both sources. Neither is read until get.
   */
  public SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory(
      SideMenuHomeModule module,
      b<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      b<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    this.module = module;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
  }

  /**
   * Reads the prompt manager first and then the feed, on every call. No handler is kept between
   * calls.
   */
  @Override
  public SideMenuHomePromptFeedHandler get() {
    return providesLifeCycleSideMenuHomePromptFeedHandler(module, userConfirmationPromptManagerProvider.get(), removableUserPromptFeedProvider.get());
  }

  public static SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory create(
      SideMenuHomeModule module,
      b<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      b<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    return new SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory(module, userConfirmationPromptManagerProvider, removableUserPromptFeedProvider);
  }

  /**
   * Proxies {@link SideMenuHomeModule#providesLifeCycleSideMenuHomePromptFeedHandler(UserConfirmationPromptManager, RemovableUserPromptFeed)}.
   */
  public static SideMenuHomePromptFeedHandler providesLifeCycleSideMenuHomePromptFeedHandler(
      SideMenuHomeModule instance, UserConfirmationPromptManager userConfirmationPromptManager,
      RemovableUserPromptFeed removableUserPromptFeed) {
    return e.e(instance.providesLifeCycleSideMenuHomePromptFeedHandler(userConfirmationPromptManager, removableUserPromptFeed));
  }
}
