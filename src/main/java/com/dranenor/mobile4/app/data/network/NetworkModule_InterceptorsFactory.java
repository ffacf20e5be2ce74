/*
 * Dagger factory for the interceptor list. get() takes a Context from contextProvider and calls
 * the module method through the static helper, which throws if that method returns null. Nothing
 * is cached here, so each get() builds a new list.
 */
package com.dranenor.mobile4.app.data.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_InterceptorsFactory implements Factory<List<Interceptor>> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_InterceptorsFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<Interceptor> get() {
    return interceptors(module, contextProvider.get());
  }

  public static NetworkModule_InterceptorsFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_InterceptorsFactory(module, contextProvider);
  }

  public static List<Interceptor> interceptors(NetworkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.interceptors(context));
  }
}
