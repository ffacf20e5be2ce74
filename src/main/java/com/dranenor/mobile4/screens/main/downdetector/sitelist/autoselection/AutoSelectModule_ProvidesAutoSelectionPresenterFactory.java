package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionPresenterFactory implements c<AutoSelectionPresenter> {
  private final AutoSelectModule module;

  private final b<AutoSelectionInteractor> interactorProvider;

  public AutoSelectModule_ProvidesAutoSelectionPresenterFactory(AutoSelectModule module,
      b<AutoSelectionInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AutoSelectionPresenter get() {
    // The interactor is requested from its provider on every call.
    return providesAutoSelectionPresenter(module, interactorProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionPresenterFactory create(
      AutoSelectModule module, b<AutoSelectionInteractor> interactorProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionPresenterFactory(module, interactorProvider);
  }

  public static AutoSelectionPresenter providesAutoSelectionPresenter(AutoSelectModule module,
      AutoSelectionInteractor interactor) {
    return e.e(module.providesAutoSelectionPresenter(interactor));
  }
}
