package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.telephony.ServiceStateMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ServiceStateMonitor. It holds only the module and a Context provider, and
 * builds a result through the module on every get().
 */
@DaggerGenerated
public final class SDKModule_ProvidesServiceStateMonitorFactory implements Factory<ServiceStateMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesServiceStateMonitorFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServiceStateMonitor get() {
    return providesServiceStateMonitor(module, contextProvider.get());
  }

  public static SDKModule_ProvidesServiceStateMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesServiceStateMonitorFactory(module, contextProvider);
  }

  public static ServiceStateMonitor providesServiceStateMonitor(SDKModule instance,
      Context context) {
    // A null module result is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceStateMonitor(context));
  }
}
