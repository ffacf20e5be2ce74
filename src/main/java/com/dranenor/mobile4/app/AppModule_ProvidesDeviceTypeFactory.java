/*
 * Supplies the DeviceType binding by passing a Context from its provider to
 * AppModule.providesDeviceType, with the result checked by checkNotNullFromProvides.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDeviceTypeFactory implements
    Factory<DeviceType> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesDeviceTypeFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceType get() {
    // The Context is fetched on each get() rather than at construction. The module recomputes the
    // device type on every call unless a scope caches it.
    return providesDeviceType(module, contextProvider.get());
  }

  public static AppModule_ProvidesDeviceTypeFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesDeviceTypeFactory(module, contextProvider);
  }

  public static DeviceType providesDeviceType(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDeviceType(context));
  }
}
