/*
 * Builds a PartialFailedConfigStorage from a SettingsDb through SDKModule. get() fetches the
 * SettingsDb from its Provider, and the static helper passes it to the module and refuses a null
 * result. No storage object is cached here.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesPartialFailedConfigStorageFactory implements Factory<PartialFailedConfigStorage> {
  private final SDKModule module;

  /**
   * Supplies the SettingsDb the storage is built on; looked up on every get().
   */
  private final Provider<SettingsDb> settingsDbProvider;

  public SDKModule_ProvidesPartialFailedConfigStorageFactory(SDKModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public PartialFailedConfigStorage get() {
    // A new module call on each get(); reuse of one storage must come from outside this factory.
    return providesPartialFailedConfigStorage(module, settingsDbProvider.get());
  }

  public static SDKModule_ProvidesPartialFailedConfigStorageFactory create(SDKModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new SDKModule_ProvidesPartialFailedConfigStorageFactory(module, settingsDbProvider);
  }

  public static PartialFailedConfigStorage providesPartialFailedConfigStorage(SDKModule instance,
      SettingsDb settingsDb) {
    // A null storage from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPartialFailedConfigStorage(settingsDb));
  }
}
