/*
 * Supplies the install referrer library's InstallReferrerClient by passing a Context to
 * AppModule.providesInstallReferrerClient. The Context is read from its provider on every get(),
 * so each call can yield a new client. A null client from the module becomes a
 * NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesInstallReferrerClientFactory
    implements Factory<InstallReferrerClient> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesInstallReferrerClientFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesInstallReferrerClientFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesInstallReferrerClientFactory(module, contextProvider);
  }

  /**
   * The client type is the one the InstallReferrerManager factory in this package takes as its
   * first input.
   */
  public static InstallReferrerClient providesInstallReferrerClient(
      AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesInstallReferrerClient(context));
  }

  @Override
  public InstallReferrerClient get() {
    return providesInstallReferrerClient(module, contextProvider.get());
  }
}
