/*
 * Supplies a ReactiveConfigManager from a ConfigurationProvider and a
 * ConfigurationProvider.ConfigRefetchSentinel. get resolves both providers, configuration first,
 * and passes them to the AppModule's providesReactiveConfigManager. The ReactiveConfigManager type
 * needs no import because it shares this package.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesReactiveConfigManagerFactory implements Factory<ReactiveConfigManager> {
  private final AppModule module;

  /**
   * Despite the field name, this is a javax Provider whose value is itself a
   * ConfigurationProvider; get unwraps it once per call.
   */
  private final Provider<ConfigurationProvider> configurationProvider;

  /**
   * Sentinel resolved alongside the configuration and handed to the module as the second argument.
   */
  private final Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider;

  public AppModule_ProvidesReactiveConfigManagerFactory(AppModule module,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.configRefetchSentinelProvider = configRefetchSentinelProvider;
  }

  @Override
  public ReactiveConfigManager get() {
    // Configuration is resolved before the sentinel because arguments are evaluated left to right;
    // a failure in the first provider means the sentinel is never requested.
    return providesReactiveConfigManager(module, configurationProvider.get(), configRefetchSentinelProvider.get());
  }

  public static AppModule_ProvidesReactiveConfigManagerFactory create(AppModule module,
      Provider<ConfigurationProvider> configurationProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider) {
    return new AppModule_ProvidesReactiveConfigManagerFactory(module, configurationProvider, configRefetchSentinelProvider);
  }

  public static ReactiveConfigManager providesReactiveConfigManager(AppModule instance,
      ConfigurationProvider configuration,
      ConfigurationProvider.ConfigRefetchSentinel configRefetchSentinel) {
    // A null module result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesReactiveConfigManager(configuration, configRefetchSentinel));
  }
}
