/*
 * Dagger factory for CoverageDataSource: each get() resolves a SettingsDb and passes it to the
 * AppModule's providesCoverageDataSource through the static helper, which rejects a null result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.coverage.CoverageDataSource;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesCoverageDataSourceFactory implements Factory<CoverageDataSource> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesCoverageDataSourceFactory(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public CoverageDataSource get() {
    // The settings provider is queried on every call and nothing is cached, so repeated get()
    // calls reach the module each time.
    return providesCoverageDataSource(module, settingsDbProvider.get());
  }

  public static AppModule_ProvidesCoverageDataSourceFactory create(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesCoverageDataSourceFactory(module, settingsDbProvider);
  }

  public static CoverageDataSource providesCoverageDataSource(AppModule instance,
      SettingsDb settingsDb) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesCoverageDataSource(settingsDb));
  }
}
