/*
 * Fills the dependency fields of VideoResultDetailsFragment after the fragment has been created
 * elsewhere. The constructor stores one provider per field. The injectMembers method pulls one
 * value from each provider and writes it through a matching static inject method. Those static
 * methods can also set a single field on their own. The assignments are direct, so the fragment's
 * fields must be visible from this package.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.MembersInjector;

public final class VideoResultDetailsFragment_MembersInjector implements MembersInjector<VideoResultDetailsFragment> {
  private final javax.inject.Provider<VideoResultDetailsPresenter> presenterProvider;

  private final javax.inject.Provider<VideoResultDetailsUserIntent> intentsProvider;

  private final javax.inject.Provider<ResultsPrompFeedHandler> resultsPromptFeedHandlerProvider;

  private final javax.inject.Provider<VideoResultDetailsNavigator> navigatorProvider;

  private final javax.inject.Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  public VideoResultDetailsFragment_MembersInjector(
      javax.inject.Provider<VideoResultDetailsPresenter> presenterProvider,
      javax.inject.Provider<VideoResultDetailsUserIntent> intentsProvider,
      javax.inject.Provider<ResultsPrompFeedHandler> resultsPromptFeedHandlerProvider,
      javax.inject.Provider<VideoResultDetailsNavigator> navigatorProvider,
      javax.inject.Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.intentsProvider = intentsProvider;
    this.resultsPromptFeedHandlerProvider = resultsPromptFeedHandlerProvider;
    this.navigatorProvider = navigatorProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
  }

  /**
   * Returns the injector through its MembersInjector interface. The providers stay unresolved
   * until injectMembers runs.
   */
  public static MembersInjector<VideoResultDetailsFragment> create(
      javax.inject.Provider<VideoResultDetailsPresenter> presenterProvider,
      javax.inject.Provider<VideoResultDetailsUserIntent> intentsProvider,
      javax.inject.Provider<ResultsPrompFeedHandler> resultsPromptFeedHandlerProvider,
      javax.inject.Provider<VideoResultDetailsNavigator> navigatorProvider,
      javax.inject.Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    return new VideoResultDetailsFragment_MembersInjector(presenterProvider, intentsProvider, resultsPromptFeedHandlerProvider, navigatorProvider, feedbackPromptManagerProvider);
  }

  /**
   * Writes straight to the fragment field with no null check, so a null argument leaves the field
   * null.
   */
  public static void injectFeedbackPromptManager(VideoResultDetailsFragment instance,
      FeedbackPromptManager feedbackPromptManager) {
    instance.feedbackPromptManager = feedbackPromptManager;
  }

  public static void injectIntents(VideoResultDetailsFragment instance,
      VideoResultDetailsUserIntent intents) {
    instance.intents = intents;
  }

  public static void injectNavigator(VideoResultDetailsFragment instance,
      VideoResultDetailsNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectPresenter(VideoResultDetailsFragment instance,
      VideoResultDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResultsPromptFeedHandler(VideoResultDetailsFragment instance,
      ResultsPrompFeedHandler resultsPromptFeedHandler) {
    instance.resultsPromptFeedHandler = resultsPromptFeedHandler;
  }

  /**
   * Calling this again on the same fragment overwrites every field with values newly requested
   * from the providers.
   */
  @Override
  public void injectMembers(VideoResultDetailsFragment instance) {
    // Fields are set in this order: presenter, intents, feed handler, navigator, feedback manager.
    // If a provider throws, the fields before it are already set and those after it keep their
    // previous values.
    injectPresenter(instance, presenterProvider.get());
    injectIntents(instance, intentsProvider.get());
    injectResultsPromptFeedHandler(instance, resultsPromptFeedHandlerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFeedbackPromptManager(instance, feedbackPromptManagerProvider.get());
  }
}
