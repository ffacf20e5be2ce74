/*
 * Dagger factory for SideMenuHomePresenter. get resolves a SideMenuHomeInteractor from its
 * provider and passes it to SideMenuHomeModule.providesSideMenuHomePresenter through the static
 * helper, which throws on a null result. Its output matches the presenter field filled by
 * SideMenuHomeFragment_MembersInjector.
 */
package com.dranenor.mobile4.screens.main.sidemenu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory implements Factory<SideMenuHomePresenter> {
  private final SideMenuHomeModule module;

  private final Provider<SideMenuHomeInteractor> interactorProvider;

  public SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory(SideMenuHomeModule module,
      Provider<SideMenuHomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call yields a new presenter built around whatever interactor the provider returns at that
   * moment.
   */
  @Override
  public SideMenuHomePresenter get() {
    return providesSideMenuHomePresenter(module, interactorProvider.get());
  }

  public static SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory create(SideMenuHomeModule module,
      Provider<SideMenuHomeInteractor> interactorProvider) {
    return new SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link SideMenuHomeModule#providesSideMenuHomePresenter(SideMenuHomeInteractor)}.
   */
  public static SideMenuHomePresenter providesSideMenuHomePresenter(SideMenuHomeModule instance,
      SideMenuHomeInteractor interactor) {
    // Non-null is enforced here, so the fragment never receives a null presenter through this
    // path.
    return Preconditions.checkNotNullFromProvides(instance.providesSideMenuHomePresenter(interactor));
  }
}
