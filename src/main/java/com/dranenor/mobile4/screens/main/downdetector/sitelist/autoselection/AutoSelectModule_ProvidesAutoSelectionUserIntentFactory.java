/*
 * Supplies an AutoSelectionUserIntent from AutoSelectModule.providesAutoSelectionUserIntent,
 * giving it a DowndetectorNavigator and the AutoSelectionManager from two providers. get()
 * resolves the navigator before the manager on every call and forwards both to the static helper,
 * which throws a NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionUserIntentFactory implements Factory<AutoSelectionUserIntent> {
  private final AutoSelectModule module;

  private final Provider<DowndetectorNavigator> downdetectorNavigatorProvider;

  private final Provider<AutoSelectionManager> autoSelectionManagerProvider;

  // Only stores the module and providers; nothing is resolved until get().
  public AutoSelectModule_ProvidesAutoSelectionUserIntentFactory(AutoSelectModule module,
      Provider<DowndetectorNavigator> downdetectorNavigatorProvider,
      Provider<AutoSelectionManager> autoSelectionManagerProvider) {
    this.module = module;
    this.downdetectorNavigatorProvider = downdetectorNavigatorProvider;
    this.autoSelectionManagerProvider = autoSelectionManagerProvider;
  }

  // Within DaggerAutoSelectionComponent the manager provider here is the same memoized one the
  // interactor uses, so the intent and the interactor see one manager.
  @Override
  public AutoSelectionUserIntent get() {
    return providesAutoSelectionUserIntent(module, downdetectorNavigatorProvider.get(), autoSelectionManagerProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionUserIntentFactory create(
      AutoSelectModule module,
      Provider<DowndetectorNavigator> downdetectorNavigatorProvider,
      Provider<AutoSelectionManager> autoSelectionManagerProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionUserIntentFactory(module, downdetectorNavigatorProvider, autoSelectionManagerProvider);
  }

  // Static route for callers that already hold the navigator and manager, with the same null
  // check.
  public static AutoSelectionUserIntent providesAutoSelectionUserIntent(AutoSelectModule module,
      DowndetectorNavigator navigator, AutoSelectionManager autoSelectionManager) {
    return Preconditions.checkNotNullFromProvides(module.providesAutoSelectionUserIntent(navigator, autoSelectionManager));
  }
}
