/*
 * Wraps OnBoardingModule.providesDisplayLayout() as a Dagger Factory. Every get() calls the module
 * anew; DaggerOnBoardingComponent wraps this factory in DoubleCheck so that it runs only once per
 * component.
 */
package com.dranenor.mobile4.screens.onboarding;

import com.dranenor.mobile4.screens.DisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnBoardingModule_ProvidesDisplayLayoutFactory implements Factory<DisplayLayout> {
  private final OnBoardingModule module;

  public OnBoardingModule_ProvidesDisplayLayoutFactory(OnBoardingModule module) {
    this.module = module;
  }

  @Override
  public DisplayLayout get() {
    return providesDisplayLayout(module);
  }

  public static OnBoardingModule_ProvidesDisplayLayoutFactory create(OnBoardingModule module) {
    return new OnBoardingModule_ProvidesDisplayLayoutFactory(module);
  }

  public static DisplayLayout providesDisplayLayout(OnBoardingModule instance) {
    // Throws a NullPointerException if the module returns null, so consumers never receive a null
    // layout.
    return Preconditions.checkNotNullFromProvides(instance.providesDisplayLayout());
  }
}
