/*
 * Builds the ScenarioDriver binding by passing a RenderableLayer<RSApp> to the module's
 * providesScenarioDriver. get() pulls the layer from its provider and calls the static helper.
 */
package com.dranenor.mobile4.screens.main;

import com.dranenor.mobile4.app.ScenarioDriver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewActivityModule_ProvidesScenarioDriverFactory
    implements Factory<ScenarioDriver> {
  private final MainViewActivityModule module;

  /**
   * The generic argument is part of the binding key, so only a RenderableLayer<RSApp> provider
   * satisfies this dependency.
   */
  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  public MainViewActivityModule_ProvidesScenarioDriverFactory(
      MainViewActivityModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
  }

  @Override
  public ScenarioDriver get() {
    return providesScenarioDriver(module, renderableLayerProvider.get());
  }

  public static MainViewActivityModule_ProvidesScenarioDriverFactory create(
      MainViewActivityModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    return new MainViewActivityModule_ProvidesScenarioDriverFactory(
        module, renderableLayerProvider);
  }

  public static ScenarioDriver providesScenarioDriver(
      MainViewActivityModule instance, RenderableLayer<RSApp> renderableLayer) {
    // Unlike the other factories here, the module's result is returned as is with no Preconditions
    // call, so a null from providesScenarioDriver reaches the caller instead of raising an
    // exception.
    return instance.providesScenarioDriver(renderableLayer);
  }
}
