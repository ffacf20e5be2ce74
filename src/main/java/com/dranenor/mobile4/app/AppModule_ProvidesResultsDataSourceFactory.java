/*
 * Supplies a ResultsDataSource by passing a ResultsRxDbShim, a ResultDao, a SettingsDb and a
 * DeviceType to AppModule's providesResultsDataSource. get() resolves the four providers in that
 * order on every call. The static helper then rejects a null result, so each get() asks the module
 * again instead of reusing an earlier data source.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsRxDbShim;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.videostore.ResultDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResultsDataSourceFactory
  implements Factory<ResultsDataSource> {

  private final AppModule module;

  private final Provider<ResultsRxDbShim> dbShimProvider;

  private final Provider<ResultDao> resultDaoProvider;

  private final Provider<SettingsDb> settingsProvider;

  private final Provider<DeviceType> deviceTypeProvider;

  public AppModule_ProvidesResultsDataSourceFactory(AppModule module,
      Provider<ResultsRxDbShim> dbShimProvider, Provider<ResultDao> resultDaoProvider,
      Provider<SettingsDb> settingsProvider, Provider<DeviceType> deviceTypeProvider) {
    this.module = module;
    this.dbShimProvider = dbShimProvider;
    this.resultDaoProvider = resultDaoProvider;
    this.settingsProvider = settingsProvider;
    this.deviceTypeProvider = deviceTypeProvider;
  }

  @Override
  public ResultsDataSource get() {
    // All four dependencies are fetched anew on each call. If one provider throws, the later ones
    // and the module call are skipped.
    return providesResultsDataSource(module, dbShimProvider.get(), resultDaoProvider.get(), settingsProvider.get(), deviceTypeProvider.get());
  }

  public static AppModule_ProvidesResultsDataSourceFactory create(AppModule module,
      Provider<ResultsRxDbShim> dbShimProvider, Provider<ResultDao> resultDaoProvider,
      Provider<SettingsDb> settingsProvider, Provider<DeviceType> deviceTypeProvider) {
    return new AppModule_ProvidesResultsDataSourceFactory(module, dbShimProvider, resultDaoProvider, settingsProvider, deviceTypeProvider);
  }

  public static ResultsDataSource providesResultsDataSource(AppModule instance,
      ResultsRxDbShim dbShim, ResultDao resultDao, SettingsDb settings, DeviceType deviceType) {
    // Throws NullPointerException if the module method returns null; otherwise the result is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.providesResultsDataSource(dbShim, resultDao, settings, deviceType));
  }
}
