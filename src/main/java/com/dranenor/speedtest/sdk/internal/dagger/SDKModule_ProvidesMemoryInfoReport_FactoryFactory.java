/*
 * Builds the MemoryInfoReport.Factory binding by passing a Context to SDKModule. The bound type is
 * the nested Factory, not a report, which is why the class name ends in FactoryFactory.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesMemoryInfoReport_FactoryFactory implements Factory<MemoryInfoReport.Factory> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesMemoryInfoReport_FactoryFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryInfoReport.Factory get() {
    // Resolves the Context on each call, then asks the module for a new result; nothing is kept
    // between calls.
    return providesMemoryInfoReport_Factory(module, contextProvider.get());
  }

  public static SDKModule_ProvidesMemoryInfoReport_FactoryFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesMemoryInfoReport_FactoryFactory(module, contextProvider);
  }

  public static MemoryInfoReport.Factory providesMemoryInfoReport_Factory(SDKModule instance,
      Context context) {
    // Static entry point that works without a factory instance; a null from the module ends in
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesMemoryInfoReport_Factory(context));
  }
}
