/*
 * Supplies a PurchaseDataSource that AppModule.providesPurchaseDataSource builds from a
 * PurchaseManager and an AdsManager. The AdsManager comes from the same binding the ads manager
 * factory uses, so both get whatever that provider hands out. get() requests the purchase manager
 * first, then the ads manager, and passes both to the module. The static method accepts both
 * inputs already resolved.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.purchase.PurchaseDataSource;
import com.dranenor.speedtest.purchase.PurchaseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPurchaseDataSourceFactory
    implements Factory<PurchaseDataSource> {
  private final AppModule module;

  private final Provider<PurchaseManager> purchaseManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  public AppModule_ProvidesPurchaseDataSourceFactory(
      AppModule module,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    this.module = module;
    this.purchaseManagerProvider = purchaseManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
  }

  @Override
  public PurchaseDataSource get() {
    return providesPurchaseDataSource(module, purchaseManagerProvider.get(), adsManagerProvider.get());
  }

  public static AppModule_ProvidesPurchaseDataSourceFactory create(
      AppModule module,
      Provider<PurchaseManager> purchaseManagerProvider,
      Provider<AdsManager> adsManagerProvider) {
    return new AppModule_ProvidesPurchaseDataSourceFactory(
        module, purchaseManagerProvider, adsManagerProvider);
  }

  public static PurchaseDataSource providesPurchaseDataSource(
      AppModule instance, PurchaseManager purchaseManager, AdsManager adsManager) {
    // A null data source from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseDataSource(purchaseManager, adsManager));
  }
}
