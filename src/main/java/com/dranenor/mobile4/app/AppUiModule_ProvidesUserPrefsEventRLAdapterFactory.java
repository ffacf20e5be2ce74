/*
 * Supplies a UserPrefsChangeEventRLAdapter to Dagger by calling
 * AppUiModule.providesUserPrefsEventRLAdapter. get() resolves the renderable layer and UserPrefs
 * from their providers and hands both, with the module, to the static helper, which rejects a null
 * module result with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.UserPrefsChangeEventRLAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppUiModule_ProvidesUserPrefsEventRLAdapterFactory implements Factory<UserPrefsChangeEventRLAdapter> {
  private final AppUiModule module;

  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<UserPrefs> userPrefsProvider;

  public AppUiModule_ProvidesUserPrefsEventRLAdapterFactory(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider, Provider<UserPrefs> userPrefsProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.userPrefsProvider = userPrefsProvider;
  }

  public static AppUiModule_ProvidesUserPrefsEventRLAdapterFactory create(AppUiModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider, Provider<UserPrefs> userPrefsProvider) {
    return new AppUiModule_ProvidesUserPrefsEventRLAdapterFactory(module, renderableLayerProvider, userPrefsProvider);
  }

  public static UserPrefsChangeEventRLAdapter providesUserPrefsEventRLAdapter(AppUiModule module,
      RenderableLayer<RSApp> rl, UserPrefs userPrefs) {
    // This method lets code that already holds the layer and UserPrefs build the adapter without
    // going through providers.
    return Preconditions.checkNotNullFromProvides(module.providesUserPrefsEventRLAdapter(rl, userPrefs));
  }

  @Override
  public UserPrefsChangeEventRLAdapter get() {
    // The layer is resolved before UserPrefs, in the module's parameter order, on every call.
    return providesUserPrefsEventRLAdapter(module, renderableLayerProvider.get(), userPrefsProvider.get());
  }
}
