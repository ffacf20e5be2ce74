/*
 * Creates a LoggingInitializer from a set of O2DevMetricsLogger instances via
 * AppModule.providesLoggingInitializer, resolving the whole set from one provider on each get.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.logging.LoggingInitializer;
import com.dranenor.tools.logging.O2DevMetricsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class AppModule_ProvidesLoggingInitializerFactory
    implements Factory<LoggingInitializer> {
  private final AppModule module;

  /**
   * Delivers all loggers as one Set rather than one provider per logger, so the factory stays the
   * same however many loggers the set holds. An empty set is passed on unchanged.
   */
  private final Provider<Set<O2DevMetricsLogger>> devMetricsLoggersProvider;

  public AppModule_ProvidesLoggingInitializerFactory(
      AppModule module, Provider<Set<O2DevMetricsLogger>> devMetricsLoggersProvider) {
    this.module = module;
    this.devMetricsLoggersProvider = devMetricsLoggersProvider;
  }

  @Override
  public LoggingInitializer get() {
    return providesLoggingInitializer(module, devMetricsLoggersProvider.get());
  }

  public static AppModule_ProvidesLoggingInitializerFactory create(
      AppModule module, Provider<Set<O2DevMetricsLogger>> devMetricsLoggersProvider) {
    return new AppModule_ProvidesLoggingInitializerFactory(module, devMetricsLoggersProvider);
  }

  public static LoggingInitializer providesLoggingInitializer(
      AppModule instance, Set<O2DevMetricsLogger> devMetricsLoggers) {
    return Preconditions.checkNotNullFromProvides(instance.providesLoggingInitializer(devMetricsLoggers));
  }
}
