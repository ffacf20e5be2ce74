/*
 * Supplies the BGReportManagerPersistence that the BGReportManager factory consumes. AppModule
 * builds it from a SettingsDb fetched on each get(). The static method calls the module and
 * null-checks the result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBGReportManagerPersistenceFactory
    implements Factory<BGReportManagerPersistence> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesBGReportManagerPersistenceFactory(
      AppModule module, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  public static AppModule_ProvidesBGReportManagerPersistenceFactory create(
      AppModule module, Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesBGReportManagerPersistenceFactory(module, settingsDbProvider);
  }

  public static BGReportManagerPersistence providesBGReportManagerPersistence(
      AppModule module, SettingsDb settingsDb) {
    // A null from the module surfaces as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        module.providesBGReportManagerPersistence(settingsDb));
  }

  @Override
  public BGReportManagerPersistence get() {
    // Like the other SettingsDb-based factories here, this reads the SettingsDb provider anew per
    // call and keeps no reference to the result.
    return providesBGReportManagerPersistence(module, settingsDbProvider.get());
  }
}
