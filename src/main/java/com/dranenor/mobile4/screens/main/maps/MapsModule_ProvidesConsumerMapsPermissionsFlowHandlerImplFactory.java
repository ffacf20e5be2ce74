package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandlerImpl;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

/**
 * Builds the concrete flow handler from an AppPermissionsManagerProxy. In the component, the one
 * provider field of this type feeds both the interface binding and the Initializer injected into
 * MapsFragment.
 */
public final class MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory
    implements c<ConsumerMapsPermissionsFlowHandlerImpl> {
  private final MapsModule module;

  private final b<AppPermissionsManagerProxy> proxyProvider;

  public MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory(
      MapsModule module,
      b<AppPermissionsManagerProxy> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  /**
   * The proxy is fetched at call time, not when the factory is created.
   */
  @Override
  public ConsumerMapsPermissionsFlowHandlerImpl get() {
    return providesConsumerMapsPermissionsFlowHandlerImpl(module, proxyProvider.get());
  }

  public static MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory create(
      MapsModule module,
      b<AppPermissionsManagerProxy> proxyProvider) {
    return new MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory(
        module, proxyProvider);
  }

  public static ConsumerMapsPermissionsFlowHandlerImpl
      providesConsumerMapsPermissionsFlowHandlerImpl(
          MapsModule instance, AppPermissionsManagerProxy proxy) {
    return e.e(instance.providesConsumerMapsPermissionsFlowHandlerImpl(proxy));
  }
}
