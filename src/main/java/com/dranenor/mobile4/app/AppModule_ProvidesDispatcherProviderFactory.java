/*
 * Supplies a DispatcherProvider by calling AppModule.providesDispatcherProvider on each get(),
 * with no inputs besides the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final AppModule module;

  public AppModule_ProvidesDispatcherProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    // Each call delegates to the module again; this class caches nothing.
    return providesDispatcherProvider(module);
  }

  public static AppModule_ProvidesDispatcherProviderFactory create(AppModule module) {
    return new AppModule_ProvidesDispatcherProviderFactory(module);
  }

  public static DispatcherProvider providesDispatcherProvider(AppModule instance) {
    // The module's result is returned as is when non-null; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider());
  }
}
