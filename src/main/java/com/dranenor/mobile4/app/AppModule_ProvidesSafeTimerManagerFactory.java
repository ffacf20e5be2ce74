/*
 * Supplies a SafeTimerManager by resolving a Clock and an IdleMonitor from their providers and
 * passing both to AppModule.providesSafeTimerManager. The instance method get() and the static
 * helper follow one path, so the same null check on the module's result applies whichever entry
 * point a caller uses.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.android.IdleMonitor;
import com.dranenor.speedtest.safetimer.SafeTimerManager;
import com.dranenor.speedtest.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSafeTimerManagerFactory implements Factory<SafeTimerManager> {
  private final AppModule module;

  private final Provider<Clock> clockProvider;

  private final Provider<IdleMonitor> idleMonitorProvider;

  public AppModule_ProvidesSafeTimerManagerFactory(
      AppModule module, Provider<Clock> clockProvider, Provider<IdleMonitor> idleMonitorProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
    this.idleMonitorProvider = idleMonitorProvider;
  }

  @Override
  public SafeTimerManager get() {
    // Java evaluates the arguments left to right, so the clock is resolved before the idle
    // monitor. This class keeps no instance of its own, so each get() runs the module method
    // again.
    return providesSafeTimerManager(module, clockProvider.get(), idleMonitorProvider.get());
  }

  public static AppModule_ProvidesSafeTimerManagerFactory create(
      AppModule module, Provider<Clock> clockProvider, Provider<IdleMonitor> idleMonitorProvider) {
    return new AppModule_ProvidesSafeTimerManagerFactory(module, clockProvider, idleMonitorProvider);
  }

  public static SafeTimerManager providesSafeTimerManager(
      AppModule instance, Clock clock, IdleMonitor idleMonitor) {
    // Throws NullPointerException if the module method returns null, so this binding never hands
    // out a null SafeTimerManager.
    return Preconditions.checkNotNullFromProvides(instance.providesSafeTimerManager(clock, idleMonitor));
  }
}
