/*
 * Sets LiveOnboardingFragment's presenter field from a provider. injectMembers asks the provider
 * for a presenter on every call and hands it to the static setter. Components can also call that
 * setter directly with an instance they already hold.
 */
package com.dranenor.mobile4.screens.main.tools;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LiveOnboardingFragment_MembersInjector implements MembersInjector<LiveOnboardingFragment> {
  /**
   * Whether calls return the same presenter depends on this provider; this class keeps no instance
   * of its own.
   */
  private final Provider<LiveOnboarding.Presenter> mPresenterProvider;

  public LiveOnboardingFragment_MembersInjector(
      Provider<LiveOnboarding.Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiveOnboardingFragment> create(
      Provider<LiveOnboarding.Presenter> mPresenterProvider) {
    return new LiveOnboardingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LiveOnboardingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation records which field the setter writes. That field must stay non-private, or
   * this direct assignment does not compile.
   */
  @InjectedFieldSignature("com.dranenor.mobile4.screens.main.tools.LiveOnboardingFragment.mPresenter")
  public static void injectMPresenter(LiveOnboardingFragment instance,
      LiveOnboarding.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
