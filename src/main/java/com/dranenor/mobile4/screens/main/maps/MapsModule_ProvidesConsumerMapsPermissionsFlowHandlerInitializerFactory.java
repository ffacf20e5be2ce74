/*
 * Supplies a ConsumerMapsPermissionsFlowHandler.Initializer by pulling a
 * ConsumerMapsPermissionsFlowHandlerImpl from its provider and passing it to
 * MapsModule.providesConsumerMapsPermissionsFlowHandlerInitializer. Callers that ask for the
 * initializer interface get whatever the module builds around the concrete impl. Nothing is cached
 * here, so each get() repeats the lookup and the module call.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerInitializerFactory implements Factory<ConsumerMapsPermissionsFlowHandler.Initializer> {
  private final MapsModule module;

  /**
   * Stored without being read, so the impl is only requested when get() runs and building this
   * factory does not build the impl.
   */
  private final Provider<ConsumerMapsPermissionsFlowHandlerImpl> implProvider;

  public MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerInitializerFactory(MapsModule module,
      Provider<ConsumerMapsPermissionsFlowHandlerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConsumerMapsPermissionsFlowHandler.Initializer get() {
    return providesConsumerMapsPermissionsFlowHandlerInitializer(module, implProvider.get());
  }

  public static MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerInitializerFactory create(
      MapsModule module,
      Provider<ConsumerMapsPermissionsFlowHandlerImpl> implProvider) {
    return new MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerInitializerFactory(module, implProvider);
  }

  public static ConsumerMapsPermissionsFlowHandler.Initializer providesConsumerMapsPermissionsFlowHandlerInitializer(
      MapsModule module, ConsumerMapsPermissionsFlowHandlerImpl impl) {
    // A null from the module becomes a NullPointerException with this message at the point of
    // creation, rather than failing later where the initializer is used.
    return Preconditions.checkNotNull(module.providesConsumerMapsPermissionsFlowHandlerInitializer(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
