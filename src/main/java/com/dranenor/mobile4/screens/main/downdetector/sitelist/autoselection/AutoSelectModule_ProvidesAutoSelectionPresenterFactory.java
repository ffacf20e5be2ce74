/*
 * Supplies an AutoSelectionPresenter by passing the interactor from a single provider to
 * AutoSelectModule.providesAutoSelectionPresenter and rejecting a null result.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionPresenterFactory implements Factory<AutoSelectionPresenter> {
  private final AutoSelectModule module;

  private final Provider<AutoSelectionInteractor> interactorProvider;

  public AutoSelectModule_ProvidesAutoSelectionPresenterFactory(AutoSelectModule module,
      Provider<AutoSelectionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  // Resolving the interactor here can in turn trigger creation of the display layout and the
  // manager, depending on the provider given.
  @Override
  public AutoSelectionPresenter get() {
    return providesAutoSelectionPresenter(module, interactorProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionPresenterFactory create(
      AutoSelectModule module, Provider<AutoSelectionInteractor> interactorProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionPresenterFactory(module, interactorProvider);
  }

  // Direct path for callers already holding an interactor; a null module result throws a
  // NullPointerException.
  public static AutoSelectionPresenter providesAutoSelectionPresenter(AutoSelectModule module,
      AutoSelectionInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(module.providesAutoSelectionPresenter(interactor));
  }
}
