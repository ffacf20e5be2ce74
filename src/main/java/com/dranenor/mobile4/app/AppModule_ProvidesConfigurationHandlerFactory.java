/*
 * Wraps an IHandler from its provider into a ConfigurationHandler by calling
 * AppModule.providesConfigurationHandler, and rejects a null result with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.IHandler;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigurationHandlerFactory implements Factory<ConfigurationHandler> {
  private final AppModule module;

  private final Provider<IHandler> handlerProvider;

  public AppModule_ProvidesConfigurationHandlerFactory(AppModule module,
      Provider<IHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public ConfigurationHandler get() {
    // The handler is requested on each get(). ConfigurationHandler is the type
    // AppModule_ProvidesConfigurationManagerFactory takes through its configHandlerProvider.
    return providesConfigurationHandler(module, handlerProvider.get());
  }

  public static AppModule_ProvidesConfigurationHandlerFactory create(AppModule module,
      Provider<IHandler> handlerProvider) {
    return new AppModule_ProvidesConfigurationHandlerFactory(module, handlerProvider);
  }

  public static ConfigurationHandler providesConfigurationHandler(AppModule module,
      IHandler handler) {
    return Preconditions.checkNotNullFromProvides(module.providesConfigurationHandler(handler));
  }
}
