/*
 * Dagger factory for SideMenuHomePromptFeedHandler, built by
 * SideMenuHomeModule.providesLifeCycleSideMenuHomePromptFeedHandler from a
 * UserConfirmationPromptManager and a RemovableUserPromptFeed. Each get resolves both providers,
 * the prompt manager first, then calls the module through the static helper, which throws if the
 * module returns null. The produced type matches the feedHandler field set by
 * SideMenuHomeFragment_MembersInjector.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory implements Factory<SideMenuHomePromptFeedHandler> {
  private final SideMenuHomeModule module;

  private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  public SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory(
      SideMenuHomeModule module,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    this.module = module;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
  }

  /**
   * Creates a new handler on every call; nothing here stores the previous one.
   */
  @Override
  public SideMenuHomePromptFeedHandler get() {
    return providesLifeCycleSideMenuHomePromptFeedHandler(module, userConfirmationPromptManagerProvider.get(), removableUserPromptFeedProvider.get());
  }

  /**
   * Static counterpart of the constructor; no arguments are validated.
   */
  public static SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory create(
      SideMenuHomeModule module,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider) {
    return new SideMenuHomeModule_ProvidesLifeCycleSideMenuHomePromptFeedHandlerFactory(module, userConfirmationPromptManagerProvider, removableUserPromptFeedProvider);
  }

  /**
   * Proxies {@link SideMenuHomeModule#providesLifeCycleSideMenuHomePromptFeedHandler(UserConfirmationPromptManager, RemovableUserPromptFeed)}.
   */
  public static SideMenuHomePromptFeedHandler providesLifeCycleSideMenuHomePromptFeedHandler(
      SideMenuHomeModule instance, UserConfirmationPromptManager userConfirmationPromptManager,
      RemovableUserPromptFeed removableUserPromptFeed) {
    // A null from the module is turned into a NullPointerException, so callers receive either a
    // handler or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesLifeCycleSideMenuHomePromptFeedHandler(userConfirmationPromptManager, removableUserPromptFeed));
  }
}
