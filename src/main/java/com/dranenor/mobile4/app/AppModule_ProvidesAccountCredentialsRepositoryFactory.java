/*
 * Supplies AccountCredentialsRepository by taking an AccountCredentialsDataSource from its
 * Provider and handing it to AppModule.providesAccountCredentialsRepository. The data source type
 * is the one the data source factory in this package produces, so the repository sits one step
 * above it in the chain.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAccountCredentialsRepositoryFactory implements Factory<AccountCredentialsRepository> {
  private final AppModule module;

  /**
   * Queried once per get; the value becomes the module's dataSource argument.
   */
  private final Provider<AccountCredentialsDataSource> accountCredentialsDataSourceProvider;

  public AppModule_ProvidesAccountCredentialsRepositoryFactory(AppModule module,
      Provider<AccountCredentialsDataSource> accountCredentialsDataSourceProvider) {
    this.module = module;
    this.accountCredentialsDataSourceProvider = accountCredentialsDataSourceProvider;
  }

  public static AppModule_ProvidesAccountCredentialsRepositoryFactory create(AppModule module,
      Provider<AccountCredentialsDataSource> accountCredentialsDataSourceProvider) {
    return new AppModule_ProvidesAccountCredentialsRepositoryFactory(module, accountCredentialsDataSourceProvider);
  }

  public static AccountCredentialsRepository providesAccountCredentialsRepository(AppModule module,
      AccountCredentialsDataSource dataSource) {
    // A null from the module throws NullPointerException rather than reaching injection sites.
    return Preconditions.checkNotNullFromProvides(module.providesAccountCredentialsRepository(dataSource));
  }

  @Override
  public AccountCredentialsRepository get() {
    return providesAccountCredentialsRepository(module, accountCredentialsDataSourceProvider.get());
  }
}
