/*
 * Sets the onBoardingUserIntents field of OnBoardingFragmentWelcome. injectMembers() reads one
 * value from the stored provider, and the static setter assigns a caller-supplied value directly,
 * as the fragment subcomponent does with its shared instance.
 */
package com.dranenor.mobile4.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardingFragmentWelcome_MembersInjector implements MembersInjector<OnBoardingFragmentWelcome> {
  private final Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider;

  public OnBoardingFragmentWelcome_MembersInjector(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    this.onBoardingUserIntentsProvider = onBoardingUserIntentsProvider;
  }

  public static MembersInjector<OnBoardingFragmentWelcome> create(
      Provider<OnBoardingUserIntents> onBoardingUserIntentsProvider) {
    return new OnBoardingFragmentWelcome_MembersInjector(onBoardingUserIntentsProvider);
  }

  @Override
  public void injectMembers(OnBoardingFragmentWelcome instance) {
    // get() runs on every call, so caching depends on the provider passed to create().
    injectOnBoardingUserIntents(instance, onBoardingUserIntentsProvider.get());
  }

  public static void injectOnBoardingUserIntents(OnBoardingFragmentWelcome instance,
      OnBoardingUserIntents onBoardingUserIntents) {
    // No null check; the field must be visible from this package.
    instance.onBoardingUserIntents = onBoardingUserIntents;
  }
}
