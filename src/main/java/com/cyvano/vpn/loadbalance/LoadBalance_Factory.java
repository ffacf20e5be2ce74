/*
 * Builds LoadBalance instances for Dagger by pulling each dependency from its Provider at the
 * moment get() is called. The three providers are held from construction, and get() hands their
 * results to the LoadBalance constructor in the order servers, pops, distance function.
 * newInstance skips the providers and wires objects the caller already has.
 */
package com.cyvano.vpn.loadbalance;

import com.cyvano.vpn.http.interactor.get.GetPops;
import com.cyvano.vpn.http.interactor.get.GetServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadBalance_Factory implements Factory<LoadBalance> {
  private final Provider<GetServers> getServersProvider;

  private final Provider<GetPops> getPopsProvider;

  private final Provider<PopToDistanceFunction> popToDistanceFunctionProvider;

  public LoadBalance_Factory(Provider<GetServers> getServersProvider,
      Provider<GetPops> getPopsProvider,
      Provider<PopToDistanceFunction> popToDistanceFunctionProvider) {
    this.getServersProvider = getServersProvider;
    this.getPopsProvider = getPopsProvider;
    this.popToDistanceFunctionProvider = popToDistanceFunctionProvider;
  }

  @Override
  public LoadBalance get() {
    // Every call asks each provider again, so whether LoadBalance instances share their
    // dependencies depends on the providers' scope, not on this factory.
    return new LoadBalance(getServersProvider.get(), getPopsProvider.get(), popToDistanceFunctionProvider.get());
  }

  public static LoadBalance_Factory create(Provider<GetServers> getServersProvider,
      Provider<GetPops> getPopsProvider,
      Provider<PopToDistanceFunction> popToDistanceFunctionProvider) {
    return new LoadBalance_Factory(getServersProvider, getPopsProvider, popToDistanceFunctionProvider);
  }

  public static LoadBalance newInstance(GetServers getServers, GetPops getPops,
      PopToDistanceFunction popToDistanceFunction) {
    return new LoadBalance(getServers, getPops, popToDistanceFunction);
  }
}
