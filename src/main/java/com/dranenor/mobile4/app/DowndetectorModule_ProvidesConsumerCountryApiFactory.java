/*
 * Factory that builds a ConsumerCountryApi from a ConfigApiHandler, the type the ConfigApiHandler
 * factory produces. Each get() pulls the handler, calls
 * DowndetectorModule.providesConsumerCountryApi, and rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;
import com.dranenor.downdetectorcore.data.api.country.ConsumerCountryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesConsumerCountryApiFactory implements Factory<ConsumerCountryApi> {
  private final DowndetectorModule module;

  /**
   * Asked on every get(), so a new handler may be supplied each time unless the binding is scoped.
   */
  private final Provider<ConfigApiHandler> configApiHandlerProvider;

  public DowndetectorModule_ProvidesConsumerCountryApiFactory(DowndetectorModule module,
      Provider<ConfigApiHandler> configApiHandlerProvider) {
    this.module = module;
    this.configApiHandlerProvider = configApiHandlerProvider;
  }

  public static DowndetectorModule_ProvidesConsumerCountryApiFactory create(
      DowndetectorModule module, Provider<ConfigApiHandler> configApiHandlerProvider) {
    return new DowndetectorModule_ProvidesConsumerCountryApiFactory(module, configApiHandlerProvider);
  }

  public static ConsumerCountryApi providesConsumerCountryApi(DowndetectorModule instance,
      ConfigApiHandler configApiHandler) {
    // Throws a NullPointerException if the module returns null for the country API.
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerCountryApi(configApiHandler));
  }

  @Override
  public ConsumerCountryApi get() {
    // Stores no result between calls; each get() calls the module again.
    return providesConsumerCountryApi(module, configApiHandlerProvider.get());
  }
}
