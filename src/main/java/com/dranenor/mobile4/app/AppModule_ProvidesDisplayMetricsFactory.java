/*
 * Supplies DisplayMetrics by resolving a Context and passing it to
 * AppModule.providesDisplayMetrics; every get() resolves the context anew and calls the module
 * again.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDisplayMetricsFactory implements Factory<DisplayMetrics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDisplayMetricsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DisplayMetrics get() {
    // The Context is read from its provider at this moment, not at construction, so the module
    // receives whatever Context the provider returns at call time.
    return providesDisplayMetrics(module, contextProvider.get());
  }

  public static AppModule_ProvidesDisplayMetricsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDisplayMetricsFactory(module, contextProvider);
  }

  public static DisplayMetrics providesDisplayMetrics(AppModule instance, Context context) {
    // A null result throws NullPointerException; a non-null one passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesDisplayMetrics(context));
  }
}
