/*
 * Supplies a ContextCompatWrapper by calling AppModule.providesContextCompatWrapper, which needs
 * no inputs, and rejects a null result with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesContextCompatWrapperFactory implements Factory<ContextCompatWrapper> {
  private final AppModule module;

  public AppModule_ProvidesContextCompatWrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ContextCompatWrapper get() {
    // No instance is kept, so every call asks the module for the wrapper again.
    return providesContextCompatWrapper(module);
  }

  public static AppModule_ProvidesContextCompatWrapperFactory create(AppModule module) {
    return new AppModule_ProvidesContextCompatWrapperFactory(module);
  }

  public static ContextCompatWrapper providesContextCompatWrapper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContextCompatWrapper());
  }
}
