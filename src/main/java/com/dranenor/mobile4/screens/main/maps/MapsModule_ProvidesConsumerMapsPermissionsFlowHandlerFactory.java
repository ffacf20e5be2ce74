/*
 * Turns a ConsumerMapsPermissionsFlowHandlerImpl into the ConsumerMapsPermissionsFlowHandler type
 * by passing it to MapsModule.providesConsumerMapsPermissionsFlowHandler. get() first resolves the
 * Impl from implProvider and then calls the module, so whether several handlers share one Impl
 * depends on whether implProvider caches; in DaggerMapsFragmentComponent it does.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerFactory
    implements Factory<ConsumerMapsPermissionsFlowHandler> {
  private final MapsModule module;

  private final Provider<ConsumerMapsPermissionsFlowHandlerImpl> implProvider;

  public MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerFactory(
      MapsModule module,
      Provider<ConsumerMapsPermissionsFlowHandlerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConsumerMapsPermissionsFlowHandler get() {
    // The Impl is resolved before the module call, so an exception from implProvider means the
    // module method is never reached.
    return providesConsumerMapsPermissionsFlowHandler(module, implProvider.get());
  }

  public static MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerFactory create(
      MapsModule module,
      Provider<ConsumerMapsPermissionsFlowHandlerImpl> implProvider) {
    return new MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerFactory(module, implProvider);
  }

  public static ConsumerMapsPermissionsFlowHandler providesConsumerMapsPermissionsFlowHandler(
      MapsModule instance, ConsumerMapsPermissionsFlowHandlerImpl impl) {
    // A null from the module throws NullPointerException here rather than reaching the component.
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerMapsPermissionsFlowHandler(impl));
  }
}
