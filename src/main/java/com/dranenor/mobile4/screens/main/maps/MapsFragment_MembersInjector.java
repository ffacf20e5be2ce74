package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.MapboxHostInitializer;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenter;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler;

import dagger.b;

/**
 * Fills the three fields of MapsFragment from providers. Those fields are assigned directly, so
 * they must stay non-private and MapsFragment must stay in this package.
 */
public final class MapsFragment_MembersInjector implements b<MapsFragment> {
  private final javax.inject.b<MapboxHostInitializer> mapboxHostInitializerProvider;

  private final javax.inject.b<CoverageMapPresenter> presenterProvider;

  private final javax.inject.b<ConsumerMapsPermissionsFlowHandler.Initializer>
      permissionsFlowHandlerProvider;

  public MapsFragment_MembersInjector(
      javax.inject.b<MapboxHostInitializer> mapboxHostInitializerProvider,
      javax.inject.b<CoverageMapPresenter> presenterProvider,
      javax.inject.b<ConsumerMapsPermissionsFlowHandler.Initializer>
          permissionsFlowHandlerProvider) {
    this.mapboxHostInitializerProvider = mapboxHostInitializerProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsFlowHandlerProvider = permissionsFlowHandlerProvider;
  }

  public static b<MapsFragment> create(
      javax.inject.b<MapboxHostInitializer> mapboxHostInitializerProvider,
      javax.inject.b<CoverageMapPresenter> presenterProvider,
      javax.inject.b<ConsumerMapsPermissionsFlowHandler.Initializer>
          permissionsFlowHandlerProvider) {
    return new MapsFragment_MembersInjector(
        mapboxHostInitializerProvider, presenterProvider, permissionsFlowHandlerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, in the same order the component uses: host
   * initializer, presenter, permissions flow initializer.
   */
  @Override
  public void injectMembers(MapsFragment instance) {
    injectMapboxHostInitializer(instance, mapboxHostInitializerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPermissionsFlowHandler(instance, permissionsFlowHandlerProvider.get());
  }

  /**
   * Static, so the component can assign an already-resolved value without building an injector.
   */
  public static void injectMapboxHostInitializer(
      MapsFragment instance, MapboxHostInitializer mapboxHostInitializer) {
    instance.mapboxHostInitializer = mapboxHostInitializer;
  }

  public static void injectPresenter(
      MapsFragment instance, CoverageMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPermissionsFlowHandler(
      MapsFragment instance,
      ConsumerMapsPermissionsFlowHandler.Initializer permissionsFlowHandler) {
    instance.permissionsFlowHandler = permissionsFlowHandler;
  }
}
