/*
 * Provides the loaded-latency RefreshTracker by passing a Clock from its Provider to
 * InternetFragmentModule.providesLoadedLatencyRefreshTracker on each get().
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.refresh.RefreshTracker;
import com.dranenor.speedtest.utils.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternetFragmentModule_ProvidesLoadedLatencyRefreshTrackerFactory implements Factory<RefreshTracker> {
  private final InternetFragmentModule module;

  private final Provider<Clock> clockProvider;

  public InternetFragmentModule_ProvidesLoadedLatencyRefreshTrackerFactory(
      InternetFragmentModule module, Provider<Clock> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  @Override
  public RefreshTracker get() {
    // The Clock is looked up and the module called again on every get(); this class keeps no
    // tracker between calls.
    return providesLoadedLatencyRefreshTracker(module, clockProvider.get());
  }

  public static InternetFragmentModule_ProvidesLoadedLatencyRefreshTrackerFactory create(
      InternetFragmentModule module, Provider<Clock> clockProvider) {
    return new InternetFragmentModule_ProvidesLoadedLatencyRefreshTrackerFactory(module, clockProvider);
  }

  public static RefreshTracker providesLoadedLatencyRefreshTracker(InternetFragmentModule instance,
      Clock clock) {
    // A null result from the module becomes a NullPointerException here instead of a null tracker
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLoadedLatencyRefreshTracker(clock));
  }
}
