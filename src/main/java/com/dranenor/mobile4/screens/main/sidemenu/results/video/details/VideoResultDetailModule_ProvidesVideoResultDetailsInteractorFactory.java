/*
 * Builds the VideoResultDetailsInteractor from a results manager, a side-menu analytics manager
 * and a video share-intent manager through VideoResultDetailModule. The three providers and the
 * module are stored at construction. When get runs, it resolves each provider once and passes the
 * values to the static providesVideoResultDetailsInteractor, which calls the module and rejects a
 * null result. The same static method serves callers that already hold the three instances.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory implements Factory<VideoResultDetailsInteractor> {
  private final VideoResultDetailModule module;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory(
      VideoResultDetailModule module, Provider<ResultsManager> resultsManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.videoResultShareIntentManagerProvider = videoResultShareIntentManagerProvider;
  }

  /**
   * Stores the providers unresolved, so no results, analytics or share-intent manager is requested
   * until get runs.
   */
  public static VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory create(
      VideoResultDetailModule module, Provider<ResultsManager> resultsManagerProvider,
      Provider<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory(module, resultsManagerProvider, sideMenuAnalyticsManagerProvider, videoResultShareIntentManagerProvider);
  }

  /**
   * Arguments go to the module in this order: results manager, analytics manager, share-intent
   * manager. The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static VideoResultDetailsInteractor providesVideoResultDetailsInteractor(
      VideoResultDetailModule module, ResultsManager resultsManager,
      SideMenuAnalyticsManager sideMenuAnalyticsManager,
      VideoResultShareIntentManager videoResultShareIntentManager) {
    return  Preconditions.checkNotNullFromProvides(module.providesVideoResultDetailsInteractor(resultsManager, sideMenuAnalyticsManager, videoResultShareIntentManager));
  }

  @Override
  public VideoResultDetailsInteractor get() {
    // Dependencies resolve in argument order: results manager, analytics manager, then
    // share-intent manager. A failure in an earlier provider stops the later ones and the module
    // call. Nothing is retained, so repeated calls hit the module and every provider again.
    return providesVideoResultDetailsInteractor(module, resultsManagerProvider.get(), sideMenuAnalyticsManagerProvider.get(), videoResultShareIntentManagerProvider.get());
  }
}
