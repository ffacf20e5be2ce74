/*
 * Supplies a SafeTimerManager by getting a Context, a Clock and an IdleMonitor from three
 * providers and passing them to the module's providesSafeTimerManager. get() only forwards to the
 * static helper. The component can call that helper directly when it already holds the three
 * values.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.utils.Clock;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSafeTimerManagerFactory implements Factory<SafeTimerManager> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<IdleMonitor> idleMonitorProvider;

  public SDKModule_ProvidesSafeTimerManagerFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<IdleMonitor> idleMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.idleMonitorProvider = idleMonitorProvider;
  }

  @Override
  public SafeTimerManager get() {
    // The providers are queried left to right before the module runs. If any of them throws,
    // providesSafeTimerManager is never reached. Each call queries all three providers again.
    return providesSafeTimerManager(module, contextProvider.get(), clockProvider.get(), idleMonitorProvider.get());
  }

  public static SDKModule_ProvidesSafeTimerManagerFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<Clock> clockProvider,
      Provider<IdleMonitor> idleMonitorProvider) {
    return new SDKModule_ProvidesSafeTimerManagerFactory(module, contextProvider, clockProvider, idleMonitorProvider);
  }

  public static SafeTimerManager providesSafeTimerManager(SDKModule instance, Context context,
      Clock clock, IdleMonitor idleMonitor) {
    // The arguments must stay in the order context, clock, idleMonitor to match the module method.
    // A null result becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeTimerManager(context, clock, idleMonitor));
  }
}
