/*
 * Dagger factory for the base OkHttpClient. get() takes the interceptor list from
 * interceptorsProvider and calls the module method through the static helper, which throws on a
 * null result. Nothing is cached here, so each get() builds a new client with its own zero-idle
 * connection pool.
 */
package com.dranenor.mobile4.app.data.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public NetworkModule_OkHttpClientFactory(NetworkModule module,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(module, interceptorsProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(NetworkModule module,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new NetworkModule_OkHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient okHttpClient(NetworkModule instance, List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.okHttpClient(interceptors));
  }
}
