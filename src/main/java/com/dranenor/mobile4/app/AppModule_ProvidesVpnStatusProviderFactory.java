/*
 * Produces the VpnStatusProvider binding by passing a ConnectivityChangeCoordinator to
 * AppModule.providesVpnStatusProvider. The coordinator is resolved only when get() runs, and a
 * null result from the module raises a NullPointerException.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.reporting.VpnStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnStatusProviderFactory implements Factory<VpnStatusProvider> {
  private final AppModule module;

  /**
   * The single dependency. Resolving it builds, or fetches, whatever coordinator its binding
   * supplies.
   */
  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  public AppModule_ProvidesVpnStatusProviderFactory(AppModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
  }

  /**
   * Static construction entry point with the same argument list as the constructor.
   */
  public static AppModule_ProvidesVpnStatusProviderFactory create(AppModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider) {
    return new AppModule_ProvidesVpnStatusProviderFactory(module, connectivityChangeCoordinatorProvider);
  }

  /**
   * Static path for callers that already hold a coordinator. It applies the same null check as
   * get().
   */
  public static VpnStatusProvider providesVpnStatusProvider(AppModule instance,
      ConnectivityChangeCoordinator connectivityChangeCoordinator) {
    return Preconditions.checkNotNullFromProvides(instance.providesVpnStatusProvider(connectivityChangeCoordinator));
  }

  /**
   * Resolves the coordinator on each call, so the module method runs once per get().
   */
  @Override
  public VpnStatusProvider get() {
    return providesVpnStatusProvider(module, connectivityChangeCoordinatorProvider.get());
  }
}
