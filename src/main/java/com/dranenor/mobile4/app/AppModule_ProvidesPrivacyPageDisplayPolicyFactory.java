/*
 * Builds a PrivacyPageDisplayPolicy from the Application, the SettingsDb and a WelcomeDataSource,
 * delegating construction to AppModule.providesPrivacyPageDisplayPolicy. Three providers are held
 * alongside the module. Every get resolves them in application, settings, welcome-data order and
 * passes the values through the static proxy, where a null policy is rejected.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.mobile4.app.data.WelcomeDataSource;
import com.dranenor.mobile4.screens.welcome.PrivacyPageDisplayPolicy;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesPrivacyPageDisplayPolicyFactory implements Factory<PrivacyPageDisplayPolicy> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * Yields the WelcomeDataSource on each get; whether the instance is new or shared is decided by
   * whoever built this Provider.
   */
  private final Provider<WelcomeDataSource> welcomeDataSourceProvider;

  public AppModule_ProvidesPrivacyPageDisplayPolicyFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<WelcomeDataSource> welcomeDataSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.welcomeDataSourceProvider = welcomeDataSourceProvider;
  }

  @Override
  public PrivacyPageDisplayPolicy get() {
    // Arguments are evaluated left to right, so the three providers are queried in field order
    // before the module method runs. If one of them throws, the later ones are not reached.
    return providesPrivacyPageDisplayPolicy(module, applicationProvider.get(), settingsDbProvider.get(), welcomeDataSourceProvider.get());
  }

  public static AppModule_ProvidesPrivacyPageDisplayPolicyFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<WelcomeDataSource> welcomeDataSourceProvider) {
    return new AppModule_ProvidesPrivacyPageDisplayPolicyFactory(module, applicationProvider, settingsDbProvider, welcomeDataSourceProvider);
  }

  /** Proxies {@link AppModule#providesPrivacyPageDisplayPolicy(Application, SettingsDb, WelcomeDataSource)}. */
  public static PrivacyPageDisplayPolicy providesPrivacyPageDisplayPolicy(
      AppModule instance,
      Application application,
      SettingsDb settingsDb,
      WelcomeDataSource welcomeDataSource) {
    // Null-check on the module result; a null policy becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivacyPageDisplayPolicy(application, settingsDb, welcomeDataSource));
  }
}
