/*
 * Yields a StorageReport.Factory by resolving a Context and passing it to
 * SDKModule.providesStorageReport_Factory. The Context provider is asked at each get(), not at
 * construction, so it only has to be able to deliver once the factory is first used.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.models.StorageReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesStorageReport_FactoryFactory implements Factory<StorageReport.Factory> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesStorageReport_FactoryFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageReport.Factory get() {
    return providesStorageReport_Factory(module, contextProvider.get());
  }

  public static SDKModule_ProvidesStorageReport_FactoryFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesStorageReport_FactoryFactory(module, contextProvider);
  }

  public static StorageReport.Factory providesStorageReport_Factory(SDKModule instance,
      Context context) {
    // A null result from the module throws a NullPointerException here, so injection fails at this
    // point rather than later.
    return Preconditions.checkNotNullFromProvides(instance.providesStorageReport_Factory(context));
  }
}
