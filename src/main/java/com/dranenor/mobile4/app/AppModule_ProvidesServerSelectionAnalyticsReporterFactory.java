/*
 * Supplies a ServerSelectionAnalyticsReporter built from a SettingsDb and a ServerManager through
 * AppModule.providesServerSelectionAnalyticsReporter. Both dependencies come from providers stored
 * at construction. The static helper both calls the module and checks the result for null, so
 * get() and direct callers behave the same.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.analytics.ServerSelectionAnalyticsReporter;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesServerSelectionAnalyticsReporterFactory implements Factory<ServerSelectionAnalyticsReporter> {
  private final AppModule module;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public AppModule_ProvidesServerSelectionAnalyticsReporterFactory(
      AppModule module, Provider<SettingsDb> settingsDbProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.module = module;
    this.settingsDbProvider = settingsDbProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public ServerSelectionAnalyticsReporter get() {
    // The settings database is resolved before the server manager. Because the ServerManager
    // lookup can itself trigger the wider build of six collaborators, a failure there surfaces
    // from this call.
    return providesServerSelectionAnalyticsReporter(module, settingsDbProvider.get(), serverManagerProvider.get());
  }

  public static AppModule_ProvidesServerSelectionAnalyticsReporterFactory create(
      AppModule module, Provider<SettingsDb> settingsDbProvider,
      Provider<ServerManager> serverManagerProvider) {
    // Argument order matches the constructor: settings provider first, then server manager
    // provider.
    return new AppModule_ProvidesServerSelectionAnalyticsReporterFactory(module, settingsDbProvider, serverManagerProvider);
  }

  public static ServerSelectionAnalyticsReporter providesServerSelectionAnalyticsReporter(
      AppModule instance, SettingsDb settingsDb, ServerManager serverManager) {
    // The reporter is returned only if it is not null. Otherwise NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesServerSelectionAnalyticsReporter(settingsDb, serverManager));
  }
}
