/*
 * Supplies a ResultsBackfiller by passing a ResultsDataSource and a SettingsDb, each drawn from
 * its provider, to the module's getResultsBackfiller. The static helper can also be called
 * directly with ready instances, and either way a null result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.ResultsBackfiller;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetResultsBackfillerFactory implements Factory<ResultsBackfiller> {
  private final AppModule module;

  private final Provider<ResultsDataSource> resultsDataSourceProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_GetResultsBackfillerFactory(AppModule module, Provider<ResultsDataSource> resultsDataSourceProvider, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.resultsDataSourceProvider = resultsDataSourceProvider;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public ResultsBackfiller get() {
    // Both providers are read on every call, the data source first and then the settings, and no
    // instance is kept between calls.
    return getResultsBackfiller(module, resultsDataSourceProvider.get(), settingsDbProvider.get());
  }

  public static AppModule_GetResultsBackfillerFactory create(AppModule module, Provider<ResultsDataSource> resultsDataSourceProvider, Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_GetResultsBackfillerFactory(module, resultsDataSourceProvider, settingsDbProvider);
  }

  public static ResultsBackfiller getResultsBackfiller(AppModule instance, ResultsDataSource resultsDataSource, SettingsDb settingsDb) {
    // A null from the module method becomes a NullPointerException here rather than a null handed
    // to the caller.
    return Preconditions.checkNotNullFromProvides(instance.getResultsBackfiller(resultsDataSource, settingsDb));
  }
}
