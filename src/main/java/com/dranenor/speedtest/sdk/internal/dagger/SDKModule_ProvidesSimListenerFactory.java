/*
 * Gets a ServiceStateMonitor from its provider and hands it to the module's providesSimListener.
 * SDKModule_ProvidesServiceStateMonitorFactory shows that the module makes that monitor from a
 * Context and a CombinedActiveCellNetworkChangeMonitor, so building a SimListener can require that
 * whole chain.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.telephony.ServiceStateMonitor;
import com.dranenor.speedtest.utils.SimListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SimListener over the service state monitor. Each get() calls the module
 * again, and a null result throws NullPointerException.
 */
@DaggerGenerated
public final class SDKModule_ProvidesSimListenerFactory implements Factory<SimListener> {
  private final SDKModule module;

  /**
   * Resolved again on every get(). The module receives whatever monitor the component's binding
   * returns at that moment.
   */
  private final Provider<ServiceStateMonitor> serviceStateMonitorProvider;

  public SDKModule_ProvidesSimListenerFactory(SDKModule module, Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
    this.module = module;
    this.serviceStateMonitorProvider = serviceStateMonitorProvider;
  }

  @Override
  public SimListener get() {
    return providesSimListener(module, serviceStateMonitorProvider.get());
  }

  public static SDKModule_ProvidesSimListenerFactory create(SDKModule module, Provider<ServiceStateMonitor> serviceStateMonitorProvider) {
    return new SDKModule_ProvidesSimListenerFactory(module, serviceStateMonitorProvider);
  }

  public static SimListener providesSimListener(SDKModule instance, ServiceStateMonitor serviceStateMonitor) {
    // The component can call this static path directly with a monitor it already holds, bypassing
    // the provider lookup in get().
    return Preconditions.checkNotNullFromProvides(instance.providesSimListener(serviceStateMonitor));
  }
}
