/*
 * Dagger factory for BehavioralAdsUserPref that pulls a UserPrivacyPrefsManager from its provider
 * and hands it to the AppModule's providesBehavioralAdsUserPref. It has the same shape as the
 * advanced-tracking user pref factory, which takes the same manager type.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;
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
public final class AppModule_ProvidesBehavioralAdsUserPrefFactory implements Factory<BehavioralAdsUserPref> {
  private final AppModule module;

  private final Provider<UserPrivacyPrefsManager> privacyPrefsManagerProvider;

  public AppModule_ProvidesBehavioralAdsUserPrefFactory(AppModule module,
      Provider<UserPrivacyPrefsManager> privacyPrefsManagerProvider) {
    this.module = module;
    this.privacyPrefsManagerProvider = privacyPrefsManagerProvider;
  }

  @Override
  public BehavioralAdsUserPref get() {
    // The manager is fetched on each get() and the module is called each time; nothing is cached.
    return providesBehavioralAdsUserPref(module, privacyPrefsManagerProvider.get());
  }

  public static AppModule_ProvidesBehavioralAdsUserPrefFactory create(AppModule module,
      Provider<UserPrivacyPrefsManager> privacyPrefsManagerProvider) {
    return new AppModule_ProvidesBehavioralAdsUserPrefFactory(module, privacyPrefsManagerProvider);
  }

  public static BehavioralAdsUserPref providesBehavioralAdsUserPref(AppModule instance,
      UserPrivacyPrefsManager privacyPrefsManager) {
    // Throws a NullPointerException instead of returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesBehavioralAdsUserPref(privacyPrefsManager));
  }
}
