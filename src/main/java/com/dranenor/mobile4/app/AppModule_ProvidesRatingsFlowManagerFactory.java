/*
 * Assembles a RatingsFlowManager from seven collaborators: an Android Context, three prompt
 * managers (user confirmation, choices confirmation and input text confirmation), a
 * FeedbackPromptManager, RatingsAnalytics and a FeedbackSubmitter. The graph creates the factory
 * through create, giving it one provider per collaborator; nothing is resolved until get is
 * called. get then pulls a value from each provider and passes them in a fixed order to the
 * AppModule's providesRatingsFlowManager, which builds the result. The static
 * providesRatingsFlowManager lets callers that already hold resolved arguments skip the providers.
 * No state is kept beyond the module and the providers, so each get call resolves everything
 * again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics;
import com.dranenor.mobile4.screens.main.rating.RatingsFlowManager;
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesRatingsFlowManagerFactory implements Factory<RatingsFlowManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The three prompt manager providers below share a purpose but have distinct types, so the
   * compiler catches a swap between them; the feedback prompt manager goes in as the second module
   * argument.
   */
  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider;

  private final Provider<ChoicesConfirmationPromptManager> choicesConfirmationPromptManagerProvider;

  private final Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider;

  private final Provider<RatingsAnalytics> ratingsAnalyticsProvider;

  private final Provider<FeedbackSubmitter> feedbackSubmitterProvider;

  public AppModule_ProvidesRatingsFlowManagerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<ChoicesConfirmationPromptManager> choicesConfirmationPromptManagerProvider,
      Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider,
      Provider<RatingsAnalytics> ratingsAnalyticsProvider,
      Provider<FeedbackSubmitter> feedbackSubmitterProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.userConfirmationPromptManagerProvider = userConfirmationPromptManagerProvider;
    this.choicesConfirmationPromptManagerProvider = choicesConfirmationPromptManagerProvider;
    this.inputTextConfirmationPromptManagerProvider = inputTextConfirmationPromptManagerProvider;
    this.ratingsAnalyticsProvider = ratingsAnalyticsProvider;
    this.feedbackSubmitterProvider = feedbackSubmitterProvider;
  }

  @Override
  public RatingsFlowManager get() {
    // Providers are resolved left to right, from context through the feedback submitter, before
    // the module method runs; an exception from any provider stops the chain, and later providers
    // are never asked.
    return providesRatingsFlowManager(module, contextProvider.get(), feedbackPromptManagerProvider.get(), userConfirmationPromptManagerProvider.get(), choicesConfirmationPromptManagerProvider.get(), inputTextConfirmationPromptManagerProvider.get(), ratingsAnalyticsProvider.get(), feedbackSubmitterProvider.get());
  }

  public static AppModule_ProvidesRatingsFlowManagerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<UserConfirmationPromptManager> userConfirmationPromptManagerProvider,
      Provider<ChoicesConfirmationPromptManager> choicesConfirmationPromptManagerProvider,
      Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider,
      Provider<RatingsAnalytics> ratingsAnalyticsProvider,
      Provider<FeedbackSubmitter> feedbackSubmitterProvider) {
    // Argument order must match the constructor exactly; the prompt manager providers are separate
    // parameters, so reordering them changes which dependency each field holds.
    return new AppModule_ProvidesRatingsFlowManagerFactory(module, contextProvider, feedbackPromptManagerProvider, userConfirmationPromptManagerProvider, choicesConfirmationPromptManagerProvider, inputTextConfirmationPromptManagerProvider, ratingsAnalyticsProvider, feedbackSubmitterProvider);
  }

  public static RatingsFlowManager providesRatingsFlowManager(AppModule instance, Context context,
      FeedbackPromptManager feedbackPromptManager,
      UserConfirmationPromptManager userConfirmationPromptManager,
      ChoicesConfirmationPromptManager choicesConfirmationPromptManager,
      InputTextConfirmationPromptManager inputTextConfirmationPromptManager,
      RatingsAnalytics ratingsAnalytics, FeedbackSubmitter feedbackSubmitter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // dependents of RatingsFlowManager can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.providesRatingsFlowManager(context, feedbackPromptManager, userConfirmationPromptManager, choicesConfirmationPromptManager, inputTextConfirmationPromptManager, ratingsAnalytics, feedbackSubmitter));
  }
}
