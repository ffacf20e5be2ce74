/*
 * Supplies the VideoResultDetailsPresenter by handing a VideoResultDetailsInteractor to
 * VideoResultDetailModule.providesVideoResultDetailsPresenter. The interactor is taken from
 * interactorProvider only when get runs. The static method accepts an interactor directly and
 * applies the same null check on the module's result.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory implements Factory<VideoResultDetailsPresenter> {
  private final VideoResultDetailModule module;

  private final Provider<VideoResultDetailsInteractor> interactorProvider;

  public VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory(
      VideoResultDetailModule module, Provider<VideoResultDetailsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory create(
      VideoResultDetailModule module, Provider<VideoResultDetailsInteractor> interactorProvider) {
    return new VideoResultDetailModule_ProvidesVideoResultDetailsPresenterFactory(module, interactorProvider);
  }

  public static VideoResultDetailsPresenter providesVideoResultDetailsPresenter(
      VideoResultDetailModule module, VideoResultDetailsInteractor interactor) {
    return  Preconditions.checkNotNullFromProvides(module.providesVideoResultDetailsPresenter(interactor));
  }

  @Override
  public VideoResultDetailsPresenter get() {
    // The interactor is requested before the module runs, so an exception from interactorProvider
    // means the module method is never reached.
    return providesVideoResultDetailsPresenter(module, interactorProvider.get());
  }
}
