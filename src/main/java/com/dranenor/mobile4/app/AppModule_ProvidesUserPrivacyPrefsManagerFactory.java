/*
 * Creates a UserPrivacyPrefsManager from a SettingsDb and a PurchaseManager through
 * AppModule.providesUserPrivacyPrefsManager. The module and both providers are kept from
 * construction. get resolves the settings first, then the purchases, and passes them to the static
 * proxy, which null-checks what the module returns.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.UserPrivacyPrefsManager;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesUserPrivacyPrefsManagerFactory implements Factory<UserPrivacyPrefsManager> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * Provides the PurchaseManager, which the module receives as its second argument after the
   * settings database.
   */
  private final Provider<PurchaseManager> purchaseManagerProvider;

  public AppModule_ProvidesUserPrivacyPrefsManagerFactory(
      AppModule module,
      Provider<SettingsDb> settingsDbProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public UserPrivacyPrefsManager get() {
    // Both dependencies are fetched again from their providers on each call, and this factory
    // caches no manager of its own.
    return providesUserPrivacyPrefsManager(module, settingsDbProvider.get(), purchaseManagerProvider.get());
  }

  public static AppModule_ProvidesUserPrivacyPrefsManagerFactory create(
      AppModule module,
      Provider<SettingsDb> settingsDbProvider,
      Provider<PurchaseManager> purchaseManagerProvider) {
    return new AppModule_ProvidesUserPrivacyPrefsManagerFactory(module, settingsDbProvider, purchaseManagerProvider);
  }

  /** Proxies {@link AppModule#providesUserPrivacyPrefsManager(SettingsDb, PurchaseManager)}. */
  public static UserPrivacyPrefsManager providesUserPrivacyPrefsManager(
      AppModule instance,
      SettingsDb settingsDb,
      PurchaseManager purchaseManager) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesUserPrivacyPrefsManager(settingsDb, purchaseManager));
  }
}
