/*
 * Supplies a ResultsRepository through AppModule's providesResultsRepository, combining an
 * AccountResultsDataSource, a local ResultsDataSource, the DeviceType and a device id. It takes
 * the same dependencies as the ResultsMigrator factory except the DataStoreManager. Each get()
 * resolves them afresh in that order, and the static helper throws if the module returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultsRepositoryFactory
  implements Factory<ResultsRepository> {

  private final AppModule module;

  private final Provider<AccountResultsDataSource> accountResultsDataSourceProvider;

  private final Provider<ResultsDataSource> localResultsDataSourceProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  private final Provider<String> deviceIdProvider;

  public AppModule_ProvidesResultsRepositoryFactory(AppModule module,
      Provider<AccountResultsDataSource> accountResultsDataSourceProvider,
      Provider<ResultsDataSource> localResultsDataSourceProvider,
      Provider<DeviceType> deviceTypeProvider, Provider<String> deviceIdProvider) {
    this.module = module;
    this.accountResultsDataSourceProvider = accountResultsDataSourceProvider;
    this.localResultsDataSourceProvider = localResultsDataSourceProvider;
    this.deviceTypeProvider = deviceTypeProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ResultsRepository get() {
    // Nothing is cached here, so separate get() calls yield distinct repositories whenever the
    // module builds a new one per call.
    return providesResultsRepository(module, accountResultsDataSourceProvider.get(), localResultsDataSourceProvider.get(), deviceTypeProvider.get(), deviceIdProvider.get());
  }

  public static AppModule_ProvidesResultsRepositoryFactory create(AppModule module,
      Provider<AccountResultsDataSource> accountResultsDataSourceProvider,
      Provider<ResultsDataSource> localResultsDataSourceProvider,
      Provider<DeviceType> deviceTypeProvider, Provider<String> deviceIdProvider) {
    // Same parameter order as the constructor. It returns a new factory whose providers have not
    // yet been called.
    return new AppModule_ProvidesResultsRepositoryFactory(module, accountResultsDataSourceProvider, localResultsDataSourceProvider, deviceTypeProvider, deviceIdProvider);
  }

  public static ResultsRepository providesResultsRepository(AppModule instance,
      AccountResultsDataSource accountResultsDataSource,
      ResultsDataSource localResultsDataSource, DeviceType deviceType, String deviceId) {
    // Non-null results pass through unchanged; a null result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsRepository(accountResultsDataSource, localResultsDataSource, deviceType, deviceId));
  }
}
