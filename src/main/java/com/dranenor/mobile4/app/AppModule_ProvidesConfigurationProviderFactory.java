/*
 * Obtains the ConfigurationProvider by handing the ConfigurationManager from its provider to
 * AppModule.providesConfigurationProvider, and throws a NullPointerException if the module returns
 * null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigurationProviderFactory implements Factory<ConfigurationProvider> {
  private final AppModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public AppModule_ProvidesConfigurationProviderFactory(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public ConfigurationProvider get() {
    // Each get() asks for the manager again, so the ConfigurationManager construction path runs on
    // every call unless that provider returns a shared instance.
    return providesConfigurationProvider(module, configurationManagerProvider.get());
  }

  public static AppModule_ProvidesConfigurationProviderFactory create(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AppModule_ProvidesConfigurationProviderFactory(module, configurationManagerProvider);
  }

  public static ConfigurationProvider providesConfigurationProvider(AppModule module,
      ConfigurationManager configurationManager) {
    return Preconditions.checkNotNullFromProvides(module.providesConfigurationProvider(configurationManager));
  }
}
