/*
 * Supplies AccountResultsDataSource from AppModule.providesAccountResultsDataSource, which has no
 * parameters, so the factory stores only the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.AccountResultsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccountResultsDataSourceFactory implements Factory<AccountResultsDataSource> {
  private final AppModule module;

  /**
   * Stores the module without calling it.
   */
  public AppModule_ProvidesAccountResultsDataSourceFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidesAccountResultsDataSourceFactory create(AppModule module) {
    return new AppModule_ProvidesAccountResultsDataSourceFactory(module);
  }

  public static AccountResultsDataSource providesAccountResultsDataSource(AppModule module) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.providesAccountResultsDataSource());
  }

  /**
   * Invokes the module again each time it is called.
   */
  @Override
  public AccountResultsDataSource get() {
    return providesAccountResultsDataSource(module);
  }
}
