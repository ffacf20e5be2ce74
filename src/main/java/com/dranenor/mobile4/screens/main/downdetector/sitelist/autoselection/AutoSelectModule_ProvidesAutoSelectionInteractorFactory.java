package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionInteractorFactory implements c<AutoSelectionInteractor> {
  private final AutoSelectModule module;

  private final b<DowndetectorDisplayLayout> displayLayoutProvider;

  private final b<AutoSelectionManager> autoSelectionManagerProvider;

  public AutoSelectModule_ProvidesAutoSelectionInteractorFactory(AutoSelectModule module,
      b<DowndetectorDisplayLayout> displayLayoutProvider,
      b<AutoSelectionManager> autoSelectionManagerProvider) {
    this.module = module;
    this.displayLayoutProvider = displayLayoutProvider;
    this.autoSelectionManagerProvider = autoSelectionManagerProvider;
  }

  @Override
  public AutoSelectionInteractor get() {
    // The layout is resolved before the manager on each call.
    return providesAutoSelectionInteractor(module, displayLayoutProvider.get(), autoSelectionManagerProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionInteractorFactory create(
      AutoSelectModule module, b<DowndetectorDisplayLayout> displayLayoutProvider,
      b<AutoSelectionManager> autoSelectionManagerProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionInteractorFactory(module, displayLayoutProvider, autoSelectionManagerProvider);
  }

  public static AutoSelectionInteractor providesAutoSelectionInteractor(AutoSelectModule module,
      DowndetectorDisplayLayout displayLayout, AutoSelectionManager autoSelectionManager) {
    return e.e(module.providesAutoSelectionInteractor(displayLayout, autoSelectionManager));
  }
}
