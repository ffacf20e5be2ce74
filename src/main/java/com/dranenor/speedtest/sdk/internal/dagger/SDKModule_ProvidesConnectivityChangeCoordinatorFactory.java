/*
 * Supplies a ConnectivityChangeCoordinator to Dagger by passing a ConnectivityMonitor, fetched
 * from its provider, into the SDKModule method of the same name. Nothing is cached here, so each
 * get() resolves the monitor again and calls the module again.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SDKModule_ProvidesConnectivityChangeCoordinatorFactory implements Factory<ConnectivityChangeCoordinator> {
  private final SDKModule module;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public SDKModule_ProvidesConnectivityChangeCoordinatorFactory(SDKModule module,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.module = module;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  @Override
  public ConnectivityChangeCoordinator get() {
    // The monitor provider is asked on every call; whether that yields a shared instance depends
    // on how that provider was bound.
    return providesConnectivityChangeCoordinator(module, connectivityMonitorProvider.get());
  }

  public static SDKModule_ProvidesConnectivityChangeCoordinatorFactory create(SDKModule module,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new SDKModule_ProvidesConnectivityChangeCoordinatorFactory(module, connectivityMonitorProvider);
  }

  public static ConnectivityChangeCoordinator providesConnectivityChangeCoordinator(SDKModule instance,
      ConnectivityMonitor connectivityMonitor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null from this method.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityChangeCoordinator(connectivityMonitor));
  }
}
