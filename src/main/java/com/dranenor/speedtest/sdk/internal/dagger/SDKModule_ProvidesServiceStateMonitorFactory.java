/*
 * Supplies a ServiceStateMonitor built by the module from a Context and a
 * CombinedActiveCellNetworkChangeMonitor, both taken from providers on each get().
 * SDKModule_ProvidesSimListenerFactory takes a ServiceStateMonitor as its only input. Where the
 * component feeds it from this binding, a failure here also stops SimListener creation. get()
 * forwards to the static helper, which null-checks the result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.app.telephony.CombinedActiveCellNetworkChangeMonitor;
import android.content.Context;

import com.dranenor.telephony.ServiceStateMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesServiceStateMonitorFactory implements Factory<ServiceStateMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  /**
   * Holds the second module input. Like the Context, it is resolved again on every call, because
   * nothing in this class keeps the previous value.
   */
  private final Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider;

  public SDKModule_ProvidesServiceStateMonitorFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.combinedActiveCellNetworkChangeMonitorProvider = combinedActiveCellNetworkChangeMonitorProvider;
  }

  @Override
  public ServiceStateMonitor get() {
    // The Context is fetched before the combined monitor. Both must be obtained before the module
    // can build the ServiceStateMonitor.
    return providesServiceStateMonitor(module, contextProvider.get(), combinedActiveCellNetworkChangeMonitorProvider.get());
  }

  public static SDKModule_ProvidesServiceStateMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<CombinedActiveCellNetworkChangeMonitor> combinedActiveCellNetworkChangeMonitorProvider) {
    return new SDKModule_ProvidesServiceStateMonitorFactory(module, contextProvider, combinedActiveCellNetworkChangeMonitorProvider);
  }

  public static ServiceStateMonitor providesServiceStateMonitor(SDKModule instance,
      Context context, CombinedActiveCellNetworkChangeMonitor combinedActiveCellNetworkChangeMonitor) {
    // The argument order (context, then the combined monitor) matches the module method. A null
    // return is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceStateMonitor(context, combinedActiveCellNetworkChangeMonitor));
  }
}
