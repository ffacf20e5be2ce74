/*
 * Supplies a ContextualIndicatorRLAdapter, which AppModule builds from a RenderableLayer of RSApp,
 * a UserSuiteEngineListenerRx, a FirebaseRemoteConfigManager and NetworkScores. create() stores
 * the four providers, and they are resolved only when get() runs, so the inputs are whatever the
 * graph yields at that moment. The static method passes them unchanged to the module and throws a
 * NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.contextualindicators.NetworkScores;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.mobile4.screens.renderablelayer.ContextualIndicatorRLAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesContextualIndicatorRLAdapterFactory implements Factory<ContextualIndicatorRLAdapter> {
  private final AppModule module;

  /**
   * Typed as RenderableLayer<RSApp>, so only a binding for that exact parameterized type can be
   * passed in.
   */
  private final Provider<RenderableLayer<RSApp>> renderableLayerProvider;

  private final Provider<UserSuiteEngineListenerRx> userSuiteEngineListenerRxProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<NetworkScores> networkScoresProvider;

  public AppModule_ProvidesContextualIndicatorRLAdapterFactory(AppModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<UserSuiteEngineListenerRx> userSuiteEngineListenerRxProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<NetworkScores> networkScoresProvider) {
    this.module = module;
    this.renderableLayerProvider = renderableLayerProvider;
    this.userSuiteEngineListenerRxProvider = userSuiteEngineListenerRxProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.networkScoresProvider = networkScoresProvider;
  }

  @Override
  public ContextualIndicatorRLAdapter get() {
    // On every call the providers are asked in order, from the render layer to the network scores.
    // No result is cached, so repeated calls rebuild the adapter through the module.
    return providesContextualIndicatorRLAdapter(module, renderableLayerProvider.get(), userSuiteEngineListenerRxProvider.get(), firebaseRemoteConfigManagerProvider.get(), networkScoresProvider.get());
  }

  public static AppModule_ProvidesContextualIndicatorRLAdapterFactory create(AppModule module,
      Provider<RenderableLayer<RSApp>> renderableLayerProvider,
      Provider<UserSuiteEngineListenerRx> userSuiteEngineListenerRxProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<NetworkScores> networkScoresProvider) {
    return new AppModule_ProvidesContextualIndicatorRLAdapterFactory(module, renderableLayerProvider, userSuiteEngineListenerRxProvider, firebaseRemoteConfigManagerProvider, networkScoresProvider);
  }

  public static ContextualIndicatorRLAdapter providesContextualIndicatorRLAdapter(AppModule instance,
      RenderableLayer<RSApp> renderableLayer, UserSuiteEngineListenerRx userSuiteEngineListenerRx,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager, NetworkScores networkScores) {
    // The parameter order here matches the module method, so callers passing instances directly
    // must use the same order.
    return Preconditions.checkNotNullFromProvides(instance.providesContextualIndicatorRLAdapter(renderableLayer, userSuiteEngineListenerRx, firebaseRemoteConfigManager, networkScores));
  }
}
