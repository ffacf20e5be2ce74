/*
 * Supplies a CrashlyticsManager that AppModule builds from a ConsentManager and a
 * CrashlyticsDevMetricsLogger. Both providers are resolved when get() runs, and their values pass
 * through the static method to the module, which must not return null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.CrashlyticsManager;
import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesCrashlyticsManagerFactory implements Factory<CrashlyticsManager> {
  private final AppModule module;

  private final Provider<ConsentManager> consentManagerProvider;

  /**
   * Provider for the CrashlyticsDevMetricsLogger, passed to the module as the second argument
   * after the consent manager.
   */
  private final Provider<CrashlyticsDevMetricsLogger> crashlyticsLoggerProvider;

  public AppModule_ProvidesCrashlyticsManagerFactory(AppModule module,
      Provider<ConsentManager> consentManagerProvider,
      Provider<CrashlyticsDevMetricsLogger> crashlyticsLoggerProvider) {
    this.module = module;
    this.consentManagerProvider = consentManagerProvider;
    this.crashlyticsLoggerProvider = crashlyticsLoggerProvider;
  }

  @Override
  public CrashlyticsManager get() {
    // On each call the consent manager is fetched first, then the logger. If the first provider
    // throws, the logger is never requested.
    return providesCrashlyticsManager(module, consentManagerProvider.get(), crashlyticsLoggerProvider.get());
  }

  public static AppModule_ProvidesCrashlyticsManagerFactory create(AppModule module,
      Provider<ConsentManager> consentManagerProvider,
      Provider<CrashlyticsDevMetricsLogger> crashlyticsLoggerProvider) {
    return new AppModule_ProvidesCrashlyticsManagerFactory(module, consentManagerProvider, crashlyticsLoggerProvider);
  }

  public static CrashlyticsManager providesCrashlyticsManager(AppModule instance,
      ConsentManager consentManager, CrashlyticsDevMetricsLogger crashlyticsDevMetricsLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesCrashlyticsManager(consentManager, crashlyticsDevMetricsLogger));
  }
}
