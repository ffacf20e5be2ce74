/*
 * Supplies an IspInfo.Provider through the module, which combines a ConnectivityChangeCoordinator
 * and a SubscriptionInspector. Both are stored as providers in the constructor and resolved only
 * inside get(). get() then hands them to the static helper, which calls the module and throws if
 * the module returns null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.mobile4.app.data.network.SubscriptionInspector;
import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesIspInfoProviderFactory implements Factory<IspInfo.Provider> {
  private final SDKModule module;

  /**
   * Held unresolved so that object creation is deferred until get() runs.
   */
  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  /**
   * Held unresolved like the coordinator provider, and resolved after it in get().
   */
  private final Provider<SubscriptionInspector> subscriptionInspectorProvider;

  public SDKModule_ProvidesIspInfoProviderFactory(SDKModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<SubscriptionInspector> subscriptionInspectorProvider) {
    this.module = module;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.subscriptionInspectorProvider = subscriptionInspectorProvider;
  }

  @Override
  public IspInfo.Provider get() {
    // Arguments are evaluated left to right: the coordinator is fetched before the inspector, so
    // an exception from the coordinator provider means the inspector provider is never called.
    return providesIspInfoProvider(module, connectivityChangeCoordinatorProvider.get(), subscriptionInspectorProvider.get());
  }

  public static SDKModule_ProvidesIspInfoProviderFactory create(SDKModule module,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<SubscriptionInspector> subscriptionInspectorProvider) {
    return new SDKModule_ProvidesIspInfoProviderFactory(module, connectivityChangeCoordinatorProvider, subscriptionInspectorProvider);
  }

  public static IspInfo.Provider providesIspInfoProvider(SDKModule instance,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      SubscriptionInspector subscriptionInspector) {
    // Both arguments go to the module unchanged, in the same order; a null result from the module
    // makes Preconditions throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIspInfoProvider(connectivityChangeCoordinator, subscriptionInspector));
  }
}
