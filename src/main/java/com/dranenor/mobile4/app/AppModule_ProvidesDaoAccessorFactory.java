/*
 * Supplies a DaoAccessor by passing a Context from its provider into AppModule.providesDaoAccessor
 * and rejecting a null result with NullPointerException. The constructor only stores the module
 * and the provider. The Context is fetched fresh on each get().
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.DaoAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDaoAccessorFactory implements
    Factory<DaoAccessor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDaoAccessorFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoAccessor get() {
    return providesDaoAccessor(module, contextProvider.get());
  }

  public static AppModule_ProvidesDaoAccessorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDaoAccessorFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; it skips the provider but applies the
   * same null check.
   */
  public static DaoAccessor providesDaoAccessor(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDaoAccessor(context));
  }
}
