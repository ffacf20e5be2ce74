package com.dranenor.mobile4.app.data.network;

import com.google.gson.Gson;

import dagger.internal.c;
import dagger.internal.e;

import javax.inject.b;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Each get() fetches the Gson from gsonProvider and builds a new converter factory through the
 * module. This class holds no instance itself.
 */
public final class NetworkModule_GsonConverterFactoryFactory implements c<GsonConverterFactory> {
  private final NetworkModule module;

  private final b<Gson> gsonProvider;

  public NetworkModule_GsonConverterFactoryFactory(NetworkModule module, b<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return gsonConverterFactory(module, gsonProvider.get());
  }

  public static NetworkModule_GsonConverterFactoryFactory create(NetworkModule module, b<Gson> gsonProvider) {
    return new NetworkModule_GsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Static form for callers that already hold a Gson.
   */
  public static GsonConverterFactory gsonConverterFactory(NetworkModule instance, Gson gson) {
    return e.e(instance.gsonConverterFactory(gson));
  }
}
