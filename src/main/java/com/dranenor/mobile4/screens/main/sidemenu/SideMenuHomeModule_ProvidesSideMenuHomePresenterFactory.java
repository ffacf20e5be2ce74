package com.dranenor.mobile4.screens.main.sidemenu;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds a SideMenuHomePresenter from a SideMenuHomeInteractor. That interactor is the type
 * SideMenuHomeModule_ProvidesSideMenuHomeInteractorImplFactory produces.
 */
public final class SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory implements c<SideMenuHomePresenter> {
  private final SideMenuHomeModule module;

  private final b<SideMenuHomeInteractor> interactorProvider;

  public SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory(SideMenuHomeModule module,
      b<SideMenuHomeInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads the interactor on every call. No presenter is kept here between calls.
   */
  @Override
  public SideMenuHomePresenter get() {
    return providesSideMenuHomePresenter(module, interactorProvider.get());
  }

  public static SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory create(SideMenuHomeModule module,
      b<SideMenuHomeInteractor> interactorProvider) {
    return new SideMenuHomeModule_ProvidesSideMenuHomePresenterFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link SideMenuHomeModule#providesSideMenuHomePresenter(SideMenuHomeInteractor)}.
   */
  public static SideMenuHomePresenter providesSideMenuHomePresenter(SideMenuHomeModule instance,
      SideMenuHomeInteractor interactor) {
    return e.e(instance.providesSideMenuHomePresenter(interactor));
  }
}
