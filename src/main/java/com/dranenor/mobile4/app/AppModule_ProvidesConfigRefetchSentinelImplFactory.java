/*
 * Builds a ConfigRefetchSentinelImpl from a ConnectivityChangeCoordinator and an
 * AppVisibilityDetector, both taken from providers when get() runs, by calling
 * AppModule.providesConfigRefetchSentinelImpl. Its product is the input type of
 * AppModule_ProvidesConfigRefetchSentinelFactory, which republishes it as
 * ConfigurationProvider.ConfigRefetchSentinel, the type the configuration manager factory takes.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigRefetchSentinelImplFactory implements Factory<ConfigRefetchSentinelImpl> {
  private final AppModule module;

  /**
   * Same coordinator type that AppModule_ProvidesConnectivityChangeCoordinatorFactory produces
   * from a ConnectivityMonitor.
   */
  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  private final Provider<AppVisibilityDetector> appVisibilityDetectorProvider;

  public AppModule_ProvidesConfigRefetchSentinelImplFactory(AppModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.appVisibilityDetectorProvider = appVisibilityDetectorProvider;
  }

  @Override
  public ConfigRefetchSentinelImpl get() {
    // The coordinator provider is called before the visibility detector provider, so a failure in
    // the first leaves the second uncalled.
    return providesConfigRefetchSentinelImpl(module, connectivityChangeCoordinatorProvider.get(), appVisibilityDetectorProvider.get());
  }

  public static AppModule_ProvidesConfigRefetchSentinelImplFactory create(AppModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<AppVisibilityDetector> appVisibilityDetectorProvider) {
    return new AppModule_ProvidesConfigRefetchSentinelImplFactory(module, connectivityChangeCoordinatorProvider, appVisibilityDetectorProvider);
  }

  public static ConfigRefetchSentinelImpl providesConfigRefetchSentinelImpl(AppModule module,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      AppVisibilityDetector appVisibilityDetector) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.providesConfigRefetchSentinelImpl(connectivityChangeCoordinator, appVisibilityDetector));
  }
}
