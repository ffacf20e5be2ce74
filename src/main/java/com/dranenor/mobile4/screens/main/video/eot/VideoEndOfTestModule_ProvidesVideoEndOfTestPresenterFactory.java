/*
 * Creates a VideoEndOfTestPresenter by taking an interactor from its provider and passing it to
 * the module's providesVideoEndOfTestPresenter. In DaggerVideoEndOfTestFragmentComponent the
 * supplied provider is the memoized interactor provider, so presenters built there share one
 * interactor.
 */
package com.dranenor.mobile4.screens.main.video.eot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory implements Factory<VideoEndOfTestPresenter> {
  private final VideoEndOfTestModule module;

  private final Provider<VideoEndOfTestInteractor> videoEndOfTestInteractorProvider;

  public VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory(
      VideoEndOfTestModule module,
      Provider<VideoEndOfTestInteractor> videoEndOfTestInteractorProvider) {
    this.module = module;
    this.videoEndOfTestInteractorProvider = videoEndOfTestInteractorProvider;
  }

  @Override
  public VideoEndOfTestPresenter get() {
    // No caching happens here. Callers that need a single presenter must wrap this factory, as the
    // component does with DoubleCheck.
    return providesVideoEndOfTestPresenter(module, videoEndOfTestInteractorProvider.get());
  }

  public static VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory create(
      VideoEndOfTestModule module,
      Provider<VideoEndOfTestInteractor> videoEndOfTestInteractorProvider) {
    return new VideoEndOfTestModule_ProvidesVideoEndOfTestPresenterFactory(module, videoEndOfTestInteractorProvider);
  }

  public static VideoEndOfTestPresenter providesVideoEndOfTestPresenter(
      VideoEndOfTestModule instance, VideoEndOfTestInteractor videoEndOfTestInteractor) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoEndOfTestPresenter(videoEndOfTestInteractor));
  }
}
