/*
 * Exposes a ConfigRefetchSentinelImpl under the ConfigurationProvider.ConfigRefetchSentinel
 * interface by passing the concrete instance from its provider to
 * AppModule.providesConfigRefetchSentinel. ConfigRefetchSentinelImpl is the type produced by
 * AppModule_ProvidesConfigRefetchSentinelImplFactory, so the two factories form a chain: the impl
 * first, then this interface view of it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigRefetchSentinelFactory implements Factory<ConfigurationProvider.ConfigRefetchSentinel> {
  private final AppModule module;

  private final Provider<ConfigRefetchSentinelImpl> implProvider;

  public AppModule_ProvidesConfigRefetchSentinelFactory(AppModule module,
      Provider<ConfigRefetchSentinelImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ConfigurationProvider.ConfigRefetchSentinel get() {
    // The impl is fetched on every call, so whether each sentinel is a new object depends on that
    // provider.
    return providesConfigRefetchSentinel(module, implProvider.get());
  }

  public static AppModule_ProvidesConfigRefetchSentinelFactory create(AppModule module,
      Provider<ConfigRefetchSentinelImpl> implProvider) {
    return new AppModule_ProvidesConfigRefetchSentinelFactory(module, implProvider);
  }

  public static ConfigurationProvider.ConfigRefetchSentinel providesConfigRefetchSentinel(AppModule module,
      ConfigRefetchSentinelImpl impl) {
    return Preconditions.checkNotNullFromProvides(module.providesConfigRefetchSentinel(impl));
  }
}
