/*
 * Supplies a BGReportDataStore that AppModule builds from a SettingsDb. The SettingsDb comes from
 * a provider read on each get(). The static method then calls the module and null-checks its
 * output.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBGReportDataStoreFactory
    implements Factory<BGReportDataStore> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesBGReportDataStoreFactory(
      AppModule module, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  public static AppModule_ProvidesBGReportDataStoreFactory create(
      AppModule module, Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesBGReportDataStoreFactory(module, settingsDbProvider);
  }

  public static BGReportDataStore providesBGReportDataStore(
      AppModule module, SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(
        module.providesBGReportDataStore(settingsDb));
  }

  @Override
  public BGReportDataStore get() {
    // No result is stored in this class, so two calls invoke the module twice. Any sharing of the
    // data store is decided by the module method or by scoping applied outside this class.
    return providesBGReportDataStore(module, settingsDbProvider.get());
  }
}
