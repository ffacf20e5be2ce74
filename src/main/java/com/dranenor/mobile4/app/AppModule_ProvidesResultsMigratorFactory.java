/*
 * Supplies a ResultsMigrator by handing AppModule's providesResultsMigrator an
 * AccountResultsDataSource, a local ResultsDataSource, a DataStoreManager, the DeviceType and a
 * device id string. get() resolves the five providers in that order on each call. The static
 * helper rejects a null from the module, so how the migrator is built is decided by the module
 * alone.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.DataStoreManager;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultsMigratorFactory
  implements Factory<ResultsMigrator> {

  private final AppModule module;

  private final Provider<AccountResultsDataSource> accountResultsDataSourceProvider;

  /**
   * This field has the plain ResultsDataSource type, the same type the ResultsDataSource factory
   * supplies. The account source has its own AccountResultsDataSource type, so the two cannot be
   * mixed up by position.
   */
  private final Provider<ResultsDataSource> localResultsDataSourceProvider;

  private final Provider<DataStoreManager> dataStoreManagerProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  /**
   * The bare String type gives no hint of which string this provider yields. Whatever it returns,
   * null included, is passed straight to the module as deviceId.
   */
  private final Provider<String> deviceIdProvider;

  public AppModule_ProvidesResultsMigratorFactory(AppModule module,
      Provider<AccountResultsDataSource> accountResultsDataSourceProvider,
      Provider<ResultsDataSource> localResultsDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DeviceType> deviceTypeProvider, Provider<String> deviceIdProvider) {
    this.module = module;
    this.accountResultsDataSourceProvider = accountResultsDataSourceProvider;
    this.localResultsDataSourceProvider = localResultsDataSourceProvider;
    this.dataStoreManagerProvider = dataStoreManagerProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ResultsMigrator get() {
    // Arguments are evaluated left to right, so a provider that throws skips the remaining
    // providers and the module call.
    return providesResultsMigrator(module, accountResultsDataSourceProvider.get(), localResultsDataSourceProvider.get(), dataStoreManagerProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static AppModule_ProvidesResultsMigratorFactory create(AppModule module,
      Provider<AccountResultsDataSource> accountResultsDataSourceProvider,
      Provider<ResultsDataSource> localResultsDataSourceProvider,
      Provider<DataStoreManager> dataStoreManagerProvider,
      Provider<DeviceType> deviceTypeProvider, Provider<String> deviceIdProvider) {
    // Same parameter order as the constructor. It returns a new factory without resolving
    // anything.
    return new AppModule_ProvidesResultsMigratorFactory(module, accountResultsDataSourceProvider, localResultsDataSourceProvider, dataStoreManagerProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static ResultsMigrator providesResultsMigrator(AppModule instance,
      AccountResultsDataSource accountResultsDataSource,
      ResultsDataSource localResultsDataSource, DataStoreManager dataStoreManager,
      DeviceType deviceType, String deviceId) {
    // Only the module's return value is null-checked; null arguments such as deviceId reach the
    // module as they are.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsMigrator(accountResultsDataSource, localResultsDataSource, dataStoreManager, deviceType, deviceId));
  }
}
