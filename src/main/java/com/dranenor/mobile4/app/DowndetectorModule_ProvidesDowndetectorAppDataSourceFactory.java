/*
 * Adapts the module's no-argument providesDowndetectorAppDataSource method to Dagger's Factory
 * interface, so a component can obtain a DowndetectorAppDataSource by calling get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.downdetector.DowndetectorAppDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesDowndetectorAppDataSourceFactory implements Factory<DowndetectorAppDataSource> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesDowndetectorAppDataSourceFactory(DowndetectorModule module) {
    this.module = module;
  }

  public static DowndetectorModule_ProvidesDowndetectorAppDataSourceFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesDowndetectorAppDataSourceFactory(module);
  }

  /**
   * A static entry point that needs no factory instance. If the module returns null,
   * checkNotNullFromProvides throws a NullPointerException instead of passing null on.
   */
  public static DowndetectorAppDataSource providesDowndetectorAppDataSource(
      DowndetectorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorAppDataSource());
  }

  @Override
  public DowndetectorAppDataSource get() {
    // Nothing is cached here, so each call runs the module method again.
    return providesDowndetectorAppDataSource(module);
  }
}
