/*
 * Supplies Live presenters by delegating to Live.FragmentModule.livePresenter with an interactor
 * taken from its provider. Each get makes a fresh provider call and a fresh module call, and
 * nothing is cached here. A null return from the module is rejected by the null check in
 * livePresenter.
 */
package com.dranenor.mobile4.screens.main.tools;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class Live_FragmentModule_LivePresenterFactory implements Factory<Live.Presenter> {
  private final Live.FragmentModule module;

  private final Provider<Live.Interactor> liveInteractorProvider;

  public Live_FragmentModule_LivePresenterFactory(Live.FragmentModule module,
      Provider<Live.Interactor> liveInteractorProvider) {
    this.module = module;
    this.liveInteractorProvider = liveInteractorProvider;
  }

  @Override
  public Live.Presenter get() {
    return livePresenter(module, liveInteractorProvider.get());
  }

  public static Live_FragmentModule_LivePresenterFactory create(Live.FragmentModule module,
      Provider<Live.Interactor> liveInteractorProvider) {
    return new Live_FragmentModule_LivePresenterFactory(module, liveInteractorProvider);
  }

  /**
   * This static form lets a caller that already holds a module and an interactor build a presenter
   * without creating a factory.
   */
  public static Live.Presenter livePresenter(Live.FragmentModule instance,
      Live.Interactor liveInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.livePresenter(liveInteractor));
  }
}
