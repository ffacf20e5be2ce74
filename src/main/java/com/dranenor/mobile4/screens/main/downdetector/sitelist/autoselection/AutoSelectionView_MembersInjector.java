package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import dagger.b;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectionView_MembersInjector implements b<AutoSelectionView> {
  private final javax.inject.b<AutoSelectionPresenter> presenterProvider;

  private final javax.inject.b<AutoSelectionUserIntent> userIntentProvider;

  public AutoSelectionView_MembersInjector(javax.inject.b<AutoSelectionPresenter> presenterProvider,
      javax.inject.b<AutoSelectionUserIntent> userIntentProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentProvider = userIntentProvider;
  }

  public static b<AutoSelectionView> create(
      javax.inject.b<AutoSelectionPresenter> presenterProvider,
      javax.inject.b<AutoSelectionUserIntent> userIntentProvider) {
    return new AutoSelectionView_MembersInjector(presenterProvider, userIntentProvider);
  }

  @Override
  public void injectMembers(AutoSelectionView instance) {
    // The presenter is set before the user intent, and each injection asks the providers again.
    injectPresenter(instance, presenterProvider.get());
    injectUserIntent(instance, userIntentProvider.get());
  }

  public static void injectPresenter(AutoSelectionView instance, AutoSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntent(AutoSelectionView instance, AutoSelectionUserIntent userIntent) {
    instance.userIntent = userIntent;
  }
}
