/*
 * Builds a ReportBuilderConfigProvider from two sources: a FailedPartialConfigProvider and a
 * PartialFailedConfigStorage, both passed to SDKModule. get() resolves the first, then the second,
 * and hands both to the static helper, which calls the module and rejects null. The field and
 * parameter names do not match the types: persistedConfigProvider holds a storage Provider, not a
 * config provider.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;
import com.dranenor.speedtestengine.reporting.PartialFailedConfigStorage;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesReportBuilderConfigProviderFactory implements Factory<ReportBuilderConfigProvider> {
  private final SDKModule module;

  /**
   * Yields the FailedPartialConfigProvider, passed to the module as the first argument.
   */
  private final Provider<FailedPartialConfigProvider> currentConfigProvider;

  /**
   * Despite its name, this yields a PartialFailedConfigStorage, passed to the module as the second
   * argument.
   */
  private final Provider<PartialFailedConfigStorage> persistedConfigProvider;

  public SDKModule_ProvidesReportBuilderConfigProviderFactory(SDKModule module,
      Provider<FailedPartialConfigProvider> currentConfigProvider,
      Provider<PartialFailedConfigStorage> persistedConfigProvider) {
    this.module = module;
    this.currentConfigProvider = currentConfigProvider;
    this.persistedConfigProvider = persistedConfigProvider;
  }

  @Override
  public ReportBuilderConfigProvider get() {
    // The current config is fetched before the persisted storage; each call repeats both lookups
    // and the module call, with nothing cached here.
    return providesReportBuilderConfigProvider(module, currentConfigProvider.get(), persistedConfigProvider.get());
  }

  public static SDKModule_ProvidesReportBuilderConfigProviderFactory create(SDKModule module,
      Provider<FailedPartialConfigProvider> currentConfigProvider,
      Provider<PartialFailedConfigStorage> persistedConfigProvider) {
    return new SDKModule_ProvidesReportBuilderConfigProviderFactory(module, currentConfigProvider, persistedConfigProvider);
  }

  public static ReportBuilderConfigProvider providesReportBuilderConfigProvider(SDKModule instance,
      FailedPartialConfigProvider currentConfigProvider,
      PartialFailedConfigStorage persistedConfigProvider) {
    // A null from the module ends in NullPointerException, so injected ReportBuilderConfigProvider
    // values are never null.
    return Preconditions.checkNotNullFromProvides(instance.providesReportBuilderConfigProvider(currentConfigProvider, persistedConfigProvider));
  }
}
