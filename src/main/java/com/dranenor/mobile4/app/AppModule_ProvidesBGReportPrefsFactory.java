/*
 * Derives BGReportManagerUserPrefs from a BGReportManager through AppModule.providesBGReportPrefs.
 * get() first obtains the manager from its provider, then passes it to the static method, which
 * calls the module and rejects null. A failure while obtaining the manager stops the process
 * before the module method runs.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.BGReportManagerUserPrefs;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBGReportPrefsFactory
    implements Factory<BGReportManagerUserPrefs> {
  private final AppModule module;

  private final Provider<BGReportManager> bgReportManagerProvider;

  public AppModule_ProvidesBGReportPrefsFactory(
      AppModule module, Provider<BGReportManager> bgReportManagerProvider) {
    this.module = module;
    this.bgReportManagerProvider = bgReportManagerProvider;
  }

  public static AppModule_ProvidesBGReportPrefsFactory create(
      AppModule module, Provider<BGReportManager> bgReportManagerProvider) {
    return new AppModule_ProvidesBGReportPrefsFactory(module, bgReportManagerProvider);
  }

  public static BGReportManagerUserPrefs providesBGReportPrefs(
      AppModule module, BGReportManager bgReportManager) {
    return Preconditions.checkNotNullFromProvides(
        module.providesBGReportPrefs(bgReportManager));
  }

  @Override
  public BGReportManagerUserPrefs get() {
    // The manager is resolved on every call, and the returned prefs object is built around
    // whichever instance that provider yields.
    return providesBGReportPrefs(module, bgReportManagerProvider.get());
  }
}
