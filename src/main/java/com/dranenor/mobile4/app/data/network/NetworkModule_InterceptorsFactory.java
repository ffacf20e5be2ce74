package com.dranenor.mobile4.app.data.network;

import android.content.Context;

import dagger.internal.c;
import dagger.internal.e;

import java.util.List;

import javax.inject.b;

import okhttp3.Interceptor;

/**
 * Each get() asks contextProvider for the Context and builds a new interceptor list through the
 * module. Nothing is cached here.
 */
public final class NetworkModule_InterceptorsFactory implements c<List<Interceptor>> {
  private final NetworkModule module;

  private final b<Context> contextProvider;

  public NetworkModule_InterceptorsFactory(NetworkModule module, b<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<Interceptor> get() {
    return interceptors(module, contextProvider.get());
  }

  public static NetworkModule_InterceptorsFactory create(NetworkModule module,
      b<Context> contextProvider) {
    return new NetworkModule_InterceptorsFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context.
   */
  public static List<Interceptor> interceptors(NetworkModule instance, Context context) {
    return e.e(instance.interceptors(context));
  }
}
