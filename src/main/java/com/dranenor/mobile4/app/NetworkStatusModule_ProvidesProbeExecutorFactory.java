/*
 * Dagger factory that has NetworkStatusModule build a ProbeExecutor from a DOHRequestFactory and a
 * DateTimeProvider. DateTimeProvider is also an input to the DOH request factory factory, so both
 * read from the same binding. The Providers are held, not called, until get().
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.DOHRequestFactory;
import com.dranenor.networkstatus.business.DateTimeProvider;
import com.dranenor.networkstatus.business.ProbeExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesProbeExecutorFactory implements Factory<ProbeExecutor> {
  private final NetworkStatusModule module;

  private final Provider<DOHRequestFactory> dohRequestFactoryProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public NetworkStatusModule_ProvidesProbeExecutorFactory(NetworkStatusModule module,
      Provider<DOHRequestFactory> dohRequestFactoryProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.dohRequestFactoryProvider = dohRequestFactoryProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  /**
   * Resolves the DOHRequestFactory first, then the DateTimeProvider, then calls the module. A null
   * result throws NullPointerException.
   */
  @Override
  public ProbeExecutor get() {
    return Preconditions.checkNotNullFromProvides(module.providesProbeExecutor(dohRequestFactoryProvider.get(), dateTimeProvider.get()));
  }

  public static NetworkStatusModule_ProvidesProbeExecutorFactory create(NetworkStatusModule module,
      Provider<DOHRequestFactory> dohRequestFactoryProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new NetworkStatusModule_ProvidesProbeExecutorFactory(module, dohRequestFactoryProvider, dateTimeProvider);
  }

  /**
   * Static path for callers holding both inputs, with the same null check as get().
   */
  public static ProbeExecutor providesProbeExecutor(NetworkStatusModule instance,
      DOHRequestFactory dohRequestFactory, DateTimeProvider dateTimeProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesProbeExecutor(dohRequestFactory, dateTimeProvider));
  }
}
