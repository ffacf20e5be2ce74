/*
 * Supplies a Salter by resolving a Context and an AppVersionManager and passing them to
 * AppModule.providesSalter. Callers that already hold both values can call the static
 * providesSalter directly and skip the providers, and they still get the same null check.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.utils.Salter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSalterFactory implements Factory<Salter> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  public AppModule_ProvidesSalterFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppVersionManager> appVersionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
  }

  @Override
  public Salter get() {
    // The context provider is queried before the version manager provider. Nothing is cached here,
    // so whether repeated calls share a Salter depends only on the module method.
    return providesSalter(module, contextProvider.get(), appVersionManagerProvider.get());
  }

  public static AppModule_ProvidesSalterFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AppVersionManager> appVersionManagerProvider) {
    return new AppModule_ProvidesSalterFactory(module, contextProvider, appVersionManagerProvider);
  }

  public static Salter providesSalter(
      AppModule instance, Context context, AppVersionManager appVersionManager) {
    // A null result from the module method becomes a NullPointerException here rather than
    // reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesSalter(context, appVersionManager));
  }
}
