/*
 * Exposes the module's providesActivity result as a Factory<Activity>. get() forwards to the
 * static providesActivity, which calls the module with no arguments and throws
 * NullPointerException if it returns null.
 */
package com.dranenor.mobile4.screens.main;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewActivityModule_ProvidesActivityFactory
    implements Factory<Activity> {
  private final MainViewActivityModule module;

  public MainViewActivityModule_ProvidesActivityFactory(MainViewActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    // Nothing is stored, so each get() asks the module again.
    return providesActivity(module);
  }

  public static MainViewActivityModule_ProvidesActivityFactory create(MainViewActivityModule module) {
    return new MainViewActivityModule_ProvidesActivityFactory(module);
  }

  public static Activity providesActivity(MainViewActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
