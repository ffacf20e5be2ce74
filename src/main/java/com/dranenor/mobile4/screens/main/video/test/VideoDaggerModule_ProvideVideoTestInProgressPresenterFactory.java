/*
 * Produces a VideoTestPresenter by resolving a VideoTestInteractor from its provider, passing it
 * to the module and checking the result for null. In the component the interactor provider is
 * wrapped in DoubleCheck, so repeated gets here reuse one interactor while still asking the module
 * for a presenter each time.
 */
package com.dranenor.mobile4.screens.main.video.test;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDaggerModule_ProvideVideoTestInProgressPresenterFactory implements Factory<VideoTestPresenter> {
  private final VideoDaggerModule module;

  private final Provider<VideoTestInteractor> interactorProvider;

  public VideoDaggerModule_ProvideVideoTestInProgressPresenterFactory(VideoDaggerModule module,
      Provider<VideoTestInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VideoTestPresenter get() {
    // The interactor is requested only now, so creating this factory never forces the interactor
    // chain to be built.
    return provideVideoTestInProgressPresenter(module, interactorProvider.get());
  }

  public static VideoDaggerModule_ProvideVideoTestInProgressPresenterFactory create(
      VideoDaggerModule module, Provider<VideoTestInteractor> interactorProvider) {
    return new VideoDaggerModule_ProvideVideoTestInProgressPresenterFactory(module, interactorProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null for the given interactor.
   */
  public static VideoTestPresenter provideVideoTestInProgressPresenter(VideoDaggerModule instance,
      VideoTestInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoTestInProgressPresenter(interactor));
  }
}
