/*
 * Builds PartialFailedConfigStorage from the SettingsDb its provider yields, leaving construction
 * to the AppModule. Each get() resolves SettingsDb and invokes the module method again, so any
 * sharing of instances has to come from how the providers are set up.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPartialFailedConfigStorageFactory implements Factory<PartialFailedConfigStorage> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesPartialFailedConfigStorageFactory(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public PartialFailedConfigStorage get() {
    return providesPartialFailedConfigStorage(module, settingsDbProvider.get());
  }

  public static AppModule_ProvidesPartialFailedConfigStorageFactory create(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesPartialFailedConfigStorageFactory(module, settingsDbProvider);
  }

  public static PartialFailedConfigStorage providesPartialFailedConfigStorage(AppModule instance,
      SettingsDb settingsDb) {
    // Rejects a null result from the module with a NullPointerException, so the storage handed to
    // consumers is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesPartialFailedConfigStorage(settingsDb));
  }
}
