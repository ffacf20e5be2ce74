/*
 * Produces a VideoEndOfTestInteractor from a VideoTestResultManager and a
 * VideoResultShareIntentManager by delegating to the module's providesVideoEndOfTestInteractor.
 * The factory itself keeps no instance. In DaggerVideoEndOfTestFragmentComponent it is wrapped in
 * DoubleCheck, and that wrapper is what limits creation to one interactor per component.
 */
package com.dranenor.mobile4.screens.main.video.eot;

import com.dranenor.speedtest.video.VideoResultShareIntentManager;
import com.dranenor.speedtest.video.VideoTestResultManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoEndOfTestModule_ProvidesVideoEndOfTestInteractorFactory implements Factory<VideoEndOfTestInteractor> {
  private final VideoEndOfTestModule module;

  /**
   * Typed as VideoTestResultManager here, but the component feeds it from the app component's
   * getVideoTestCombinedResultManager getter.
   */
  private final Provider<VideoTestResultManager> videoTestResultManagerProvider;

  private final Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider;

  public VideoEndOfTestModule_ProvidesVideoEndOfTestInteractorFactory(
      VideoEndOfTestModule module, Provider<VideoTestResultManager> videoTestResultManagerProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    this.module = module;
    this.videoTestResultManagerProvider = videoTestResultManagerProvider;
    this.videoResultShareIntentManagerProvider = videoResultShareIntentManagerProvider;
  }

  @Override
  public VideoEndOfTestInteractor get() {
    // The result manager is resolved before the share-intent manager, so if the first provider
    // throws, the second is never asked.
    return providesVideoEndOfTestInteractor(module, videoTestResultManagerProvider.get(), videoResultShareIntentManagerProvider.get());
  }

  public static VideoEndOfTestModule_ProvidesVideoEndOfTestInteractorFactory create(
      VideoEndOfTestModule module, Provider<VideoTestResultManager> videoTestResultManagerProvider,
      Provider<VideoResultShareIntentManager> videoResultShareIntentManagerProvider) {
    return new VideoEndOfTestModule_ProvidesVideoEndOfTestInteractorFactory(module, videoTestResultManagerProvider, videoResultShareIntentManagerProvider);
  }

  public static VideoEndOfTestInteractor providesVideoEndOfTestInteractor(
      VideoEndOfTestModule instance, VideoTestResultManager videoTestResultManager,
      VideoResultShareIntentManager shareIntentManager) {
    // A null interactor from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoEndOfTestInteractor(videoTestResultManager, shareIntentManager));
  }
}
