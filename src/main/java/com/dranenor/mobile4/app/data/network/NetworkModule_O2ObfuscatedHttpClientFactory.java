package com.dranenor.mobile4.app.data.network;

import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

import okhttp3.OkHttpClient;

/**
 * Each get() fetches the base client and the interceptor, then derives a new client from them. The
 * base client itself is not changed.
 */
public final class NetworkModule_O2ObfuscatedHttpClientFactory implements c<OkHttpClient> {
  private final NetworkModule module;

  private final b<OkHttpClient> clientProvider;

  private final b<ObfuscationInterceptor> obfuscationInterceptorProvider;

  public NetworkModule_O2ObfuscatedHttpClientFactory(NetworkModule module,
      b<OkHttpClient> clientProvider, b<ObfuscationInterceptor> obfuscationInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.obfuscationInterceptorProvider = obfuscationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return o2ObfuscatedHttpClient(module, clientProvider.get(), obfuscationInterceptorProvider.get());
  }

  public static NetworkModule_O2ObfuscatedHttpClientFactory create(NetworkModule module,
      b<OkHttpClient> clientProvider, b<ObfuscationInterceptor> obfuscationInterceptorProvider) {
    return new NetworkModule_O2ObfuscatedHttpClientFactory(module, clientProvider, obfuscationInterceptorProvider);
  }

  /**
   * Static form. The first argument must be the base client, since its builder is the one that
   * gets the interceptor added.
   */
  public static OkHttpClient o2ObfuscatedHttpClient(NetworkModule instance, OkHttpClient okHttpClient,
      ObfuscationInterceptor obfuscationInterceptor) {
    return e.e(instance.o2ObfuscatedHttpClient(okHttpClient, obfuscationInterceptor));
  }
}
