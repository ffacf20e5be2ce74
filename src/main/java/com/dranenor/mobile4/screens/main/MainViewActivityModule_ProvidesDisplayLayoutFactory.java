/*
 * Yields the DisplayLayout binding from the module's no-argument providesDisplayLayout. get()
 * delegates to the static helper, which throws NullPointerException on a null result. The
 * DisplayLayout it yields is the type that the SmallScreenChecker factory below asks for.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.mobile4.screens.DisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewActivityModule_ProvidesDisplayLayoutFactory
    implements Factory<DisplayLayout> {
  private final MainViewActivityModule module;

  public MainViewActivityModule_ProvidesDisplayLayoutFactory(MainViewActivityModule module) {
    this.module = module;
  }

  @Override
  public DisplayLayout get() {
    return providesDisplayLayout(module);
  }

  public static MainViewActivityModule_ProvidesDisplayLayoutFactory create(
      MainViewActivityModule module) {
    return new MainViewActivityModule_ProvidesDisplayLayoutFactory(module);
  }

  public static DisplayLayout providesDisplayLayout(MainViewActivityModule instance) {
    // The module method runs on each call; nothing is cached here.
    return Preconditions.checkNotNullFromProvides(instance.providesDisplayLayout());
  }
}
