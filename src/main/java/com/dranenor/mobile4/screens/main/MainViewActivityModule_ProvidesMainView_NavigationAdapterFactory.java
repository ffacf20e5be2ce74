/*
 * Supplies MainView.NavigationAdapter from the module's no-argument
 * providesMainView_NavigationAdapter. get() forwards to the static helper, which throws
 * NullPointerException if the module hands back null.
 */
package com.dranenor.mobile4.screens.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewActivityModule_ProvidesMainView_NavigationAdapterFactory
    implements Factory<MainView.NavigationAdapter> {
  private final MainViewActivityModule module;

  public MainViewActivityModule_ProvidesMainView_NavigationAdapterFactory(
      MainViewActivityModule module) {
    this.module = module;
  }

  @Override
  public MainView.NavigationAdapter get() {
    // No instance is held, so each get() asks the module again; the factory adds no reuse of its
    // own.
    return providesMainView_NavigationAdapter(module);
  }

  public static MainViewActivityModule_ProvidesMainView_NavigationAdapterFactory create(
      MainViewActivityModule module) {
    return new MainViewActivityModule_ProvidesMainView_NavigationAdapterFactory(module);
  }

  public static MainView.NavigationAdapter providesMainView_NavigationAdapter(
      MainViewActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesMainView_NavigationAdapter());
  }
}
