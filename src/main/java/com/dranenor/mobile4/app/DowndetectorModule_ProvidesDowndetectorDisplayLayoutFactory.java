/*
 * Supplies a DowndetectorDisplayLayout by passing a Context from an injected Provider into the
 * module's providesDowndetectorDisplayLayout, exposed through Dagger's Factory interface.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.downdetector.presentation.main.DowndetectorDisplayLayout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorDisplayLayoutFactory implements Factory<DowndetectorDisplayLayout> {
  private final DowndetectorModule module;

  /**
   * The Context is read from this provider lazily, on each get() and not at construction.
   */
  private final Provider<Context> contextProvider;

  public DowndetectorModule_ProvidesDowndetectorDisplayLayoutFactory(DowndetectorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorDisplayLayoutFactory create(
      DowndetectorModule module, Provider<Context> contextProvider) {
    return new DowndetectorModule_ProvidesDowndetectorDisplayLayoutFactory(module, contextProvider);
  }

  public static DowndetectorDisplayLayout providesDowndetectorDisplayLayout(
      DowndetectorModule instance, Context context) {
    // Callable without a factory instance. checkNotNullFromProvides throws a NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorDisplayLayout(context));
  }

  @Override
  public DowndetectorDisplayLayout get() {
    // Each call asks for a Context and has the module build a new layout, with no caching in this
    // class.
    return providesDowndetectorDisplayLayout(module, contextProvider.get());
  }
}
