/*
 * Assembles the ConfigurationManager from a Context, an ExecutorService, the SpeedTestEngine, a
 * ConfigurationHandler, a ServerManager, a ConfigDataSource, the refetch sentinel and a
 * CurrentLocationManager, all taken from providers and passed to
 * AppModule.providesConfigurationManager. One dependency, the ConfigCallParameterCollector, is not
 * resolved but passed on as its Provider, so building the manager does not build the collector.
 * The manager type made here is the input of both AppModule_ProvidesConfigurationProviderFactory
 * and AppModule_ProvidesConfigReportManagerFactory.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.ConfigCallParameterCollector;
import com.dranenor.speedtestengine.ConfigDataSource;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigurationManagerFactory implements Factory<ConfigurationManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ExecutorService> executorServiceProvider;

  private final Provider<SpeedTestEngine> speedTestEngineProvider;

  private final Provider<ConfigurationHandler> configHandlerProvider;

  private final Provider<ServerManager> serverManagerProvider;

  /**
   * Unlike every other dependency here, this one is kept as a Provider all the way into the
   * module, so the module, not this factory, decides when and how often the collector is obtained.
   */
  private final Provider<ConfigCallParameterCollector> configCallParameterCollectorProvider;

  private final Provider<ConfigDataSource> configDataSourceProvider;

  private final Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  /**
   * Stores all ten arguments without resolving any of them; none is null-checked, so a null
   * provider surfaces only as a NullPointerException in get().
   */
  public AppModule_ProvidesConfigurationManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<SpeedTestEngine> speedTestEngineProvider,
      Provider<ConfigurationHandler> configHandlerProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ConfigCallParameterCollector> configCallParameterCollectorProvider,
      Provider<ConfigDataSource> configDataSourceProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.speedTestEngineProvider = speedTestEngineProvider;
    this.configHandlerProvider = configHandlerProvider;
    this.serverManagerProvider = serverManagerProvider;
    this.configCallParameterCollectorProvider = configCallParameterCollectorProvider;
    this.configDataSourceProvider = configDataSourceProvider;
    this.configRefetchSentinelProvider = configRefetchSentinelProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
  }

  @Override
  public ConfigurationManager get() {
    // Eight providers are resolved left to right before the module runs, but
    // configCallParameterCollectorProvider is passed without get(). As a result, the collector's
    // own nine dependencies (context, location manager, coordinator and the rest) are not touched
    // at this point. Calling .get() on it here would not match the Provider parameter of
    // providesConfigurationManager.
    return providesConfigurationManager(module, contextProvider.get(), executorServiceProvider.get(), speedTestEngineProvider.get(), configHandlerProvider.get(), serverManagerProvider.get(), configCallParameterCollectorProvider, configDataSourceProvider.get(), configRefetchSentinelProvider.get(), currentLocationManagerProvider.get());
  }

  public static AppModule_ProvidesConfigurationManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ExecutorService> executorServiceProvider,
      Provider<SpeedTestEngine> speedTestEngineProvider,
      Provider<ConfigurationHandler> configHandlerProvider,
      Provider<ServerManager> serverManagerProvider,
      Provider<ConfigCallParameterCollector> configCallParameterCollectorProvider,
      Provider<ConfigDataSource> configDataSourceProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider) {
    return new AppModule_ProvidesConfigurationManagerFactory(module, contextProvider, executorServiceProvider, speedTestEngineProvider, configHandlerProvider, serverManagerProvider, configCallParameterCollectorProvider, configDataSourceProvider, configRefetchSentinelProvider, currentLocationManagerProvider);
  }

  /**
   * Static form for callers that hold resolved values; the collector must still be given as a
   * Provider here.
   */
  public static ConfigurationManager providesConfigurationManager(AppModule module, Context context,
      ExecutorService executorService, SpeedTestEngine speedTestEngine,
      ConfigurationHandler configHandler, ServerManager serverManager,
      Provider<ConfigCallParameterCollector> configCallParameterCollectorProvider,
      ConfigDataSource configDataSource, ConfigurationProvider.ConfigRefetchSentinel configRefetchSentinel,
      CurrentLocationManager currentLocationManager) {
    // A null manager from the module raises a NullPointerException instead of reaching the
    // provider and report manager factories that take this type.
    return Preconditions.checkNotNullFromProvides(module.providesConfigurationManager(context, executorService, speedTestEngine, configHandler, serverManager, configCallParameterCollectorProvider, configDataSource, configRefetchSentinel, currentLocationManager));
  }
}
