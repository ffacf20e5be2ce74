/*
 * Provides a MemoryInfoReport.Factory, the nested factory type of MemoryInfoReport, by passing a
 * Context from its provider to AppModule.providesMemoryInfoReport_Factory on each get. The factory
 * stores no result, so each request reaches the module again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMemoryInfoReport_FactoryFactory
    implements Factory<MemoryInfoReport.Factory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesMemoryInfoReport_FactoryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryInfoReport.Factory get() {
    return providesMemoryInfoReport_Factory(module, contextProvider.get());
  }

  public static AppModule_ProvidesMemoryInfoReport_FactoryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesMemoryInfoReport_FactoryFactory(module, contextProvider);
  }

  /**
   * Forwards the context unchanged and either returns a non-null MemoryInfoReport.Factory or
   * throws a NullPointerException through checkNotNullFromProvides.
   */
  public static MemoryInfoReport.Factory providesMemoryInfoReport_Factory(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesMemoryInfoReport_Factory(context));
  }
}
