/*
 * Assembles a VideoTestInteractor from five inputs: the harness, a UserVideoTestErrorCoordinator,
 * a RenderableLayer of RSApp, video preferences and video configuration. The constructor only
 * stores providers; get resolves all five in a fixed order and passes them by position to the
 * module, whose result is checked for null. The factory itself asks the module for an interactor
 * on every get, and caching comes only from the component's DoubleCheck wrapper.
 */
package com.dranenor.mobile4.screens.main.video.test;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtest.video.VideoTestHarness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideVideoTestInProgressInteractorFactory implements Factory<VideoTestInteractor> {
  private final VideoDaggerModule module;

  /**
   * Providers are kept unresolved, so no dependency is created until get runs.
   */
  private final Provider<VideoTestHarness> videoTestHarnessProvider;

  private final Provider<UserVideoTestErrorCoordinator> userVideoTestErrorCoordinatorProvider;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<VideoPrefsManager> videoPrefsManagerProvider;

  private final Provider<VideoConfigProvider> videoConfigProvider;

  public VideoDaggerModule_ProvideVideoTestInProgressInteractorFactory(VideoDaggerModule module,
      Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<UserVideoTestErrorCoordinator> userVideoTestErrorCoordinatorProvider,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<VideoConfigProvider> videoConfigProvider) {
    this.module = module;
    this.videoTestHarnessProvider = videoTestHarnessProvider;
    this.userVideoTestErrorCoordinatorProvider = userVideoTestErrorCoordinatorProvider;
    this.renderableLayerProvider = renderableLayerProvider;
    this.videoPrefsManagerProvider = videoPrefsManagerProvider;
    this.videoConfigProvider = videoConfigProvider;
  }

  @Override
  public VideoTestInteractor get() {
    // Providers are called left to right, so if one throws, the later ones are never asked; each
    // call resolves all five again.
    return provideVideoTestInProgressInteractor(module, videoTestHarnessProvider.get(), userVideoTestErrorCoordinatorProvider.get(), renderableLayerProvider.get(), videoPrefsManagerProvider.get(), videoConfigProvider.get());
  }

  /**
   * Used by the component; like the constructor it only stores references and does no lookups, so
   * a null provider would only surface as a NullPointerException on the first get.
   */
  public static VideoDaggerModule_ProvideVideoTestInProgressInteractorFactory create(
      VideoDaggerModule module, Provider<VideoTestHarness> videoTestHarnessProvider,
      Provider<UserVideoTestErrorCoordinator> userVideoTestErrorCoordinatorProvider,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<VideoPrefsManager> videoPrefsManagerProvider,
      Provider<VideoConfigProvider> videoConfigProvider) {
    return new VideoDaggerModule_ProvideVideoTestInProgressInteractorFactory(module, videoTestHarnessProvider, userVideoTestErrorCoordinatorProvider, renderableLayerProvider, videoPrefsManagerProvider, videoConfigProvider);
  }

  /**
   * Arguments are matched to the module method by position: the error coordinator arrives as
   * userState and the layer as rsAppRenderableLayer. A null result raises a NullPointerException
   * through checkNotNullFromProvides.
   */
  public static VideoTestInteractor provideVideoTestInProgressInteractor(VideoDaggerModule instance,
      VideoTestHarness harness, UserVideoTestErrorCoordinator userState,
      RenderableLayer<RSApp> rsAppRenderableLayer, VideoPrefsManager videoPrefsManager,
      VideoConfigProvider videoConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestInProgressInteractor(harness, userState, rsAppRenderableLayer, videoPrefsManager, videoConfigProvider));
  }
}
