/*
 * Exposes the module's no-argument providesViewScope as a Factory<ViewScopeRegistry>. get()
 * delegates to the static helper, which throws NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.view.viewscope.ViewScopeRegistry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewActivityModule_ProvidesViewScopeFactory
    implements Factory<ViewScopeRegistry> {
  private final MainViewActivityModule module;

  public MainViewActivityModule_ProvidesViewScopeFactory(MainViewActivityModule module) {
    this.module = module;
  }

  @Override
  public ViewScopeRegistry get() {
    return providesViewScope(module);
  }

  public static MainViewActivityModule_ProvidesViewScopeFactory create(
      MainViewActivityModule module) {
    return new MainViewActivityModule_ProvidesViewScopeFactory(module);
  }

  public static ViewScopeRegistry providesViewScope(MainViewActivityModule instance) {
    // The module is called again on each get(); any sharing of one registry has to come from the
    // module itself.
    return Preconditions.checkNotNullFromProvides(instance.providesViewScope());
  }
}
