package com.dranenor.mobile4.app.data.network;

import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_O2ObfuscatedHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObfuscationInterceptor> obfuscationInterceptorProvider;

  public NetworkModule_O2ObfuscatedHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObfuscationInterceptor> obfuscationInterceptorProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.obfuscationInterceptorProvider = obfuscationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() reads both providers once and derives a new client.
    return o2ObfuscatedHttpClient(module, clientProvider.get(), obfuscationInterceptorProvider.get());
  }

  public static NetworkModule_O2ObfuscatedHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<ObfuscationInterceptor> obfuscationInterceptorProvider) {
    return new NetworkModule_O2ObfuscatedHttpClientFactory(module, clientProvider, obfuscationInterceptorProvider);
  }

  public static OkHttpClient o2ObfuscatedHttpClient(NetworkModule instance, OkHttpClient okHttpClient,
      ObfuscationInterceptor obfuscationInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.o2ObfuscatedHttpClient(okHttpClient, obfuscationInterceptor));
  }
}
