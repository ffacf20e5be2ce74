/*
 * Supplies an O2DateFormatFactory that the module makes from an Android Context, pulled from its
 * provider on each get(). The static helper lets a caller pass the Context itself, and it throws
 * NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.utils.O2DateFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDateFormatFactoryFactory implements Factory<O2DateFormatFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDateFormatFactoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public O2DateFormatFactory get() {
    // Each call asks the module again, so repeated calls can yield different factories unless the
    // module or the scoping shares one.
    return provideDateFormatFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideDateFormatFactoryFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDateFormatFactoryFactory(module, contextProvider);
  }

  public static O2DateFormatFactory provideDateFormatFactory(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateFormatFactory(context));
  }
}
