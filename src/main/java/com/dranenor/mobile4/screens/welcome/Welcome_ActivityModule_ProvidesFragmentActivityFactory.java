/*
 * Returns the FragmentActivity held by Welcome.ActivityModule; it has no dependencies, and each
 * get() calls the module method again.
 */
package com.dranenor.mobile4.screens.welcome;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class Welcome_ActivityModule_ProvidesFragmentActivityFactory implements Factory<FragmentActivity> {
  private final Welcome.ActivityModule module;

  public Welcome_ActivityModule_ProvidesFragmentActivityFactory(Welcome.ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentActivity get() {
    return providesFragmentActivity(module);
  }

  public static Welcome_ActivityModule_ProvidesFragmentActivityFactory create(
      Welcome.ActivityModule module) {
    return new Welcome_ActivityModule_ProvidesFragmentActivityFactory(module);
  }

  public static FragmentActivity providesFragmentActivity(Welcome.ActivityModule instance) {
    // Throws NullPointerException if the module returns null, so consumers never receive a null
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.providesFragmentActivity());
  }
}
