/*
 * Sets the onBoardingUserIntents field of OnBoardingFragmentPhonePermission. injectMembers() takes
 * one value from the stored provider per call, and the static setter lets a component assign a
 * value it already holds without going through this class.
 */
package com.dranenor.mobile4.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragmentPhonePermission_MembersInjector implements MembersInjector<OnBoardingFragmentPhonePermission> {
  private final Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider;

  public OnBoardingFragmentPhonePermission_MembersInjector(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    this.onBoardingUserIntentsProvider = onBoardingUserIntentsProvider;
  }

  public static MembersInjector<OnBoardingFragmentPhonePermission> create(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    return new OnBoardingFragmentPhonePermission_MembersInjector(onBoardingUserIntentsProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragmentPhonePermission instance) {
    // The provider is not null-checked when stored, so a null one only fails here with a
    // NullPointerException.
    injectOnBoardingUserIntents(instance, onBoardingUserIntentsProvider.get());
  }

  public static void injectOnBoardingUserIntents(
      OnBoardingFragmentPhonePermission instance,
      OnBoardingUserIntents onBoardingUserIntents) {
    // Plain field assignment with no null check; the field must be accessible from this package.
    instance.onBoardingUserIntents = onBoardingUserIntents;
  }
}
