/*
 * Dagger factory exposing the module's networkstatus DispatcherProvider. Its only state is the
 * NetworkStatusModule passed in.
 */
package com.dranenor.mobile4.app;

import com.dranenor.networkstatus.business.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStatusModule_ProvidesDispatcherProviderFactory implements Factory<DispatcherProvider> {
  private final NetworkStatusModule module;

  public NetworkStatusModule_ProvidesDispatcherProviderFactory(NetworkStatusModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: every get() invokes the module again, and a null return fails with
   * NullPointerException.
   */
  @Override
  public DispatcherProvider get() {
    return Preconditions.checkNotNullFromProvides(module.providesDispatcherProvider());
  }

  public static NetworkStatusModule_ProvidesDispatcherProviderFactory create(NetworkStatusModule module) {
    return new NetworkStatusModule_ProvidesDispatcherProviderFactory(module);
  }

  /**
   * Lets callers that have a module instance skip creating a factory. Null handling matches get().
   */
  public static DispatcherProvider providesDispatcherProvider(NetworkStatusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcherProvider());
  }
}
