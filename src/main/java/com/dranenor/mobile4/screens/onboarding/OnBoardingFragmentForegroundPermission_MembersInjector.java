/*
 * Sets the onBoardingUserIntents field of OnBoardingFragmentForegroundPermission. injectMembers()
 * pulls one value from the stored provider, while the static setter accepts a value supplied by
 * the caller, which is how the fragment subcomponent uses it.
 */
package com.dranenor.mobile4.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragmentForegroundPermission_MembersInjector implements MembersInjector<OnBoardingFragmentForegroundPermission> {
  private final Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider;

  public OnBoardingFragmentForegroundPermission_MembersInjector(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    this.onBoardingUserIntentsProvider = onBoardingUserIntentsProvider;
  }

  public static MembersInjector<OnBoardingFragmentForegroundPermission> create(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    return new OnBoardingFragmentForegroundPermission_MembersInjector(onBoardingUserIntentsProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragmentForegroundPermission instance) {
    // Each call invokes get() again. Whether the fragment receives a shared or a fresh object is
    // decided by the provider, not by this class.
    injectOnBoardingUserIntents(instance, onBoardingUserIntentsProvider.get());
  }

  public static void injectOnBoardingUserIntents(
      OnBoardingFragmentForegroundPermission instance,
      OnBoardingUserIntents onBoardingUserIntents) {
    // No null check, so whatever value is passed replaces the field.
    instance.onBoardingUserIntents = onBoardingUserIntents;
  }
}
