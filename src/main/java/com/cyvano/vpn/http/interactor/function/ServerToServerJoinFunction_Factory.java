/*
 * Builds ServerToServerJoinFunction objects for a Dagger graph, each wrapping a GetServers taken
 * from a Provider when get is called.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.get.GetServers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerToServerJoinFunction_Factory implements Factory<ServerToServerJoinFunction> {
  private final Provider<GetServers> getServersProvider;

  public ServerToServerJoinFunction_Factory(Provider<GetServers> getServersProvider) {
    this.getServersProvider = getServersProvider;
  }

  @Override
  public ServerToServerJoinFunction get() {
    // No instance is cached here: each call constructs a new ServerToServerJoinFunction, and any
    // sharing comes from how the GetServers Provider is bound.
    return newInstance(getServersProvider.get());
  }

  public static ServerToServerJoinFunction_Factory create(
      Provider<GetServers> getServersProvider) {
    return new ServerToServerJoinFunction_Factory(getServersProvider);
  }

  public static ServerToServerJoinFunction newInstance(GetServers getServers) {
    return new ServerToServerJoinFunction(getServers);
  }
}
