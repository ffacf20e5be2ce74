/*
 * Supplies the ContextualIndicatorsConfigProvider returned by
 * AppModule.providesContextualIndicatorsConfigProvider, which takes no arguments, so the factory
 * holds only the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.contextualindicators.ContextualIndicatorsConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextualIndicatorsConfigProviderFactory implements Factory<ContextualIndicatorsConfigProvider> {
  private final AppModule module;

  public AppModule_ProvidesContextualIndicatorsConfigProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContextualIndicatorsConfigProvider get() {
    return providesContextualIndicatorsConfigProvider(module);
  }

  public static AppModule_ProvidesContextualIndicatorsConfigProviderFactory create(
      AppModule module) {
    return new AppModule_ProvidesContextualIndicatorsConfigProviderFactory(module);
  }

  public static ContextualIndicatorsConfigProvider providesContextualIndicatorsConfigProvider(
      AppModule instance) {
    // A null return from the module becomes a NullPointerException here. Because nothing is
    // stored, each get() reaches the module again.
    return Preconditions.checkNotNullFromProvides(instance.providesContextualIndicatorsConfigProvider());
  }
}
