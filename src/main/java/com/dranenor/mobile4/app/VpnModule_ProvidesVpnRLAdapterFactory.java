/*
 * Supplies a VpnRLAdapter built around a RenderableLayer typed to RSApp. get() pulls the layer
 * from its provider, hands it to VpnModule.providesVpnRLAdapter and rejects a null result. Nothing
 * is cached, so each get() repeats the lookup and the module call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.VpnRLAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnModule_ProvidesVpnRLAdapterFactory
    implements Factory<VpnRLAdapter> {
  private final VpnModule module;

  /**
   * Kept unresolved; the layer is looked up only inside get().
   */
  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  public VpnModule_ProvidesVpnRLAdapterFactory(
      VpnModule module, Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
  }

  public static VpnModule_ProvidesVpnRLAdapterFactory create(
      VpnModule module, Provider<RenderableLayer<RSApp>> renderableLayerProvider) {
    return new VpnModule_ProvidesVpnRLAdapterFactory(module, renderableLayerProvider);
  }

  public static VpnRLAdapter providesVpnRLAdapter(
      VpnModule instance, RenderableLayer<RSApp> renderableLayer) {
    // NullPointerException is thrown here when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesVpnRLAdapter(renderableLayer));
  }

  @Override
  public VpnRLAdapter get() {
    return providesVpnRLAdapter(module, renderableLayerProvider.get());
  }
}
