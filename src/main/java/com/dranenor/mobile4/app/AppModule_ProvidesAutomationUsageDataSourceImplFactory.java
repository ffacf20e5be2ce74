/*
 * Supplies an AutomationUsageManager built from a SettingsDb. get() fetches the SettingsDb from
 * its provider, and the static providesAutomationUsageDataSourceImpl passes it to the module
 * method of that name. The declared return type here is AutomationUsageManager, not the type the
 * method name suggests.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.AutomationUsageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAutomationUsageDataSourceImplFactory
    implements Factory<AutomationUsageManager> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  public AppModule_ProvidesAutomationUsageDataSourceImplFactory(
      AppModule module, Provider<SettingsDb> settingsDbProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
  }

  public static AppModule_ProvidesAutomationUsageDataSourceImplFactory create(
      AppModule module, Provider<SettingsDb> settingsDbProvider) {
    return new AppModule_ProvidesAutomationUsageDataSourceImplFactory(module, settingsDbProvider);
  }

  public static AutomationUsageManager providesAutomationUsageDataSourceImpl(
      AppModule module, SettingsDb settingsDb) {
    // A null result from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(
        module.providesAutomationUsageDataSourceImpl(settingsDb));
  }

  @Override
  public AutomationUsageManager get() {
    return providesAutomationUsageDataSourceImpl(module, settingsDbProvider.get());
  }
}
