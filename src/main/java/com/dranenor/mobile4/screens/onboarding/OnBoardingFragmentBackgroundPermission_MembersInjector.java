/*
 * Fills the single onBoardingUserIntents field of OnBoardingFragmentBackgroundPermission from a
 * provider, calling get() once per injectMembers() call. The static setter can also be called on
 * its own, as the fragment subcomponent does with its shared user-intents instance.
 */
package com.dranenor.mobile4.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragmentBackgroundPermission_MembersInjector implements MembersInjector<OnBoardingFragmentBackgroundPermission> {
  private final Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider;

  public OnBoardingFragmentBackgroundPermission_MembersInjector(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    this.onBoardingUserIntentsProvider = onBoardingUserIntentsProvider;
  }

  public static MembersInjector<OnBoardingFragmentBackgroundPermission> create(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    return new OnBoardingFragmentBackgroundPermission_MembersInjector(onBoardingUserIntentsProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragmentBackgroundPermission instance) {
    // A null provider throws a NullPointerException here. A null value from the provider is
    // assigned as is.
    injectOnBoardingUserIntents(instance, onBoardingUserIntentsProvider.get());
  }

  public static void injectOnBoardingUserIntents(
      OnBoardingFragmentBackgroundPermission instance,
      OnBoardingUserIntents onBoardingUserIntents) {
    // Direct field write; the field must be visible within this package.
    instance.onBoardingUserIntents = onBoardingUserIntents;
  }
}
