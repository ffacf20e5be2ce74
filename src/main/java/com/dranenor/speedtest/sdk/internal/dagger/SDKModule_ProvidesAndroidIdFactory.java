/*
 * Supplies a String computed by SDKModule.providesAndroidId from a Context that get() resolves on
 * every call. The result is not cached here, so the module computes it again each time.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAndroidIdFactory implements Factory<String> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesAndroidIdFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAndroidId(module, contextProvider.get());
  }

  public static SDKModule_ProvidesAndroidIdFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesAndroidIdFactory(module, contextProvider);
  }

  public static String providesAndroidId(SDKModule instance, Context context) {
    // checkNotNullFromProvides throws instead of returning null, so the module must return some
    // string for injection to succeed.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidId(context));
  }
}
