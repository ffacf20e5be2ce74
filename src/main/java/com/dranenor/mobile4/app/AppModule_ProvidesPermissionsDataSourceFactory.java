/*
 * Supplies a PermissionsDataSource that AppModule builds from an Android Context. Each get()
 * fetches the Context from its provider and passes it to the module; create() is an equivalent way
 * to build the factory.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.permission.PermissionsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesPermissionsDataSourceFactory
    implements Factory<PermissionsDataSource> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesPermissionsDataSourceFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsDataSource get() {
    return providesPermissionsDataSource(module, contextProvider.get());
  }

  public static AppModule_ProvidesPermissionsDataSourceFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesPermissionsDataSourceFactory(module, contextProvider);
  }

  public static PermissionsDataSource providesPermissionsDataSource(
      AppModule instance, Context context) {
    // The module's result is checked here, so a null data source fails with a NullPointerException
    // when it is created rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(instance.providesPermissionsDataSource(context));
  }
}
