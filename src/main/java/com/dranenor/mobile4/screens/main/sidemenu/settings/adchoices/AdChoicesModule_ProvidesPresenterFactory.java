/*
 * Supplies an AdChoicesPresenter by taking an AdChoicesInteractor from its provider and handing it
 * to AdChoicesModule.providesPresenter. create wires the module and provider together, and get
 * resolves the interactor at call time. The static providesPresenter turns a null result into an
 * exception.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.adchoices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdChoicesModule_ProvidesPresenterFactory implements Factory<AdChoicesPresenter> {
  private final AdChoicesModule module;

  private final Provider<AdChoicesInteractor> interactorProvider;

  public AdChoicesModule_ProvidesPresenterFactory(AdChoicesModule module,
      Provider<AdChoicesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AdChoicesPresenter get() {
    // The interactor is resolved here on each get, so the provider is asked only when a presenter
    // is actually requested.
    return providesPresenter(module, interactorProvider.get());
  }

  public static AdChoicesModule_ProvidesPresenterFactory create(AdChoicesModule module,
      Provider<AdChoicesInteractor> interactorProvider) {
    return new AdChoicesModule_ProvidesPresenterFactory(module, interactorProvider);
  }

  public static AdChoicesPresenter providesPresenter(AdChoicesModule instance,
      AdChoicesInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(interactor));
  }
}
