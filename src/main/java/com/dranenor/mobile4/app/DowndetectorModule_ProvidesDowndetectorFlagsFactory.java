/*
 * Exposes the module's no-argument providesDowndetectorFlags as a Dagger Factory, yielding the
 * DowndetectorFlags type that the prefs and dialog-manager factories take.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.extras.DowndetectorFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesDowndetectorFlagsFactory implements Factory<DowndetectorFlags> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesDowndetectorFlagsFactory(DowndetectorModule module) {
    this.module = module;
  }

  public static DowndetectorModule_ProvidesDowndetectorFlagsFactory create(DowndetectorModule module) {
    return new DowndetectorModule_ProvidesDowndetectorFlagsFactory(module);
  }

  public static DowndetectorFlags providesDowndetectorFlags(DowndetectorModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null flags.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorFlags());
  }

  @Override
  public DowndetectorFlags get() {
    // No caching here, so each get() calls the module again.
    return providesDowndetectorFlags(module);
  }
}
