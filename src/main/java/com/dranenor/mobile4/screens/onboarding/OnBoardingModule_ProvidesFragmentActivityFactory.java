/*
 * Wraps OnBoardingModule.providesFragmentActivity() as a Dagger Factory. Each get() repeats the
 * module call, and nothing is stored between calls.
 */
package com.dranenor.mobile4.screens.onboarding;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingModule_ProvidesFragmentActivityFactory implements Factory<FragmentActivity> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvidesFragmentActivityFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return providesFragmentActivity(module);
  }

  public static OnBoardingModule_ProvidesFragmentActivityFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvidesFragmentActivityFactory(module);
  }

  public static FragmentActivity providesFragmentActivity(OnBoardingModule instance) {
    // checkNotNullFromProvides fails with a NullPointerException on a null result. The static
    // method can be used without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesFragmentActivity());
  }
}
