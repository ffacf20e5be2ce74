/*
 * Supplies the RenderableLayer<RSApp> to Dagger by calling AppUiModule.providesRenderableLayer,
 * with a null check on its result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppUiModule_ProvidesRenderableLayerFactory implements Factory<RenderableLayer<RSApp>> {
  private final AppUiModule module;

  public AppUiModule_ProvidesRenderableLayerFactory(AppUiModule module) {
    this.module = module;
  }

  public static AppUiModule_ProvidesRenderableLayerFactory create(AppUiModule module) {
    return new AppUiModule_ProvidesRenderableLayerFactory(module);
  }

  public static RenderableLayer<RSApp> providesRenderableLayer(AppUiModule module) {
    return Preconditions.checkNotNullFromProvides(module.providesRenderableLayer());
  }

  @Override
  public RenderableLayer<RSApp> get() {
    // The module method takes no arguments, so there are no provider fields, and each call to it
    // builds a new RSApp and layer.
    return providesRenderableLayer(module);
  }
}
