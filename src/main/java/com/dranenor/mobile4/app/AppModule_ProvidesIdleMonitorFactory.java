/*
 * Supplies an IdleMonitor built by AppModule.providesIdleMonitor from an Android Context. Each
 * get() reads the Context afresh from the stored provider, so the monitor is built against
 * whatever Context that provider returns at that moment.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.android.IdleMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesIdleMonitorFactory implements Factory<IdleMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesIdleMonitorFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvidesIdleMonitorFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvidesIdleMonitorFactory(module, contextProvider);
  }

  public static IdleMonitor providesIdleMonitor(AppModule instance, Context context) {
    // A null monitor from the module raises NullPointerException here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesIdleMonitor(context));
  }

  @Override
  public IdleMonitor get() {
    return providesIdleMonitor(module, contextProvider.get());
  }
}
