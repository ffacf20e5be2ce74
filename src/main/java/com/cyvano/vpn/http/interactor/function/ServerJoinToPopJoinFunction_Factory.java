/*
 * Builds ServerJoinToPopJoinFunction objects for a Dagger graph, each one constructed around a
 * GetPops resolved from a Provider.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.get.GetPops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerJoinToPopJoinFunction_Factory implements Factory<ServerJoinToPopJoinFunction> {
  private final Provider<GetPops> getPopsProvider;

  public ServerJoinToPopJoinFunction_Factory(Provider<GetPops> getPopsProvider) {
    this.getPopsProvider = getPopsProvider;
  }

  @Override
  public ServerJoinToPopJoinFunction get() {
    // GetPops is fetched at call time, so each returned function receives whatever instance the
    // Provider yields for that call.
    return newInstance(getPopsProvider.get());
  }

  public static ServerJoinToPopJoinFunction_Factory create(Provider<GetPops> getPopsProvider) {
    return new ServerJoinToPopJoinFunction_Factory(getPopsProvider);
  }

  public static ServerJoinToPopJoinFunction newInstance(GetPops getPops) {
    return new ServerJoinToPopJoinFunction(getPops);
  }
}
