/*
 * Produces an LLEducationalDialogPolicy by resolving four inputs and passing them to
 * AppModule.providesLLEducationalDialogPolicy: a Context, a FeedbackPromptManager, a SettingsDb
 * and OnBoardingSettings. Each get call resolves all four providers in that order and calls the
 * module again; the factory keeps none of the results. The static helper lets code that already
 * holds the four values get the same null check without a factory instance.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.onboarding.OnBoardingSettings;
import com.dranenor.mobile4.screens.main.LLEducationalDialogPolicy;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesLLEducationalDialogPolicyFactory
    implements Factory<LLEducationalDialogPolicy> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  /**
   * Supplies the SettingsDb that reaches the module as the db parameter. It is resolved third,
   * after the context and the feedback prompt manager.
   */
  private final Provider<SettingsDb> dbProvider;

  private final Provider<OnBoardingSettings> onBoardingSettingsProvider;

  public AppModule_ProvidesLLEducationalDialogPolicyFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SettingsDb> dbProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.dbProvider = dbProvider;
    this.onBoardingSettingsProvider = onBoardingSettingsProvider;
  }

  @Override
  public LLEducationalDialogPolicy get() {
    return providesLLEducationalDialogPolicy(
        module,
        contextProvider.get(),
        feedbackPromptManagerProvider.get(),
        dbProvider.get(),
        onBoardingSettingsProvider.get());
  }

  public static AppModule_ProvidesLLEducationalDialogPolicyFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<SettingsDb> dbProvider,
      Provider<OnBoardingSettings> onBoardingSettingsProvider) {
    return new AppModule_ProvidesLLEducationalDialogPolicyFactory(
        module,
        contextProvider,
        feedbackPromptManagerProvider,
        dbProvider,
        onBoardingSettingsProvider);
  }

  /**
   * Forwards the four arguments unchanged. If the module returns null, checkNotNullFromProvides
   * throws a NullPointerException instead of returning it.
   */
  public static LLEducationalDialogPolicy providesLLEducationalDialogPolicy(
      AppModule instance,
      Context context,
      FeedbackPromptManager feedbackPromptManager,
      SettingsDb db,
      OnBoardingSettings onBoardingSettings) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesLLEducationalDialogPolicy(
            context, feedbackPromptManager, db, onBoardingSettings));
  }
}
