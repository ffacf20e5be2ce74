/*
 * Supplies an IspManagerEventRLAdapter to Dagger by calling
 * AppUiModule.providesO2NetworkProviderEventAdapter. get() takes the renderable layer and the
 * IspManager from their providers and passes them through the static helper, which turns a null
 * module result into a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.network.IspManager;
import com.dranenor.mobile4.app.data.network.IspManagerEventRLAdapter;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesO2NetworkProviderEventAdapterFactory implements Factory<IspManagerEventRLAdapter> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<IspManager> ispManagerProvider;

  public AppUiModule_ProvidesO2NetworkProviderEventAdapterFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider, Provider<IspManager> ispManagerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.ispManagerProvider = ispManagerProvider;
  }

  public static AppUiModule_ProvidesO2NetworkProviderEventAdapterFactory create(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider, Provider<IspManager> ispManagerProvider) {
    return new AppUiModule_ProvidesO2NetworkProviderEventAdapterFactory(module, renderableLayerProvider, ispManagerProvider);
  }

  public static IspManagerEventRLAdapter providesO2NetworkProviderEventAdapter(
      AppUiModule module, RenderableLayer<RSApp> rl, IspManager ispManager) {
    return Preconditions.checkNotNullFromProvides(module.providesO2NetworkProviderEventAdapter(rl, ispManager));
  }

  @Override
  public IspManagerEventRLAdapter get() {
    // Layer first, then IspManager, matching the module method; nothing is cached between calls.
    return providesO2NetworkProviderEventAdapter(module, renderableLayerProvider.get(), ispManagerProvider.get());
  }
}
