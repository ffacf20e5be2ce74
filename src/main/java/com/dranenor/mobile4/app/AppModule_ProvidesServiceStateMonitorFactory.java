/*
 * Supplies a ServiceStateMonitor from a Context and a CombinedActiveCellNetworkChangeMonitor
 * through AppModule.providesServiceStateMonitor. get() looks up both from the stored providers
 * each time, and the static helper holds the single module call and its null check.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import com.dranenor.telephony.ServiceStateMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesServiceStateMonitorFactory implements Factory<ServiceStateMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the combined active-cell change monitor, the second module argument. Its lookup runs
   * on every get() because nothing is stored here.
   */
  private final Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider;

  public AppModule_ProvidesServiceStateMonitorFactory(
      AppModule module, Provider<Context> contextProvider,
      Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
  }

  @Override
  public ServiceStateMonitor get() {
    // The context is resolved before the cell-network monitor. If the context provider throws, the
    // monitor is never requested.
    return providesServiceStateMonitor(module, contextProvider.get(), combinedActiveCellNetworkChangeMonitorProvider.get());
  }

  public static AppModule_ProvidesServiceStateMonitorFactory create(
      AppModule module, Provider<Context> contextProvider,
      Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    // Forwards the providers in constructor order: context, then cell-network monitor.
    return new AppModule_ProvidesServiceStateMonitorFactory(module, contextProvider, combinedActiveCellNetworkChangeMonitorProvider);
  }

  public static ServiceStateMonitor providesServiceStateMonitor(AppModule instance, Context context,
      CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
    // A null monitor from the module throws NullPointerException, so consumers of this binding
    // never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor));
  }
}
