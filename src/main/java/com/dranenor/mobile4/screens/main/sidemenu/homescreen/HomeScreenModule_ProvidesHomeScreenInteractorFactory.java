/*
 * Builds a HomeScreenInteractor by taking a HomeScreenManager from its provider and passing it to
 * the module's providesHomeScreenInteractor method, then checking the result for null. get() is
 * the normal entry point. create() wraps the constructor, and the static helper lets a caller
 * invoke the module with a manager it already has.
 */
package com.dranenor.mobile4.screens.main.sidemenu.homescreen;

import com.dranenor.mobile4.app.homescreen.HomeScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeScreenModule_ProvidesHomeScreenInteractorFactory implements Factory<HomeScreenInteractor> {
  private final HomeScreenModule module;

  private final Provider<HomeScreenManager> homeScreenManagerProvider;

  public HomeScreenModule_ProvidesHomeScreenInteractorFactory(HomeScreenModule module, Provider<HomeScreenManager> homeScreenManagerProvider) {
    this.module = module;
    this.homeScreenManagerProvider = homeScreenManagerProvider;
  }

  @Override
  public HomeScreenInteractor get() {
    return providesHomeScreenInteractor(module, homeScreenManagerProvider.get());
  }

  public static HomeScreenModule_ProvidesHomeScreenInteractorFactory create(HomeScreenModule module, Provider<HomeScreenManager> homeScreenManagerProvider) {
    return new HomeScreenModule_ProvidesHomeScreenInteractorFactory(module, homeScreenManagerProvider);
  }

  /**
   * Throws a NullPointerException if the module method returns null, so a null interactor never
   * reaches a caller.
   */
  public static HomeScreenInteractor providesHomeScreenInteractor(HomeScreenModule instance,
      HomeScreenManager homeScreenManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesHomeScreenInteractor(homeScreenManager));
  }
}
