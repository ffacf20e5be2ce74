package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.speedtest.sidemenu.SideMenuAnalyticsManager;
import com.dranenor.speedtest.video.VideoResultShareIntentManager;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the interactor from the results manager, the side-menu analytics manager and the
 * share-intent manager. The presenter factory receives this type through a provider.
 */
public final class VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory implements c<VideoResultDetailsInteractor> {
  private final VideoResultDetailModule module;

  private final b<ResultsManager> resultsManagerProvider;

  private final b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider;

  private final b<VideoResultShareIntentManager> videoResultShareIntentManagerProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory(
      VideoResultDetailModule module, b<ResultsManager> resultsManagerProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      b<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    this.module = module;
    this.resultsManagerProvider = resultsManagerProvider;
    this.sideMenuAnalyticsManagerProvider = sideMenuAnalyticsManagerProvider;
    this.videoResultShareIntentManagerProvider = videoResultShareIntentManagerProvider;
  }

  public static VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory create(
      VideoResultDetailModule module, b<ResultsManager> resultsManagerProvider,
      b<SideMenuAnalyticsManager> sideMenuAnalyticsManagerProvider,
      b<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsInteractorFactory(module, resultsManagerProvider, sideMenuAnalyticsManagerProvider, videoResultShareIntentManagerProvider);
  }

  /**
   * Arguments go to the module in this order: results manager, analytics manager, share-intent
   * manager. The module's result passes through e.e before it is returned.
   */
  public static VideoResultDetailsInteractor providesVideoResultDetailsInteractor(
      VideoResultDetailModule module, ResultsManager resultsManager,
      SideMenuAnalyticsManager sideMenuAnalyticsManager,
      VideoResultShareIntentManager videoResultShareIntentManager) {
    return  e.e(module.providesVideoResultDetailsInteractor(resultsManager, sideMenuAnalyticsManager, videoResultShareIntentManager));
  }

  @Override
  public VideoResultDetailsInteractor get() {
    // The three providers are queried on every call, so each interactor gets whatever those
    // providers hand out at that moment.
    return providesVideoResultDetailsInteractor(module, resultsManagerProvider.get(), sideMenuAnalyticsManagerProvider.get(), videoResultShareIntentManagerProvider.get());
  }
}
