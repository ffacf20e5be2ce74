package com.dranenor.mobile4.app.data.network;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each get() fetches the client and converter factory from their providers and builds a new
 * Retrofit service. Nothing is cached here.
 */
public final class NetworkModule_O2NetworkServiceFactory implements c<O2NetworkService> {
  private final NetworkModule module;

  private final b<OkHttpClient> clientProvider;

  private final b<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetworkModule_O2NetworkServiceFactory(NetworkModule module,
      b<OkHttpClient> clientProvider, b<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public O2NetworkService get() {
    return o2NetworkService(module, clientProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static NetworkModule_O2NetworkServiceFactory create(NetworkModule module,
      b<OkHttpClient> clientProvider, b<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetworkModule_O2NetworkServiceFactory(module, clientProvider, gsonConverterFactoryProvider);
  }

  /**
   * Static form that takes the client and converter directly, in the same order as the module
   * method.
   */
  public static O2NetworkService o2NetworkService(NetworkModule instance, OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    return e.e(instance.o2NetworkService(okHttpClient, gsonConverterFactory));
  }
}
