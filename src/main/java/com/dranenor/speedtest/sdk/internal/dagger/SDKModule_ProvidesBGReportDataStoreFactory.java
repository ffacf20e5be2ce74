/*
 * Supplies a BGReportDataStore to the Dagger graph by asking SDKModule to build one from a
 * SettingsDb. The SettingsDb is fetched from its provider only when get() runs, not at
 * construction, and the result is checked to be non-null before it is returned.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesBGReportDataStoreFactory implements Factory<BGReportDataStore> {
  // Module instance whose providesBGReportDataStore method does the actual construction.
  private final SDKModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public SDKModule_ProvidesBGReportDataStoreFactory(SDKModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public BGReportDataStore get() {
    // Each call resolves a SettingsDb and invokes the module again; this factory keeps no cached
    // instance.
    return providesBGReportDataStore(module, settingsDbProvider.get());
  }

  public static SDKModule_ProvidesBGReportDataStoreFactory create(SDKModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new SDKModule_ProvidesBGReportDataStoreFactory(module, settingsDbProvider);
  }

  public static BGReportDataStore providesBGReportDataStore(SDKModule instance,
      SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(instance.providesBGReportDataStore(settingsDb));
  }
}
