package com.dranenor.mobile4.app.data.network;

import com.dranenor.speedtest.utils.Digester;
import com.dranenor.speedtestengine.reporting.ObfuscationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ObfuscationInterceptorFactory implements Factory<ObfuscationInterceptor> {
  private final NetworkModule module;

  private final Provider<Digester> digesterProvider;

  public NetworkModule_ObfuscationInterceptorFactory(NetworkModule module,
      Provider<Digester> digesterProvider) {
    this.module = module;
    this.digesterProvider = digesterProvider;
  }

  @Override
  public ObfuscationInterceptor get() {
    // The Digester is fetched again on every call.
    return obfuscationInterceptor(module, digesterProvider.get());
  }

  public static NetworkModule_ObfuscationInterceptorFactory create(NetworkModule module,
      Provider<Digester> digesterProvider) {
    return new NetworkModule_ObfuscationInterceptorFactory(module, digesterProvider);
  }

  public static ObfuscationInterceptor obfuscationInterceptor(NetworkModule instance,
      Digester digester) {
    return Preconditions.checkNotNullFromProvides(instance.obfuscationInterceptor(digester));
  }
}
