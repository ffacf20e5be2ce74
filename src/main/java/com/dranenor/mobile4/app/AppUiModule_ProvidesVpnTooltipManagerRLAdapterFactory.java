/*
 * Supplies a VpnTooltipManagerRLAdapter to Dagger by calling
 * AppUiModule.providesVpnTooltipManagerRLAdapter with the renderable layer. get() resolves the
 * layer from its only provider, and the static helper runs the module method and rejects a null
 * result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.VpnTooltipManagerRLAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesVpnTooltipManagerRLAdapterFactory implements Factory<VpnTooltipManagerRLAdapter> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  public AppUiModule_ProvidesVpnTooltipManagerRLAdapterFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
  }

  public static AppUiModule_ProvidesVpnTooltipManagerRLAdapterFactory create(
      AppUiModule module, Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    return new AppUiModule_ProvidesVpnTooltipManagerRLAdapterFactory(module, renderableLayerProvider);
  }

  public static VpnTooltipManagerRLAdapter providesVpnTooltipManagerRLAdapter(
      AppUiModule module, RenderableLayer<RSApp> rl) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesVpnTooltipManagerRLAdapter(rl));
  }

  @Override
  public VpnTooltipManagerRLAdapter get() {
    // The layer provider is asked again on each call; this class stores no adapter.
    return providesVpnTooltipManagerRLAdapter(module, renderableLayerProvider.get());
  }
}
