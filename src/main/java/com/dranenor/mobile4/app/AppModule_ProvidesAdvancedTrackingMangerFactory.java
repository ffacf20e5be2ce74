/*
 * Dagger factory for AdvancedTrackingSessionPref. It holds an AppModule and providers for a
 * GDPRPrivacyRestrictedManager and an AdvancedTrackingUserPref, and on get() pulls one of each and
 * passes them to the module's providesAdvancedTrackingManger. The static helper makes the actual
 * call, so the same null check applies whether a caller has a factory instance or already-resolved
 * arguments.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.AdvancedTrackingSessionPref;
import com.dranenor.speedtest.app.privacy.AdvancedTrackingUserPref;
import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesAdvancedTrackingMangerFactory implements Factory<AdvancedTrackingSessionPref> {
  private final AppModule module;

  private final Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider;

  private final Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider;

  public AppModule_ProvidesAdvancedTrackingMangerFactory(AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider) {
    this.module = module;
    this.gdprPrivacyRestrictedManagerProvider = gdprPrivacyRestrictedManagerProvider;
    this.advancedTrackingUserPrefProvider = advancedTrackingUserPrefProvider;
  }

  @Override
  public AdvancedTrackingSessionPref get() {
    // Both providers are asked on every call, GDPR manager first, and nothing is cached here, so
    // each get() reaches the module again.
    return providesAdvancedTrackingManger(module, gdprPrivacyRestrictedManagerProvider.get(), advancedTrackingUserPrefProvider.get());
  }

  public static AppModule_ProvidesAdvancedTrackingMangerFactory create(AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider,
      Provider<AdvancedTrackingUserPref> advancedTrackingUserPrefProvider) {
    return new AppModule_ProvidesAdvancedTrackingMangerFactory(module, gdprPrivacyRestrictedManagerProvider, advancedTrackingUserPrefProvider);
  }

  public static AdvancedTrackingSessionPref providesAdvancedTrackingManger(
      AppModule instance,
      GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager,
      AdvancedTrackingUserPref advancedTrackingUserPref) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null is never passed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAdvancedTrackingManger(gdprPrivacyRestrictedManager, advancedTrackingUserPref));
  }
}
