/*
 * Supplies a NetworkStatusRLAdapter to Dagger by calling
 * AppUiModule.providesNetworkStatusRLAdapter. The class holds three providers, one for each
 * dependency the module method needs: the renderable layer, the NetworkStatusManager and the
 * DispatcherProvider. get() resolves all three and hands them, with the module, to the static
 * helper, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.DispatcherProvider;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.NetworkStatusRLAdapter;
import com.dranenor.networkstatus.main.NetworkStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesNetworkStatusRLAdapterFactory implements Factory<NetworkStatusRLAdapter> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  /**
   * Despite its name, this holds a Provider of DispatcherProvider; get() calls its get() to obtain
   * the DispatcherProvider instance that is passed on to the adapter.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public AppUiModule_ProvidesNetworkStatusRLAdapterFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AppUiModule_ProvidesNetworkStatusRLAdapterFactory create(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new AppUiModule_ProvidesNetworkStatusRLAdapterFactory(module, renderableLayerProvider, networkStatusManagerProvider, dispatcherProvider);
  }

  public static NetworkStatusRLAdapter providesNetworkStatusRLAdapter(AppUiModule module,
      RenderableLayer<RSApp> rl, NetworkStatusManager networkStatusManager,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusRLAdapter(rl, networkStatusManager, dispatcherProvider));
  }

  @Override
  public NetworkStatusRLAdapter get() {
    // The three providers are resolved left to right, matching the module method's parameter
    // order, every time get() runs.
    return providesNetworkStatusRLAdapter(module, renderableLayerProvider.get(), networkStatusManagerProvider.get(), dispatcherProvider.get());
  }
}
