/*
 * Dagger factory that assembles a NetworkStatusPolicy through the module from four inputs: the
 * NetworkStatusManager, a SpeedTestHandlerListenerRx, a ConnectivityMonitor and the
 * NetworkStatusConfigManager. Each input is held as a Provider and resolved only inside get(). The
 * factory itself stores no built objects, and every call goes back to the module.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager;
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy;
import com.dranenor.networkstatus.main.NetworkStatusManager;
import com.dranenor.speedtest.app.net.ConnectivityMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkStatusModule_ProvidesNetworkStatusPolicyFactory implements Factory<NetworkStatusPolicy> {
  private final NetworkStatusModule module;

  private final Provider<NetworkStatusManager> networkStatusManagerProvider;

  private final Provider<SpeedTestHandlerListenerRx> speedTestHandlerListenerRxProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * NetworkStatusConfigManager is also the input that the config provider factory consumes, so the
   * policy and the config provider both depend on this binding.
   */
  private final Provider<NetworkStatusConfigManager> networkStatusConfigManagerProvider;

  public NetworkStatusModule_ProvidesNetworkStatusPolicyFactory(NetworkStatusModule module,
      Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<SpeedTestHandlerListenerRx> speedTestHandlerListenerRxProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<NetworkStatusConfigManager> networkStatusConfigManagerProvider) {
    this.module = module;
    this.networkStatusManagerProvider = networkStatusManagerProvider;
    this.speedTestHandlerListenerRxProvider = speedTestHandlerListenerRxProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.networkStatusConfigManagerProvider = networkStatusConfigManagerProvider;
  }

  /**
   * Providers are called left to right: manager, listener, connectivity monitor, config manager.
   * If the third throws, the fourth is never requested and the module is skipped. A null policy
   * from the module raises NullPointerException rather than reaching the caller.
   */
  @Override
  public NetworkStatusPolicy get() {
    return Preconditions.checkNotNullFromProvides(module.providesNetworkStatusPolicy(networkStatusManagerProvider.get(), speedTestHandlerListenerRxProvider.get(), connectivityMonitorProvider.get(), networkStatusConfigManagerProvider.get()));
  }

  public static NetworkStatusModule_ProvidesNetworkStatusPolicyFactory create(
      NetworkStatusModule module, Provider<NetworkStatusManager> networkStatusManagerProvider,
      Provider<SpeedTestHandlerListenerRx> speedTestHandlerListenerRxProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<NetworkStatusConfigManager> networkStatusConfigManagerProvider) {
    return new NetworkStatusModule_ProvidesNetworkStatusPolicyFactory(module, networkStatusManagerProvider, speedTestHandlerListenerRxProvider, connectivityMonitorProvider, networkStatusConfigManagerProvider);
  }

  /**
   * Static form taking the four dependencies already resolved, in the same order get() passes
   * them. It applies the same null check.
   */
  public static NetworkStatusPolicy providesNetworkStatusPolicy(NetworkStatusModule instance,
      NetworkStatusManager networkStatusManager,
      SpeedTestHandlerListenerRx speedTestHandlerListenerRx,
      ConnectivityMonitor connectivityMonitor,
      NetworkStatusConfigManager networkStatusConfigManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkStatusPolicy(networkStatusManager, speedTestHandlerListenerRx, connectivityMonitor, networkStatusConfigManager));
  }
}
