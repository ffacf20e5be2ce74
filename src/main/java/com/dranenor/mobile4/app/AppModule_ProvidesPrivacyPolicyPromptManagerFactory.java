/*
 * Creates a PrivacyPolicyPromptManager from a FeedbackPromptManager through
 * AppModule.providesPrivacyPolicyPromptManager. The module and the feedback provider are stored
 * once. Each get draws a FeedbackPromptManager and passes it to the static proxy, which forwards
 * it to the module and refuses a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.PrivacyPolicyPromptManager;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPrivacyPolicyPromptManagerFactory implements Factory<PrivacyPolicyPromptManager> {
  private final AppModule module;

  /**
   * Queried only inside get, so building this factory does not need a FeedbackPromptManager yet.
   */
  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  public AppModule_ProvidesPrivacyPolicyPromptManagerFactory(
      AppModule module,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    this.module = module;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
  }

  @Override
  public PrivacyPolicyPromptManager get() {
    return providesPrivacyPolicyPromptManager(module, feedbackPromptManagerProvider.get());
  }

  public static AppModule_ProvidesPrivacyPolicyPromptManagerFactory create(AppModule module,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    return new AppModule_ProvidesPrivacyPolicyPromptManagerFactory(module, feedbackPromptManagerProvider);
  }

  /** Proxies {@link AppModule#providesPrivacyPolicyPromptManager(FeedbackPromptManager)}. */
  public static PrivacyPolicyPromptManager providesPrivacyPolicyPromptManager(
      AppModule instance,
      FeedbackPromptManager feedbackPromptManager) {
    // A null return from the module triggers a NullPointerException via Dagger's Preconditions.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyPolicyPromptManager(feedbackPromptManager));
  }
}
