/*
 * Supplies the Android SensorManager by passing an application Context to
 * AppModule.providesSensorManager. The context provider is the only dependency, and it is queried
 * on every get().
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSensorManagerFactory implements Factory<SensorManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvidesSensorManagerFactory(
      AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SensorManager get() {
    // Each call fetches the context again and asks the module for the sensor manager. No result is
    // stored here.
    return providesSensorManager(module, appContextProvider.get());
  }

  public static AppModule_ProvidesSensorManagerFactory create(
      AppModule module, Provider<Context> appContextProvider) {
    return new AppModule_ProvidesSensorManagerFactory(module, appContextProvider);
  }

  public static SensorManager providesSensorManager(AppModule instance, Context appContext) {
    // If the module returns null (for example, when it yields no sensor service), a
    // NullPointerException is thrown here instead of a null manager being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesSensorManager(appContext));
  }
}
