/*
 * Supplies an IdleMonitor through the module, which needs a Context. The constructor only stores
 * the Context provider. get() resolves a Context when it is called and passes it, with the module,
 * to the static helper. The helper calls the module and rejects a null result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.android.IdleMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesIdleMonitorFactory implements Factory<IdleMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  public SDKModule_ProvidesIdleMonitorFactory(SDKModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IdleMonitor get() {
    // Nothing is cached here, so every call resolves the Context again and invokes the module
    // method anew.
    return providesIdleMonitor(module, contextProvider.get());
  }

  public static SDKModule_ProvidesIdleMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider) {
    return new SDKModule_ProvidesIdleMonitorFactory(module, contextProvider);
  }

  public static IdleMonitor providesIdleMonitor(SDKModule instance, Context context) {
    // A null from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesIdleMonitor(context));
  }
}
