/*
 * Supplies a ServerManagerRLAdapter to Dagger by calling
 * AppUiModule.providesServerManagerRLAdapter. get() resolves the renderable layer and the
 * ServerManager from their providers and passes them with the module to the static helper, which
 * calls the module method and rejects a null result with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.ServerManagerRLAdapter;
import com.dranenor.speedtestengine.ServerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesServerManagerRLAdapterFactory implements Factory<ServerManagerRLAdapter> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public AppUiModule_ProvidesServerManagerRLAdapterFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  public static AppUiModule_ProvidesServerManagerRLAdapterFactory create(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new AppUiModule_ProvidesServerManagerRLAdapterFactory(module, renderableLayerProvider, serverManagerProvider);
  }

  public static ServerManagerRLAdapter providesServerManagerRLAdapter(AppUiModule module,
      RenderableLayer<RSApp> rl, ServerManager serverManager) {
    // Callers that already hold both dependencies can build the adapter through this method
    // without going through providers.
    return Preconditions.checkNotNullFromProvides(module.providesServerManagerRLAdapter(rl, serverManager));
  }

  @Override
  public ServerManagerRLAdapter get() {
    // Both providers are queried on each call, layer before ServerManager, as the module signature
    // requires.
    return providesServerManagerRLAdapter(module, renderableLayerProvider.get(), serverManagerProvider.get());
  }
}
