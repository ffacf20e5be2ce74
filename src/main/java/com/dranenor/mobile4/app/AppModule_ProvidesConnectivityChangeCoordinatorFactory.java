/*
 * Produces the ConnectivityChangeCoordinator from a ConnectivityMonitor through
 * AppModule.providesConnectivityChangeCoordinator. The coordinator type it returns is a dependency
 * of both AppModule_ProvidesConfigRefetchSentinelImplFactory and
 * AppModule_ProvidesConfigCallParameterCollectorFactory.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConnectivityChangeCoordinatorFactory implements Factory<ConnectivityChangeCoordinator> {
  private final AppModule module;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public AppModule_ProvidesConnectivityChangeCoordinatorFactory(AppModule module,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.module = module;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ConnectivityChangeCoordinator get() {
    // The monitor is requested on every get(). Whether those consumers share one coordinator
    // depends on how the providers are scoped, not on this class.
    return providesConnectivityChangeCoordinator(module, connectivityMonitorProvider.get());
  }

  public static AppModule_ProvidesConnectivityChangeCoordinatorFactory create(AppModule module,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new AppModule_ProvidesConnectivityChangeCoordinatorFactory(module, connectivityMonitorProvider);
  }

  public static ConnectivityChangeCoordinator providesConnectivityChangeCoordinator(AppModule module,
      ConnectivityMonitor connectivityMonitor) {
    // A null result from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesConnectivityChangeCoordinator(connectivityMonitor));
  }
}
