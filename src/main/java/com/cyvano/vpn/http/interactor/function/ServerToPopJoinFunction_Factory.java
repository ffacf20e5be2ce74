/*
 * Builds ServerToPopJoinFunction objects for a Dagger graph, each one given a GetPops obtained
 * from the held Provider.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.get.GetPops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerToPopJoinFunction_Factory implements Factory<ServerToPopJoinFunction> {
  private final Provider<GetPops> getPopsProvider;

  public ServerToPopJoinFunction_Factory(Provider<GetPops> getPopsProvider) {
    this.getPopsProvider = getPopsProvider;
  }

  @Override
  public ServerToPopJoinFunction get() {
    return newInstance(getPopsProvider.get());
  }

  public static ServerToPopJoinFunction_Factory create(Provider<GetPops> getPopsProvider) {
    return new ServerToPopJoinFunction_Factory(getPopsProvider);
  }

  /**
   * Direct construction path for callers that already hold a GetPops; get uses it too, so both
   * paths build the function the same way.
   */
  public static ServerToPopJoinFunction newInstance(GetPops getPops) {
    return new ServerToPopJoinFunction(getPops);
  }
}
