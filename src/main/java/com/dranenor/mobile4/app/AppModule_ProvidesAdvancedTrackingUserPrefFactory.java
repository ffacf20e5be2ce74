/*
 * Dagger factory for AdvancedTrackingUserPref that pulls a UserPrivacyPrefsManager from its
 * provider and passes it to the AppModule's providesAdvancedTrackingUserPref. The instance get()
 * and the static provides helper are two entry points that end in the same null-checked module
 * call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;
import com.dranenor.speedtest.app.privacy.UserPrivacyPrefsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAdvancedTrackingUserPrefFactory implements Factory<AdvancedTrackingUserPref> {
  private final AppModule module;

  private final Provider<UserPrivacyPrefsManager> privacyPrefsManagerProvider;

  public AppModule_ProvidesAdvancedTrackingUserPrefFactory(AppModule module,
      Provider<UserPrivacyPrefsManager> privacyPrefsManagerProvider) {
    this.module = module;
    this.privacyPrefsManagerProvider = privacyPrefsManagerProvider;
  }

  @Override
  public AdvancedTrackingUserPref get() {
    // The manager provider is queried on each get(); this factory holds no result between calls.
    return providesAdvancedTrackingUserPref(module, privacyPrefsManagerProvider.get());
  }

  public static AppModule_ProvidesAdvancedTrackingUserPrefFactory create(AppModule module,
      Provider<UserPrivacyPrefsManager> privacyPrefsManagerProvider) {
    return new AppModule_ProvidesAdvancedTrackingUserPrefFactory(module, privacyPrefsManagerProvider);
  }

  public static AdvancedTrackingUserPref providesAdvancedTrackingUserPref(AppModule instance,
      UserPrivacyPrefsManager privacyPrefsManager) {
    // A null return from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvancedTrackingUserPref(privacyPrefsManager));
  }
}
