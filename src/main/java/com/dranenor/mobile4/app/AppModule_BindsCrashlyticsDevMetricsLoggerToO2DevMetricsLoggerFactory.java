/*
 * Supplies an O2DevMetricsLogger on demand. get() draws a CrashlyticsDevMetricsLogger from its
 * provider and hands it to the module's binding method through the static helper, which rejects a
 * null result. Nothing is cached here, so every get() repeats both steps.
 */
package com.dranenor.mobile4.app;

import com.dranenor.tools.logging.O2DevMetricsLogger;
import com.dranenor.tools.logging.android.CrashlyticsDevMetricsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerFactory implements Factory<O2DevMetricsLogger> {
  private final AppModule module;

  private final Provider<CrashlyticsDevMetricsLogger> crashlyticsDevMetricsLoggerProvider;

  public AppModule_BindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerFactory(AppModule module, Provider<CrashlyticsDevMetricsLogger> crashlyticsDevMetricsLoggerProvider) {
    this.module = module;
    this.crashlyticsDevMetricsLoggerProvider = crashlyticsDevMetricsLoggerProvider;
  }

  @Override
  public O2DevMetricsLogger get() {
    // The provider is asked again on each call, so whether the same logger comes back depends on
    // how that provider is scoped.
    return bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLogger(module, crashlyticsDevMetricsLoggerProvider.get());
  }

  public static AppModule_BindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerFactory create(AppModule module, Provider<CrashlyticsDevMetricsLogger> crashlyticsDevMetricsLoggerProvider) {
    return new AppModule_BindsCrashlyticsDevMetricsLoggerToO2DevMetricsLoggerFactory(module, crashlyticsDevMetricsLoggerProvider);
  }

  public static O2DevMetricsLogger bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLogger(AppModule instance, CrashlyticsDevMetricsLogger crashlyticsDevMetricsLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.bindsCrashlyticsDevMetricsLoggerToO2DevMetricsLogger(crashlyticsDevMetricsLogger));
  }
}
