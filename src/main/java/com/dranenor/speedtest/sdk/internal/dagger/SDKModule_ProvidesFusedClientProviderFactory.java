/*
 * Supplies a FusedClientProvider that the SDKModule builds from a Context. The context provider is
 * called on every get(), and a null result from the module becomes a NullPointerException, so
 * callers never receive null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.location.google.FusedClientProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesFusedClientProviderFactory implements Factory<FusedClientProvider> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesFusedClientProviderFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // Storing the provider instead of a Context defers looking up the context until get() runs.
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedClientProvider get() {
    return providesFusedClientProvider(module, contextProvider.get());
  }

  public static SDKModule_ProvidesFusedClientProviderFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesFusedClientProviderFactory(module, contextProvider);
  }

  public static FusedClientProvider providesFusedClientProvider(SDKModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesFusedClientProvider(context));
  }
}
