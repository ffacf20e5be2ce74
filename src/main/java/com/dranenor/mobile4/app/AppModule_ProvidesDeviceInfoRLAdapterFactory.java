/*
 * Supplies the DeviceInfoRLAdapter by gathering a RenderableLayer<RSApp>, a Context and a
 * DispatcherProvider from their providers and passing them to
 * AppModule.providesDeviceInfoRLAdapter. On each get() the three are resolved in that order. A
 * null adapter from the module is rejected with NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.DispatcherProvider;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.DeviceInfoRLAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceInfoRLAdapterFactory implements
    Factory<DeviceInfoRLAdapter> {
  private final AppModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<Context> contextProvider;

  /**
   * This is a javax Provider wrapping a DispatcherProvider. get() unwraps it once, so the module
   * receives the DispatcherProvider object itself, not the javax wrapper.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppModule_ProvidesDeviceInfoRLAdapterFactory(AppModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceInfoRLAdapter get() {
    return providesDeviceInfoRLAdapter(module, renderableLayerProvider.get(), contextProvider.get(), dispatcherProvider.get());
  }

  public static AppModule_ProvidesDeviceInfoRLAdapterFactory create(
      AppModule module, Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new AppModule_ProvidesDeviceInfoRLAdapterFactory(module, renderableLayerProvider, contextProvider, dispatcherProvider);
  }

  /**
   * Takes already-unwrapped dependencies, so a caller holding a layer, a context and a dispatcher
   * source can build the adapter without this factory's providers.
   */
  public static DeviceInfoRLAdapter providesDeviceInfoRLAdapter(
      AppModule instance, RenderableLayer<RSApp> renderableLayer,
      Context context, DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceInfoRLAdapter(renderableLayer, context, dispatcherProvider));
  }
}
