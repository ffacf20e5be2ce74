/*
 * Assembles a CompositeUserPromptFeed from thirteen prompt managers and feeds. get() resolves
 * every input from its provider in parameter order, then hands them all to AppModule's method
 * through the static helper, which throws a NullPointerException if the module returns null. Three
 * types appear twice: FeedbackPromptManager, SilenceableUserPromptFeed and
 * UserConfirmationPromptManager. Each pair is told apart only by position, so the constructor,
 * create, get and the static helper must keep the same order. Otherwise two inputs of the same
 * type swap roles without any compile error.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.CompositeUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager;
import com.dranenor.speedtest.app.userprompt.LockoutPromptManager;
import com.dranenor.speedtest.app.userprompt.OneTimePromptManager;
import com.dranenor.speedtest.app.userprompt.PermissionPrePromptManager;
import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed;
import com.dranenor.speedtest.app.userprompt.UpgradePromptManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCompositeUserPromptFeedFactory implements Factory<CompositeUserPromptFeed> {
  /**
   * This AppModule does the real construction. It is not checked for null here, so a null module
   * shows up as a NullPointerException on the first get().
   */
  private final AppModule module;

  /**
   * Each provider field is final and set once by the constructor, and each is queried again on
   * every get().
   */
  private final Provider<OneTimePromptManager> oneTimePromptManagerProvider;

  private final Provider<UpgradePromptManager> upgradePromptManagerProvider;

  /**
   * This has the same type as videoEndOfTestPromptManagerProvider; this one fills the third
   * argument of the module call and that one the sixth.
   */
  private final Provider<FeedbackPromptManager> feedbackPromptManagerProvider;

  private final Provider<LockoutPromptManager> lockoutPromptManagerProvider;

  /**
   * This shares the SilenceableUserPromptFeed type with welcomePromptFeedProvider; this one goes
   * in the fifth position and that one in the eighth.
   */
  private final Provider<SilenceableUserPromptFeed> videoTestPromptFeedProvider;

  private final Provider<FeedbackPromptManager> videoEndOfTestPromptManagerProvider;

  private final Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider;

  private final Provider<SilenceableUserPromptFeed> welcomePromptFeedProvider;

  /**
   * This shares the UserConfirmationPromptManager type with
   * ratingsUserConfirmationPromptManagerProvider; this one is the ninth argument and that one the
   * eleventh.
   */
  private final Provider<UserConfirmationPromptManager> welcomeUserConfirmationPromptManagerProvider;

  private final Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider;

  private final Provider<UserConfirmationPromptManager> ratingsUserConfirmationPromptManagerProvider;

  private final Provider<ChoicesConfirmationPromptManager> choicesConfirmationPromptManagerProvider;

  private final Provider<PermissionPrePromptManager> permissionPrePromptManagerProvider;

  /**
   * The constructor only stores providers and resolves nothing, so the dependencies are not
   * touched until get() runs.
   */
  public AppModule_ProvidesCompositeUserPromptFeedFactory(final AppModule module,
      final Provider<OneTimePromptManager> oneTimePromptManagerProvider,
      final Provider<UpgradePromptManager> upgradePromptManagerProvider,
      final Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      final Provider<LockoutPromptManager> lockoutPromptManagerProvider,
      final Provider<SilenceableUserPromptFeed> videoTestPromptFeedProvider,
      final Provider<FeedbackPromptManager> videoEndOfTestPromptManagerProvider,
      final Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider,
      final Provider<SilenceableUserPromptFeed> welcomePromptFeedProvider,
      final Provider<UserConfirmationPromptManager> welcomeUserConfirmationPromptManagerProvider,
      final Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider,
      final Provider<UserConfirmationPromptManager> ratingsUserConfirmationPromptManagerProvider,
      final Provider<ChoicesConfirmationPromptManager> choicesConfirmationPromptManagerProvider,
      final Provider<PermissionPrePromptManager> permissionPrePromptManagerProvider) {
    this.module = module;
    this.oneTimePromptManagerProvider = oneTimePromptManagerProvider;
    this.upgradePromptManagerProvider = upgradePromptManagerProvider;
    this.feedbackPromptManagerProvider = feedbackPromptManagerProvider;
    this.lockoutPromptManagerProvider = lockoutPromptManagerProvider;
    this.videoTestPromptFeedProvider = videoTestPromptFeedProvider;
    this.videoEndOfTestPromptManagerProvider = videoEndOfTestPromptManagerProvider;
    this.removableUserPromptFeedProvider = removableUserPromptFeedProvider;
    this.welcomePromptFeedProvider = welcomePromptFeedProvider;
    this.welcomeUserConfirmationPromptManagerProvider = welcomeUserConfirmationPromptManagerProvider;
    this.inputTextConfirmationPromptManagerProvider = inputTextConfirmationPromptManagerProvider;
    this.ratingsUserConfirmationPromptManagerProvider = ratingsUserConfirmationPromptManagerProvider;
    this.choicesConfirmationPromptManagerProvider = choicesConfirmationPromptManagerProvider;
    this.permissionPrePromptManagerProvider = permissionPrePromptManagerProvider;
  }

  @Override
  public CompositeUserPromptFeed get() {
    // Arguments are evaluated left to right, so the thirteen providers are queried in field order.
    // If one throws, the later ones are not queried and the module method is not called. The
    // module method runs on every call, because this factory caches nothing.
    return providesCompositeUserPromptFeed(module, oneTimePromptManagerProvider.get(), upgradePromptManagerProvider.get(), feedbackPromptManagerProvider.get(), lockoutPromptManagerProvider.get(), videoTestPromptFeedProvider.get(), videoEndOfTestPromptManagerProvider.get(), removableUserPromptFeedProvider.get(), welcomePromptFeedProvider.get(), welcomeUserConfirmationPromptManagerProvider.get(), inputTextConfirmationPromptManagerProvider.get(), ratingsUserConfirmationPromptManagerProvider.get(), choicesConfirmationPromptManagerProvider.get(), permissionPrePromptManagerProvider.get());
  }

  /**
   * This is equivalent to the constructor, and its parameter order must match it, especially for
   * the three pairs that share a type.
   */
  public static AppModule_ProvidesCompositeUserPromptFeedFactory create(AppModule module,
      Provider<OneTimePromptManager> oneTimePromptManagerProvider,
      Provider<UpgradePromptManager> upgradePromptManagerProvider,
      Provider<FeedbackPromptManager> feedbackPromptManagerProvider,
      Provider<LockoutPromptManager> lockoutPromptManagerProvider,
      Provider<SilenceableUserPromptFeed> videoTestPromptFeedProvider,
      Provider<FeedbackPromptManager> videoEndOfTestPromptManagerProvider,
      Provider<RemovableUserPromptFeed> removableUserPromptFeedProvider,
      Provider<SilenceableUserPromptFeed> welcomePromptFeedProvider,
      Provider<UserConfirmationPromptManager> welcomeUserConfirmationPromptManagerProvider,
      Provider<InputTextConfirmationPromptManager> inputTextConfirmationPromptManagerProvider,
      Provider<UserConfirmationPromptManager> ratingsUserConfirmationPromptManagerProvider,
      Provider<ChoicesConfirmationPromptManager> choicesConfirmationPromptManagerProvider,
      Provider<PermissionPrePromptManager> permissionPrePromptManagerProvider) {
    return new AppModule_ProvidesCompositeUserPromptFeedFactory(module, oneTimePromptManagerProvider, upgradePromptManagerProvider, feedbackPromptManagerProvider, lockoutPromptManagerProvider, videoTestPromptFeedProvider, videoEndOfTestPromptManagerProvider, removableUserPromptFeedProvider, welcomePromptFeedProvider, welcomeUserConfirmationPromptManagerProvider, inputTextConfirmationPromptManagerProvider, ratingsUserConfirmationPromptManagerProvider, choicesConfirmationPromptManagerProvider, permissionPrePromptManagerProvider);
  }

  /**
   * Callers that already hold the resolved inputs can build the feed here without providers. The
   * order of the paired types matters here as well, since the compiler cannot catch a swap.
   */
  public static CompositeUserPromptFeed providesCompositeUserPromptFeed(AppModule instance,
      OneTimePromptManager oneTimePromptManager, UpgradePromptManager upgradePromptManager,
      FeedbackPromptManager feedbackPromptManager, LockoutPromptManager lockoutPromptManager,
      SilenceableUserPromptFeed videoTestPromptFeed,
      FeedbackPromptManager videoEndOfTestPromptManager,
      RemovableUserPromptFeed removableUserPromptFeed,
      SilenceableUserPromptFeed welcomePromptFeed,
      UserConfirmationPromptManager welcomeUserConfirmationPromptManager,
      InputTextConfirmationPromptManager inputTextConfirmationPromptManager,
      UserConfirmationPromptManager ratingsUserConfirmationPromptManager,
      ChoicesConfirmationPromptManager choicesConfirmationPromptManager,
      PermissionPrePromptManager permissionPrePromptManager) {
    // A null feed from the module becomes a NullPointerException at this point, so a null is never
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesCompositeUserPromptFeed(oneTimePromptManager, upgradePromptManager, feedbackPromptManager, lockoutPromptManager, videoTestPromptFeed, videoEndOfTestPromptManager, removableUserPromptFeed, welcomePromptFeed, welcomeUserConfirmationPromptManager, inputTextConfirmationPromptManager, ratingsUserConfirmationPromptManager, choicesConfirmationPromptManager, permissionPrePromptManager));
  }
}
