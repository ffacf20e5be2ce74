/*
 * Builds a ReportQueue by passing a PartialFailedConfig and a DaoAccessor to
 * SDKModule.providesReportQueue. Both are pulled fresh from their providers on every get(), config
 * first, and the module's result is null-checked before it is returned.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.reporting.ReportQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesReportQueueFactory implements Factory<ReportQueue> {
  private final SDKModule module;

  /**
   * Its value reaches the module as the defaultConfig argument, ahead of the DAO accessor.
   */
  private final Provider<PartialFailedConfig> defaultConfigProvider;

  private final Provider<DaoAccessor> daoAccessorProvider;

  public SDKModule_ProvidesReportQueueFactory(SDKModule module,
      Provider<PartialFailedConfig> defaultConfigProvider,
      Provider<DaoAccessor> daoAccessorProvider) {
    this.module = module;
    this.defaultConfigProvider = defaultConfigProvider;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  @Override
  public ReportQueue get() {
    return providesReportQueue(module, defaultConfigProvider.get(), daoAccessorProvider.get());
  }

  public static SDKModule_ProvidesReportQueueFactory create(SDKModule module,
      Provider<PartialFailedConfig> defaultConfigProvider,
      Provider<DaoAccessor> daoAccessorProvider) {
    return new SDKModule_ProvidesReportQueueFactory(module, defaultConfigProvider, daoAccessorProvider);
  }

  public static ReportQueue providesReportQueue(SDKModule instance,
      PartialFailedConfig defaultConfig, DaoAccessor daoAccessor) {
    // Returns the module's queue as is. A null return fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReportQueue(defaultConfig, daoAccessor));
  }
}
