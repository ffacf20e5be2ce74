package com.dranenor.mobile4.app.data.network;

import com.google.gson.Gson;

import dagger.internal.c;
import dagger.internal.e;

/**
 * Every get() calls NetworkModule.gson() again, so each call builds a new Gson.
 */
public final class NetworkModule_GsonFactory implements c<Gson> {
  private final NetworkModule module;

  public NetworkModule_GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static NetworkModule_GsonFactory create(NetworkModule module) {
    return new NetworkModule_GsonFactory(module);
  }

  public static Gson gson(NetworkModule instance) {
    return e.e(instance.gson());
  }
}
