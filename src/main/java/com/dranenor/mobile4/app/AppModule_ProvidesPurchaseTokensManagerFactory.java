/*
 * Supplies a PurchaseTokensReportManager built from an AppDatabase. get resolves the database from
 * its provider on every call and passes it to the AppModule's providesPurchaseTokensManager, which
 * does the construction.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtestengine.reporting.PurchaseTokensReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPurchaseTokensManagerFactory implements Factory<PurchaseTokensReportManager> {
  private final AppModule module;

  /**
   * Source of the AppDatabase; because it is a Provider rather than a value, the database is
   * looked up only when get runs, not when the factory is created.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvidesPurchaseTokensManagerFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PurchaseTokensReportManager get() {
    return providesPurchaseTokensManager(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvidesPurchaseTokensManagerFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvidesPurchaseTokensManagerFactory(module, appDatabaseProvider);
  }

  public static PurchaseTokensReportManager providesPurchaseTokensManager(AppModule instance,
      AppDatabase db) {
    // A null result from the module throws a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPurchaseTokensManager(db));
  }
}
