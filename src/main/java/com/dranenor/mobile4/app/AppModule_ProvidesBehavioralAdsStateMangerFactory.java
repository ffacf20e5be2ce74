/*
 * Dagger factory for BehavioralAdsSessionPref, which the AppModule builds from a
 * GDPRPrivacyRestrictedManager, a BehavioralAdsUserPref and a PrivacyOverridesPolicy. It has the
 * same shape as the advanced-tracking session factory but adds the overrides policy as a third
 * input. get() pulls all three providers and passes them to the static helper, which calls
 * providesBehavioralAdsStateManger on the module and null-checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.BehavioralAdsSessionPref;
import com.dranenor.speedtest.app.privacy.BehavioralAdsUserPref;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesPolicy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesBehavioralAdsStateMangerFactory implements Factory<BehavioralAdsSessionPref> {
  private final AppModule module;

  private final Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider;

  private final Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider;

  // This input is absent from the advanced-tracking counterpart; it is handed to the module
  // unchanged.
  private final Provider<PrivacyOverridesPolicy> privacyOverridesPolicyProvider;

  // All three providers are stored without being resolved.
  public AppModule_ProvidesBehavioralAdsStateMangerFactory(AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<PrivacyOverridesPolicy> privacyOverridesPolicyProvider) {
    this.module = module;
    this.gdprPrivacyRestrictedManagerProvider = gdprPrivacyRestrictedManagerProvider;
    this.behavioralAdsUserPrefProvider = behavioralAdsUserPrefProvider;
    this.privacyOverridesPolicyProvider = privacyOverridesPolicyProvider;
  }

  @Override
  public BehavioralAdsSessionPref get() {
    // Providers are asked in declaration order (GDPR manager, user pref, then overrides policy) on
    // every call, and this factory keeps no copy of the result.
    return providesBehavioralAdsStateManger(module, gdprPrivacyRestrictedManagerProvider.get(), behavioralAdsUserPrefProvider.get(), privacyOverridesPolicyProvider.get());
  }

  public static AppModule_ProvidesBehavioralAdsStateMangerFactory create(AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider,
      Provider<BehavioralAdsUserPref> behavioralAdsUserPrefProvider,
      Provider<PrivacyOverridesPolicy> privacyOverridesPolicyProvider) {
    return new AppModule_ProvidesBehavioralAdsStateMangerFactory(module, gdprPrivacyRestrictedManagerProvider, behavioralAdsUserPrefProvider, privacyOverridesPolicyProvider);
  }

  public static BehavioralAdsSessionPref providesBehavioralAdsStateManger(AppModule instance,
      GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
      BehavioralAdsUserPref behavioralAdsUserPref,
      PrivacyOverridesPolicy privacyOverridesPolicy) {
    // A null from the module method is rejected with a NullPointerException, so it never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesBehavioralAdsStateManger(gdprPrivacyRestrictedManager, behavioralAdsUserPref, privacyOverridesPolicy));
  }
}
