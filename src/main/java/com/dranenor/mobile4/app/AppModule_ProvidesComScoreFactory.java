/*
 * Supplies a ComScore built by AppModule from a ConsentManager. get() resolves the consent manager
 * from its provider, hands it to the static helper, and the helper rejects a null module result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.ConsentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesComScoreFactory implements Factory<ComScore> {
  private final AppModule module;

  /**
   * The consent manager is fetched when get() runs, not at construction.
   */
  private final Provider<ConsentManager> consentManagerProvider;

  public AppModule_ProvidesComScoreFactory(final AppModule module,
      final Provider<ConsentManager> consentManagerProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
  }

  @Override
  public ComScore get() {
    return providesComScore(module, consentManagerProvider.get());
  }

  public static AppModule_ProvidesComScoreFactory create(AppModule module,
      Provider<ConsentManager> consentManagerProvider) {
    return new AppModule_ProvidesComScoreFactory(module, consentManagerProvider);
  }

  /**
   * Usable directly with an already resolved ConsentManager; the null check on the module's return
   * still happens.
   */
  public static ComScore providesComScore(AppModule instance, ConsentManager consentManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesComScore(consentManager));
  }
}
