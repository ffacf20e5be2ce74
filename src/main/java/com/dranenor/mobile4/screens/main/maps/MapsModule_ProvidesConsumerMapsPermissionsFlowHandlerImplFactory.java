/*
 * Builds a ConsumerMapsPermissionsFlowHandlerImpl from an AppPermissionsManagerProxy through
 * MapsModule.providesConsumerMapsPermissionsFlowHandlerImpl. get() resolves the proxy and then
 * calls the module, and the static method throws NullPointerException if the module returns null.
 * This factory calls the module on every get(), so the single Impl that the flow handler and its
 * Initializer share comes from the caching wrapper the component puts around it.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandlerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory
    implements Factory<ConsumerMapsPermissionsFlowHandlerImpl> {
  private final MapsModule module;

  private final Provider<AppPermissionsManagerProxy> proxyProvider;

  public MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory(
      MapsModule module,
      Provider<AppPermissionsManagerProxy> proxyProvider) {
    this.module = module;
    this.proxyProvider = proxyProvider;
  }

  @Override
  public ConsumerMapsPermissionsFlowHandlerImpl get() {
    // The proxy is fetched anew on each get(); through the component's adapter that means a fresh
    // AppComponent call each time.
    return providesConsumerMapsPermissionsFlowHandlerImpl(module, proxyProvider.get());
  }

  public static MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory create(
      MapsModule module,
      Provider<AppPermissionsManagerProxy> proxyProvider) {
    return new MapsModule_ProvidesConsumerMapsPermissionsFlowHandlerImplFactory(
        module, proxyProvider);
  }

  /**
   * Lets a caller that already holds a proxy build the Impl without a factory or provider.
   */
  public static ConsumerMapsPermissionsFlowHandlerImpl
      providesConsumerMapsPermissionsFlowHandlerImpl(
          MapsModule instance, AppPermissionsManagerProxy proxy) {
    return Preconditions.checkNotNullFromProvides(instance.providesConsumerMapsPermissionsFlowHandlerImpl(proxy));
  }
}
