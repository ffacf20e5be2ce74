/*
 * Dagger factory for GDPRPrivacyRestrictedManager, built by the AppModule from a SettingsDb. Three
 * other factories in this package take a provider of this manager type: the GDPR state factory and
 * both session-pref factories.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.GDPRPrivacyRestrictedManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesGDPRPrivacyRestrictedManagerFactory implements Factory<GDPRPrivacyRestrictedManager> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesGDPRPrivacyRestrictedManagerFactory(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public GDPRPrivacyRestrictedManager get() {
    // Each get() fetches the settings and calls the module again; this factory stores no manager
    // between calls.
    return providesGDPRPrivacyRestrictedManager(module, settingsDbProvider.get());
  }

  public static AppModule_ProvidesGDPRPrivacyRestrictedManagerFactory create(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesGDPRPrivacyRestrictedManagerFactory(module, settingsDbProvider);
  }

  public static GDPRPrivacyRestrictedManager providesGDPRPrivacyRestrictedManager(AppModule instance,
      SettingsDb settingsDb) {
    // A null return from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGDPRPrivacyRestrictedManager(settingsDb));
  }
}
