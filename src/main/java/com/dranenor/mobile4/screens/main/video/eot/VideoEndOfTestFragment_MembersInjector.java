/*
 * Writes four fields of a VideoEndOfTestFragment (presenter, user intents, test engine and
 * feedback prompt manager) from providers supplied at construction. injectMembers fetches and
 * assigns them in that order. The static inject methods assign one field each, and
 * DaggerVideoEndOfTestFragmentComponent calls them with objects it resolved itself.
 */
package com.dranenor.mobile4.screens.main.video.eot;

import com.dranenor.mobile4.app.UserSuiteEngine;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.MembersInjector;

public final class VideoEndOfTestFragment_MembersInjector implements MembersInjector<VideoEndOfTestFragment> {
  /**
   * Providers are stored as given, without null checks, so a null provider only fails when
   * injectMembers calls get on it.
   */
  private final javax.inject.Provider<VideoEndOfTestPresenter> presenterProvider;

  private final javax.inject.Provider<VideoEndOfTestUserIntents> userIntentsProvider;

  private final javax.inject.Provider<UserSuiteEngine> testEngineProvider;

  private final javax.inject.Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  public VideoEndOfTestFragment_MembersInjector(
      javax.inject.Provider<VideoEndOfTestPresenter> presenterProvider,
      javax.inject.Provider<VideoEndOfTestUserIntents> userIntentsProvider,
      javax.inject.Provider<UserSuiteEngine> testEngineProvider,
      javax.inject.Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentsProvider = userIntentsProvider;
    this.testEngineProvider = testEngineProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
  }

  public static MembersInjector<VideoEndOfTestFragment> create(
      javax.inject.Provider<VideoEndOfTestPresenter> presenterProvider,
      javax.inject.Provider<VideoEndOfTestUserIntents> userIntentsProvider,
      javax.inject.Provider<UserSuiteEngine> testEngineProvider,
      javax.inject.Provider<FeedbackPromptManager> feedbackPromptManagerProvider) {
    return new VideoEndOfTestFragment_MembersInjector(presenterProvider, userIntentsProvider, testEngineProvider, feedbackPromptManagerProvider);
  }

  @Override
  public void injectMembers(VideoEndOfTestFragment instance) {
    // Each injectMembers call asks every provider again, so repeated injection receives whatever
    // each provider's scoping yields, possibly new objects.
    injectPresenter(instance, presenterProvider.get());
    injectUserIntents(instance, userIntentsProvider.get());
    injectTestEngine(instance, testEngineProvider.get());
    injectFeedbackPromptManager(instance, feedbackPromptManagerProvider.get());
  }

  public static void injectPresenter(VideoEndOfTestFragment instance,
      VideoEndOfTestPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntents(VideoEndOfTestFragment instance,
      VideoEndOfTestUserIntents userIntents) {
    instance.userIntents = userIntents;
  }

  /**
   * Stores the UserSuiteEngine under the field name testEngine, assigning the value as is,
   * including null.
   */
  public static void injectTestEngine(VideoEndOfTestFragment instance, UserSuiteEngine testEngine) {
    instance.testEngine = testEngine;
  }

  /**
   * The parameter is typed FeedbackPromptManager, so the component can pass any object assignable
   * to it, such as the one its app component returns.
   */
  public static void injectFeedbackPromptManager(VideoEndOfTestFragment instance,
      FeedbackPromptManager feedbackPromptManager) {
    instance.feedbackPromptManager = feedbackPromptManager;
  }
}
