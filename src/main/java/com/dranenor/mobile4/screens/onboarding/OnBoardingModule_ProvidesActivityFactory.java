/*
 * Wraps OnBoardingModule.providesActivity() as a Dagger Factory. Each get() calls the module again
 * and caches nothing.
 */
package com.dranenor.mobile4.screens.onboarding;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingModule_ProvidesActivityFactory implements Factory<Activity> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvidesActivityFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static OnBoardingModule_ProvidesActivityFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvidesActivityFactory(module);
  }

  public static Activity providesActivity(OnBoardingModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // The static form lets callers skip creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
