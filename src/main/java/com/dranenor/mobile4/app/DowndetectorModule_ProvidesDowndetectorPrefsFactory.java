/*
 * Supplies DowndetectorPrefs by passing a SettingsDb and DowndetectorFlags, both taken from
 * injected Providers, into the module's providesDowndetectorPrefs. The flags are the type produced
 * by the flags factory in this package.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.extras.DowndetectorFlags;
import com.dranenor.mobile4.screens.main.downdetector.DowndetectorPrefs;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DowndetectorModule_ProvidesDowndetectorPrefsFactory implements Factory<DowndetectorPrefs> {
  private final DowndetectorModule module;

  /**
   * Read lazily on each get(), so the SettingsDb is not resolved when the factory is built.
   */
  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * The flags provider is read after the SettingsDb provider in get().
   */
  private final Provider<DowndetectorFlags> flagsProvider;

  public DowndetectorModule_ProvidesDowndetectorPrefsFactory(DowndetectorModule module,
      Provider<SettingsDb> settingsDbProvider, Provider<DowndetectorFlags> flagsProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
    this.flagsProvider = flagsProvider;
  }

  public static DowndetectorModule_ProvidesDowndetectorPrefsFactory create(DowndetectorModule module,
      Provider<SettingsDb> settingsDbProvider, Provider<DowndetectorFlags> flagsProvider) {
    return new DowndetectorModule_ProvidesDowndetectorPrefsFactory(module, settingsDbProvider, flagsProvider);
  }

  public static DowndetectorPrefs providesDowndetectorPrefs(DowndetectorModule instance,
      SettingsDb settingsDb, DowndetectorFlags flags) {
    // Accepts already-built dependencies. A null result from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDowndetectorPrefs(settingsDb, flags));
  }

  @Override
  public DowndetectorPrefs get() {
    // Left-to-right evaluation queries the SettingsDb first, then the flags. If the first throws,
    // the flags are never requested.
    return providesDowndetectorPrefs(module, settingsDbProvider.get(), flagsProvider.get());
  }
}
