/*
 * Supplies an InstallReferrerManager by combining an InstallReferrerClient, a SettingsDb and an
 * AppVisibilityDetector in AppModule.providesInstallReferrerManager. Each get() resolves the
 * client, then the settings, then the visibility detector, and returns the module's result. A null
 * result becomes a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.android.installreferrer.api.InstallReferrerClient;
import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInstallReferrerManagerFactory
    implements Factory<InstallReferrerManager> {
  private final AppModule module;

  /**
   * When the component passes the InstallReferrerClient factory in here, every get() also builds a
   * new client through it.
   */
  private final Provider<InstallReferrerClient> installReferrerClientProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  private final Provider<AppVisibilityDetector> appVisibilityDetectorProvider;

  public AppModule_ProvidesInstallReferrerManagerFactory(
      AppModule module,
      Provider<InstallReferrerClient> installReferrerClientProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider) {
    this.module = module;
    this.installReferrerClientProvider = installReferrerClientProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.appVisibilityDetectorProvider = appVisibilityDetectorProvider;
  }

  public static AppModule_ProvidesInstallReferrerManagerFactory create(
      AppModule module,
      Provider<InstallReferrerClient> installReferrerClientProvider,
      Provider<SettingsDb> settingsDbProvider,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider) {
    return new AppModule_ProvidesInstallReferrerManagerFactory(
        module, installReferrerClientProvider, settingsDbProvider, appVisibilityDetectorProvider);
  }

  /**
   * Arguments must follow the module method's order: client, settings, visibility detector. The
   * null check stops a missing manager from spreading into callers.
   */
  public static InstallReferrerManager providesInstallReferrerManager(
      AppModule instance,
      InstallReferrerClient installReferrerClient,
      SettingsDb settingsDb,
      AppVisibilityDetector appVisibilityDetector) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInstallReferrerManager(
            installReferrerClient, settingsDb, appVisibilityDetector));
  }

  @Override
  public InstallReferrerManager get() {
    // All three providers are consulted on each call; this factory keeps no manager between calls.
    return providesInstallReferrerManager(
        module,
        installReferrerClientProvider.get(),
        settingsDbProvider.get(),
        appVisibilityDetectorProvider.get());
  }
}
