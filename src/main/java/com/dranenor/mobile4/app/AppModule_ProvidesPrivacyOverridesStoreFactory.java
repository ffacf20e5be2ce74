/*
 * Provides a PrivacyOverridesPolicy built by AppModule.providesPrivacyOverridesStore from a
 * SettingsDb. get reads the SettingsDb provider on each call and routes it through the static
 * proxy. The proxy can also be called directly by a caller that already holds the module and the
 * database.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.privacyoverride.PrivacyOverridesPolicy;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPrivacyOverridesStoreFactory implements Factory<PrivacyOverridesPolicy> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesPrivacyOverridesStoreFactory(AppModule module, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public PrivacyOverridesPolicy get() {
    // The SettingsDb is resolved on every call. A null result from the module surfaces here as a
    // NullPointerException raised inside the proxy.
    return providesPrivacyOverridesStore(module, settingsDbProvider.get());
  }

  public static AppModule_ProvidesPrivacyOverridesStoreFactory create(AppModule module, Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesPrivacyOverridesStoreFactory(module, settingsDbProvider);
  }

  /** Proxies {@link AppModule#providesPrivacyOverridesStore(SettingsDb)}. */
  public static PrivacyOverridesPolicy providesPrivacyOverridesStore(
      AppModule instance,
      SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyOverridesStore(settingsDb));
  }
}
