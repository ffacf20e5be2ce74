/*
 * Supplies an IntentFactory by passing a Context to AppModule.providesIntentFactory. The Context
 * is fetched from its provider each time get() runs, and a null return from the module throws
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.screens.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIntentFactoryFactory implements Factory<IntentFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesIntentFactoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesIntentFactoryFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesIntentFactoryFactory(module, contextProvider);
  }

  public static IntentFactory providesIntentFactory(AppModule instance, Context context) {
    // Static entry for callers that already hold a Context; it applies the same null check as
    // get().
    return Preconditions.checkNotNullFromProvides(instance.providesIntentFactory(context));
  }

  @Override
  public IntentFactory get() {
    return providesIntentFactory(module, contextProvider.get());
  }
}
