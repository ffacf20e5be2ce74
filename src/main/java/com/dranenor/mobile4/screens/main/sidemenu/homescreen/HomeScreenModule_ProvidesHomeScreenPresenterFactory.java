/*
 * Turns a HomeScreenInteractor into a HomeScreenPresenter through the module's
 * providesHomeScreenPresenter method. Each get() resolves the interactor from its provider before
 * the module method runs, and the presenter is checked for null before it is returned.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidesHomeScreenPresenterFactory implements Factory<HomeScreenPresenter> {
  private final HomeScreenModule module;

  private final Provider<HomeScreenInteractor> homeScreenInteractorProvider;

  public HomeScreenModule_ProvidesHomeScreenPresenterFactory(HomeScreenModule module, Provider<HomeScreenInteractor> homeScreenInteractorProvider) {
    this.module = module;
    this.homeScreenInteractorProvider = homeScreenInteractorProvider;
  }

  @Override
  public HomeScreenPresenter get() {
    return providesHomeScreenPresenter(module, homeScreenInteractorProvider.get());
  }

  public static HomeScreenModule_ProvidesHomeScreenPresenterFactory create(HomeScreenModule module, Provider<HomeScreenInteractor> homeScreenInteractorProvider) {
    return new HomeScreenModule_ProvidesHomeScreenPresenterFactory(module, homeScreenInteractorProvider);
  }

  /**
   * The null check turns a null presenter from the module into an immediate NullPointerException
   * instead of handing null to whatever receives it.
   */
  public static HomeScreenPresenter providesHomeScreenPresenter(HomeScreenModule instance,
      HomeScreenInteractor homeScreenInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeScreenPresenter(homeScreenInteractor));
  }
}
