/*
 * Dagger factory for GDPRSessionState, which the AppModule derives from a
 * GDPRPrivacyRestrictedManager supplied by the stored provider. get() resolves the manager and
 * delegates to the static providesGdprState helper, which calls the module and null-checks the
 * result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtestengine.privacy.GDPRSessionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesGdprStateFactory implements Factory<GDPRSessionState> {
  private final AppModule module;

  private final Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider;

  public AppModule_ProvidesGdprStateFactory(AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider) {
    this.module = module;
    // The provider is kept unresolved; the manager is obtained only inside get().
    this.gdprPrivacyRestrictedManagerProvider = gdprPrivacyRestrictedManagerProvider;
  }

  @Override
  public GDPRSessionState get() {
    // No caching: every call resolves the manager and asks the module again.
    return providesGdprState(module, gdprPrivacyRestrictedManagerProvider.get());
  }

  public static AppModule_ProvidesGdprStateFactory create(AppModule module,
      Provider<GDPRPrivacyRestrictedManager> gdprPrivacyRestrictedManagerProvider) {
    return new AppModule_ProvidesGdprStateFactory(module, gdprPrivacyRestrictedManagerProvider);
  }

  public static GDPRSessionState providesGdprState(AppModule instance,
      GDPRPrivacyRestrictedManager gdprPrivacyRestrictedManager) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGdprState(gdprPrivacyRestrictedManager));
  }
}
