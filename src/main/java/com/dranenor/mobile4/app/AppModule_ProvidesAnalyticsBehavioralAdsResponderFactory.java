/*
 * Dagger factory for AnalyticsBehavioralAdsResponder: each get() resolves a
 * BehavioralAdsSessionPref and hands it to the AppModule's
 * providesAnalyticsBehavioralAdsResponder, and the static helper null-checks the result.
 * AppModule_ProvidesBehavioralAdsStateMangerFactory in this package produces the same
 * BehavioralAdsSessionPref type.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.privacy.AnalyticsBehavioralAdsResponder;
import com.dranenor.speedtest.app.privacy.BehavioralAdsSessionPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAnalyticsBehavioralAdsResponderFactory implements Factory<AnalyticsBehavioralAdsResponder> {
  private final AppModule module;

  private final Provider<BehavioralAdsSessionPref> behavioralAdsSessionPrefProvider;

  public AppModule_ProvidesAnalyticsBehavioralAdsResponderFactory(AppModule module,
      Provider<BehavioralAdsSessionPref> behavioralAdsSessionPrefProvider) {
    this.module = module;
    this.behavioralAdsSessionPrefProvider = behavioralAdsSessionPrefProvider;
  }

  @Override
  public AnalyticsBehavioralAdsResponder get() {
    // No caching: every get() fetches the session pref again and calls the module again.
    return providesAnalyticsBehavioralAdsResponder(module, behavioralAdsSessionPrefProvider.get());
  }

  public static AppModule_ProvidesAnalyticsBehavioralAdsResponderFactory create(
      AppModule module,
      Provider<BehavioralAdsSessionPref> behavioralAdsSessionPrefProvider) {
    return new AppModule_ProvidesAnalyticsBehavioralAdsResponderFactory(module, behavioralAdsSessionPrefProvider);
  }

  public static AnalyticsBehavioralAdsResponder providesAnalyticsBehavioralAdsResponder(
      AppModule instance, BehavioralAdsSessionPref behavioralAdsSessionPref) {
    // Fails with a NullPointerException rather than returning null if the module method yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsBehavioralAdsResponder(behavioralAdsSessionPref));
  }
}
