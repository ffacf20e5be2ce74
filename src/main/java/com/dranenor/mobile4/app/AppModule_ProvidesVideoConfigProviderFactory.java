/*
 * Yields a VideoConfigProvider by feeding a ConfigurationManager, taken from its provider, into
 * the module's providesVideoConfigProvider. get() resolves the dependency and delegates to the
 * static helper, which calls the module and rejects null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.video.VideoConfigProvider;
import com.dranenor.speedtestengine.ConfigurationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains a {@link VideoConfigProvider} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoConfigProviderFactory
        implements Factory<VideoConfigProvider> {
  private final AppModule module;

  private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;

  public AppModule_ProvidesVideoConfigProviderFactory(
      AppModule module,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {

    this.module = module;

    this.configurationManagerProvider = configurationManagerProvider;
  }

  /**
   * The configuration manager is fetched and the module called on every invocation; this class
   * holds no instance.
   */
  @Override
  public VideoConfigProvider get() {

    return providesVideoConfigProvider(module, configurationManagerProvider.get());
  }

  public static AppModule_ProvidesVideoConfigProviderFactory create(
      AppModule module,
      javax.inject.Provider<ConfigurationManager> configurationManagerProvider) {

    return new AppModule_ProvidesVideoConfigProviderFactory(
        module, configurationManagerProvider);
  }

  /**
   * Callable without a factory object; throws a NullPointerException when the module returns null.
   */
  public static VideoConfigProvider providesVideoConfigProvider(
      AppModule module, ConfigurationManager configurationManager) {

    return Preconditions.checkNotNullFromProvides(
        module.providesVideoConfigProvider(configurationManager));
  }
}
