/*
 * Supplies DowndetectorConstants by handing a Context, taken from an injected Provider, to the
 * module's providesDowndetectorConstants method, behind Dagger's Factory interface.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.downdetectorcore.extras.DowndetectorConstants;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorConstantsFactory implements Factory<DowndetectorConstants> {
  private final DowndetectorModule module;

  /**
   * The Context is read from this provider only when get() runs, not when the factory is
   * constructed.
   */
  private final Provider<Context> contextProvider;

  public DowndetectorModule_ProvidesDowndetectorConstantsFactory(DowndetectorModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorConstantsFactory create(
      DowndetectorModule module, Provider<Context> contextProvider) {
    return new DowndetectorModule_ProvidesDowndetectorConstantsFactory(module, contextProvider);
  }

  public static DowndetectorConstants providesDowndetectorConstants(DowndetectorModule instance,
      Context context) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorConstants(context));
  }

  @Override
  public DowndetectorConstants get() {
    // Each call fetches a Context and builds a fresh result, because nothing is kept between
    // calls.
    return providesDowndetectorConstants(module, contextProvider.get());
  }
}
