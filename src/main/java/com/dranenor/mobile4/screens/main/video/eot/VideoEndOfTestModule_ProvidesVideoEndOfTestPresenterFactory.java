package com.dranenor.mobile4.screens.main.video.eot;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the presenter around an interactor. get() resolves the interactor provider before calling
 * the module, so a failure while building the interactor shows up here as a presenter failure.
 */
public final class VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory implements c<VideoEndOfTestPresenter> {
  private final VideoEndOfTestModule module;

  private final b<VideoEndOfTestInteractor> videoEndOfTestInteractorProvider;

  public VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory(
      VideoEndOfTestModule module,
      b<VideoEndOfTestInteractor> videoEndOfTestInteractorProvider) {
    this.module = module;
    this.videoEndOfTestInteractorProvider = videoEndOfTestInteractorProvider;
  }

  @Override
  public VideoEndOfTestPresenter get() {
    return providesVideoEndOfTestPresenter(module, videoEndOfTestInteractorProvider.get());
  }

  public static VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory create(
      VideoEndOfTestModule module,
      b<VideoEndOfTestInteractor> videoEndOfTestInteractorProvider) {
    return new VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory(module, videoEndOfTestInteractorProvider);
  }

  public static VideoEndOfTestPresenter providesVideoEndOfTestPresenter(
      VideoEndOfTestModule instance, VideoEndOfTestInteractor videoEndOfTestInteractor) {
    return e.e(instance.providesVideoEndOfTestPresenter(videoEndOfTestInteractor));
  }
}
