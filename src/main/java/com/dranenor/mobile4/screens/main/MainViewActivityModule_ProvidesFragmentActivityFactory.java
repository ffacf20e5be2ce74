/*
 * Yields a FragmentActivity from the module's providesFragmentActivity through the static helper,
 * which throws on null. It is a binding separate from Activity, and the PromptViewFactory factory
 * below consumes it.
 */
package com.dranenor.mobile4.screens.main;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewActivityModule_ProvidesFragmentActivityFactory
    implements Factory<FragmentActivity> {
  private final MainViewActivityModule module;

  public MainViewActivityModule_ProvidesFragmentActivityFactory(MainViewActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    // Each get() calls the module again, so whether callers share one activity object depends only
    // on what the module returns.
    return providesFragmentActivity(module);
  }

  public static MainViewActivityModule_ProvidesFragmentActivityFactory create(
      MainViewActivityModule module) {
    return new MainViewActivityModule_ProvidesFragmentActivityFactory(module);
  }

  public static FragmentActivity providesFragmentActivity(MainViewActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFragmentActivity());
  }
}
