/*
 * Produces a FusedClientProvider by giving a Context to the location module's
 * providesFusedClientProvider. The Context comes from a provider resolved in get(), and the result
 * is checked for null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.location.google.FusedClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesFusedClientProviderFactory implements Factory<FusedClientProvider> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesFusedClientProviderFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedClientProvider get() {
    // The Context is fetched on each call, so which Context is used depends on what its provider
    // supplies.
    return providesFusedClientProvider(module, contextProvider.get());
  }

  public static LocationModule_ProvidesFusedClientProviderFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesFusedClientProviderFactory(module, contextProvider);
  }

  public static FusedClientProvider providesFusedClientProvider(LocationModule instance,
      Context context) {
    // A null result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFusedClientProvider(context));
  }
}
