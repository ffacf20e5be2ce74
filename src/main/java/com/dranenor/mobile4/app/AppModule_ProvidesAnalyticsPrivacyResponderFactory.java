/*
 * Dagger factory for AnalyticsPrivacyResponder, built by the AppModule from an
 * AdvancedTrackingSessionPref obtained through the stored provider.
 * AppModule_ProvidesAdvancedTrackingMangerFactory in this package produces that same session pref
 * type from a GDPR manager and a user pref.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.privacy.AnalyticsPrivacyResponder;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingSessionPref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAnalyticsPrivacyResponderFactory implements Factory<AnalyticsPrivacyResponder> {
  private final AppModule module;

  private final Provider<AdvancedTrackingSessionPref> advancedTrackingSessionPrefProvider;

  public AppModule_ProvidesAnalyticsPrivacyResponderFactory(AppModule module,
      Provider<AdvancedTrackingSessionPref> advancedTrackingSessionPrefProvider) {
    this.module = module;
    this.advancedTrackingSessionPrefProvider = advancedTrackingSessionPrefProvider;
  }

  @Override
  public AnalyticsPrivacyResponder get() {
    // The session pref is resolved on every call and nothing is stored between calls, so each
    // get() reaches the module again.
    return providesAnalyticsPrivacyResponder(module, advancedTrackingSessionPrefProvider.get());
  }

  public static AppModule_ProvidesAnalyticsPrivacyResponderFactory create(AppModule module,
      Provider<AdvancedTrackingSessionPref> advancedTrackingSessionPrefProvider) {
    return new AppModule_ProvidesAnalyticsPrivacyResponderFactory(module, advancedTrackingSessionPrefProvider);
  }

  public static AnalyticsPrivacyResponder providesAnalyticsPrivacyResponder(AppModule instance,
      AdvancedTrackingSessionPref advancedTrackingSessionPref) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsPrivacyResponder(advancedTrackingSessionPref));
  }
}
