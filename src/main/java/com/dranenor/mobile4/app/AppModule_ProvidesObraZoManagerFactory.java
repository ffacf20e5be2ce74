/*
 * Supplies an ObraZoManager built by AppModule from the Application and a String device id. get()
 * resolves both from their providers and passes them to the static helper, which rejects a null
 * module result with a NullPointerException.
 */
package com.dranenor.mobile4.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesObraZoManagerFactory implements Factory<ObraZoManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  /**
   * This is a bare String binding. The factory does no check on the id, so whatever the provider
   * returns goes straight to the module.
   */
  private final Provider<String> deviceIdProvider;

  public AppModule_ProvidesObraZoManagerFactory(final AppModule module,
      final Provider<Application> applicationProvider, final Provider<String> deviceIdProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public ObraZoManager get() {
    // The Application is resolved before the device id, because arguments are evaluated left to
    // right. If the first provider throws, the second is not queried.
    return providesObraZoManager(module, applicationProvider.get(), deviceIdProvider.get());
  }

  public static AppModule_ProvidesObraZoManagerFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<String> deviceIdProvider) {
    return new AppModule_ProvidesObraZoManagerFactory(module, applicationProvider, deviceIdProvider);
  }

  public static ObraZoManager providesObraZoManager(AppModule instance, Application application,
      String deviceId) {
    // The module's ObraZoManager result is checked for null, but its inputs are not.
    return Preconditions.checkNotNullFromProvides(instance.providesObraZoManager(application, deviceId));
  }
}
