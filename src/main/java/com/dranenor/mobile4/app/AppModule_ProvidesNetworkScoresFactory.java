/*
 * Dagger factory for NetworkScores. get() resolves a ContextualIndicatorsConfigProvider, passes it
 * into AppModule.providesNetworkScores, then null-checks the scores object. Construction only
 * stores the module and the provider, so the config source is not read until the first get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.contextualindicators.ContextualIndicatorsConfigProvider;
import com.dranenor.contextualindicators.NetworkScores;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNetworkScoresFactory implements Factory<NetworkScores> {
  private final AppModule module;

  /**
   * A javax.inject Provider whose element type is itself a config provider. get() unwraps one
   * level and gives the module the resolved ContextualIndicatorsConfigProvider, not this Provider.
   */
  private final Provider<ContextualIndicatorsConfigProvider> contextualIndicatorsConfigProvider;

  public AppModule_ProvidesNetworkScoresFactory(
      AppModule module,
      Provider<ContextualIndicatorsConfigProvider> contextualIndicatorsConfigProvider) {
    this.module = module;
    this.contextualIndicatorsConfigProvider = contextualIndicatorsConfigProvider;
  }

  @Override
  public NetworkScores get() {
    return providesNetworkScores(module, contextualIndicatorsConfigProvider.get());
  }

  public static AppModule_ProvidesNetworkScoresFactory create(AppModule module,
      Provider<ContextualIndicatorsConfigProvider> contextualIndicatorsConfigProvider) {
    return new AppModule_ProvidesNetworkScoresFactory(module, contextualIndicatorsConfigProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static NetworkScores providesNetworkScores(AppModule instance,
      ContextualIndicatorsConfigProvider contextualIndicatorsConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkScores(contextualIndicatorsConfigProvider));
  }
}
