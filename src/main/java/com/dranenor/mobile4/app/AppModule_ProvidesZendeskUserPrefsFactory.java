/*
 * Supplies ZendeskUserPrefs to Dagger by calling AppModule.providesZendeskUserPrefs with a
 * SettingsDb. get() resolves the SettingsDb from its provider and passes it through the static
 * helper, which turns a null return from the module into a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.ZendeskUserPrefs;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesZendeskUserPrefsFactory implements Factory<ZendeskUserPrefs> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesZendeskUserPrefsFactory(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  public static AppModule_ProvidesZendeskUserPrefsFactory create(AppModule module,
      Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesZendeskUserPrefsFactory(module, settingsDbProvider);
  }

  public static ZendeskUserPrefs providesZendeskUserPrefs(AppModule module,
      SettingsDb settingsDb) {
    return Preconditions.checkNotNullFromProvides(module.providesZendeskUserPrefs(settingsDb));
  }

  @Override
  public ZendeskUserPrefs get() {
    // Each call asks the SettingsDb provider again and re-runs the module method; this class keeps
    // no instance of its own.
    return providesZendeskUserPrefs(module, settingsDbProvider.get());
  }
}
