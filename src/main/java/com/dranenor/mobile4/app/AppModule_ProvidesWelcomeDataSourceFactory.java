/*
 * Provides a WelcomeDataSource built from a Context by AppModule.providesWelcomeDataSource. Each
 * get resolves the Context provider and passes the result through the static proxy.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.WelcomeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppModule_ProvidesWelcomeDataSourceFactory implements Factory<WelcomeDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesWelcomeDataSourceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WelcomeDataSource get() {
    // No instance is cached here; each call asks the module again, using whatever Context the
    // provider returns at that moment.
    return providesWelcomeDataSource(module, contextProvider.get());
  }

  public static AppModule_ProvidesWelcomeDataSourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesWelcomeDataSourceFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#providesWelcomeDataSource(Context)}. */
  public static WelcomeDataSource providesWelcomeDataSource(AppModule instance,
      Context context) {
    // Throws a NullPointerException if the module returns null, rather than returning null to the
    // caller of get.
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeDataSource(context));
  }
}
