/*
 * Supplies a BGReportManagerPersistence built by SDKModule from a SettingsDb. It has the same
 * shape as the data-store factory: the SettingsDb is looked up only when get() runs, and the
 * module's result must be non-null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManagerPersistence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBGReportManagerPersistenceFactory implements Factory<BGReportManagerPersistence> {
  private final SDKModule module;

  // Same SettingsDb dependency the data-store factory uses; whether both receive one instance
  // depends on how SettingsDb is bound, not on this class.
  private final Provider<SettingsDb> settingsDbProvider;

  public SDKModule_ProvidesBGReportManagerPersistenceFactory(SDKModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public BGReportManagerPersistence get() {
    return providesBGReportManagerPersistence(module, settingsDbProvider.get());
  }

  public static SDKModule_ProvidesBGReportManagerPersistenceFactory create(SDKModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new SDKModule_ProvidesBGReportManagerPersistenceFactory(module, settingsDbProvider);
  }

  public static BGReportManagerPersistence providesBGReportManagerPersistence(SDKModule instance,
      SettingsDb settingsDb) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBGReportManagerPersistence(settingsDb));
  }
}
