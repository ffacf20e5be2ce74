/*
 * Dagger factory that hands out the module's DateTimeProvider. It needs no dependencies, only the
 * NetworkStatusModule instance given at construction.
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.DateTimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStatusModule_ProvidesDateTimeProviderFactory implements Factory<DateTimeProvider> {
  private final NetworkStatusModule module;

  public NetworkStatusModule_ProvidesDateTimeProviderFactory(NetworkStatusModule module) {
    this.module = module;
  }

  /**
   * Calls the module anew on every get() and rejects a null result with NullPointerException.
   */
  @Override
  public DateTimeProvider get() {
    return Preconditions.checkNotNullFromProvides(module.providesDateTimeProvider());
  }

  public static NetworkStatusModule_ProvidesDateTimeProviderFactory create(NetworkStatusModule module) {
    return new NetworkStatusModule_ProvidesDateTimeProviderFactory(module);
  }

  /**
   * Static form for callers that hold the module directly.
   */
  public static DateTimeProvider providesDateTimeProvider(NetworkStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDateTimeProvider());
  }
}
