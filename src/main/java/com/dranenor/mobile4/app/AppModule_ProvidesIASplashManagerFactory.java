/*
 * Builds an IASplashManager for dependency injection by handing a FeedbackPromptManager, a
 * SettingsDb and an OnBoardingSettings to AppModule.providesIASplashManager. The constructor or
 * create stores the module and the three providers. Each get() then pulls one value from each
 * provider, in that order, and passes them to the static providesIASplashManager, which turns a
 * null result into an exception.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.screens.main.IASplashManager;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIASplashManagerFactory implements Factory<IASplashManager> {
  /**
   * Module object that does the real construction; the same instance serves every get() call.
   */
  private final AppModule module;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<OnBoardingSettings> onBoardingSettingsProvider;

  public AppModule_ProvidesIASplashManagerFactory(
      AppModule module,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    this.module = module;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.onBoardingSettingsProvider = onBoardingSettingsProvider;
  }

  public static AppModule_ProvidesIASplashManagerFactory create(
      AppModule module,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    return new AppModule_ProvidesIASplashManagerFactory(
        module, feedbackPromptManagerProvider, settingsDbProvider, onBoardingSettingsProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies.
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
   * so a null manager never leaves this method.
   */
  public static IASplashManager providesIASplashManager(
      AppModule instance,
      FeedbackPromptManager feedbackPromptManager,
      SettingsDb settingsDb,
      OnBoardingSettings onBoardingSettings) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesIASplashManager(feedbackPromptManager, settingsDb, onBoardingSettings));
  }

  @Override
  public IASplashManager get() {
    // Nothing is cached here: each call asks all three providers again and runs the module method
    // again.
    return providesIASplashManager(
        module,
        feedbackPromptManagerProvider.get(),
        settingsDbProvider.get(),
        onBoardingSettingsProvider.get());
  }
}
