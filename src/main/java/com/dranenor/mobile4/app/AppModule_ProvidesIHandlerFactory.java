/*
 * Supplies an IHandler by calling AppModule.providesIHandler, which needs no other dependencies;
 * if the module returns null, a NullPointerException is thrown instead.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.IHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesIHandlerFactory implements Factory<IHandler> {
  private final AppModule module;

  public AppModule_ProvidesIHandlerFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesIHandlerFactory create(AppModule module) {
    return new AppModule_ProvidesIHandlerFactory(module);
  }

  public static IHandler providesIHandler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIHandler());
  }

  @Override
  public IHandler get() {
    // The handler is recomputed on every call; this factory stores no result.
    return providesIHandler(module);
  }
}
