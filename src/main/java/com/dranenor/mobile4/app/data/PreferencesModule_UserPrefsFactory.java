/*
 * Dagger factory producing UserPrefs by fetching a SettingsDb from its provider and delegating to
 * the module, throwing if the module returns null.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_UserPrefsFactory implements Factory<UserPrefs> {
  private final PreferencesModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public PreferencesModule_UserPrefsFactory(
      PreferencesModule module, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  @Override
  public UserPrefs get() {
    // Every get() builds a new UserPrefsImpl around the provider's current SettingsDb.
    return userPrefs(module, settingsDbProvider.get());
  }

  public static PreferencesModule_UserPrefsFactory create(
      PreferencesModule module, Provider<SettingsDb> settingsDbProvider) {
    return new PreferencesModule_UserPrefsFactory(module, settingsDbProvider);
  }

  public static UserPrefs userPrefs(PreferencesModule instance, SettingsDb settingsDb) {
    // A null from the module becomes an exception.
    return Preconditions.checkNotNullFromProvides(instance.userPrefs(settingsDb));
  }
}
