/*
 * Supplies a FailedPartialConfigProvider by resolving a ConfigurationManager and passing it to
 * AppModule.providesFailedPartialConfigProvider, calling the module again on every get() and
 * keeping nothing between calls.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.reporting.FailedPartialConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFailedPartialConfigProviderFactory implements Factory<FailedPartialConfigProvider> {
  private final AppModule module;

  /**
   * Held unresolved so that creating this factory does not build the ConfigurationManager; it is
   * read only when get() runs.
   */
  private final Provider<ConfigurationManager> configurationManagerProvider;

  public AppModule_ProvidesFailedPartialConfigProviderFactory(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  @Override
  public FailedPartialConfigProvider get() {
    return providesFailedPartialConfigProvider(module, configurationManagerProvider.get());
  }

  public static AppModule_ProvidesFailedPartialConfigProviderFactory create(AppModule module,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new AppModule_ProvidesFailedPartialConfigProviderFactory(module, configurationManagerProvider);
  }

  public static FailedPartialConfigProvider providesFailedPartialConfigProvider(AppModule instance,
      ConfigurationManager configurationManager) {
    // checkNotNullFromProvides passes a non-null result through and throws NullPointerException if
    // the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.providesFailedPartialConfigProvider(configurationManager));
  }
}
