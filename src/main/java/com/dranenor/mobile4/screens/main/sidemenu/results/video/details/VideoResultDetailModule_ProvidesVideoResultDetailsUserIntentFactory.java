/*
 * Builds the VideoResultDetailsUserIntent from four dependencies through VideoResultDetailModule:
 * a results manager, a confirmation prompt manager, a details navigator and a share-intent
 * manager. The module and providers are fixed at construction. The get method resolves each
 * provider and passes the values to the static providesVideoResultDetailsUserIntent, which calls
 * the module and throws a NullPointerException if it returns null.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoResultDetailModule_ProvidesVideoResultDetailsUserIntentFactory implements Factory<VideoResultDetailsUserIntent> {
  private final VideoResultDetailModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  /**
   * Its value is passed as the promptDismisser argument of the module method.
   */
  private final Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider;

  /**
   * Typed as VideoResultDetailsNavigator rather than FragmentStackNavigator; its value becomes the
   * navigator argument of the module method.
   */
  private final Provider<VideoResultDetailsNavigator> fragmentStackNavigatorProvider;

  private final Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsUserIntentFactory(
      VideoResultDetailModule module, Provider<ResultsManager> resultsManagerProvider,
      Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      Provider<VideoResultDetailsNavigator> fragmentStackNavigatorProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.userAcknowledgePromptProvider = userAcknowledgePromptProvider;
    this.fragmentStackNavigatorProvider = fragmentStackNavigatorProvider;
    this.videoResultShareIntentManagerProvider = videoResultShareIntentManagerProvider;
  }

  public static VideoResultDetailModule_ProvidesVideoResultDetailsUserIntentFactory create(
      VideoResultDetailModule module, Provider<ResultsManager> resultsManagerProvider,
      Provider<UserConfirmationPromptManager> userAcknowledgePromptProvider,
      Provider<VideoResultDetailsNavigator> fragmentStackNavigatorProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsUserIntentFactory(module, resultsManagerProvider, userAcknowledgePromptProvider, fragmentStackNavigatorProvider, videoResultShareIntentManagerProvider);
  }

  /**
   * Parameter order matches the module method: results manager, confirmation manager, navigator,
   * share-intent manager. Keep this order when adding a dependency so the get call below stays
   * aligned.
   */
  public static VideoResultDetailsUserIntent providesVideoResultDetailsUserIntent(
      VideoResultDetailModule module, ResultsManager resultsManager,
      UserConfirmationPromptManager promptDismisser, VideoResultDetailsNavigator navigator,
      VideoResultShareIntentManager videoResultShareIntentManager) {
    return  Preconditions.checkNotNullFromProvides(module.providesVideoResultDetailsUserIntent(resultsManager, promptDismisser, navigator, videoResultShareIntentManager));
  }

  @Override
  public VideoResultDetailsUserIntent get() {
    // The four providers are resolved left to right before the module runs, and nothing is kept
    // afterwards. Each call therefore asks every provider and the module anew, and an exception
    // stops all later steps.
    return providesVideoResultDetailsUserIntent(module, resultsManagerProvider.get(), userAcknowledgePromptProvider.get(), fragmentStackNavigatorProvider.get(), videoResultShareIntentManagerProvider.get());
  }
}
