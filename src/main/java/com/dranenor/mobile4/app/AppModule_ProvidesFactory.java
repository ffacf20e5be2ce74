/*
 * Supplies an android.location.Geocoder through the module method named simply provides, passing
 * it a Context resolved on each get() call.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFactory implements Factory<Geocoder> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    // The Context is resolved at call time, not at construction.
    return provides(module, contextProvider.get());
  }

  public static AppModule_ProvidesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesFactory(module, contextProvider);
  }

  public static Geocoder provides(AppModule instance, Context context) {
    // The module's Geocoder is returned unchanged when non-null; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provides(context));
  }
}
