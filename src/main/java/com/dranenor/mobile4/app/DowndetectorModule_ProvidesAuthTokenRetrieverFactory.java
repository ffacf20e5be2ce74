/*
 * Factory that builds an AuthTokenRetriever from a ConfigApiHandler. Each get() pulls the handler
 * from its provider, calls DowndetectorModule.providesAuthTokenRetriever, and rejects a null
 * result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.AuthTokenRetriever;
import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesAuthTokenRetrieverFactory implements Factory<AuthTokenRetriever> {
  private final DowndetectorModule module;

  /**
   * Asked on every get(); whether callers share one handler depends on how this provider was
   * bound.
   */
  private final Provider<ConfigApiHandler> configApiHandlerProvider;

  public DowndetectorModule_ProvidesAuthTokenRetrieverFactory(DowndetectorModule module,
      Provider<ConfigApiHandler> configApiHandlerProvider) {
    this.module = module;
    this.configApiHandlerProvider = configApiHandlerProvider;
  }

  public static DowndetectorModule_ProvidesAuthTokenRetrieverFactory create(
      DowndetectorModule module, Provider<ConfigApiHandler> configApiHandlerProvider) {
    return new DowndetectorModule_ProvidesAuthTokenRetrieverFactory(module, configApiHandlerProvider);
  }

  public static AuthTokenRetriever providesAuthTokenRetriever(DowndetectorModule instance,
      ConfigApiHandler configApiHandler) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthTokenRetriever(configApiHandler));
  }

  @Override
  public AuthTokenRetriever get() {
    // Holds no result between calls, so each get() reaches the module again.
    return providesAuthTokenRetriever(module, configApiHandlerProvider.get());
  }
}
