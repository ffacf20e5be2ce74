/*
 * Builds an OptOutTracker via AppModule.providesZDBB from a Context, ApiKeys and an Executor. The
 * three providers are resolved in that order on each get(). The module result is null-checked
 * before it is returned.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.weldelio.zdbbmobiletracker.OptOutTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesZDBBFactory implements Factory<OptOutTracker> {
  private final AppModule module;

  private final Provider<Context> ctxProvider;

  /**
   * Supplies the ApiKeys passed to the module. This factory never reads from it beyond resolving
   * it.
   */
  private final Provider<ApiKeys> apiKeysProvider;

  /**
   * The Executor handed to the module alongside the keys. Which executor comes back depends on its
   * binding.
   */
  private final Provider<Executor> executorProvider;

  public AppModule_ProvidesZDBBFactory(AppModule module, Provider<Context> ctxProvider,
      Provider<ApiKeys> apiKeysProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.apiKeysProvider = apiKeysProvider;
    this.executorProvider = executorProvider;
  }

  public static AppModule_ProvidesZDBBFactory create(AppModule module,
      Provider<Context> ctxProvider, Provider<ApiKeys> apiKeysProvider,
      Provider<Executor> executorProvider) {
    return new AppModule_ProvidesZDBBFactory(module, ctxProvider, apiKeysProvider, executorProvider);
  }

  /**
   * Static variant for callers with resolved arguments, applying the same null check as get().
   */
  public static OptOutTracker providesZDBB(AppModule instance, Context ctx, ApiKeys apiKeys,
      Executor executor) {
    return Preconditions.checkNotNullFromProvides(instance.providesZDBB(ctx, apiKeys, executor));
  }

  /**
   * Resolves all three providers on each call, then calls the module once.
   */
  @Override
  public OptOutTracker get() {
    return providesZDBB(module, ctxProvider.get(), apiKeysProvider.get(), executorProvider.get());
  }
}
