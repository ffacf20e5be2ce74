/*
 * Supplies an AutoSelectionInteractor from AutoSelectModule.providesAutoSelectionInteractor,
 * feeding it a DowndetectorDisplayLayout and the AutoSelectionManager drawn from two providers.
 * get() resolves the layout before the manager on each call and passes both to the static helper,
 * which throws a NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionInteractorFactory implements Factory<AutoSelectionInteractor> {
  private final AutoSelectModule module;

  private final Provider<DowndetectorDisplayLayout> displayLayoutProvider;

  private final Provider<AutoSelectionManager> autoSelectionManagerProvider;

  // Stores the providers only; neither is asked for a value until get().
  public AutoSelectModule_ProvidesAutoSelectionInteractorFactory(AutoSelectModule module,
      Provider<DowndetectorDisplayLayout> displayLayoutProvider,
      Provider<AutoSelectionManager> autoSelectionManagerProvider) {
    this.module = module;
    this.displayLayoutProvider = displayLayoutProvider;
    this.autoSelectionManagerProvider = autoSelectionManagerProvider;
  }

  // The manager provider passed in by DaggerAutoSelectionComponent is the memoized one, so every
  // interactor built there shares one manager.
  @Override
  public AutoSelectionInteractor get() {
    return providesAutoSelectionInteractor(module, displayLayoutProvider.get(), autoSelectionManagerProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionInteractorFactory create(
      AutoSelectModule module, Provider<DowndetectorDisplayLayout> displayLayoutProvider,
      Provider<AutoSelectionManager> autoSelectionManagerProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionInteractorFactory(module, displayLayoutProvider, autoSelectionManagerProvider);
  }

  // Static route that skips the providers but keeps the null check on the module's result.
  public static AutoSelectionInteractor providesAutoSelectionInteractor(AutoSelectModule module,
      DowndetectorDisplayLayout displayLayout, AutoSelectionManager autoSelectionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesAutoSelectionInteractor(displayLayout, autoSelectionManager));
  }
}
