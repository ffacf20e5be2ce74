/*
 * Sets MapsFragment's mapboxHostInitializer, presenter and permissionsFlowHandler fields by direct
 * assignment, which works because the fragment is in this package. An instance made by create()
 * holds one provider per field and injectMembers() pulls them in a fixed order. The static inject*
 * methods let a caller that already holds the values, as DaggerMapsFragmentComponent does, assign
 * them without building an injector.
 */
package com.dranenor.mobile4.screens.main.maps;

import com.dranenor.speedtest.consumermapssdk.core.MapboxHostInitializer;
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenter;
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler;

import dagger.MembersInjector;

public final class MapsFragment_MembersInjector implements MembersInjector<MapsFragment> {
  private final javax.inject.Provider<MapboxHostInitializer> mapboxHostInitializerProvider;

  private final javax.inject.Provider<CoverageMapPresenter> presenterProvider;

  private final javax.inject.Provider<ConsumerMapsPermissionsFlowHandler.Initializer>
      permissionsFlowHandlerProvider;

  public MapsFragment_MembersInjector(
      javax.inject.Provider<MapboxHostInitializer> mapboxHostInitializerProvider,
      javax.inject.Provider<CoverageMapPresenter> presenterProvider,
      javax.inject.Provider<ConsumerMapsPermissionsFlowHandler.Initializer>
          permissionsFlowHandlerProvider) {
    this.mapboxHostInitializerProvider = mapboxHostInitializerProvider;
    this.presenterProvider = presenterProvider;
    this.permissionsFlowHandlerProvider = permissionsFlowHandlerProvider;
  }

  public static MembersInjector<MapsFragment> create(
      javax.inject.Provider<MapboxHostInitializer> mapboxHostInitializerProvider,
      javax.inject.Provider<CoverageMapPresenter> presenterProvider,
      javax.inject.Provider<ConsumerMapsPermissionsFlowHandler.Initializer>
          permissionsFlowHandlerProvider) {
    return new MapsFragment_MembersInjector(
        mapboxHostInitializerProvider, presenterProvider, permissionsFlowHandlerProvider);
  }

  @Override
  public void injectMembers(MapsFragment instance) {
    // Providers are resolved in field order; if one throws, fields set earlier stay set and the
    // later ones keep their old values.
    injectMapboxHostInitializer(instance, mapboxHostInitializerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPermissionsFlowHandler(instance, permissionsFlowHandlerProvider.get());
  }

  public static void injectMapboxHostInitializer(
      MapsFragment instance, MapboxHostInitializer mapboxHostInitializer) {
    instance.mapboxHostInitializer = mapboxHostInitializer;
  }

  public static void injectPresenter(
      MapsFragment instance, CoverageMapPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores a ConsumerMapsPermissionsFlowHandler.Initializer, not the flow handler itself, in the
   * fragment's permissionsFlowHandler field.
   */
  public static void injectPermissionsFlowHandler(
      MapsFragment instance,
      ConsumerMapsPermissionsFlowHandler.Initializer permissionsFlowHandler) {
    instance.permissionsFlowHandler = permissionsFlowHandler;
  }
}
