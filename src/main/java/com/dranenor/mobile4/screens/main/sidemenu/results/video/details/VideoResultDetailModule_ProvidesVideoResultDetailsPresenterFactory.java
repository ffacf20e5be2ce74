package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * The presenter depends only on the interactor. The interactor arrives through a provider, so its
 * dependencies are resolved only when a presenter is requested.
 */
public final class VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory implements c<VideoResultDetailsPresenter> {
  private final VideoResultDetailModule module;

  private final b<VideoResultDetailsInteractor> interactorProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory(
      VideoResultDetailModule module, b<VideoResultDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory create(
      VideoResultDetailModule module, b<VideoResultDetailsInteractor> interactorProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory(module, interactorProvider);
  }

  public static VideoResultDetailsPresenter providesVideoResultDetailsPresenter(
      VideoResultDetailModule module, VideoResultDetailsInteractor interactor) {
    return  e.e(module.providesVideoResultDetailsPresenter(interactor));
  }

  @Override
  public VideoResultDetailsPresenter get() {
    // Each call can produce a presenter backed by a different interactor unless the interactor
    // provider hands out a shared one.
    return providesVideoResultDetailsPresenter(module, interactorProvider.get());
  }
}
