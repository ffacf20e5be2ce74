/*
 * Supplies UserPrefs.PurchaseManagerPrefs by resolving a PurchaseManager and a PurchaseDataSource
 * from their providers and passing both to the AppModule's providesPurchaseManagerPrefs. Each get
 * call resolves both providers again and calls the module method again, with no caching in this
 * class.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.UserPrefs;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPurchaseManagerPrefsFactory implements Factory<UserPrefs.PurchaseManagerPrefs> {
  private final AppModule module;

  /**
   * Resolved on every get call, so whatever building a PurchaseManager costs is paid each time
   * these prefs are requested through this factory.
   */
  private final Provider<PurchaseManager> purchaseManagerProvider;

  private final Provider<PurchaseDataSource> purchaseDataSourceProvider;

  public AppModule_ProvidesPurchaseManagerPrefsFactory(AppModule module,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<PurchaseDataSource> purchaseDataSourceProvider) {
    this.module = module;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.purchaseDataSourceProvider = purchaseDataSourceProvider;
  }

  @Override
  public UserPrefs.PurchaseManagerPrefs get() {
    // The purchase manager is resolved before the data source because arguments are evaluated left
    // to right; if the first provider throws, the second is never asked.
    return providesPurchaseManagerPrefs(module, purchaseManagerProvider.get(), purchaseDataSourceProvider.get());
  }

  public static AppModule_ProvidesPurchaseManagerPrefsFactory create(AppModule module,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<PurchaseDataSource> purchaseDataSourceProvider) {
    return new AppModule_ProvidesPurchaseManagerPrefsFactory(module, purchaseManagerProvider, purchaseDataSourceProvider);
  }

  public static UserPrefs.PurchaseManagerPrefs providesPurchaseManagerPrefs(AppModule instance,
      PurchaseManager purchaseManager, PurchaseDataSource purchaseDataSource) {
    // Rejects a null module result with a NullPointerException, so the prefs handed out are never
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseManagerPrefs(purchaseManager, purchaseDataSource));
  }
}
