/*
 * Turns the Application into a Context binding via AppModule.providesAppContext. Several other
 * factories here, such as the shared-preferences and app-config ones, take a Provider of Context
 * that this binding can back. get() resolves the Application, and the static method throws a
 * NullPointerException if the module returns null.
 */
package com.dranenor.mobile4.app;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesAppContextFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return providesAppContext(module, applicationProvider.get());
  }

  public static AppModule_ProvidesAppContextFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ProvidesAppContextFactory(module, applicationProvider);
  }

  public static Context providesAppContext(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppContext(application));
  }
}
