/*
 * Produces MainView.Presenter by passing a MainView.Interactor to the module's
 * providesMainView_Presenter. get() fetches the interactor from its provider on every call and
 * then runs the static helper, which throws if the module returns null.
 */
package com.dranenor.mobile4.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesMainView_PresenterFactory
    implements Factory<MainView.Presenter> {
  private final MainViewActivityModule module;

  private final Provider<MainView.Interactor> interactorProvider;

  public MainViewActivityModule_ProvidesMainView_PresenterFactory(
      MainViewActivityModule module, Provider<MainView.Interactor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MainView.Presenter get() {
    // The interactor is requested before the presenter is built, so a failure while supplying it
    // stops get() before the module is reached.
    return providesMainView_Presenter(module, interactorProvider.get());
  }

  public static MainViewActivityModule_ProvidesMainView_PresenterFactory create(
      MainViewActivityModule module, Provider<MainView.Interactor> interactorProvider) {
    return new MainViewActivityModule_ProvidesMainView_PresenterFactory(module, interactorProvider);
  }

  public static MainView.Presenter providesMainView_Presenter(
      MainViewActivityModule instance, MainView.Interactor interactor) {
    // A null presenter from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesMainView_Presenter(interactor));
  }
}
