/*
 * Supplies a WelcomePermissionTutorialPromptHandler by taking a UserConfirmationPromptManager from
 * its provider and passing it to AppModule.providesWelcomePermissionTutorialPromptHandler,
 * rejecting a null result. Each get() resolves the prompt manager again and calls the module
 * method anew; nothing is cached here.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.welcome.WelcomePermissionTutorialPromptHandler;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesWelcomePermissionTutorialPromptHandlerFactory implements Factory<WelcomePermissionTutorialPromptHandler> {
  private final AppModule module;

  private final Provider<UserConfirmationPromptManager> promptManagerProvider;

  public AppModule_ProvidesWelcomePermissionTutorialPromptHandlerFactory(AppModule module,
      Provider<UserConfirmationPromptManager> promptManagerProvider) {
    this.module = module;
    this.promptManagerProvider = promptManagerProvider;
  }

  @Override
  public WelcomePermissionTutorialPromptHandler get() {
    // The prompt manager is fetched from its provider on every get(), before the module method
    // runs.
    return providesWelcomePermissionTutorialPromptHandler(module, promptManagerProvider.get());
  }

  public static AppModule_ProvidesWelcomePermissionTutorialPromptHandlerFactory create(
      AppModule module,
      Provider<UserConfirmationPromptManager> promptManagerProvider) {
    return new AppModule_ProvidesWelcomePermissionTutorialPromptHandlerFactory(module, promptManagerProvider);
  }

  public static WelcomePermissionTutorialPromptHandler providesWelcomePermissionTutorialPromptHandler(
      AppModule instance, UserConfirmationPromptManager promptManager) {
    // Throws NullPointerException if the module method returns null; otherwise returns its result
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomePermissionTutorialPromptHandler(promptManager));
  }
}
