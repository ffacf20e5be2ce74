/*
 * Builds RequestExecutorFunction objects from an OkHttpClient and an INetworkStateProvider. create
 * and the constructor only store the two providers, and nothing is resolved until get runs.
 * newInstance does the construction for both get and direct callers.
 */
package com.cyvano.http.api;

import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RequestExecutorFunction_Factory implements Factory<RequestExecutorFunction> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Despite its name, this field holds a Provider of INetworkStateProvider; get calls it once per
   * build to obtain the state provider instance that is passed on.
   */
  private final Provider<INetworkStateProvider> networkStateProvider;

  public RequestExecutorFunction_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<INetworkStateProvider> networkStateProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public RequestExecutorFunction get() {
    return newInstance(okHttpClientProvider.get(), networkStateProvider.get());
  }

  public static RequestExecutorFunction_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<INetworkStateProvider> networkStateProvider) {
    return new RequestExecutorFunction_Factory(okHttpClientProvider, networkStateProvider);
  }

  public static RequestExecutorFunction newInstance(OkHttpClient okHttpClient,
      INetworkStateProvider networkState) {
    return new RequestExecutorFunction(okHttpClient, networkState);
  }
}
