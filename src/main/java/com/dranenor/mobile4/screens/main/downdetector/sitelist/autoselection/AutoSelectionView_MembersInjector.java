/*
 * Fills the presenter and userIntent fields of an AutoSelectionView from two providers.
 * injectMembers asks the presenter provider first, then the user-intent provider, and writes each
 * value straight into the view's field, so those fields must be visible within this package.
 */
package com.dranenor.mobile4.screens.main.downdetector.sitelist.autoselection;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoSelectionView_MembersInjector implements MembersInjector<AutoSelectionView> {
  private final javax.inject.Provider<AutoSelectionPresenter> presenterProvider;

  private final javax.inject.Provider<AutoSelectionUserIntent> userIntentProvider;

  public AutoSelectionView_MembersInjector(javax.inject.Provider<AutoSelectionPresenter> presenterProvider,
      javax.inject.Provider<AutoSelectionUserIntent> userIntentProvider) {
    this.presenterProvider = presenterProvider;
    this.userIntentProvider = userIntentProvider;
  }

  public static MembersInjector<AutoSelectionView> create(
      javax.inject.Provider<AutoSelectionPresenter> presenterProvider,
      javax.inject.Provider<AutoSelectionUserIntent> userIntentProvider) {
    return new AutoSelectionView_MembersInjector(presenterProvider, userIntentProvider);
  }

  // Presenter is resolved and set before the user intent; a provider that throws leaves later
  // fields unset.
  @Override
  public void injectMembers(AutoSelectionView instance) {
    injectPresenter(instance, presenterProvider.get());
    injectUserIntent(instance, userIntentProvider.get());
  }

  // Assigns without a null check, overwriting any presenter the view already held.
  public static void injectPresenter(AutoSelectionView instance, AutoSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserIntent(AutoSelectionView instance, AutoSelectionUserIntent userIntent) {
    instance.userIntent = userIntent;
  }
}
