/*
 * Supplies an AdsRLAdapter to Dagger by calling AppUiModule.providesAdsRLAdapter. get() resolves
 * the renderable layer and the AdsManager from their providers, in that order, and passes both
 * with the module to the static helper. The helper lets callers that already hold the two
 * instances build the adapter without going through providers.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.AdsRLAdapter;
import com.dranenor.speedtest.ads.AdsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesAdsRLAdapterFactory implements Factory<AdsRLAdapter> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public AppUiModule_ProvidesAdsRLAdapterFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider, Provider<AdsManager> adsManagerProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  public static AppUiModule_ProvidesAdsRLAdapterFactory create(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider, Provider<AdsManager> adsManagerProvider) {
    return new AppUiModule_ProvidesAdsRLAdapterFactory(module, renderableLayerProvider, adsManagerProvider);
  }

  public static AdsRLAdapter providesAdsRLAdapter(AppUiModule module,
      RenderableLayer<RSApp> rl, AdsManager adsManager) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAdsRLAdapter(rl, adsManager));
  }

  @Override
  public AdsRLAdapter get() {
    // Providers are consulted on every call; any reuse of the adapter comes from outside this
    // class.
    return providesAdsRLAdapter(module, renderableLayerProvider.get(), adsManagerProvider.get());
  }
}
