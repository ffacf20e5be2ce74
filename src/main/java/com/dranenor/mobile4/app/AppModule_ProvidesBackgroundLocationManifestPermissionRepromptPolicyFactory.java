/*
 * Dagger factory for BackgroundLocationManifestPermissionRepromptPolicy, the widest factory here
 * with five dependencies: the Application, SettingsDb, PermissionsChecker, BGReportManager and
 * WelcomeDataSource. get() resolves each provider and forwards the values in that fixed order to
 * the AppModule's providesBackgroundLocationManifestPermissionRepromptPolicy through the static
 * helper, which null-checks the result. The constructor and create take the same six arguments in
 * the same order.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import com.dranenor.mobile4.app.data.WelcomeDataSource;
import com.dranenor.mobile4.app.permission.BackgroundLocationManifestPermissionRepromptPolicy;
import com.dranenor.speedtestengine.PermissionsChecker;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesBackgroundLocationManifestPermissionRepromptPolicyFactory implements Factory<BackgroundLocationManifestPermissionRepromptPolicy> {
  private final AppModule module;

  // The providers are stored unresolved, so no dependency is built until get() runs.
  private final Provider<Application> applicationProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<BGReportManager> bgReportManagerProvider;

  private final Provider<WelcomeDataSource> welcomeDataSourceProvider;

  // Keeps the module and all five providers as given; nothing is checked for null at construction.
  public AppModule_ProvidesBackgroundLocationManifestPermissionRepromptPolicyFactory(
      AppModule module, Provider<Application> applicationProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<WelcomeDataSource> welcomeDataSourceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.welcomeDataSourceProvider = welcomeDataSourceProvider;
  }

  @Override
  public BackgroundLocationManifestPermissionRepromptPolicy get() {
    // Arguments are evaluated left to right, so the Application provider is asked first and the
    // WelcomeDataSource provider last; if one provider throws, the later ones are not called and
    // the module is never reached. Every get() repeats all five lookups.
    return providesBackgroundLocationManifestPermissionRepromptPolicy(module, applicationProvider.get(), settingsDbProvider.get(), permissionsCheckerProvider.get(), bgReportManagerProvider.get(), welcomeDataSourceProvider.get());
  }

  public static AppModule_ProvidesBackgroundLocationManifestPermissionRepromptPolicyFactory create(
      AppModule module, Provider<Application> applicationProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<WelcomeDataSource> welcomeDataSourceProvider) {
    return new AppModule_ProvidesBackgroundLocationManifestPermissionRepromptPolicyFactory(module, applicationProvider, settingsDbProvider, permissionsCheckerProvider, bgReportManagerProvider, welcomeDataSourceProvider);
  }

  public static BackgroundLocationManifestPermissionRepromptPolicy providesBackgroundLocationManifestPermissionRepromptPolicy(
      AppModule instance, Application application, SettingsDb settingsDb,
      PermissionsChecker permissionsChecker, BGReportManager bgReportManager,
      WelcomeDataSource welcomeDataSource) {
    // The module method receives exactly the values fetched by get(); a null return becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundLocationManifestPermissionRepromptPolicy(application, settingsDb, permissionsChecker, bgReportManager, welcomeDataSource));
  }
}
