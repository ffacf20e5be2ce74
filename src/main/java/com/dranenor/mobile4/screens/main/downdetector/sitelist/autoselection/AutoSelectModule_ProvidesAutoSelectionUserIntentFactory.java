package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import com.dranenor.speedtest.downdetector.presentation.navigation.DowndetectorNavigator;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectModule_ProvidesAutoSelectionUserIntentFactory implements c<AutoSelectionUserIntent> {
  private final AutoSelectModule module;

  private final b<DowndetectorNavigator> downdetectorNavigatorProvider;

  private final b<AutoSelectionManager> autoSelectionManagerProvider;

  public AutoSelectModule_ProvidesAutoSelectionUserIntentFactory(AutoSelectModule module,
      b<DowndetectorNavigator> downdetectorNavigatorProvider,
      b<AutoSelectionManager> autoSelectionManagerProvider) {
    this.module = module;
    this.downdetectorNavigatorProvider = downdetectorNavigatorProvider;
    this.autoSelectionManagerProvider = autoSelectionManagerProvider;
  }

  @Override
  public AutoSelectionUserIntent get() {
    // The navigator is resolved before the manager on each call.
    return providesAutoSelectionUserIntent(module, downdetectorNavigatorProvider.get(), autoSelectionManagerProvider.get());
  }

  public static AutoSelectModule_ProvidesAutoSelectionUserIntentFactory create(
      AutoSelectModule module,
      b<DowndetectorNavigator> downdetectorNavigatorProvider,
      b<AutoSelectionManager> autoSelectionManagerProvider) {
    return new AutoSelectModule_ProvidesAutoSelectionUserIntentFactory(module, downdetectorNavigatorProvider, autoSelectionManagerProvider);
  }

  public static AutoSelectionUserIntent providesAutoSelectionUserIntent(AutoSelectModule module,
      DowndetectorNavigator navigator, AutoSelectionManager autoSelectionManager) {
    return e.e(module.providesAutoSelectionUserIntent(navigator, autoSelectionManager));
  }
}
