/*
 * Supplies the OkHttpRequestFactory that SDKModule builds, taking no dependencies besides the
 * module.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SDKModule_ProvidesOkHttpRequestFactoryFactory implements Factory<OkHttpRequestFactory> {
  private final SDKModule module;

  public SDKModule_ProvidesOkHttpRequestFactoryFactory(SDKModule module) {
    this.module = module;
  }

  @Override
  public OkHttpRequestFactory get() {
    // No caching here: each get() calls the module again and returns that result.
    return providesOkHttpRequestFactory(module);
  }

  public static SDKModule_ProvidesOkHttpRequestFactoryFactory create(SDKModule module) {
    return new SDKModule_ProvidesOkHttpRequestFactoryFactory(module);
  }

  public static OkHttpRequestFactory providesOkHttpRequestFactory(SDKModule instance) {
    // A null from the module throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpRequestFactory());
  }
}
