/*
 * Supplies AccountCredentialsDataSource from AppModule.providesAccountCredentialsDataSource, which
 * takes no arguments, so only the module is held.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.AccountCredentialsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountCredentialsDataSourceFactory implements Factory<AccountCredentialsDataSource> {
  private final AppModule module;

  public AppModule_ProvidesAccountCredentialsDataSourceFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAccountCredentialsDataSourceFactory create(AppModule module) {
    return new AppModule_ProvidesAccountCredentialsDataSourceFactory(module);
  }

  public static AccountCredentialsDataSource providesAccountCredentialsDataSource(AppModule module) {
    // A null data source from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesAccountCredentialsDataSource());
  }

  /**
   * The module is called on each get; the repository factory in this package takes this type
   * through a Provider.
   */
  @Override
  public AccountCredentialsDataSource get() {
    return providesAccountCredentialsDataSource(module);
  }
}
