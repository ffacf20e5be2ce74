/*
 * Supplies a LegacyCmpRepository that the module builds from an Android Context, the SettingsDb
 * and the PurchaseManager. get() reads the three providers in that order and passes the values to
 * the static helper, which calls the module and rejects a null result with NullPointerException.
 * Nothing is cached, so each get() builds through the module again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.ads.LegacyCmpRepository;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLegacyCmpRepositoryFactory implements Factory<LegacyCmpRepository> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  /**
   * Only references are stored, and the providers stay unread until get().
   */
  public AppModule_ProvideLegacyCmpRepositoryFactory(AppModule module, Provider<Context> contextProvider, Provider<SettingsDb> settingsDbProvider, Provider<PurchaseManager> purchaseManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.purchaseManagerProvider = purchaseManagerProvider;
  }

  @Override
  public LegacyCmpRepository get() {
    // All three providers are read before the module is called, so if one of them throws, the
    // module method is never reached.
    return provideLegacyCmpRepository(module, contextProvider.get(), settingsDbProvider.get(), purchaseManagerProvider.get());
  }

  public static AppModule_ProvideLegacyCmpRepositoryFactory create(AppModule module, Provider<Context> contextProvider, Provider<SettingsDb> settingsDbProvider, Provider<PurchaseManager> purchaseManagerProvider) {
    return new AppModule_ProvideLegacyCmpRepositoryFactory(module, contextProvider, settingsDbProvider, purchaseManagerProvider);
  }

  public static LegacyCmpRepository provideLegacyCmpRepository(AppModule instance, Context context, SettingsDb settingsDb, PurchaseManager purchaseManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLegacyCmpRepository(context, settingsDb, purchaseManager));
  }
}
