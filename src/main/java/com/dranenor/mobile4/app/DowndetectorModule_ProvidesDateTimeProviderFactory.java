/*
 * Factory for DateTimeProvider with no dependencies: each get() calls
 * DowndetectorModule.providesDateTimeProvider and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.extras.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowndetectorModule_ProvidesDateTimeProviderFactory implements Factory<DateTimeProvider> {
  private final DowndetectorModule module;

  public DowndetectorModule_ProvidesDateTimeProviderFactory(DowndetectorModule module) {
    this.module = module;
  }

  public static DowndetectorModule_ProvidesDateTimeProviderFactory create(
      DowndetectorModule module) {
    return new DowndetectorModule_ProvidesDateTimeProviderFactory(module);
  }

  public static DateTimeProvider providesDateTimeProvider(DowndetectorModule instance) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesDateTimeProvider());
  }

  @Override
  public DateTimeProvider get() {
    // Holds no instance, so each call reaches the module again.
    return providesDateTimeProvider(module);
  }
}
