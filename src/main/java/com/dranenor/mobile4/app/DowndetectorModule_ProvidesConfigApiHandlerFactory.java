/*
 * Factory that builds a ConfigApiHandler from five provided inputs by passing them to
 * DowndetectorModule.providesConfigApiHandler. Nothing is kept between get() calls, and a null
 * result is rejected.
 */
package com.dranenor.mobile4.app;

import com.dranenor.downdetectorcore.data.api.ConfigApiHandler;
import com.dranenor.downdetectorcore.data.api.HttpClientConfigurator;
import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ConfigApiHandler. It needs a device id, a platform string, a user location data
 * source, an HTTP client configurator and the local settings.
 */
public final class DowndetectorModule_ProvidesConfigApiHandlerFactory implements Factory<ConfigApiHandler> {
  private final DowndetectorModule module;

  /**
   * Both this and platformProvider are Provider<String> and are told apart only by position, so
   * swapping them in a constructor or create call still compiles but passes the wrong strings.
   */
  private final Provider<String> deviceIdProvider;

  /**
   * Second String input; it must stay directly after the device id in every argument list.
   */
  private final Provider<String> platformProvider;

  private final Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider;

  private final Provider<HttpClientConfigurator> httpClientConfiguratorProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public DowndetectorModule_ProvidesConfigApiHandlerFactory(DowndetectorModule module,
      Provider<String> deviceIdProvider, Provider<String> platformProvider,
      Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.module = module;
    this.deviceIdProvider = deviceIdProvider;
    this.platformProvider = platformProvider;
    this.ddUserLocationDataSourceProvider = ddUserLocationDataSourceProvider;
    this.httpClientConfiguratorProvider = httpClientConfiguratorProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor, and that order decides which String
   * provider becomes the device id and which the platform.
   */
  public static DowndetectorModule_ProvidesConfigApiHandlerFactory create(DowndetectorModule module,
      Provider<String> deviceIdProvider, Provider<String> platformProvider,
      Provider<DdUserLocationDataSource> ddUserLocationDataSourceProvider,
      Provider<HttpClientConfigurator> httpClientConfiguratorProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new DowndetectorModule_ProvidesConfigApiHandlerFactory(module, deviceIdProvider, platformProvider, ddUserLocationDataSourceProvider, httpClientConfiguratorProvider, appLocalConfigProvider);
  }

  public static ConfigApiHandler providesConfigApiHandler(DowndetectorModule instance,
      String deviceId, String platform, DdUserLocationDataSource ddUserLocationDataSource,
      HttpClientConfigurator httpClientConfigurator, AppLocalConfig appLocalConfig) {
    // Arguments go to the module in the same positional order, and a null handler from the module
    // becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesConfigApiHandler(deviceId, platform, ddUserLocationDataSource, httpClientConfigurator, appLocalConfig));
  }

  @Override
  public ConfigApiHandler get() {
    // Every call pulls a value from each of the five providers, in declared order, before building
    // the handler.
    return providesConfigApiHandler(module, deviceIdProvider.get(), platformProvider.get(), ddUserLocationDataSourceProvider.get(), httpClientConfiguratorProvider.get(), appLocalConfigProvider.get());
  }
}
