/*
 * Supplies the UserSuiteEngineListener binding to Dagger by calling
 * AppUiModule.providesSuiteEngineStatePublisher with the renderable layer. get() resolves the
 * layer from its provider, and the static helper calls the module method and throws a
 * NullPointerException if it returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesSuiteEngineStatePublisherFactory implements Factory<UserSuiteEngineListener> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  public AppUiModule_ProvidesSuiteEngineStatePublisherFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
  }

  public static AppUiModule_ProvidesSuiteEngineStatePublisherFactory create(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    return new AppUiModule_ProvidesSuiteEngineStatePublisherFactory(module, renderableLayerProvider);
  }

  public static UserSuiteEngineListener providesSuiteEngineStatePublisher(AppUiModule module,
      RenderableLayer<RSApp> rl) {
    // The declared return type is the listener interface, while the module method returns a
    // SuiteEngineStateRLPublisher built on the layer.
    return Preconditions.checkNotNullFromProvides(module.providesSuiteEngineStatePublisher(rl));
  }

  @Override
  public UserSuiteEngineListener get() {
    return providesSuiteEngineStatePublisher(module, renderableLayerProvider.get());
  }
}
